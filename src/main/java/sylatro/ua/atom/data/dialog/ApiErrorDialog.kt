package sylatro.ua.atom.data.dialog

import android.content.Context
import sylatro.ua.atom.network.exception.ApiException

/**
 * Shows the message the server sent with a refused request.
 */
class ApiErrorDialog(context: Context, apiException: ApiException) :
    DialogData(context = context, title = apiException.errorResponse.message)
