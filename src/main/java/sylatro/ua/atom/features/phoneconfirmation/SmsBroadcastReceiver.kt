/*
 * Callers pair registerReceiver and unregisterReceiver on the same context; only while registered
 * can codes reach phoneNumberVerificationCode. onReceive ignores a broadcast with another action,
 * no extras, no Status extra, a non-success status or a message without digits.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Receives the SMS that the SMS Retriever hands over and emits the verification code found in it.
 */
class SmsBroadcastReceiver @Inject constructor() : BroadcastReceiver() {

    /**
     * No replay and one buffer slot, so tryEmit never suspends. A code sent with no collector is
     * dropped, as is one sent while the slot is still full.
     */
    private val _phoneNumberVerificationCode = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val phoneNumberVerificationCode: SharedFlow<String> = _phoneNumberVerificationCode.asSharedFlow()

    fun registerReceiver(context: Context) {
        // Only senders holding the SMS Retriever send permission are accepted, and the receiver is
        // exported so a broadcast from another process can reach it.
        ContextCompat.registerReceiver(
            context, this, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException if this receiver is not
     * registered there.
     */
    fun unregisterReceiver(context: Context) = context.unregisterReceiver(this)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        // The code is the first run of digits in the message
        val code = Regex("\\d+").find(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty())?.value ?: return
        _phoneNumberVerificationCode.tryEmit(code)
    }
}
