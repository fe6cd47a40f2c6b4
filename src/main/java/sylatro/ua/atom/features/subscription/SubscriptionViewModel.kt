package sylatro.ua.atom.features.subscription

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.subscription.SubscriptionRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class SubscriptionViewModel @Inject constructor(subscriptionRepository: SubscriptionRepository) : BaseViewModel()
