/*
 * An injectable view model with no members beyond what BaseViewModel supplies.
 */
package sylatro.ua.atom.features.map.filter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class MapFilterViewModel @Inject constructor() : BaseViewModel()
