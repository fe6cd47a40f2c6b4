/*
 * Lists the current user's fleets as rows and marks the stored fleet. On a tap it passes that
 * fleet's id to SelectFleetViewModel.selectFleet, which saves the id and then requests
 * POP_BACKSTACK.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class SelectFleetFragment : Hilt_SelectFleetFragment() {

    override val contentLayoutId: Int = R.layout.select_fleet_fragment
    override val viewModel: SelectFleetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, GlobalData.getString("menu.fleet"))
        val list = view.findViewById<LinearLayout>(R.id.list)
        // Scoped to the view, so it is cancelled if the view goes while the stored id is being
        // read. Rows appear only after that read.
        viewLifecycleOwner.lifecycleScope.launch {
            val userFleetId = viewModel.getUserFleetId()
            viewModel.fleets.forEach { fleet ->
                val row = layoutInflater.inflate(R.layout.drawer_list_row, list, false) as TextView
                row.text = fleet.title
                // The current fleet is marked as selected.
                row.isSelected = fleet.id == userFleetId
                // For example, with fleets 3 and 7 and a stored id of 7, only the row for 7 gets
                // R.color.primary.
                row.setTextColor(requireContext().getColor(if (row.isSelected) R.color.primary else R.color.textDark))
                row.setOnClickListener { viewModel.selectFleet(fleet.id) }
                list.addView(row)
            }
        }
    }
}
