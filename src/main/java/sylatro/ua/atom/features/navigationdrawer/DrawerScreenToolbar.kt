package sylatro.ua.atom.features.navigationdrawer

import android.view.View
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.ToolbarWithCloseBinding
import sylatro.ua.atom.features.base.BaseActivityFragment

/**
 * Binds the toolbar included as R.id.toolbar in the drawer's screens: close pops the screen, title is shown as is.
 */
internal fun BaseActivityFragment<*>.initToolbar(view: View, title: String?) =
    initToolbar(ToolbarWithCloseBinding.bind(view.findViewById(R.id.toolbar)).apply { this.title.text = title })
