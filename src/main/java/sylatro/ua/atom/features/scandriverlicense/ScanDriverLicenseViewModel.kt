package sylatro.ua.atom.features.scandriverlicense

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class ScanDriverLicenseViewModel @Inject constructor() : BaseViewModel()
