/*
 * Supplies the fragment's grandparent fragment as the ViewModel store owner, so ViewModels
 * requested with this owner are scoped to that fragment.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.lifecycle.ViewModelStoreOwner

internal class NavigationDrawerOwnerProvider(
    private val fragment: VehicleCardFragment
): () -> ViewModelStoreOwner {

    /**
     * Throws IllegalStateException if either parent fragment is absent.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.requireParentFragment().requireParentFragment()
}
