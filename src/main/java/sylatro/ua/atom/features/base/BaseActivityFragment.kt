/*
 * On each view creation, the subclass's one-time init runs if it is still pending. Then the view
 * model is initialized, its events are observed for this view's lifecycle, and the bar colour and
 * text hooks run. The guideline helpers tie layout guides to the system bar insets, and the
 * navigation bar height is also passed on to the view model.
 */
package sylatro.ua.atom.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import sylatro.ua.atom.databinding.ToolbarWithCloseBinding
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard

/**
 * Base of the app's screens: inflates contentLayoutId, starts the view model, shows its navigation and dialog
 * events, and sets the system bars and the localized texts.
 */
abstract class BaseActivityFragment<VM : BaseViewModel> : Fragment() {

    abstract val contentLayoutId: Int
    abstract val viewModel: VM

    /**
     * Runs once per fragment instance, before the view model starts.
     */
    open val doOnInit: () -> Unit = { }

    /**
     * Kept on the fragment instance rather than on the view, so a view recreated after navigating
     * back does not repeat doOnInit.
     */
    private var isInitialized = false

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(contentLayoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInitialized) {
            isInitialized = true
            doOnInit()
        }
        // Unlike doOnInit, init runs for every new view, so it is called again whenever the view
        // is recreated.
        viewModel.init()
        // Observation is tied to the new viewLifecycleOwner, so collectors for a destroyed view
        // stop along with it.
        observeBaseViewModel(viewModel)
        setSystemBarsColors()
        setLocalization()
    }

    open fun setLocalization() = Unit

    open fun setSystemBarsColors() = Unit

    fun setAsStatusBarGuideline(guideline: Guideline) = guideline.setAsStatusBarGuideline()

    fun setAsNavigationBarGuideline(guideline: Guideline) = guideline.setAsNavigationBarGuideline()

    @JvmName("setAsNavigationBarGuidelineOf")
    fun Guideline.setAsNavigationBarGuideline() = bindNavigationBarGuideline(this, viewModel)

    @JvmName("setAsStatusBarGuidelineOf")
    private fun Guideline.setAsStatusBarGuideline() = bindStatusBarGuideline(this)

    fun initToolbar(toolbar: ToolbarWithCloseBinding) {
        toolbar.close.setOnClickListener { popBackStackAndCloseKeyboard() }
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun recordLog(message: String) = viewModel.recordLog(message)
}
