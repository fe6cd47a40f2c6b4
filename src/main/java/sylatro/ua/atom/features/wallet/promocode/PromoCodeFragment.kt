/*
 * Screen for entering a promo code. The submit button trims the field's text and hands it to
 * PromoCodeViewModel.applyPromoCode, and setLocalization fills the toolbar title and the button
 * label from GlobalData strings.
 */
package sylatro.ua.atom.features.wallet.promocode

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.ToolbarWithCloseBinding
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class PromoCodeFragment : Hilt_PromoCodeFragment() {

    override val contentLayoutId: Int = R.layout.promo_code_fragment
    override val viewModel: PromoCodeViewModel by viewModels()

    /**
     * Rebinds on every read and goes through requireView(), so reading it while no view exists
     * throws.
     */
    private val toolbar get() = ToolbarWithCloseBinding.bind(requireView().findViewById(R.id.toolbar))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(toolbar)
        view.findViewById<View>(R.id.submit).setOnClickListener {
            // Trimming removes surrounding spaces, so "  SPRING10 " becomes "SPRING10". An empty
            // field is still sent as an empty string.
            viewModel.applyPromoCode(view.findViewById<EditText>(R.id.code).text.toString().trim())
        }
    }

    override fun setLocalization() {
        toolbar.title.text = GlobalData.getString("have.promo.code")
        requireView().findViewById<TextView>(R.id.submit).text = GlobalData.getString("promo.code.submit")
    }
}
