/*
 * Shows the ended ride's totals and a rating form. The send button passes the star count and
 * comment text to RateRideViewModel.rateRide and stays disabled unless that call reports an error.
 * setLocalization fills the title, price, payment and button texts from the navigation arguments
 * and GlobalData strings, and it calls requireView, so it needs a created view.
 */
package sylatro.ua.atom.features.ride.rate

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.ToolbarWithCloseBinding
import sylatro.ua.atom.helper.GlobalData

/**
 * The ended ride's price and payment, and its rating with an optional comment.
 */
@AndroidEntryPoint
class RateRideFragment : Hilt_RateRideFragment() {

    override val contentLayoutId: Int = R.layout.rate_ride_fragment
    override val viewModel: RateRideViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(ToolbarWithCloseBinding.bind(view.findViewById(R.id.toolbar)))
        val rating = view.findViewById<RatingBar>(R.id.rating)
        val comment = view.findViewById<EditText>(R.id.comment)
        view.findViewById<View>(R.id.send).setOnClickListener { send ->
            // No rating chosen yet: nothing is sent.
            if (rating.rating < 1) return@setOnClickListener
            send.isEnabled = false
            // The rating is truncated to whole stars, so 4.5 becomes 4. The callback runs only on
            // error; on success the button stays disabled while the view model navigates away.
            viewModel.rateRide(rating.rating.toInt(), comment.text.toString()) { send.isEnabled = true }
        }
    }

    override fun setLocalization() {
        val view = requireView()
        val endRide = viewModel.args.endRide
        view.findViewById<TextView>(R.id.title).text = GlobalData.getString("rate.ride.title")
        view.findViewById<TextView>(R.id.totalPaid).text = endRide.totalPaid
        view.findViewById<TextView>(R.id.paymentInfo).text = endRide.paymentInfo
        view.findViewById<EditText>(R.id.comment).hint = GlobalData.getString("rate.ride.comment.hint")
        view.findViewById<TextView>(R.id.send).text = GlobalData.getString("rate.ride.button")
    }
}
