/*
 * View model for the add-card dialog, with no constructor dependencies and nothing beyond what
 * BaseViewModel provides.
 */
package sylatro.ua.atom.features.wallet.addcard

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class AddCardViewModel @Inject constructor() : BaseViewModel()
