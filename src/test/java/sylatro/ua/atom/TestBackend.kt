package sylatro.ua.atom

import sylatro.ua.atom.backend.BackendServer

/**
 * One stand-in backend for the test JVM. The app reads its base URL when its DI graph is built, so the server
 * starts, and the setting points at it, before the first test's application is created.
 */
object TestBackend {
    val server: BackendServer = BackendServer.start(0).also { System.setProperty("atom.base_url", it.baseUrl()) }
}
