package sylatro.ua.atom.features.payment

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.helper.GlobalData

/**
 * Binds a wallet or payment dialog shown in the base_alert layout. Each button closes the dialog and then sets
 * its key, if any, to true on the screen below, which observes it. The negative button shows only with a key.
 */
internal fun DialogFragment.bindAlert(
    title: String,
    positiveKey: String?,
    negativeKey: String? = null,
    positiveText: String = GlobalData.getString("close.button")
) = BaseAlertBinding.bind(requireView()).apply {
    this.title.isVisible = true
    this.title.text = title
    positive.isVisible = true
    positive.text = positiveText
    positive.setOnClickListener { close(positiveKey) }
    negative.isVisible = negativeKey != null
    negative.text = GlobalData.getString("close.button")
    negative.setOnClickListener { close(negativeKey) }
}

private fun DialogFragment.close(key: String?) {
    val previous = findNavController().previousBackStackEntry?.savedStateHandle
    findNavController().popBackStack()
    key?.let { previous?.set(it, true) }
}
