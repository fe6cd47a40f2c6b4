package sylatro.ua.atom.network.exception

/**
 * A 401 reply: the session is no longer valid.
 */
class UnauthorizedException(cause: Throwable? = null) : Exception("Unauthorized", cause)
