/*
 * Starts the app process: once super.onCreate() returns, Hilt_AtomApplication has injected both
 * fields, so onCreate can plant a Timber debug tree if none is planted and attach openAppObserver
 * to the process lifecycle.
 */
package sylatro.ua.atom

import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.features.navigationdrawer.OpenAppObserver
import timber.log.Timber

@HiltAndroidApp
class AtomApplication : Hilt_AtomApplication() {

    @Inject
    lateinit var openAppObserver: OpenAppObserver

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        ProcessLifecycleOwner.get().lifecycle.addObserver(openAppObserver)
    }
}
