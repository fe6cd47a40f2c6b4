package sylatro.ua.atom.data.dialog

import android.content.Context
import sylatro.ua.atom.R

/**
 * With onRetry, the positive button retries; without it, the button only closes the dialog.
 */
class NoInternetConnectionDialog(context: Context, onRetry: (() -> Unit)?) : DialogData(
    context = context,
    title = context.getString(R.string.no_internet_connection),
    positiveButtonText = onRetry?.let { context.getString(R.string.retry) },
    onPositiveButtonClick = onRetry?.let { retry -> { _, _ -> retry() } }
)
