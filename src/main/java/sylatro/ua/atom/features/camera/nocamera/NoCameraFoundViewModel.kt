/*
 * A view model with no state of its own; the no-camera dialog needs only what BaseViewModel gives.
 */
package sylatro.ua.atom.features.camera.nocamera

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class NoCameraFoundViewModel @Inject constructor() : BaseViewModel()
