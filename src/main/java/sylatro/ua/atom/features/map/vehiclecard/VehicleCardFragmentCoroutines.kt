/*
 * Coroutine extensions on the vehicle card fragment: a polling loop that refreshes the ride time,
 * a helper that fires the start-ride button's click, and a collector that keeps the root layout
 * padded above the navigation bar.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.lifecycle.Lifecycle

import sylatro.ua.atom.extensions.dpToPx

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/**
 * Actively check current ride ID to update card.
 */
internal suspend fun VehicleCardFragment.checkActiveRideIdPeriodically() {
    // The loop runs until its coroutine is cancelled; delay is the suspension point where
    // cancellation is noticed.
    while (true) {
        // While the fragment is below STARTED or no ride is active, the loop skips the update but
        // keeps ticking.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            && mapViewModel.activeRideId != null
        ) {
            val selectedVehicle = mapViewModel.selectedVehicle
            if (selectedVehicle != null) {
                setRideTime(selectedVehicle)
            }
        }

        // This polls about ten times per second.
        delay(100L)
    }
}

private fun VehicleCardFragment.observeInsufficientFundOnEndRide() {
    // callOnClick runs the button's click listener directly, with no touch feedback.
    binding.startRide.callOnClick()
}

private suspend fun VehicleCardFragment.observeNavigationBarHeight() {
    // Bottom padding is 8 dp in pixels plus the emitted height; for example, at density 2 with a
    // height of 48 it is 16 + 48 = 64 px.
    viewModel.navigationBarHeight.collect { height ->
        binding.rootLayout.setPadding(0, 0, 0, requireContext().dpToPx(8f) + height)
    }
}
