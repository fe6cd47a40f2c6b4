package sylatro.ua.atom.features.contactsupport

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class ContactSupportViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /** The vehicle the user asks about; null when support is opened from the drawer. */
    val vehicle: Vehicle? = savedStateHandle["vehicle"]

    /** The FAQ screen shows Settings.faqLink in a web view. */
    fun navigateToFaqFragment() = navigate(ActionOnlyNavDirections(R.id.action_contactSupportFragment_to_faqFragment))
}
