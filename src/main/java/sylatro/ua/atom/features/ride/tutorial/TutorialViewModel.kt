package sylatro.ua.atom.features.ride.tutorial

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.tutorial.Tutorial
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class TutorialViewModel @Inject constructor(private val tutorialRepository: TutorialRepository) : BaseViewModel() {

    /**
     * The ride tutorials of the start and end screens, in that order; empty until all have loaded.
     */
    var tutorials: List<Tutorial> = emptyList()
        private set

    /**
     * Loads the types one after another; a failed one stops the load, and its Retry starts it again.
     */
    fun getTutorials(coroutineScope: CoroutineScope, onSuccess: () -> Unit) {
        coroutineScope.launch {
            val pages = mutableListOf<Tutorial>()
            for (type in TUTORIAL_TYPES) {
                val result = sendRequest(
                    request = { tutorialRepository.getShortTutorials(type) },
                    onRetry = { getTutorials(coroutineScope, onSuccess) }
                )
                if (result !is Result.Success) return@launch
                pages += result.data.tutorials
            }
            tutorials = pages
            onSuccess()
        }
    }

    companion object {
        private val TUTORIAL_TYPES = listOf("start", "end")
    }
}
