/*
 * View model for the FAQ screen that exposes one nullable link, copied from
 * GlobalData.settings.faqLink.
 */
package sylatro.ua.atom.features.subscription.faq

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.subscription.SubscriptionRepository
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData

@HiltViewModel
class FaqViewModel @Inject constructor(subscriptionRepository: SubscriptionRepository) : BaseViewModel() {

    /**
     * Read once by the property initializer, so it keeps whatever the settings held when this
     * instance was created and may be null.
     */
    val link: String? = GlobalData.settings.faqLink
}
