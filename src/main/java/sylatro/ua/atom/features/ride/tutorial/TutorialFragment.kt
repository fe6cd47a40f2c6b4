/*
 * Fills a ViewPager2 with TutorialPageFragment pages, each given its Tutorial in its arguments
 * under KEY_TUTORIAL, which its view model reads back from its SavedStateHandle. If the view model
 * already holds tutorials, as after the view is recreated, the pager is filled at once. Otherwise
 * the pager is filled only after a load succeeds.
 */
package sylatro.ua.atom.features.ride.tutorial

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageFragment
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageViewModel

/**
 * Pages through the ride tutorials, one TutorialPageFragment a tutorial.
 */
@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment() {

    override val contentLayoutId: Int = R.layout.tutorial_fragment
    override val viewModel: TutorialViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = view.findViewById<ViewPager2>(R.id.pages)
        // The load runs in the view's lifecycle scope, so it is cancelled with the view rather
        // than with the fragment.
        if (viewModel.tutorials.isNotEmpty()) showPages(pages)
        else viewModel.getTutorials(viewLifecycleOwner.lifecycleScope) { showPages(pages) }
    }

    private fun showPages(pages: ViewPager2) {
        pages.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.tutorials.size

            override fun createFragment(position: Int) = TutorialPageFragment().apply {
                arguments = bundleOf(TutorialPageViewModel.KEY_TUTORIAL to this@TutorialFragment.viewModel.tutorials[position])
            }
        }
    }
}
