/*
 * Registration screen that collects email, name, phone and the marketing choice and passes them to
 * RegisterViewModel.createAccount. GlobalData.settings decides which of the terms box, terms link
 * and marketing box appear. Whenever the terms box is shown, the create button stays off until
 * that box is checked. Field values are read when createAccount runs, except the phone number: the
 * view model keeps it as it is typed, so it outlives the view. Navigation results arrive through
 * the registerFragment back stack entry: a phone-confirmed event runs createAccount again, and the
 * scanned licence images are stored on the view model.
 */
package sylatro.ua.atom.features.register

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.observeEventInBackStackEntry
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationFragment
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseFragment
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    override val contentLayoutId: Int = R.layout.register_fragment

    /**
     * Kept by the destination's back stack entry, so the country chooser sets the country on this instance.
     */
    override val viewModel: RegisterViewModel by navGraphViewModels(R.id.registerFragment) {
        defaultViewModelProviderFactory
    }

    /**
     * Looks up a view in the current fragment view. requireView throws if there is none.
     */
    private fun <T : View> find(id: Int): T = requireView().findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = GlobalData.settings
        val create = find<Button>(R.id.create)
        val terms = find<CheckBox>(R.id.terms)
        val phone = find<EditText>(R.id.phone)
        find<TextView>(R.id.country).apply {
            // Set once per view creation. For example, name "Ukraine" and phone code "380" show
            // "Ukraine +380".
            text = "${viewModel.country.name} +${viewModel.country.phoneCode}"
            setOnClickListener { viewModel.navigateToChooseCountryFragment() }
        }
        // The field is filled before the watcher is attached, so restoring the text doesn't write
        // back into the view model.
        phone.setText(viewModel.phoneNumber)
        phone.doAfterTextChanged { viewModel.phoneNumber = it.toString() }
        terms.isVisible = settings.showTermsCheckbox
        find<View>(R.id.termsLink).apply {
            isVisible = settings.showTermsCheckbox && settings.termsLink != null
            setOnClickListener {
                // The link view is hidden when termsLink is null, so orEmpty only satisfies the
                // nullable type.
                viewModel.navigateToWebViewFragment(settings.termsLink.orEmpty(), GlobalData.getString("terms.title"))
            }
        }
        find<View>(R.id.marketing).isVisible = settings.marketingEmailsCheckboxEnabled
        // If the terms box is hidden, the button starts enabled. If it is shown, the button
        // follows its checked state; for example, unchecked gives disabled.
        create.isEnabled = !terms.isVisible || terms.isChecked
        terms.setOnCheckedChangeListener { _, isChecked -> create.isEnabled = isChecked }
        create.setOnClickListener { createAccount() }
        find<View>(R.id.login).setOnClickListener { viewModel.navigateToLoginFragment() }
        // Confirmation success reported through the back stack entry runs createAccount again with
        // the current fields.
        observeEventInBackStackEntry(R.id.registerFragment, PhoneConfirmationFragment.KEY_PHONE_CONFIRMED) {
            createAccount()
        }
        // The licence photos come back from ScanDriverLicenseFragment; the next "Create account" goes on with them.
        findNavController().getBackStackEntry(R.id.registerFragment).savedStateHandle
            .getLiveData<List<File>>(ScanDriverLicenseFragment.KEY_DOCUMENT_IMAGES)
            .observe(viewLifecycleOwner) { viewModel.documentImages = it }
    }

    private fun createAccount() {
        val create = find<Button>(R.id.create)
        // Both lambdas go to the view model, which decides when to run them. The first disables
        // the create button, the second enables it again.
        viewModel.createAccount(
            viewLifecycleOwner.lifecycleScope,
            find<EditText>(R.id.email).text.toString(),
            find<EditText>(R.id.name).text.toString(),
            viewModel.phoneNumber,
            find<CheckBox>(R.id.marketing).isChecked,
            { create.isEnabled = false },
            { create.isEnabled = true }
        )
    }

    /**
     * Texts come from GlobalData strings by key, so they follow whatever localization is loaded
     * there.
     */
    override fun setLocalization() {
        find<TextView>(R.id.create).text = GlobalData.getString("create.account.button")
        find<TextView>(R.id.login).text = GlobalData.getString("login.button")
        find<TextView>(R.id.terms).text = GlobalData.getString("terms.checkbox")
        find<TextView>(R.id.termsLink).text = GlobalData.getString("terms.title")
        find<TextView>(R.id.marketing).text = GlobalData.getString("marketing.checkbox")
        find<EditText>(R.id.name).hint = GlobalData.getString("name.hint")
        find<EditText>(R.id.email).hint = GlobalData.getString("email.hint")
    }
}
