package sylatro.ua.atom.data.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Asks for an update: the button opens updateLink.
 */
class AppUpdateRequiredDialog(context: Context, updateLink: String) : DialogData(
    context = context,
    title = context.getString(sylatro.ua.atom.R.string.update_required),
    positiveButtonText = context.getString(sylatro.ua.atom.R.string.update),
    onPositiveButtonClick = { _, _ ->
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
)
