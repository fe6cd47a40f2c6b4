package sylatro.ua.atom.features.base

import androidx.viewbinding.ViewBinding

/**
 * A screen whose view is bound to B through the viewBinding delegate.
 */
abstract class BaseFragmentImpl<B : ViewBinding, VM : BaseViewModel> : BaseActivityFragment<VM>() {

    /**
     * Called from the viewBinding delegate when it releases the binding; the delegate itself drops the reference,
     * so nothing else is held here.
     */
    fun clearBinding() = Unit
}
