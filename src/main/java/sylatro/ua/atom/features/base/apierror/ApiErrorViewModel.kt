/*
 * Adds nothing to BaseViewModel, so the error dialog gets only the base init, the events and the
 * injected fields.
 */
package sylatro.ua.atom.features.base.apierror

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class ApiErrorViewModel @Inject constructor() : BaseViewModel()
