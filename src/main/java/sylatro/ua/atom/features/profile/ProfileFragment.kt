/*
 * Profile screen. It loads the user, shows verification status, the marketing switch and a
 * delete-card row, lists languages, links to terms and policy, and saves name and email. Every
 * view model call gets the view lifecycle scope plus callbacks that redraw part of the view.
 * showUser runs from getUser's callback, so it reads the fetched viewModel.user. A language change
 * reloads texts through setLocalization and redraws the status and language list.
 */
package sylatro.ua.atom.features.profile

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.app.Language
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    override val contentLayoutId: Int = R.layout.profile_fragment
    override val viewModel: ProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        // Runs again after a card is deleted, so the switch and card row reflect the latest user.
        viewModel.getUser(scope) { showUser() }
        val marketing = view.findViewById<CompoundButton>(R.id.marketing)
        marketing.setOnClickListener {
            // The click has already toggled the switch; a failure turns it back.
            val progress = view.findViewById<View>(R.id.marketingProgress)
            // Further taps are blocked until onComplete, so two updates never overlap.
            marketing.isClickable = false
            viewModel.updateUserAgreeToMarketing(scope, marketing.isChecked,
                onError = { marketing.isChecked = !marketing.isChecked },
                onComplete = { marketing.isClickable = true; progress.isVisible = false },
                onLongRequest = { progress.isVisible = true })
        }
        view.findViewById<View>(R.id.deleteCard).setOnClickListener {
            // The user is fetched again: the card row, and the wallet, follow the server's answer.
            viewModel.deleteCard(scope, { viewModel.getUser(scope) { showUser() } }, {})
        }
        // A row hides when the settings hold no link for it; the orEmpty below then never matters
        // for a visible row.
        mapOf(R.id.terms to GlobalData.settings.termsLink, R.id.policy to GlobalData.settings.policyLink).forEach { (id, link) ->
            view.findViewById<TextView>(id).apply {
                isVisible = link != null
                // text is read at tap time, so the web view title follows the current language.
                setOnClickListener { viewModel.navigateToWebView(link.orEmpty(), text.toString()) }
            }
        }
        // A failure is ignored and leaves the list as it was.
        viewModel.getLanguages(scope, ::showLanguages) {}
        view.findViewById<View>(R.id.save).setOnClickListener { updateUser() }
        view.findViewById<View>(R.id.logout).setOnClickListener { viewModel.navigateToRegisterFragment() }
        view.findViewById<View>(R.id.status).setOnClickListener {
            // Otherwise the tap does nothing.
            if (viewModel.user.isDocumentVerificationRequired) viewModel.navigateToIdentityVerificationRequiredDialog()
        }
    }

    private fun showUser() {
        showStatus()
        requireView().findViewById<CompoundButton>(R.id.marketing).isChecked = viewModel.user.agreeToMarketing
        // Shows the row only for true; false or null hides it.
        requireView().findViewById<View>(R.id.deleteCard).isVisible = viewModel.user.isCreditCardSaved == true
    }

    private fun showStatus() {
        // Kept apart from showUser so a language change can redraw the status without touching the
        // switch or card row.
        requireView().findViewById<TextView>(R.id.status).text =
            GlobalData.getString(if (viewModel.user.isVerified) "profile.verified" else "profile.on.verification")
    }

    private fun showLanguages(languages: List<Language>) {
        val list = requireView().findViewById<LinearLayout>(R.id.languages)
        // Cleared first, so a redraw after a language change does not add duplicate rows.
        list.removeAllViews()
        languages.forEach { language ->
            val row = layoutInflater.inflate(R.layout.drawer_list_row, list, false) as TextView
            // A language without a name shows its code.
            row.text = language.name ?: language.code
            // Case-insensitive, so "EN" matches "en"; the selected row is drawn in the primary
            // color.
            row.isSelected = language.code.equals(GlobalData.language, ignoreCase = true)
            row.setTextColor(requireContext().getColor(if (row.isSelected) R.color.primary else R.color.textDark))
            // The whole list goes along so the rows can be redrawn with the new selection.
            row.setOnClickListener { changeLanguage(language.code, languages) }
            list.addView(row)
        }
    }

    /**
     * The texts are reloaded in the new language first; the user's language is saved on the server after.
     */
    private fun changeLanguage(languageCode: String, languages: List<Language>) {
        val scope = viewLifecycleOwner.lifecycleScope
        // If loading fails, none of the redraws or the server update runs.
        viewModel.loadLocalization(scope, languageCode, {
            setLocalization()
            showStatus()
            showLanguages(languages)
            // A failed save is ignored, so the screen can show a language the server did not
            // store.
            viewModel.updateUserLanguageCode(scope, languageCode, {})
        }, {})
    }

    private fun updateUser() {
        // Trimmed, so a field holding only spaces counts as empty.
        val name = requireView().findViewById<EditText>(R.id.name).text.toString().trim()
        val email = requireView().findViewById<EditText>(R.id.email).text.toString().trim()
        // An empty email passes and is sent as null; only a non-empty invalid address stops the
        // save.
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            viewModel.showWrongEmailDialog()
            return
        }
        // Empty fields are left unchanged.
        viewModel.updateUser(viewLifecycleOwner.lifecycleScope, email.ifEmpty { null }, name.ifEmpty { null }, { response ->
            viewModel.showUpdateProfileSuccessDialog(response.message.orEmpty())
        })
    }

    /**
     * Also called after a language change, so every text here, the toolbar title included, is
     * redrawn in the new language.
     */
    override fun setLocalization() {
        val view = requireView()
        initToolbar(view, GlobalData.getString("menu.profile"))
        view.findViewById<EditText>(R.id.name).hint = GlobalData.getString("profile.name")
        view.findViewById<EditText>(R.id.email).hint = GlobalData.getString("profile.email")
        view.findViewById<TextView>(R.id.save).text = GlobalData.getString("profile.save")
        view.findViewById<TextView>(R.id.languagesLabel).text = GlobalData.getString("profile.language")
        view.findViewById<TextView>(R.id.marketing).text = GlobalData.getString("profile.marketing")
        view.findViewById<TextView>(R.id.terms).text = GlobalData.getString("profile.terms")
        view.findViewById<TextView>(R.id.policy).text = GlobalData.getString("profile.policy")
        view.findViewById<TextView>(R.id.deleteCard).text = GlobalData.getString("profile.delete.card")
        view.findViewById<TextView>(R.id.logout).text = GlobalData.getString("profile.logout")
    }
}
