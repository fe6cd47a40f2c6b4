/*
 * Shows a small dialog whose title text and colour come from the zone held by ZoneInfoViewModel,
 * with labels looked up through GlobalData.
 */
package sylatro.ua.atom.features.map.zoneinfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.map.ParkZone
import sylatro.ua.atom.helper.GlobalData

/**
 * Names the kind of the tapped zone and the vehicle types it applies to, in the zone's colour.
 */
@AndroidEntryPoint
class ZoneInfoDialog : Hilt_ZoneInfoDialog(R.layout.zone_info_dialog) {

    val viewModel: ZoneInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zone = viewModel.zone
        with(view.findViewById<TextView>(R.id.title)) {
            // Park zones get their own heading key. Each vehicle type string is itself a lookup
            // key, and the results are joined with a comma and a space under the heading's line.
            text = GlobalData.getString(if (zone is ParkZone) "zone.parking.title" else "zone.title") + "\n" +
                    zone.vehicleTypes.joinToString { GlobalData.getString(it) }
            // A null colour keeps the layout's colour. A value like FF0000 becomes #FF0000, and a
            // value parseColor cannot read throws IllegalArgumentException.
            zone.color?.let { setTextColor(Color.parseColor("#$it")) }
        }
    }
}
