package sylatro.ua.atom.features.ride.tutorial

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {

    override val contentLayoutId: Int = R.layout.tutorial_fragment
    override val viewModel: TutorialViewModel by viewModels()
}
