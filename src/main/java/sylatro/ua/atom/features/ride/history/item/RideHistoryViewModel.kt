/*
 * Loads one ride-history entry by the id passed in navigation arguments, then downloads that
 * entry's invoice as a content Uri that other apps can open. getHistoryItem must succeed first,
 * because it caches the invoice URL that getHistoryItemInvoice reads. Until then the invoice call
 * does nothing. Both methods run on the caller's coroutine scope and pass error handling to
 * sendRequest, and each retry calls the whole method again.
 */
package sylatro.ua.atom.features.ride.history.item

import android.net.Uri

import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import sylatro.ua.atom.data.ridehistory.RideHistory
import sylatro.ua.atom.data.ridehistory.RideHistoryRepository
import sylatro.ua.atom.features.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class RideHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rideHistoryRepository: RideHistoryRepository
) : BaseViewModel() {

    /**
     * Rebuilt from the SavedStateHandle, so historyId is still available after the process is
     * recreated, just as the fragment's own arguments are.
     */
    private val args = RideHistoryFragmentArgs.fromBundle(savedStateHandle.toBundle())

    private val historyId = args.historyId

    /**
     * Null until a history item has loaded. It is set only from a successful item response.
     */
    private var invoiceUrl: String? = null

    fun getHistoryItem(
        coroutineScope: CoroutineScope,
        onSuccess: (RideHistory) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {

            sendRequest(
                { rideHistoryRepository.getHistoryItem(historyId) },
                {
                    invoiceUrl = it.invoiceUrl

                    onSuccess(it)
                },
                // Runs the whole request again
                onRetry = { getHistoryItem(coroutineScope, onSuccess, onError) },
                onGeneralError = { onError(); false }
            )
        }
    }

    fun getHistoryItemInvoice(
        coroutineScope: CoroutineScope,
        toggleProgressIndicator: (show: Boolean) -> Unit,
        onSuccess: (Uri) -> Unit
    ) {
        coroutineScope.launch {
            // If no item has loaded yet, this block is skipped and the progress indicator is never
            // shown.
            invoiceUrl?.let { invoiceUrl ->
                toggleProgressIndicator(true)

                sendRequest(
                    { rideHistoryRepository.getInvoice(invoiceUrl) },
                    onSuccess = { file ->
                        val uri = FileProvider.getUriForFile(
                            context,
                            "sylatro.ua.atom.provider",
                            file
                        )

                        onSuccess(uri)
                    },
                    onError = { toggleProgressIndicator(false); false },
                    // Runs the whole download again
                    onRetry = {
                        getHistoryItemInvoice(
                            coroutineScope,
                            toggleProgressIndicator,
                            onSuccess
                        )
                    }
                )
            }
        }
    }
}
