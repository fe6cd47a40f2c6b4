package sylatro.ua.atom.data.ridehistory

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RideHistoryApi {

    @GET("user/rides")
    @Headers("Accept: application/json")
    suspend fun getHistory(): List<RideHistory>

    @GET("user/rides/{history_id}")
    @Headers("Accept: application/json")
    suspend fun getHistoryItem(
        @Path("history_id") historyId: Int
    ): RideHistory

    /**
     * The invoice link comes whole from RideHistory.invoiceUrl; a relative link resolves against
     * the base URL. The body is streamed, not buffered.
     */
    @Streaming
    @GET
    suspend fun getInvoice(
        @Url invoiceUrl: String
    ): ResponseBody
}
