package sylatro.ua.atom.features.base

import androidx.viewbinding.ViewBinding

/**
 * A bound screen that sends data while the view model's fullscreen loading indicator shows.
 */
abstract class LoadingFragment<B : ViewBinding, VM : BaseViewModel> : BaseFragmentImpl<B, VM>()
