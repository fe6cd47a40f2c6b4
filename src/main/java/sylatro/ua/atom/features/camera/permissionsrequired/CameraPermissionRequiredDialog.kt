package sylatro.ua.atom.features.camera.permissionsrequired

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository

@AndroidEntryPoint
class CameraPermissionRequiredDialog : Hilt_CameraPermissionRequiredDialog() {

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    override val contentLayoutId: Int = R.layout.camera_permission_required_dialog
    override val viewModel: CameraPermissionRequiredViewModel by viewModels()
}
