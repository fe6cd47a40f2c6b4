/*
 * Connects a BaseViewModel's flows to a fragment. Navigation events, alert dialogs and a blocking
 * progress dialog are collected in three coroutines that run only while the view is started.
 * Helpers also size the status and navigation bar guidelines from window insets and report the
 * navigation bar height back to the view model.
 */
package sylatro.ua.atom.features.base

import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.databinding.BaseAlertBinding
import kotlinx.coroutines.launch

/**
 * Shows what a BaseViewModel emits while the fragment's view is started: navigation events (POP_BACKSTACK pops),
 * dialogs (each handled once, then cleared from the replay cache) and the fullscreen loading indicator.
 */
internal fun Fragment.observeBaseViewModel(viewModel: BaseViewModel) {
    // Declared outside the repeating block, so the same loading dialog reference survives each
    // stop and restart of the collectors for this view.
    var loadingDialog: Dialog? = null
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the three collectors when the view drops below STARTED and
        // relaunches them on the next start, so nothing is shown while the view is stopped.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // The event is reset in the view model before it is acted on. Directions equal to
                // POP_BACKSTACK pop the stack, and any other directions are passed to navigate
                // with their options.
                viewModel.navigationEvent.collect { (directions, options) ->
                    viewModel.resetNavigationEvent()
                    if (directions == BaseFragmentLifecycle.POP_BACKSTACK) {
                        findNavController().popBackStack()
                    } else {
                        findNavController().navigate(directions, options)
                    }
                }
            }
            launch {
                // The dialog is reset before it is shown. The AlertDialog that showDialogData
                // returns is not kept, so stopping the view does not dismiss it.
                viewModel.showDialog.collect { dialogData ->
                    viewModel.resetShowDialog()
                    showDialogData(dialogData)
                }
            }
            launch {
                // Any loading dialog already shown is dismissed first. true followed by true
                // replaces the dialog instead of stacking a second one, and false only clears it.
                viewModel.isFullscreenLoadingIndicatorVisible.collect { isVisible ->
                    loadingDialog?.dismiss()
                    loadingDialog = if (isVisible) {
                        Dialog(requireContext()).apply {
                            setContentView(ProgressBar(context))
                            // Not cancelable, so back and outside taps cannot hide it while
                            // loading is in progress.
                            setCancelable(false)
                            show()
                        }
                    } else null
                }
            }
        }
    }
}

internal fun Fragment.showDialogData(dialogData: DialogData): AlertDialog {
    // Inflates the shared alert layout; dialogData.bind receives both the dialog and the binding
    // before show.
    val binding = BaseAlertBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
    dialogData.bind(dialog, binding)
    dialog.show()
    return dialog
}

internal fun bindNavigationBarGuideline(guideline: Guideline, viewModel: BaseViewModel) {
    // The listener runs on every insets dispatch, so the guideline follows changes in the bar's
    // size.
    ViewCompat.setOnApplyWindowInsetsListener(guideline) { _, insets ->
        val height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        guideline.setGuidelineEnd(height)
        viewModel.navigationBarHeight.value = height
        // The insets are returned unconsumed, so other views still receive them.
        insets
    }
    // Asks for a dispatch now; otherwise the listener would wait for the next insets change.
    ViewCompat.requestApplyInsets(guideline)
}

internal fun bindStatusBarGuideline(guideline: Guideline) {
    ViewCompat.setOnApplyWindowInsetsListener(guideline) { _, insets ->
        guideline.setGuidelineBegin(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(guideline)
}
