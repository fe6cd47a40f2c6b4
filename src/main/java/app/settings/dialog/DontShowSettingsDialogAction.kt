/*
 * Suspending action, called like a function, that calls setDontShowSettingsDialog on the owning
 * screen's settings.
 */
package app.settings.dialog

class DontShowSettingsDialogAction(private val owner: SettingsScreen) {

	suspend operator fun invoke() {
		owner.settings.setDontShowSettingsDialog()
	}
}
