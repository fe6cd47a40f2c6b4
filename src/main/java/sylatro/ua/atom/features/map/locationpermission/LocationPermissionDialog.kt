package sylatro.ua.atom.features.map.locationpermission

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class LocationPermissionDialog : Hilt_LocationPermissionDialog() {

    override val contentLayoutId: Int = R.layout.location_permission_dialog
    override val viewModel: LocationPermissionViewModel by viewModels()
}
