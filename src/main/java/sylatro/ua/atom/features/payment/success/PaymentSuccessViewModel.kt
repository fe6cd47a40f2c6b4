/*
 * View model with no state of its own beyond BaseViewModel, built through Hilt.
 */
package sylatro.ua.atom.features.payment.success

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class PaymentSuccessViewModel @Inject constructor() : BaseViewModel()
