/*
 * Shows message as the title, with only the default close button.
 */
package sylatro.ua.atom.data.dialog

import android.content.Context

class ErrorMessageDialog(context: Context, message: String) : DialogData(context = context, title = message)
