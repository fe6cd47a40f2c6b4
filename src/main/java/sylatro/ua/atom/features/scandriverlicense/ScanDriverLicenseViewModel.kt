package sylatro.ua.atom.features.scandriverlicense

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import sylatro.ua.atom.features.camera.CameraViewModel
import sylatro.ua.atom.helper.GlobalData

@HiltViewModel
class ScanDriverLicenseViewModel @Inject constructor() : CameraViewModel() {

    /**
     * The licence photos taken so far, in order.
     */
    val documentImages = arrayListOf<File>()

    /**
     * As many photos as the settings ask for; one when they name no count.
     */
    val documentCount: Int
        get() = GlobalData.settings.documentUploadCount ?: 1

    /**
     * Each photo gets a file of its own, so a later capture keeps the earlier ones.
     */
    fun getDocumentImageFile(context: Context): File = File(context.cacheDir, "document_${documentImages.size}.jpg")

    /**
     * Keeps the photo; true once every photo asked for is taken.
     */
    fun addDocumentImage(file: File): Boolean {
        documentImages += file
        return documentImages.size >= documentCount
    }
}
