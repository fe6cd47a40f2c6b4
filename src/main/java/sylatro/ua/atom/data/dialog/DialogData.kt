package sylatro.ua.atom.data.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.helper.GlobalData

/**
 * A dialog the view models ask the screens to show in the base_alert layout. Without a positive text the positive
 * button says "close.button"; the negative button shows only with a text. Each button closes the dialog after its
 * click runs.
 */
open class DialogData(
    val context: Context,
    @DrawableRes val customIcon: Int? = null,
    val title: String? = null,
    val caption: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val onPositiveButtonClick: ((AlertDialog, BaseAlertBinding) -> Unit)? = null,
    val onNegativeButtonClick: ((AlertDialog, BaseAlertBinding) -> Unit)? = null
) {

    open fun bind(dialog: AlertDialog, binding: BaseAlertBinding) {
        binding.icon.isVisible = customIcon != null
        customIcon?.let { binding.icon.setImageResource(it) }
        binding.title.isVisible = !title.isNullOrEmpty()
        binding.title.text = title
        binding.description.isVisible = !caption.isNullOrEmpty()
        binding.description.text = caption
        binding.positive.isVisible = true
        binding.positive.text = positiveButtonText ?: GlobalData.getString("close.button")
        binding.positive.setOnClickListener {
            onPositiveButtonClick?.invoke(dialog, binding)
            dialog.dismiss()
        }
        binding.negative.isVisible = negativeButtonText != null
        binding.negative.text = negativeButtonText
        binding.negative.setOnClickListener {
            onNegativeButtonClick?.invoke(dialog, binding)
            dialog.dismiss()
        }
    }
}
