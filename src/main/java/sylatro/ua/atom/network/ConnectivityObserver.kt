/*
 * Reports whether the active network is connected, using the ConnectivityManager taken from the
 * application context. As a singleton, it fetches that manager once for the whole app.
 */
package sylatro.ua.atom.network

import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectivityObserver @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * The nullable cast means that a missing service makes isConnected() answer false instead of
     * throwing.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    /**
     * Asked before every request, so the answer always reflects the current network.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true
}
