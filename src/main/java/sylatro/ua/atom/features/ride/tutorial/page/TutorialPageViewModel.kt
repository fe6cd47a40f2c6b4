/*
 * Reads the page's Tutorial from its SavedStateHandle under KEY_TUTORIAL, the key TutorialFragment
 * puts in each page's arguments.
 */
package sylatro.ua.atom.features.ride.tutorial.page

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.tutorial.Tutorial
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class TutorialPageViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Throws during construction if the handle has no value under the key.
     */
    val tutorial: Tutorial = savedStateHandle[KEY_TUTORIAL]!!

    companion object {
        const val KEY_TUTORIAL = "tutorial"
    }
}
