/*
 * Shows the parking photo just taken and lets the user either retake it, by going back, or submit
 * it to end the ride. On a submit click, if an end location is mandatory, the screen needs both
 * location permission and a location reported by the view model's observer; otherwise it opens the
 * location-mandatory dialog. While the ride is ending, the button is disabled and a Lottie loader,
 * tinted in the label colour, replaces the text. Success notifies the map view model shared across
 * the drawer graph, and failure restores the button.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import coil.load
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.SubmitEndRidePhotoFragmentBinding
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.LoadingFragment
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class SubmitEndRidePhotoFragment :
Hilt_SubmitEndRidePhotoFragment() {

    override val contentLayoutId: Int = R.layout.submit_end_ride_photo_fragment
    override val viewModel: SubmitEndRidePhotoViewModel by viewModels()
    private val binding: SubmitEndRidePhotoFragmentBinding by viewBinding(
        SubmitEndRidePhotoFragmentBinding::bind
    )
    /**
     * This is scoped to the navigationDrawerFragment graph, so the map screens in that graph see
     * the same instance and its onRideEnded call.
     */
    private val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    /**
     * Hook handed to the base fragment, which decides when it runs.
     */
    override val doOnInit: () -> Unit = { initLifecycleObservers() }

    private fun initLifecycleObservers() {
        // locationObserver has to be registered for the location check on submit to have data.
        lifecycle.addObserver(viewModel.locationObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuideLines()

        initToolbar(binding.toolbar)
        initSubmitBtn()
        initRetake()
        initPhoto()
    }

    private fun initSystemBarsGuideLines() {
        setAsNavigationBarGuideline(binding.navigationBarGuideline)
    }

    private fun initRetake() {
        binding.retake.setOnClickListenerForOneClick { popBackStackAndCloseKeyboard() }
    }

    private fun initPhoto() {
        // Coil loads the image from the Uri received as a navigation argument.
        binding.photo.load(viewModel.args.photoUri)
    }

    private fun endRide() {
        // A local copy lets the lambdas below keep using this binding instance instead of reading
        // the delegate again.
        val binding = binding
        binding.submit.isEnabled = false
        // The label is blanked so the loader shows alone; on failure it gets back the same string
        // that setLocalization sets.
        binding.createAccountTextView.text = ""
        binding.lottie.playAnimation()
        binding.lottie.visibility = View.VISIBLE
        // The key path "**" matches every layer, so SRC_ATOP paints the whole animation in the
        // label's text colour.
        binding.lottie.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                binding.createAccountTextView.currentTextColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // The middle lambda tells the shared map view model that the ride ended, and the trailing
        // lambda undoes the loading state.
        viewModel.endRide(
            viewLifecycleOwner.lifecycleScope,
            { mapViewModel.onRideEnded() },
        ) {
            // Restores the submit button after the ride could not be ended
            binding.lottie.pauseAnimation()
            binding.lottie.visibility = View.GONE
            binding.createAccountTextView.text = GlobalData.getString("park.proof.submit")
            binding.submit.isEnabled = true
        }
    }

    private fun initSubmitBtn() {
        // This default elevation is dropped further down when the theme gives the button a
        // non-zero border width.
        binding.submit.elevation = resources.getDimension(R.dimen.size_4_dp)

        val typedHex = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, typedHex, true)
        binding.createAccountTextView.setTextColor(typedHex.data)

        val typedColor = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.colorPrimary, typedColor, true)
        binding.submit.setCardBackgroundColor(typedColor.data)

        binding.border.setBackgroundResource(R.drawable.active_button_border)

        val typedBorderWidth = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, typedBorderWidth, true)
        // Any non-zero border width from the theme makes the button flat, so only the border
        // outlines it.
        if (0F != typedBorderWidth.data.toFloat()) {
            binding.submit.elevation = 0F
        }

        binding.submit.setOnClickListener {
            if (GlobalData.settings.isUserEndLocationMandatory) {
                if (requireContext().isLocationPermissionGranted())
                    // Comparing with true treats a null availability the same as no location,
                    // which sends the user to the dialog.
                    if (viewModel.locationObserver.isLocationAvailable == true) {
                        endRide()
                    } else {
                        viewModel.navigateToEndRideLocationMandatoryDialog()
                    }
                else
                    viewModel.navigateToEndRideLocationMandatoryDialog()
            } else {
                endRide()
            }
        }
    }

    /**
     * Every visible label comes from GlobalData keys, including the submit text that endRide
     * blanks and restores.
     */
    override fun setLocalization() {
        binding.apply {
            toolbar.title.text = GlobalData.getString("park.proof.submit.photo")
            shouldSee.text = GlobalData.getString("park.proof.info.title")
            scooterParked.text = GlobalData.getString("park.proof.info.1")
            scooterLocked.text = GlobalData.getString("park.proof.info.2")
            createAccountTextView.text = GlobalData.getString("park.proof.submit")
            retakeLabel.text = GlobalData.getString("park.proof.retake")
        }
    }
}
