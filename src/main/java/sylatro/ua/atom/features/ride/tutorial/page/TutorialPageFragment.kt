/*
 * Shows one tutorial: setLocalization joins its title and description with a newline and writes
 * them into the fragment's root view, which must be a TextView for the cast to succeed.
 */
package sylatro.ua.atom.features.ride.tutorial.page

import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

/**
 * One tutorial: its title over its description.
 */
@AndroidEntryPoint
class TutorialPageFragment : Hilt_TutorialPageFragment() {

    override val contentLayoutId: Int = R.layout.tutorial_page_fragment
    override val viewModel: TutorialPageViewModel by viewModels()

    /**
     * A null title or description is dropped rather than printed, so a tutorial with only one of
     * them shows a single line.
     */
    override fun setLocalization() {
        val tutorial = viewModel.tutorial
        (requireView() as TextView).text = listOfNotNull(tutorial.title, tutorial.description).joinToString("\n")
    }
}
