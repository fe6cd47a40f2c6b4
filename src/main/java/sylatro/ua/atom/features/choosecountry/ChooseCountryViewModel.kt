/*
 * A view model with no logic; country choice is kept in RegisterViewModel instead.
 */
package sylatro.ua.atom.features.choosecountry

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class ChooseCountryViewModel @Inject constructor() : BaseViewModel()
