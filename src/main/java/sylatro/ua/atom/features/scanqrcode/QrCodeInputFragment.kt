/*
 * When confirm is tapped, reads the typed code and passes it to the screen underneath, then pops
 * this one and closes the keyboard. Close pops without passing anything. All visible texts come
 * from GlobalData keys.
 */
package sylatro.ua.atom.features.scanqrcode

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.helper.GlobalData

/**
 * The vehicle's code typed by hand; it goes back to the scanner under KEY_MANUAL_INPUT_QR_CODE.
 */
@AndroidEntryPoint
class QrCodeInputFragment : Hilt_QrCodeInputFragment(R.layout.qr_code_input_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val code = view.findViewById<EditText>(R.id.code)
        code.hint = GlobalData.getString("enter.qr.code.hint")
        view.findViewById<TextView>(R.id.title).text = GlobalData.getString("enter.qr.code.title")
        view.findViewById<View>(R.id.close).setOnClickListener { popBackStackAndCloseKeyboard() }
        view.findViewById<TextView>(R.id.confirm).apply {
            text = GlobalData.getString("confirm.button")
            setOnClickListener {
                // Trimming makes "  ABC " arrive as "ABC", and input of only spaces becomes empty.
                val qrCode = code.text.toString().trim()
                if (qrCode.isNotEmpty()) {
                    // With no previous entry the value is dropped, but the screen still pops on
                    // the next line.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("KEY_MANUAL_INPUT_QR_CODE", qrCode)
                    popBackStackAndCloseKeyboard()
                }
            }
        }
    }
}
