/*
 * Alert dialog built from the base_alert layout through fillBaseAlert. Its positive button shows
 * the settings text; when tapped, it starts the system location-source settings screen and the
 * dialog then closes. No negative button appears, since no negative text is passed.
 */
package sylatro.ua.atom.features.ride.end.locationmandatory

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import sylatro.ua.atom.R
import sylatro.ua.atom.features.ride.fillBaseAlert
import sylatro.ua.atom.helper.GlobalData

/**
 * Shown when settings make the end location mandatory and none is known; opens the location settings.
 */
class EndRideLocationMandatoryDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.base_alert, container, false)

    /**
     * The trailing lambda fills onPositive, the last parameter of fillBaseAlert.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = fillBaseAlert(
        GlobalData.getString("alert.location.mandatory.title"),
        GlobalData.getString("alert.location.mandatory.description"),
        GlobalData.getString("settings.button")
    ) {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
