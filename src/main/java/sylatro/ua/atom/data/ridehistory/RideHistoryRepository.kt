/*
 * Fetches ride history through RideHistoryApi, wrapping each reply in Result, and downloads
 * invoices into the app cache so they can be opened as local files.
 */
package sylatro.ua.atom.data.ridehistory

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result

@Singleton
class RideHistoryRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rideHistoryApi: RideHistoryApi
) : Repository() {

    suspend fun getHistory(): Result<List<RideHistory>> =
        getResource { rideHistoryApi.getHistory() }

    suspend fun getHistoryItem(historyId: Int): Result<RideHistory> =
        getResource { rideHistoryApi.getHistoryItem(historyId) }

    /**
     * Saves the invoice under the cache folder "invoices", named after the link's last path
     * segment; a later download of the same link overwrites it.
     */
    suspend fun getInvoice(invoiceUrl: String): Result<File> =
        getResource {
            // The query is cut first and the last path segment kept: "a/b/r7.pdf?s=1" gives
            // "r7.pdf", while a link ending in a slash gives "" and falls back to "invoice.pdf".
            val fileName = invoiceUrl.substringBefore('?').substringAfterLast('/').ifEmpty { "invoice.pdf" }
            val file = File(File(context.cacheDir, "invoices").apply { mkdirs() }, fileName)

            // use closes the body and the file stream even when copying throws.
            rideHistoryApi.getInvoice(invoiceUrl).use { body ->
                file.outputStream().use { body.byteStream().copyTo(it) }
            }
            file
        }
}
