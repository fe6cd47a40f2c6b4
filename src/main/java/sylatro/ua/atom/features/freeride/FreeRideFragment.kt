/*
 * Shows the signed-in user's referral code under a toolbar whose title is the localized
 * get.free.rides string.
 */
package sylatro.ua.atom.features.freeride

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class FreeRideFragment : Hilt_FreeRideFragment() {

    override val contentLayoutId: Int = R.layout.free_ride_fragment
    override val viewModel: FreeRideViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, GlobalData.getString("get.free.rides"))
        // Looked up once and captured by the callback below.
        val code = view.findViewById<TextView>(R.id.code)
        // The cached code shows at once and is replaced by the fetched one.
        code.text = viewModel.getUser().referralCode
        // Runs in the view's lifecycle scope, so the callback is cancelled with the view and never
        // writes into a destroyed TextView.
        viewModel.getUser(viewLifecycleOwner.lifecycleScope) { code.text = it.referralCode }
    }
}
