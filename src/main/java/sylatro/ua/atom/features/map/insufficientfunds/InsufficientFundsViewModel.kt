package sylatro.ua.atom.features.map.insufficientfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class InsufficientFundsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Replaces this dialog with the wallet, where the balance is topped up.
     */
    fun openWallet() = navigate(
        ActionOnlyNavDirections(R.id.walletFragment),
        NavOptions.Builder().setPopUpTo(R.id.insufficientFundsDialog, true).build()
    )
}
