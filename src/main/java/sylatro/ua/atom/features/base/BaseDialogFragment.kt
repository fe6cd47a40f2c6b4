/*
 * Dialog counterpart of BaseActivityFragment. It inflates contentLayoutId, and on each view
 * creation it initializes the view model, observes its events and sets the texts. It has no
 * one-time init step and no system bar hook.
 */
package sylatro.ua.atom.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs, with the same view model contract as BaseActivityFragment.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val contentLayoutId: Int
    abstract val viewModel: BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(contentLayoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after a configuration change.
        viewModel.init()
        observeBaseViewModel(viewModel)
        setLocalization()
    }

    open fun setLocalization() = Unit
}
