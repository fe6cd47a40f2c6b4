/*
 * Shows one ride from history: its id as "#id" and, when the ride has an invoice URL, an invoice
 * button. Tapping the button asks the view model for the invoice as a URI and offers it to PDF
 * viewers through a chooser. A shared progress view is hidden once the ride arrives or its second
 * callback fires, and during the invoice request it follows the flag the view model reports.
 */
package sylatro.ua.atom.features.ride.history.item

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class RideHistoryFragment : Hilt_RideHistoryFragment() {

    override val contentLayoutId: Int = R.layout.ride_history_fragment
    override val viewModel: RideHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, GlobalData.getString("menu.ride.history"))
        val details = view.findViewById<TextView>(R.id.details)
        val invoice = view.findViewById<TextView>(R.id.invoice)
        val progress = view.findViewById<View>(R.id.progress)
        // One view-lifecycle scope is reused for both requests, so leaving the view cancels either
        // one.
        val scope = viewLifecycleOwner.lifecycleScope
        // The second callback only hides the progress view, leaving details and the invoice button
        // as the layout set them.
        viewModel.getHistoryItem(scope, { ride ->
            progress.isVisible = false
            details.text = "#${ride.id}"
            invoice.isVisible = ride.invoiceUrl != null
        }, { progress.isVisible = false })
        // The label and listener are set regardless of load state; whether the button can be
        // tapped before the ride arrives depends on its initial visibility in the layout.
        invoice.text = GlobalData.getString("ride.history.invoice")
        invoice.setOnClickListener {
            // The first lambda lets the view model toggle the progress view while the invoice
            // loads; the second receives the file URI.
            viewModel.getHistoryItemInvoice(scope, { progress.isVisible = it }) { uri ->
                progress.isVisible = false
                // The viewer app reads the file through this app's FileProvider.
                val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A null title lets the system choose the chooser's title, and the chooser asks
                // the user to pick when several apps handle PDFs.
                startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}
