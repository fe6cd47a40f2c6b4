/*
 * Adds nothing to BaseViewModel; the view model factory creates it under its class-name key.
 */
package sylatro.ua.atom.features

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel()
