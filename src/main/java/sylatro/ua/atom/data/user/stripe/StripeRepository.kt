package sylatro.ua.atom.data.user.stripe

import android.content.Context
import com.stripe.android.CustomerSession
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.stripe.android.PaymentConfiguration
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException
import sylatro.ua.atom.di.IoDispatcher

/**
 * Sets up the Stripe SDK for the wallet. The publishable key is a setting: the system property
 * "atom.stripe_publishable_key".
 */
@Singleton
class StripeRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val stripeApi: StripeApi,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) {

    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    init {
        // The wallet reads PaymentConfiguration before it first touches customerSession.
        PaymentConfiguration.init(context, System.getProperty("atom.stripe_publishable_key", "pk_test_atom_local"))
    }

    /**
     * Created on first use. Stripe asks the server for an ephemeral key whenever it needs one.
     */
    val customerSession: CustomerSession by lazy {
        CustomerSession.initCustomerSession(context, ephemeralKeyProvider)
        CustomerSession.getInstance()
    }

    private val ephemeralKeyProvider = object : EphemeralKeyProvider {
        override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
            scope.launch {
                try {
                    keyUpdateListener.onKeyUpdate(stripeApi.createEphemeralKey(apiVersion).string())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val responseCode = (e as? HttpException)?.code() ?: HttpURLConnection.HTTP_UNAVAILABLE
                    keyUpdateListener.onKeyUpdateFailure(responseCode, e.message.orEmpty())
                }
            }
        }
    }
}
