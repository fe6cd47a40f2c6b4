package sylatro.ua.atom.features.camera

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel

/**
 * Base of the camera screens' view models.
 */
open class CameraViewModel : BaseViewModel() {

    @Inject
    lateinit var savedStateHandle: SavedStateHandle

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    /**
     * The capture target; each photo overwrites the previous one.
     */
    fun getTmpImageFileSaveLocation(context: Context): File = File(context.cacheDir, "tmp_image.jpg")

    fun navigateToNoCameraFoundDialog() = navigate(ActionOnlyNavDirections(R.id.action_global_noCameraFoundDialog))

    /**
     * Offers the system settings, unless the user chose not to be asked again.
     */
    fun onCameraPermissionDenied() {
        viewModelScope.launch {
            if (!appPreferencesRepository.getPreferences().first().neverAskAgainCameraPermission) {
                navigate(ActionOnlyNavDirections(R.id.action_global_cameraPermissionRequiredDialog))
            }
        }
    }
}
