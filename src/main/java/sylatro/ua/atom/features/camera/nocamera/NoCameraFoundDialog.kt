package sylatro.ua.atom.features.camera.nocamera

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class NoCameraFoundDialog : Hilt_NoCameraFoundDialog() {

    override val contentLayoutId: Int = R.layout.no_camera_found_dialog
    override val viewModel: NoCameraFoundViewModel by viewModels()
}
