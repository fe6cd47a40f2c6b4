package sylatro.ua.atom.features.map.zoneinfo

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class ZoneInfoDialog : Hilt_ZoneInfoDialog(R.layout.zone_info_dialog) {

    val viewModel: ZoneInfoViewModel by viewModels()
}
