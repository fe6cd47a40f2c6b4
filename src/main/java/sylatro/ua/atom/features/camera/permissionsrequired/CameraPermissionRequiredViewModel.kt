/*
 * An empty view model; the permission dialog needs nothing beyond BaseViewModel and its injected
 * fields.
 */
package sylatro.ua.atom.features.camera.permissionsrequired

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class CameraPermissionRequiredViewModel @Inject constructor() : BaseViewModel()
