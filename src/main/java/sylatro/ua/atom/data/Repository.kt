package sylatro.ua.atom.data

import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import sylatro.ua.atom.network.HttpClient
import sylatro.ua.atom.network.exception.ApiException
import sylatro.ua.atom.network.exception.ErrorResponse
import sylatro.ua.atom.network.exception.NetworkDisconnectedException
import sylatro.ua.atom.network.exception.UnauthorizedException

abstract class Repository {

    /**
     * Runs the request and wraps its reply. A failure becomes Result.Error with a typed exception:
     * 401 is UnauthorizedException, any other non-2xx an ApiException with the parsed error body,
     * and a failed connection NetworkDisconnectedException. Cancellation is passed on.
     */
    protected suspend fun <T> getResource(call: suspend () -> T): Result<T> =
        try {
            Result.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e.toTypedException())
        }

    /**
     * Like getResource, but a non-2xx reply other than 401 whose body parses as errorBodyClass is
     * returned as Success with that body, so the caller tells the two apart by type.
     */
    protected suspend fun <T : Any, E : Any> getResource(
        call: suspend () -> T,
        errorBodyClass: Class<E>
    ): Result<Any> =
        try {
            Result.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            val body = e.errorBodyText()
            val errorBody = if (e.code() != 401) body.parseAs(errorBodyClass) else null
            if (errorBody != null) Result.Success(errorBody) else Result.Error(e.toTypedException(body))
        } catch (e: Exception) {
            Result.Error(e.toTypedException())
        }

    /**
     * The body can be read only once, so it is read here as text and parsed from that.
     */
    private fun HttpException.errorBodyText(): String? =
        try {
            response()?.errorBody()?.string()
        } catch (e: IOException) {
            null
        }

    private fun <E> String?.parseAs(type: Class<E>): E? =
        try {
            this?.let { HttpClient.moshi.adapter(type).fromJson(it) }
        } catch (e: Exception) {
            // Not JSON, or not this shape.
            null
        }

    private fun Exception.toTypedException(
        errorBody: String? = (this as? HttpException)?.errorBodyText()
    ): Exception = when (this) {
        is HttpException ->
            if (code() == 401) UnauthorizedException(this)
            else ApiException(errorBody.parseAs(ErrorResponse::class.java) ?: ErrorResponse(), this)
        is NetworkDisconnectedException -> this
        is IOException -> NetworkDisconnectedException(this)
        else -> this
    }
}
