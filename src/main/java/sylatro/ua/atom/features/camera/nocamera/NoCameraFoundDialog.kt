package sylatro.ua.atom.features.camera.nocamera

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.ride.fillBaseAlert
import sylatro.ua.atom.helper.GlobalData

/**
 * Tells that no camera can be used; the screen under it stays, so a code can still be typed.
 */
@AndroidEntryPoint
class NoCameraFoundDialog : Hilt_NoCameraFoundDialog() {

    override val contentLayoutId: Int = R.layout.base_alert
    override val viewModel: NoCameraFoundViewModel by viewModels()

    override fun setLocalization() = fillBaseAlert(
        GlobalData.getString("alert.no.camera.title"), GlobalData.getString("alert.no.camera.description")
    )
}
