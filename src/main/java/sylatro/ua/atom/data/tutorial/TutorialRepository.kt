/*
 * Passes the tutorial type straight to TutorialApi and wraps the reply in Result through the
 * inherited getResource; it holds no state.
 */
package sylatro.ua.atom.data.tutorial

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result

@Singleton
class TutorialRepository @Inject constructor(
    private val tutorialApi: TutorialApi
) : Repository() {

    suspend fun getShortTutorials(type: String): Result<Tutorials> =
        getResource { tutorialApi.getShortTutorials(type) }
}
