/*
 * Ties the loader view's visibility to SplashViewModel.isLoading, then starts the view model's
 * loading.
 */
package sylatro.ua.atom.features.splash

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sylatro.ua.atom.R

/**
 * Shows the loader while the splash view model loads the language, localization, settings and user.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    override val contentLayoutId: Int = R.layout.splash_fragment
    override val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loading = view.findViewById<View>(R.id.loading)
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { loading.isVisible = it }
        }
        // Runs on every view creation, so returning here with a new view starts loading again.
        viewModel.startLoading()
    }
}
