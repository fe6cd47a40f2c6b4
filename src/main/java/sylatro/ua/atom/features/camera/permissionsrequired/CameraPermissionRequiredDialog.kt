/*
 * The dialog sits on BaseDialogFragment by way of Hilt_CameraPermissionRequiredDialog, which
 * injects appPreferencesRepository when the dialog attaches. It inflates R.layout.base_alert and
 * fills it through fillBaseAlert with four localized strings from GlobalData. The dialog also
 * passes itself, as a SettingsScreen, to DontShowSettingsDialogAction. Its settings object holds
 * the write to the preferences repository.
 */
package sylatro.ua.atom.features.camera.permissionsrequired

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.viewModels
import app.settings.dialog.DontShowSettingsDialogAction
import app.settings.dialog.SettingsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.ride.fillBaseAlert
import sylatro.ua.atom.helper.GlobalData

/**
 * Sends the user to the app's system settings to grant the camera; "don't show again" stores the never-ask-again
 * flag, after which a denied camera no longer opens this dialog.
 */
@AndroidEntryPoint
class CameraPermissionRequiredDialog : Hilt_CameraPermissionRequiredDialog(), SettingsScreen {

    /**
     * This property is set during onAttach; the only place that reads it is
     * setDontShowSettingsDialog, which has to run after attach.
     */
    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    override val contentLayoutId: Int = R.layout.base_alert
    override val viewModel: CameraPermissionRequiredViewModel by viewModels()

    override val settings = object : SettingsScreen.Settings {
        // Only true is ever written here; nothing in this dialog sets the flag back to false.
        override suspend fun setDontShowSettingsDialog() {
            appPreferencesRepository.setNeverAskAgainCameraPermission(true)
        }
    }

    /**
     * The trailing lambda opens system settings. onNegative is bound to invoke on a new
     * DontShowSettingsDialogAction that wraps this dialog.
     */
    override fun setLocalization() = fillBaseAlert(
        GlobalData.getString("alert.camera.permission.title"),
        GlobalData.getString("alert.camera.permission.description"),
        GlobalData.getString("settings.button"),
        GlobalData.getString("dont.show.again.button"),
        onNegative = DontShowSettingsDialogAction(this)::invoke
    ) {
        // A "package" URI built from this app's package name points
        // ACTION_APPLICATION_DETAILS_SETTINGS at this app's own details page. requireContext
        // throws IllegalStateException if the dialog is not attached, because getContext returns
        // null until then.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        )
    }
}
