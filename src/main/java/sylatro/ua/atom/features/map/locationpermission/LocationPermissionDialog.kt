/*
 * Wires the two buttons of the location permission dialog. One opens this app's page in system
 * settings, the other asks the view model to store the never-ask choice, and each then dismisses
 * the dialog. setLocalization fills the title and both labels from GlobalData keys using
 * requireView, so it needs the view to exist.
 */
package sylatro.ua.atom.features.map.locationpermission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

/**
 * Explains why the map needs the location permission and leads to the app's settings, where it is granted.
 */
@AndroidEntryPoint
class LocationPermissionDialog : Hilt_LocationPermissionDialog() {

    override val contentLayoutId: Int = R.layout.location_permission_dialog
    override val viewModel: LocationPermissionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.settings).setOnClickListener {
            // The package scheme with this app's own name makes the settings screen open this
            // app's details page.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
            dismiss()
        }
        view.findViewById<View>(R.id.neverAskAgain).setOnClickListener {
            // The view model only launches the write; dismiss does not wait for it.
            viewModel.neverAskAgain()
            dismiss()
        }
    }

    override fun setLocalization() {
        requireView().findViewById<TextView>(R.id.title).text = GlobalData.getString("alert.location.permission.title")
        requireView().findViewById<TextView>(R.id.settings).text = GlobalData.getString("alert.location.permission.settings")
        requireView().findViewById<TextView>(R.id.neverAskAgain).text = GlobalData.getString("alert.location.permission.never")
    }
}
