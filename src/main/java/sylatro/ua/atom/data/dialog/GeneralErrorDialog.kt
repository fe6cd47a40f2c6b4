/*
 * Shows the general error string as the title, with a close button only.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context
import sylatro.ua.atom.R

class GeneralErrorDialog(context: Context) :
    DialogData(context = context, title = context.getString(R.string.general_error_message))
