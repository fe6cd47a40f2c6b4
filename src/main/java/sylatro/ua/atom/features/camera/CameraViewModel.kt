package sylatro.ua.atom.features.camera

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import java.io.File
import javax.inject.Inject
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
}
