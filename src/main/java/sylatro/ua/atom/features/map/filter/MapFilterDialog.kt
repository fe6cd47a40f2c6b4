/*
 * Shows a map filter dialog that reads and writes filter state held in MapViewModel, so choices
 * outlive the dialog. Checking a vehicle type adds it to or removes it from selectedVehicleTypes,
 * and the parking switch writes showParkingPoints. Three coroutines, each tied to the view
 * lifecycle, collect vehicle types, parking places and selected types. They toggle the visible
 * sections, the divider, the count badge and the choice between the close and clear-all buttons.
 * The dialog dismisses itself once the collected data leaves nothing to filter.
 */
package sylatro.ua.atom.features.map.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.MapFilterDialogBinding
import sylatro.ua.atom.extensions.getSecondaryColor
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.setOnClickListenerWithDelayForSecondClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFilterDialog : Hilt_MapFilterDialog() {

    override val contentLayoutId = R.layout.map_filter_dialog

    private val binding by viewBinding(MapFilterDialogBinding::bind)

    override val viewModel: MapFilterViewModel by viewModels()

    /**
     * Scoped to the navigationDrawerFragment graph rather than to this dialog, so its state is
     * shared with that graph's other screens and is still there after the dialog closes.
     */
    private val mapViewModel: MapViewModel by
        navGraphViewModels(R.id.navigationDrawerFragment) {
            defaultViewModelProviderFactory
        }

    /**
     * Assigned only in initVehicleTypes; the vehicle-type collector and the clear-all click read
     * it, so it must be created before either runs.
     */
    lateinit var vehicleTypeListAdapter: VehicleTypeListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle()
        // Must run before observeVehicleTypes and initClearAllButton so the adapter exists when
        // they use it.
        initVehicleTypes()
        initShowParking()
        initCloseButton()
        initClearAllButton()
        observeVehicleTypes()
        observeParkingPlaces()
        observeUserSelectedVehicleTypes()
    }

    private fun initTitle() {
        binding.title.text = GlobalData.getString("map.filter.title")
    }

    private fun initVehicleTypes() = with(binding.vehicleTypes) {
        // Example: with [CAR] selected, checking SCOOTER gives [CAR, SCOOTER], and then unchecking
        // CAR gives [SCOOTER].
        vehicleTypeListAdapter = VehicleTypeListAdapter { type, isSelected ->
            val currentTypes = mapViewModel.selectedVehicleTypes.value
            mapViewModel.selectedVehicleTypes.value =
                if (isSelected) {
                    currentTypes + type
                } else {
                    currentTypes - type
                }
        }
        // Seeds the adapter with the current selection so that reopening the dialog shows the
        // earlier choices checked.
        viewLifecycleOwner.lifecycleScope.launch {
            vehicleTypeListAdapter.setSelectedItems(mapViewModel.selectedVehicleTypes.value)
        }
        adapter = vehicleTypeListAdapter
    }

    private fun initShowParking() = with(binding) {
        showParkingLabel.text = GlobalData.getString("map.filter.parking.title")
        showParkingSwitch.apply {
            // Rows are matched in order: the first matches the checked state and the empty array
            // matches every other state, so the checked row must come first.
            val colorStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            thumbTintList = ColorStateList(
                colorStates, intArrayOf(
                    context.getSecondaryColor(),
                    context.resolveAttribute(R.attr.colorSurface)
                )
            )
            trackTintList = ColorStateList(
                colorStates, intArrayOf(
                    context.getSecondaryColor(150),
                    context.resolveAttribute(R.attr.colorOnSurface)
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The switch starts checked and visible only when parking points are enabled and there
            // are parking places; observeParkingPlaces can later change its visibility based on
            // places alone.
            val showParking =
                mapViewModel.showParkingPoints.value && mapViewModel.parkingPlaces.value.isNotEmpty()
            showParkingSwitch.isChecked = showParking
            showParkingSwitch.isVisible = showParking
        }
        showParkingSwitch.setOnCheckedChangeListener { _, isChecked ->
            mapViewModel.showParkingPoints.value = isChecked
        }
    }

    private fun initCloseButton() = with(binding.close) {
        setOnClickListenerForOneClick {
            popBackStackAndCloseKeyboard()
        }
    }

    private fun initClearAllButton() = with(binding.clearAll) {
        text = GlobalData.getString("map.filter.clear.text")
        // Both calls are needed because the adapter callback only pushes changes from the list to
        // the view model, never back.
        setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            mapViewModel.selectedVehicleTypes.value = emptyList()
            vehicleTypeListAdapter.setSelectedItems(emptyList())
        }
    }

    private fun observeVehicleTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.getVehicleTypes().collect { types ->
                vehicleTypeListAdapter.setItems(types)
                val hasMoreThanOneVehicleType = types.size > 1
                // Example: types [CAR] with no parking places dismisses; types [CAR] with parking
                // places hides the list but keeps the parking row.
                if (!hasMoreThanOneVehicleType && mapViewModel.parkingPlaces.value.isEmpty()) {
                    dismiss()
                } else {
                    binding.vehicleTypes.isVisible = hasMoreThanOneVehicleType
                    updateShowParkingDividerVisibility()
                }
            }
        }
    }

    private fun observeParkingPlaces() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.parkingPlaces.collect { places ->
                val hasParkingPlaces = places.isNotEmpty()
                // This dismiss check uses the vehicles list, not the vehicle type count that
                // observeVehicleTypes uses.
                if (!hasParkingPlaces && mapViewModel.vehicles.value.isEmpty()) {
                    dismiss()
                } else {
                    binding.showParkingLabel.isVisible = hasParkingPlaces
                    binding.showParkingSwitch.isVisible = hasParkingPlaces
                    updateShowParkingDividerVisibility()
                }
            }
        }
    }

    /**
     * The divider separates the two sections, so it shows only when both do: parking places exist
     * and there are at least two vehicle types. Both collectors call this after changing section
     * visibility.
     */
    private suspend fun updateShowParkingDividerVisibility() {
        val divider = binding.showParkingDivider
        if (mapViewModel.parkingPlaces.value.isEmpty()) {
            divider.isVisible = false
        } else if (mapViewModel.getVehicleTypes().value.size <= 1) {
            divider.isVisible = false
        } else {
            divider.isVisible = true
        }
    }

    private fun observeUserSelectedVehicleTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.selectedVehicleTypes.collect { types ->
                val existingVehicleTypes =
                    mapViewModel.vehicles.value.map { it.type }
                // Count only the selected types that some vehicle actually has
                val selectedTypes = types.filter { it in existingVehicleTypes }
                // Example: selected [CAR, BIKE] with vehicles of type CAR only shows a badge count
                // of 1.
                val hasSelectedState = selectedTypes.isNotEmpty()
                binding.selectedFilterCountBg.isVisible = hasSelectedState
                binding.selectedFilterCount.isVisible = hasSelectedState
                binding.selectedFilterCount.text = selectedTypes.size.toString()
                // While anything counts as selected, clear-all takes the place of the close
                // button.
                binding.close.isGone = hasSelectedState
                binding.clearAll.isVisible = hasSelectedState
            }
        }
    }

}
