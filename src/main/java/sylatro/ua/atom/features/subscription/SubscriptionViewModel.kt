/*
 * View model for the subscription screen, built by Hilt with a SubscriptionRepository through the
 * constructor. Its one behaviour hands the action to the FAQ screen to BaseViewModel's navigate.
 */
package sylatro.ua.atom.features.subscription

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.subscription.SubscriptionRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class SubscriptionViewModel @Inject constructor(subscriptionRepository: SubscriptionRepository) : BaseViewModel() {

    fun navigateToFaqFragment() = navigate(ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_faqFragment))
}
