/*
 * Hosts a payment page in a WebView and turns the page's navigation into app navigation. The view
 * model supplies the start link, the title and the lowercased provider. Each URL the page
 * navigates to is matched against provider-specific payment paths, which open success, error or
 * expiry dialogs, close the screen, or leave a card-saved flag for the previous screen. A flag in
 * this entry's saved state reports success to the wallet screen and closes this one, while the
 * root's bottom padding follows the keyboard.
 */
package sylatro.ua.atom.features.payment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnDetach
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.PaymentWebViewFragmentBinding
import sylatro.ua.atom.extensions.isKeyboardVisible
import sylatro.ua.atom.extensions.keyboardHeight
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setNavigationBarBackgroundWhite
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.wallet.WalletFragment

@AndroidEntryPoint
class WebViewPaymentFragment : Hilt_WebViewPaymentFragment() {

    companion object {
        /**
         * Key under which true is written to the previous back-stack entry's saved state when the
         * page reports a saved card.
         */
        const val KEY_CARD_SAVED = "KEY_CARD_SAVED"
    }

    override val contentLayoutId: Int = R.layout.payment_web_view_fragment

    private val binding by viewBinding(PaymentWebViewFragmentBinding::bind) {
        clearBinding()
    }

    override fun setSystemBarsColors() {
        setNavigationBarBackgroundWhite()
    }

    override val viewModel by viewModels<WebViewPaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuideLines()
        initToolbar(binding.toolbar)
        initTitle()
        initWebView()
        observePaymentSuccessDialogOnClose()
        observeKeyboard()
    }

    private fun initSystemBarsGuideLines() =
        setAsNavigationBarGuideline(binding.navigationBarGuideline)

    private fun initTitle() {
        binding.toolbar.title.setText(viewModel.title)
    }

    private fun initWebView() {
        binding.webView.apply {
            invalidate()

            // The payment page runs with JavaScript and DOM storage enabled and may be zoomed.
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Only the URL is lowercased here: with provider "abc", a URL holding
                    // "/ABC/Payment/Success" becomes "/abc/payment/success" and opens the success
                    // dialog; only the first matching path acts.
                    val lowerCaseUrl = url.lowercase(Locale.getDefault())
                    val provider = viewModel.paymentProvider

                    when {
                        lowerCaseUrl.contains("/$provider/payment/success") -> {
                            viewModel.navigateToPaymentSuccessDialog()
                        }
                        lowerCaseUrl.contains("/$provider/payment/error") -> {
                            viewModel.showPaymentErrorDialog()
                        }
                        lowerCaseUrl.contains("/$provider/payment/expire") -> {
                            viewModel.showPaymentExpiredDialog()
                        }
                        lowerCaseUrl.contains("/$provider/payment/close") -> {
                            popBackStackAndCloseKeyboard()
                        }
                        lowerCaseUrl.contains("/$provider/payment/save") -> {
                            paymentCardSaved()
                        }
                    }

                    // Every URL, matched or not, is then loaded into this same WebView, and
                    // returning true tells the WebView that the host has handled the navigation.
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    with(binding) {
                        // Runs after every page, so the progress bar gives way to the page on the
                        // first load and stays hidden afterwards.
                        webView.isVisible = true
                        progressBar.isVisible = false
                    }
                }
            }

            loadUrl(viewModel.link)
        }
    }

    private fun paymentCardSaved() {
        // The flag is stored before popping so the previous screen can read it when it returns;
        // with no previous entry nothing is stored, but the screen still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_CARD_SAVED, true)
        popBackStackAndCloseKeyboard()
    }

    private fun observePaymentSuccessDialogOnClose() {
        // Any value set under this key in the current entry's saved state, not only true, sends
        // the success result to the wallet screen and closes this one.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            val key = "KEY_PAYMENT_SUCCESS_ON_CLOSE"
            savedState.getLiveData<Boolean>(key)
                .observe(viewLifecycleOwner) {
                    setFragmentResult(
                        WalletFragment.WEB_VIEW_REQUEST_KEY,
                        bundleOf(WalletFragment.WEB_VIEW_SUCCESS_BUNDLE_KEY to true)
                    )
                    popBackStackAndCloseKeyboard()
                    // Removing the key afterwards stops the stale value from being delivered again
                    // to a later observer of the same entry.
                    savedState.remove<Boolean>(key)
                }
        }
    }

    private fun observeKeyboard() {
        val root = binding.root
        // Bottom padding equal to the reported keyboard height keeps the page content above the
        // keyboard.
        root.addKeyboardListener { keyboardHeight ->
            root.setPadding(0, 0, 0, keyboardHeight)
        }
    }

    // Reports the keyboard height once laid out, then again whenever keyboard visibility changes
    private fun View.addKeyboardListener(onKeyboardHeightChanged: (Int) -> Unit) {
        // Waits for layout so the root window insets can be read; if they are null here,
        // keyboardVisible stays false and the first report comes when a later layout sees the
        // keyboard shown.
        doOnLayout {
            var keyboardVisible = false
            ViewCompat.getRootWindowInsets(this)?.let { insets ->
                keyboardVisible = insets.isKeyboardVisible
                onKeyboardHeightChanged(insets.keyboardHeight)
            }
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                ViewCompat.getRootWindowInsets(this)?.let { insets ->
                    val visible = insets.isKeyboardVisible
                    // Height is passed on only when the keyboard shows or hides, so a resize of an
                    // already open keyboard leaves the padding unchanged.
                    if (visible != keyboardVisible) {
                        onKeyboardHeightChanged(insets.keyboardHeight)
                        keyboardVisible = visible
                    }
                }
            }
            viewTreeObserver.addOnGlobalLayoutListener(listener)
            // The window's observer outlives this screen's views.
            doOnDetach { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
    }
}
