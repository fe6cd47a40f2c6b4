package sylatro.ua.atom.network.exception

import com.squareup.moshi.Json

/**
 * A non-2xx reply other than 401. The message is the one the server sent, if any.
 */
class ApiException(
    val errorResponse: ErrorResponse,
    cause: Throwable? = null
) : Exception(errorResponse.message, cause)

/**
 * The error body the server sends with a refused request. The action flags ask the app to open
 * document verification or the wallet.
 */
data class ErrorResponse(
    val message: String? = null,
    @Json(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean = false,
    @Json(name = "action_open_wallet")
    val actionOpenWallet: Boolean = false
)
