/*
 * Reads link and title from the SavedStateHandle once, in the constructor, under the keys "link"
 * and "title". Either one is null when its key is absent.
 */
package sylatro.ua.atom.features.webview

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class WebViewViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val link: String? = savedStateHandle["link"]
    val title: String? = savedStateHandle["title"]
}
