package sylatro.ua.atom.features.splash

object AppConstants {
    /**
     * The app's version, as the manifest's versionName gives it.
     */
    const val VERSION_NAME = "1.0"
}
