/*
 * A ViewModel with no members of its own, which PaymentErrorDialog gets through viewModels().
 */
package sylatro.ua.atom.features.payment.error

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class PaymentErrorViewModel @Inject constructor() : BaseViewModel()
