/*
 * Gives the free-ride screen its user: one getUser fetches asynchronously through the inherited
 * sendRequest and hands the result to onSuccess, and the other reads userRepository directly
 * without launching anything.
 */
package sylatro.ua.atom.features.freeride

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class FreeRideViewModel @Inject constructor (
    val analytics: Analytics
) : BaseViewModel() {

    fun getUser(
        coroutineScope: CoroutineScope,
        onSuccess: (user: User) -> Unit
    ) {
        coroutineScope.launch {
            // Retry re-enters getUser with the same scope and callback, so each retry launches a
            // fresh coroutine in that scope.
            sendRequest(
                { userRepository.fetchUser() },
                onSuccess = { user ->
                    onSuccess(user)
                },
                // repeats the same request
                onRetry = { getUser(coroutineScope, onSuccess) }
            )
        }
    }

    fun getUser(): User = userRepository.getUser()
}
