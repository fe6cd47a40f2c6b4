/*
 * View model that adds nothing to BaseViewModel; it is registered with Hilt so the dialog's
 * viewModels() delegate can create it.
 */
package sylatro.ua.atom.features.login.error

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class LoginFailedUserNotFoundViewModel @Inject constructor() : BaseViewModel()
