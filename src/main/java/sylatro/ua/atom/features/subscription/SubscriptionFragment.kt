/*
 * Subscription screen that sets its toolbar title and FAQ label from GlobalData strings. A tap on
 * the FAQ label goes to SubscriptionViewModel, which performs the navigation.
 */
package sylatro.ua.atom.features.subscription

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    override val contentLayoutId: Int = R.layout.subscription_fragment
    override val viewModel: SubscriptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, GlobalData.getString("menu.subscription"))
        view.findViewById<TextView>(R.id.faq).apply {
            text = GlobalData.getString("subscription.faq")
            // The fragment only forwards the tap; the action to the FAQ screen lives in the view
            // model.
            setOnClickListener { viewModel.navigateToFaqFragment() }
        }
    }
}
