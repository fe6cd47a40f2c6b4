package sylatro.ua.atom.network.exception

import java.io.IOException

/**
 * No network, or the connection failed. An IOException, so OkHttp passes it on when an
 * interceptor throws it.
 */
class NetworkDisconnectedException(cause: Throwable? = null) : IOException("No network connection", cause)
