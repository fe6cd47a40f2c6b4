/*
 * A ViewModel adding nothing to BaseViewModel, so the location banner has one to bind.
 */
package sylatro.ua.atom.features.locationmandatory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class LocationMandatoryViewModel @Inject constructor() : BaseViewModel()
