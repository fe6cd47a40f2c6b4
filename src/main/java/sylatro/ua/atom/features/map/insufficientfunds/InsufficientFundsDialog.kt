/*
 * Shows a dialog with a title and one wallet button. A tap on the button asks the view model to
 * navigate to the wallet, which also pops this dialog off the back stack. The texts come from
 * GlobalData keys rather than layout strings.
 */
package sylatro.ua.atom.features.map.insufficientfunds

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class InsufficientFundsDialog : Hilt_InsufficientFundsDialog() {

    override val contentLayoutId: Int = R.layout.insufficient_funds_dialog
    override val viewModel: InsufficientFundsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.wallet).setOnClickListener { viewModel.openWallet() }
    }

    override fun setLocalization() {
        // requireView throws if the view has not been created yet, so this must run only while the
        // dialog has a view.
        requireView().findViewById<TextView>(R.id.title).text = GlobalData.getString("alert.insufficient.funds.title")
        requireView().findViewById<TextView>(R.id.wallet).text = GlobalData.getString("wallet.add.balance")
    }
}
