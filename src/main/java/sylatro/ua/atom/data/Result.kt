package sylatro.ua.atom.data

/**
 * The outcome of a repository request: the reply, or the exception that ended it.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
