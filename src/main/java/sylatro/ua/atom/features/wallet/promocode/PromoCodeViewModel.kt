package sylatro.ua.atom.features.wallet.promocode

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class PromoCodeViewModel @Inject constructor(analytics: Analytics) : BaseViewModel()
