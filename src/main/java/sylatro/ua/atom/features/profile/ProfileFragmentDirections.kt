/*
 * Builds the one navigation action out of the profile screen, to a web view. The link and title
 * travel in a Bundle under the keys "link" and "title".
 */
package sylatro.ua.atom.features.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

/**
 * Not instantiable; use the companion function.
 */
class ProfileFragmentDirections private constructor() {
    private data class ActionProfileFragmentToWebViewFragment(
            val link: String,
            val title: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profileFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                result.putString("link", this.link)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * Hides the private data class behind the NavDirections type.
         */
        fun actionProfileFragmentToWebViewFragment(link: String, title: String): NavDirections =
                ActionProfileFragmentToWebViewFragment(link, title)
    }
}
