package sylatro.ua.atom.features.map.insufficientfunds

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class InsufficientFundsViewModel @Inject constructor() : BaseViewModel()
