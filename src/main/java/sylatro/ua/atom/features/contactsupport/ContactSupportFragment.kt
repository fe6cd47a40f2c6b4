/*
 * The support screen shows the vehicle in question and an optional FAQ entry. The vehicle comes
 * from ContactSupportViewModel, which reads it from the navigation arguments. Tapping the FAQ
 * entry asks the view model to navigate to the FAQ screen. Visibility and labels come from
 * GlobalData's settings and strings.
 */
package sylatro.ua.atom.features.contactsupport

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class ContactSupportFragment : Hilt_ContactSupportFragment() {

    override val contentLayoutId: Int = R.layout.contact_support_fragment
    override val viewModel: ContactSupportViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, GlobalData.getString("support.title"))
        // The name is shown if it is set, otherwise nr. A null vehicle leaves the text empty,
        // because setText(null) shows nothing.
        view.findViewById<TextView>(R.id.details).text = viewModel.vehicle?.let { it.name ?: it.nr }
        // The FAQ is the only channel the settings give data for.
        view.findViewById<TextView>(R.id.faq).apply {
            // The entry is hidden when the feature is off or the link is missing, since the FAQ
            // screen has nothing to show without a link.
            isVisible = GlobalData.settings.isSupportFaqEnabled && GlobalData.settings.faqLink != null
            text = GlobalData.getString("support.faq")
            setOnClickListener { viewModel.navigateToFaqFragment() }
        }
    }
}
