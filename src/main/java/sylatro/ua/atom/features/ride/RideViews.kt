package sylatro.ua.atom.features.ride

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sylatro.ua.atom.R
import sylatro.ua.atom.data.tutorial.Tutorials
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.helper.GlobalData

/**
 * Fills a dialog screen laid out as base_alert. Each button runs its click, then closes the dialog; the positive
 * one says "close.button" unless given a text, the negative one shows only with a text.
 */
internal fun DialogFragment.fillBaseAlert(
    title: String,
    caption: String?,
    positiveText: String? = null,
    negativeText: String? = null,
    onNegative: suspend () -> Unit = {},
    onPositive: suspend () -> Unit = {}
) {
    val binding = BaseAlertBinding.bind(requireView())
    binding.title.isVisible = true
    binding.title.text = title
    binding.description.isVisible = !caption.isNullOrEmpty()
    binding.description.text = caption
    binding.positive.isVisible = true
    binding.positive.text = positiveText ?: GlobalData.getString("close.button")
    binding.positive.setOnClickListener { lifecycleScope.launch { onPositive(); dismiss() } }
    binding.negative.isVisible = negativeText != null
    binding.negative.text = negativeText
    binding.negative.setOnClickListener { lifecycleScope.launch { onNegative(); dismiss() } }
}

/**
 * Lists each tutorial as its title over its description.
 */
internal fun LinearLayout.showTutorials(tutorials: Tutorials?) {
    removeAllViews()
    tutorials?.tutorials?.forEach { tutorial ->
        addView(TextView(context).apply {
            text = listOfNotNull(tutorial.title, tutorial.description).joinToString("\n")
            setTextColor(context.getColor(R.color.textDark))
            setPadding(0, 0, 0, 32)
        })
    }
}
