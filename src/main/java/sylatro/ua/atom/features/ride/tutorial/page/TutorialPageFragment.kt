package sylatro.ua.atom.features.ride.tutorial.page

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class TutorialPageFragment : Hilt_TutorialPageFragment() {

    override val contentLayoutId: Int = R.layout.tutorial_page_fragment
    override val viewModel: TutorialPageViewModel by viewModels()
}
