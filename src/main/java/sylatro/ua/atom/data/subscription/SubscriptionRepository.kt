package sylatro.ua.atom.data.subscription

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.user.UserRepository

/**
 * No screen requests subscription data yet, so this has no requests.
 */
@Singleton
class SubscriptionRepository @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    private val userRepository: UserRepository
) : Repository()
