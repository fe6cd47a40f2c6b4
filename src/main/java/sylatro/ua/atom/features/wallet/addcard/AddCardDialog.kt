/*
 * Dialog fragment for adding a card. It uses the shared base_alert layout and, once its view
 * exists, passes bindAlert a localized title and submit label along with the two key strings for
 * submit and close.
 */
package sylatro.ua.atom.features.wallet.addcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.payment.bindAlert
import sylatro.ua.atom.helper.GlobalData

/**
 * Asks to add a card; the wallet below starts adding it on submit.
 */
@AndroidEntryPoint
class AddCardDialog : Hilt_AddCardDialog() {

    override val contentLayoutId: Int = R.layout.base_alert
    /**
     * Scoped to this dialog by viewModels(), so the view model lives as long as the dialog's own
     * ViewModelStore.
     */
    override val viewModel: AddCardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base class has set up the view before the alert is
        // bound, and both texts are looked up in GlobalData by key.
        bindAlert(
            GlobalData.getString("alert.add.card.title"), "KEY_ADD_CARD_ON_SUBMIT", "KEY_ADD_CARD_ON_CLOSE",
            GlobalData.getString("alert.add.card.submit")
        )
    }
}
