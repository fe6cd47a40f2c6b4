/*
 * Shows the ride history as a vertical list of tappable rows, each labeled "#" plus the ride id;
 * tapping a row asks the view model to open that ride's detail screen. Rows are built inside the
 * getHistory success callback, which is launched in the view lifecycle scope and so is cancelled
 * when the view is destroyed.
 */
package sylatro.ua.atom.features.ride.history

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class RideHistoryListFragment : Hilt_RideHistoryListFragment() {

    override val contentLayoutId: Int = R.layout.ride_history_list_fragment
    override val viewModel: RideHistoryListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, GlobalData.getString("menu.ride.history"))
        val list = view.findViewById<LinearLayout>(R.id.list)
        // One row per ride, newest first as the server sends them.
        viewModel.getHistory(viewLifecycleOwner.lifecycleScope) { rides ->
            list.removeAllViews()
            rides.forEach { ride ->
                val row = layoutInflater.inflate(R.layout.drawer_list_row, list, false) as TextView
                row.text = "#${ride.id}"
                // The lambda captures this row's ride id, so each row opens its own ride.
                row.setOnClickListener { viewModel.navigateToRideHistoryFragment(ride.id) }
                list.addView(row)
            }
        }
    }
}
