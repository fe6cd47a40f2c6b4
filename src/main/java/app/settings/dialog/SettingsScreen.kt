package app.settings.dialog

/**
 * A dialog that sends the user to the system settings for a permission; settings keeps its "don't show again".
 */
interface SettingsScreen {

    val settings: Settings

    interface Settings {
        suspend fun setDontShowSettingsDialog()
    }
}
