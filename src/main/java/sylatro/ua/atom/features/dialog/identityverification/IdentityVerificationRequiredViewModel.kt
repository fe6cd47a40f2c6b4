/*
 * A ViewModel with nothing beyond BaseViewModel, giving the verification dialog a Hilt-built view
 * model.
 */
package sylatro.ua.atom.features.dialog.identityverification

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class IdentityVerificationRequiredViewModel @Inject constructor() : BaseViewModel()
