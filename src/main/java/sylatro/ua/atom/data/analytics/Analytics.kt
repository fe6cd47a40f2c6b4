/*
 * Writes each app event as an info line tagged "Analytics" through Timber, so events reach only
 * planted trees, such as the debug tree AtomApplication plants; with no tree planted they are
 * dropped.
 */
package sylatro.ua.atom.data.analytics

import timber.log.Timber

/**
 * Records the app's analytics events in the log.
 */
class Analytics {

    fun logUserRegistered() = logEvent("user_registered")

    fun logUserFinishedRide() = logEvent("user_finished_ride")

    fun logMapViewLoadedAsVerifiedUser() = logEvent("map_view_loaded_as_verified_user")

    fun logMapViewLoadedAsUnverifiedUser() = logEvent("map_view_loaded_as_unverified_user")

    fun logCreditCardSaved() = logEvent("credit_card_saved")

    private fun logEvent(name: String) {
        Timber.tag("Analytics").i(name)
    }
}
