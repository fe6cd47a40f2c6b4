// Stand-in for Firebase Crashlytics, which can't start here (no Firebase project or Google endpoints): it keeps
// the log lines and exceptions it is given, with only the members the app calls.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    val logs: MutableList<String> = mutableListOf()
    val exceptions: MutableList<Throwable> = mutableListOf()

    fun log(message: String) {
        synchronized(this) { logs.add(message) }
    }

    fun recordException(throwable: Throwable) {
        synchronized(this) { exceptions.add(throwable) }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
