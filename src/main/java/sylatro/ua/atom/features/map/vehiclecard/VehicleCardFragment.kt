/*
 * Shows a bottom card for the vehicle selected on the map and drives the start, end, pause,
 * continue, reserve and support actions from it. show() reads the shared MapViewModel: with no
 * activeRideId it draws the pre-ride look (photo, price, themed start button, reserve or support
 * card); otherwise it draws the in-ride look (timer, red end button, locker code, pause button).
 * The card slides in and out on translationY, and the view returned by getFilterButton is moved so
 * it sits just above the card. Taps go to MapViewModel or VehicleCardViewModel together with small
 * callback objects built around this fragment. Results from other screens come back through the
 * current back stack entry's SavedStateHandle and are removed once handled.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import coil.Coil
import coil.request.ImageRequest

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.CardLayout
import sylatro.ua.atom.data.vehicle.FuelType
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.databinding.MapVehicleCardFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.dpToPxF
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.extensions.observeEventInBackStackEntry
import sylatro.ua.atom.extensions.setTint
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseActivityFragment
import sylatro.ua.atom.features.map.AlertDialogItem
import sylatro.ua.atom.features.map.CheckUserStatusAction
import sylatro.ua.atom.features.map.MapFragment
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel
import sylatro.ua.atom.features.scanqrcode.QrCodeFragment
import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point for the vehicle card. The binding, the two shared view models, show, hide,
 * setRideTime and showPauseButtonProgressIndicator are internal, and the callback objects passed
 * to the view models are built with this fragment.
 */
@AndroidEntryPoint
class VehicleCardFragment : Hilt_VehicleCardFragment() {

    /**
     * Bound from the fragment's view, so it can be used only between onViewCreated and the
     * destruction of the view.
     */
    internal val binding by viewBinding(MapVehicleCardFragmentBinding::bind)

    override val contentLayoutId = R.layout.map_vehicle_card_fragment

    /**
     * Scoped to this fragment; it runs the pause, continue, reserve and reserve-dialog requests.
     */
    override val viewModel: VehicleCardViewModel by viewModels()

    /**
     * Shared by every screen on the navigationDrawerFragment graph, so selectedVehicle and
     * activeRideId here are the same values the map sees. Almost every branch in show() and the
     * click handlers depends on them.
     */
    internal val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }

    /**
     * The owner comes from NavigationDrawerOwnerProvider rather than this fragment. Verification
     * checks, support navigation and the navigation bar height all come from that instance.
     */
    internal val navigationDrawerViewModel: NavigationDrawerViewModel by viewModels(
        ownerProducer = NavigationDrawerOwnerProvider(this)
    )

    /**
     * Must be assigned before show() or hide() touches the filter button; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getFilterButton: () -> View

    /**
     * Click listeners are wired first, then initVehicleCard renders any vehicle already selected,
     * and only then are the result observers attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initStartRideButton()

        initVehicleSupport()

        initReserveVehicle()

        initAdditionalInfo()

        initPauseRideButton()

        initVehicleCard()

        observeSelectedVehicle()

        observeReserveVehicleOnOk()
        observeQrCode()

        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { checkActiveRideIdPeriodically() }

        // Listens on the drawer graph's back stack entry and opens the wallet top-up dialog.
        observeInsufficientFundOnEndRide()

        observeNavigationBarHeight()
    }

    private fun initStartRideButton() = binding.startRide.setOnClickListener {
        // A visible spinner means a status request is already running, so repeated taps are
        // ignored. Unverified users are told why they can't ride yet.
        if (binding.lottie.visibility == View.VISIBLE) return@setOnClickListener
        if (!navigationDrawerViewModel.isUserVerified()) return@setOnClickListener checkUserStatus()

        // The title is captured before the spinner hides it and is handed, with the binding, to
        // StartRideButtonTitleUpdate.
        val buttonTitle = binding.buttonTitle.text

        binding.buttonTitle.visibility = View.GONE
        binding.buttonSubtitle.visibility = View.GONE

        // The key path "**" matches every layer of the animation, so the whole spinner is tinted
        // with the title's text colour. That colour is white during a ride and the theme colour
        // otherwise.
        binding.lottie.playAnimation()
        binding.lottie.visibility = View.VISIBLE
        binding.lottie.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(binding.buttonTitle.currentTextColor, PorterDuff.Mode.SRC_ATOP) }

        // The status reply decides what follows: with no active ride it starts one, otherwise it
        // ends it. The wallet opens when the reply asks for it.
        mapViewModel.getVehicleStatus(
            viewLifecycleOwner.lifecycleScope,
            WalletClickHandler(this),
            StartRideButtonTitleUpdate(binding, buttonTitle)
        )
    }

    /**
     * When the vehicle has reservation minutes and no ride is running, this tap opens the reserve
     * dialog; otherwise it opens support for the selected vehicle. A null reservationMinutes
     * counts as 0, which leads to support.
     */
    private fun initVehicleSupport() = binding.supportText.setOnClickListener {
        if ((mapViewModel.selectedVehicle?.reservationMinutes ?: 0)
            > 0 && mapViewModel.activeRideId == null
        ) {
            showReserveVehicleDialog()
        } else {
            navigationDrawerViewModel.navigateToContactSupportFragment(mapViewModel.selectedVehicle)
        }
    }

    private fun initReserveVehicle() = binding.reserveScooter.setOnClickListener {
        showReserveVehicleDialog()
    }

    /**
     * An unverified user is shown the status explanation instead of the dialog, so the dialog
     * request runs only for verified users.
     */
    private fun showReserveVehicleDialog() {
        if (!navigationDrawerViewModel.isUserVerified()) return checkUserStatus()
        viewModel.showReserveVehicleDialog(
            navigationDrawerViewModel.isUserVerified(),
            mapViewModel
        )
    }

    /**
     * The card sits on the map, whose action tells an unverified rider what the verification waits for.
     */
    private fun checkUserStatus() =
        CheckUserStatusAction(navigationDrawerViewModel.userRepository.getUser(), requireParentFragment() as MapFragment)()

    /**
     * Before a ride this view is the support link. During a ride show() fills it with the locker
     * code, and a tap shows the unlock code only if the vehicle has a non-empty manualLockerCode.
     */
    private fun initAdditionalInfo() = binding.additionalInfo.setOnClickListener {
        if (mapViewModel.activeRideId == null) {
            navigationDrawerViewModel.navigateToContactSupportFragment(mapViewModel.selectedVehicle)
        } else {
            val manualLockerCode = mapViewModel.selectedVehicle?.manualLockerCode
            if (!manualLockerCode.isNullOrEmpty()) mapViewModel.showUnlockCode(manualLockerCode)
        }
    }

    /**
     * The vehicle's isPaused flag decides the toggle. A null vehicle counts as not paused, so
     * pauseRide is called with a null id.
     */
    private fun initPauseRideButton() = binding.pauseRideButtonBg.setOnClickListener {
        if (mapViewModel.selectedVehicle?.isPaused == true) {
            continueRide()
        } else {
            pauseRide()
        }
    }

    /**
     * The id is null when no vehicle is selected and is passed on as it is.
     */
    private fun pauseRide() {
        // Marking the vehicle paused makes show() apply the paused look.
        viewModel.pauseRide(
            viewLifecycleOwner.lifecycleScope,
            mapViewModel.selectedVehicle?.id,
            ShowPauseProgress(this),
            ResetPauseButtons(this),
            SetVehicleAsPaused(this)
        )
    }

    /**
     * Title and subtitle become INVISIBLE rather than GONE, so the button keeps its size while the
     * spinner plays. The spinner is tinted with the title colour, the same way the start-ride
     * spinner is.
     */
    internal fun showPauseButtonProgressIndicator() {
        binding.pauseButtonTitle.visibility = View.INVISIBLE
        binding.pauseButtonSubtitle.visibility = View.INVISIBLE

        binding.pauseButtonLottie.playAnimation()
        binding.pauseButtonLottie.visibility = View.VISIBLE
        binding.pauseButtonLottie.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                binding.pauseButtonTitle.currentTextColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    private fun continueRide() {
        // Marking the vehicle riding makes show() restore the running look.
        viewModel.continueRide(
            viewLifecycleOwner.lifecycleScope,
            mapViewModel.selectedVehicle?.id,
            ContinueRideShowPauseProgress(this),
            ContinueRideUpdatePauseButton(this),
            ContinueRideSetSelectedVehicleRiding(this)
        )
    }

    /**
     * Rebuilds the card without animation when the view is recreated while a vehicle is still
     * selected.
     */
    private fun initVehicleCard() {
        mapViewModel.selectedVehicle?.let { show(it, false) }
    }

    /**
     * The spinner is hidden only when the whole button is hidden. Showing the button leaves the
     * spinner's visibility unchanged.
     */
    private fun setPauseRideButtonVisibility(isVisible: Boolean) {
        binding.pauseRideButtonBg.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.pauseButtonTitle.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (!isVisible) binding.pauseButtonLottie.visibility = View.GONE

        binding.pauseButtonSubtitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Any value stored under this key triggers a reservation; the Boolean itself is never read.
     * The key is removed afterwards, so a later observation of the entry does not replay it and
     * reserve again.
     */
    private fun observeReserveVehicleOnOk() {
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle
                .getLiveData<Boolean>("KEY_RESERVE_VEHICLE_ON_OK")
                .observe(viewLifecycleOwner) {
                    viewModel.reserveVehicle(
                        viewLifecycleOwner.lifecycleScope,
                        mapViewModel,
                        ReserveScooterLottieStart(this),
                        ReserveScooterRestore(this),
                        WalletClickHandler(this),
                        ReserveScooterLottieStop(this)
                    )

                    savedStateHandle.remove<Boolean>("KEY_RESERVE_VEHICLE_ON_OK")
                }
        }
    }

    /**
     * A code scanned or typed on the QR screen comes back on this entry; its vehicle's status decides what
     * follows, as for the start-ride button.
     */
    private fun observeQrCode() {
        // The key is removed before the request starts. The empty lambda stands in for the title
        // update, since no button spinner was started for a scanned code.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<String>(QrCodeFragment.KEY_QR_CODE).observe(viewLifecycleOwner) { qrCode ->
                savedStateHandle.remove<String>(QrCodeFragment.KEY_QR_CODE)
                mapViewModel.getVehicleStatus(viewLifecycleOwner.lifecycleScope, WalletClickHandler(this), {}, qrCode)
            }
        }
    }

    /**
     * Slides the card down by 290 dp (converted to pixels) and fades the photo out. The filter
     * button goes back to translation 0. With animation, the card takes 300 ms and the other two
     * take 250 ms, all starting together; without it, the end values are set at once.
     */
    internal fun hide(animate: Boolean = true) {
        val root = binding.root
        val y = requireContext().dpToPxF(290F)
        if (animate) {
            val set = AnimatorSet()
            val cardSlide = ObjectAnimator.ofFloat(root, "translationY", y)
            cardSlide.duration = 300

            val imageFade = ObjectAnimator.ofFloat(binding.image, "alpha", 0F)
            imageFade.duration = 250

            val filterButtonSlide = ObjectAnimator.ofFloat(getFilterButton(), "translationY", 0F)
            filterButtonSlide.duration = 250

            set.playTogether(cardSlide, imageFade, filterButtonSlide)
            set.start()
        } else {
            root.translationY = y
            binding.image.alpha = 0F
            getFilterButton().translationY = 0F
        }
    }

    /**
     * Repaints the whole card from the vehicle and the ride state. It then always refreshes the
     * name, state, battery icon and ride info, and finally slides the card up.
     */
    internal fun show(selectedVehicle: Vehicle, animate: Boolean = true) {
        if (mapViewModel.activeRideId == null) {
            binding.buttonTitle.text = GlobalData.getString("start.ride")
        } else {
            binding.buttonTitle.text = GlobalData.getString("end.ride")
        }

        // With reservation minutes, the support text gives way to the reserve button. Remaining
        // reservation time of exactly 0 gives a white icon on a dark card, and any other value
        // gives a light-grey icon on a pale card. The ride branch below overwrites these views
        // again.
        if ((selectedVehicle.reservationMinutes ?: 0) > 0) {
            if (mapViewModel.millisUntilVehicleReservationExpires() == 0L) {
                binding.reserveScooter.setTint(R.color.white)
                binding.scooterSupport.setCardBackgroundColor(Color.parseColor("#353535"))
            } else {
                binding.reserveScooter.setTint(R.color.grayLight2)
                binding.scooterSupport.setCardBackgroundColor(Color.parseColor("#E7E9EE"))
            }
            binding.supportText.visibility = View.GONE
            binding.reserveScooter.visibility = View.VISIBLE

            binding.additionalInfo.visibility = View.VISIBLE
            binding.additionalInfo.text = GlobalData.getString("support.title")
        } else {
            binding.scooterSupport.setCardBackgroundColor(Color.parseColor("#89d3d7e0"))
            binding.supportText.visibility = View.VISIBLE
            binding.reserveScooter.visibility = View.GONE

            binding.additionalInfo.visibility = View.GONE
        }

        // Pre-ride look: photo shown, timer hidden, and button text colour, button fill and border
        // taken from theme attributes, resolving references.
        if (mapViewModel.activeRideId == null) {
            loadImage(selectedVehicle.imageUrl)
            setRideTimeVisibility(false)
            val buttonTextColor = TypedValue()
            requireActivity().theme.resolveAttribute(
                R.attr.active_button_hex_text_color,
                buttonTextColor,
                true
            )
            binding.buttonTitle.setTextColor(buttonTextColor.data)
            binding.buttonSubtitle.setTextColor(buttonTextColor.data)
            // The price line appears only when priceInfo is non-empty. A null priceInfo also
            // clears the old text.
            binding.buttonSubtitle.visibility =
                if (selectedVehicle.priceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.buttonSubtitle.text = selectedVehicle.priceInfo ?: ""
            val primaryColor = TypedValue()
            requireActivity().theme.resolveAttribute(R.attr.colorPrimary, primaryColor, true)
            binding.startRide.setCardBackgroundColor(primaryColor.data)
            binding.startRideBorder.setBackgroundResource(R.drawable.active_button_border)
            val borderWidth = TypedValue()
            requireActivity().theme.resolveAttribute(
                R.attr.active_button_hex_border_width,
                borderWidth,
                true
            )
            // When the theme's border width resolves to a non-zero raw value, the shadow is
            // dropped so the border stands alone. On zero, the elevation is left as it was, for
            // example the 4 dp set by the ride branch.
            if (0.0f != borderWidth.data.toFloat()) binding.startRide.elevation = 0F

            // With no ride there is nothing to pause, so the pause button is hidden and the
            // support card takes its place.
            setPauseRideButtonVisibility(false)

            binding.scooterSupport.visibility = View.VISIBLE
        } else {
            // In-ride look: the photo is hidden and the timer shown. "SCOOTER" gets a small grey
            // label above a large 20 dp dark time, while other types get a dark 14 dp label and a
            // grey 14 dp time.
            binding.image.visibility = View.GONE
            setRideTimeVisibility(true)
            binding.rideInfo.apply {
                setTextColor(Color.parseColor("#A7A7A7"))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.dpToPxF(12.0f)
                )
            }
            if ("SCOOTER" == selectedVehicle.type) {
                binding.rideTimeLabel.apply {
                    setTextColor(Color.parseColor("#7E8494"))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.dpToPxF(12.0f)
                    )
                }
                binding.rideTime.apply {
                    setTextColor(Color.parseColor("#242833"))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.dpToPxF(20.0f)
                    )
                }
            } else {
                binding.rideTimeLabel.apply {
                    setTextColor(Color.parseColor("#242833"))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.dpToPxF(14.0f)
                    )
                }
                binding.rideTime.apply {
                    setTextColor(Color.parseColor("#7E8494"))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.dpToPxF(14.0f)
                    )
                }
            }
            // The timer text is computed once here, for the current moment.
            setRideTime(selectedVehicle)
            binding.buttonTitle.text = GlobalData.getString("end.ride")
            binding.buttonTitle.setTextColor(Color.WHITE)
            binding.buttonSubtitle.setTextColor(Color.WHITE)
            // The end button is red with a 4 dp shadow. Background resource 0 removes the active
            // border set by the pre-ride branch.
            binding.startRide.setCardBackgroundColor(Color.parseColor("#FB4747"))
            binding.startRide.elevation = resources.getDimension(R.dimen.size_4_dp)
            binding.startRideBorder.setBackgroundResource(0)
            // During a ride the subtitle shows parkInfo instead of the price, and it is hidden
            // when parkInfo is empty.
            if (selectedVehicle.parkInfo.isNullOrEmpty()) {
                binding.buttonSubtitle.visibility = View.GONE
            } else {
                binding.buttonSubtitle.text = selectedVehicle.parkInfo
                binding.buttonSubtitle.visibility = View.VISIBLE
            }

            // This overrides the reservation block above: during a ride the support text is always
            // shown and the reserve button hidden.
            binding.scooterSupport.setCardBackgroundColor(Color.parseColor("#89d3d7e0"))
            binding.supportText.visibility = View.VISIBLE
            binding.reserveScooter.visibility = View.GONE

            // The localized template is formatted with the locker code. A tap on this view then
            // shows the unlock code (see initAdditionalInfo).
            if (!selectedVehicle.manualLockerCode.isNullOrEmpty()) {
                binding.additionalInfo.text = GlobalData.getString("locker.code.info").formatSafely(
                    selectedVehicle.manualLockerCode
                )
                binding.additionalInfo.visibility = View.VISIBLE
            } else {
                binding.additionalInfo.visibility = View.GONE
            }

            // When pausing is allowed, the pause button takes the place of the support card.
            // Paused gives unlock texts in white on grey; running gives pause texts with pauseInfo
            // in grey on a pale background.
            if (selectedVehicle.allowPause) {
                setPauseRideButtonVisibility(true)

                binding.scooterSupport.visibility = View.GONE

                if (selectedVehicle.isPaused) {
                    binding.pauseButtonTitle.text =
                        GlobalData.getString("button.pause.unlock.title")
                    binding.pauseButtonSubtitle.text =
                        GlobalData.getString("button.pause.unlock.subtitle")

                    // The visibility is checked again because setPauseRideButtonVisibility(true)
                    // has just shown the subtitle without looking at its text.
                    binding.pauseButtonSubtitle.text.toString().let {
                        if (it.isNullOrEmpty()) binding.pauseButtonSubtitle.visibility = View.GONE
                        else binding.pauseButtonSubtitle.visibility = View.VISIBLE
                    }

                    binding.pauseButtonTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.pauseButtonSubtitle.setTextColor(Color.parseColor("#FFFFFF"))

                    binding.pauseRideButtonBg.setBackgroundColor(Color.parseColor("#BDBDBD"))
                } else {
                    binding.pauseButtonTitle.text = GlobalData.getString("button.pause.ride.title")
                    binding.pauseButtonSubtitle.text = selectedVehicle.pauseInfo

                    binding.pauseButtonSubtitle.text.toString().let {
                        if (it.isNullOrEmpty()) binding.pauseButtonSubtitle.visibility = View.GONE
                        else binding.pauseButtonSubtitle.visibility = View.VISIBLE
                    }

                    binding.pauseButtonTitle.setTextColor(Color.parseColor("#7E8494"))
                    binding.pauseButtonSubtitle.setTextColor(Color.parseColor("#7E8494"))

                    binding.pauseRideButtonBg.setBackgroundColor(Color.parseColor("#80D3D7E0"))
                }
            } else {
                setPauseRideButtonVisibility(false)

                binding.scooterSupport.visibility = View.VISIBLE
            }
        }

        // These run for both looks and only depend on the vehicle's fields.
        setVehicleName(selectedVehicle)
        setState(selectedVehicle)
        setBatteryIcon(selectedVehicle)
        setRideInfo(selectedVehicle.rideInfo)

        // The card slides to 0 over 300 ms while the photo fades in linearly over 200 ms after a
        // 100 ms delay.
        if (animate) {
            val set = AnimatorSet()
            val cardSlide = ObjectAnimator.ofFloat(binding.root, "translationY", 0F)
            cardSlide.duration = 300

            val imageFade = ObjectAnimator.ofFloat(binding.image, "alpha", 1F)
            imageFade.duration = 200
            imageFade.startDelay = 100
            imageFade.interpolator = LinearInterpolator()

            set.playTogether(cardSlide, imageFade)
            set.start()

            // The filter button follows the card once its height is known
            binding.root.apply {
                // The card's height is only meaningful after layout. Until then the filter
                // button's move is left to a layout-change listener.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val filterButtonSlide = ObjectAnimator.ofFloat(
                        getFilterButton(), "translationY", -binding.card.height.toFloat()
                    )
                    filterButtonSlide.duration = 250
                    filterButtonSlide.start()
                } else {
                    addOnLayoutChangeListener(CardLayoutFilterButtonAnimator(this@VehicleCardFragment, binding))
                }
            }
        } else {
            // The end state is set at once. The filter button is only moved when the card's own
            // translationY is 0, or later through a layout listener if the root has not been laid
            // out.
            binding.root.translationY = 0F
            binding.image.alpha = 1F

            binding.root.apply {
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    if (binding.card.translationY == 0F) {
                        getFilterButton().translationY = -binding.card.height.toFloat()
                    }
                } else {
                    addOnLayoutChangeListener(CardLayoutFilterButtonReset(binding, this@VehicleCardFragment))
                }
            }
        }
    }

    /**
     * A vehicle without fuel uses the centred name and makes the regular one INVISIBLE, so its
     * space is kept. Otherwise the centred name is GONE.
     */
    private fun setVehicleName(vehicle: Vehicle) {
        if (vehicle.fuelType == FuelType.NONE) {
            binding.nameCentered.setVehicleName(vehicle)
            binding.name.visibility = View.INVISIBLE
        } else {
            binding.name.setVehicleName(vehicle)
            binding.nameCentered.visibility = View.GONE
        }
    }

    /**
     * A null name shows as empty text. The extended layout uses a dark 14 dp name; the other
     * layouts use a grey 12 dp name.
     */
    private fun TextView.setVehicleName(vehicle: Vehicle) {
        visibility = View.VISIBLE
        text = vehicle.name.orEmpty()
        if (vehicle.cardLayout == CardLayout.EXTENDED) {
            setTextColor(Color.parseColor("#242833"))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.dpToPxF(14.0f)
            )
        } else {
            setTextColor(Color.parseColor("#7E8494"))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.dpToPxF(12.0f)
            )
        }
    }

    /**
     * In the extended layout both parts are joined with null parts shown empty: batteryInfo null
     * and nr "123" give " • 123". In other layouts a vehicle without fuel keeps the line
     * INVISIBLE, so its space is kept, and otherwise shows batteryInfo at 19 dp.
     */
    private fun setState(vehicle: Vehicle) {
        with(binding.state) {
            visibility = View.VISIBLE
            val marginStart: Int
            if (vehicle.cardLayout == CardLayout.EXTENDED) {
                text = "${vehicle.batteryInfo.orEmpty()} • ${vehicle.nr.orEmpty()}"
                setTextColor(Color.parseColor("#7E8494"))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.dpToPxF(12.0f)
                )
                marginStart = context.dpToPx(5f)
            } else {
                if (vehicle.fuelType == FuelType.NONE) {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.dpToPxF(12.0f)
                    )
                    visibility = View.INVISIBLE
                } else {
                    text = vehicle.batteryInfo
                    setTextColor(Color.parseColor("#242833"))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.dpToPxF(19.0f)
                    )
                }
                marginStart = context.dpToPx(10f)
            }
            // The cast requires a ConstraintLayout parent. Assigning layoutParams back makes the
            // new start margin take effect (5 dp extended, 10 dp otherwise).
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = marginStart
            layoutParams = params
        }
    }

    /**
     * Clears any tint first, because the non-extended gasoline branch tints this reused view and
     * the next vehicle may need an untinted icon.
     */
    private fun setBatteryIcon(vehicle: Vehicle) {
        val height: Int
        val minimumWidth: Int
        with(binding.icon) {
            visibility = View.VISIBLE
            ImageViewCompat.setImageTintList(this, null)
            if (vehicle.cardLayout == CardLayout.EXTENDED) {
                height = context.dpToPx(10f)
                minimumWidth = context.dpToPx(14f)
                when (vehicle.fuelType) {
                    FuelType.ELECTRIC -> {
                        // batteryMode "FULL" and "LOW" get their own icons; any other value, null
                        // included, gets the middle icon.
                        setImageResource(
                            when (vehicle.batteryMode) {
                                "FULL" -> R.drawable.ic_battery_full
                                "LOW" -> R.drawable.ic_battery_low
                                else -> R.drawable.ic_battery_mid
                            }
                        )
                    }
                    FuelType.GASOLINE -> {
                        setImageResource(R.drawable.ic_vehicle_battery_icon)
                    }
                    // The icon is hidden, but the size below is still applied, so it is ready for
                    // the next vehicle.
                    FuelType.NONE -> {
                        visibility = View.GONE
                    }
                }
            } else {
                height = context.dpToPx(14f)
                minimumWidth = context.dpToPx(16f)
                when (vehicle.fuelType) {
                    FuelType.ELECTRIC -> {
                        setImageResource(
                            when (vehicle.batteryMode) {
                                "FULL" -> R.drawable.ic_battery_active_full
                                "LOW" -> R.drawable.ic_battery_active_low
                                else -> R.drawable.ic_battery_active_mid
                            }
                        )
                    }
                    FuelType.GASOLINE -> {
                        setImageResource(R.drawable.ic_vehicle_battery_icon)
                        setTint(R.color.grayDarkBlue)
                    }
                    FuelType.NONE -> {
                        visibility = View.GONE
                    }
                }
            }
            // The extended layout uses a 10 dp high, 14 dp minimum-width icon; other layouts use
            // 14 dp by 16 dp.
            val params = layoutParams
            params.height = height
            layoutParams = params
            this.minimumWidth = minimumWidth
        }
    }

    /**
     * Hidden when null or empty, so no stale text from the previous vehicle stays visible.
     */
    private fun setRideInfo(rideInfo: String?) {
        binding.rideInfo.apply {
            if (rideInfo.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = rideInfo
            }
        }
    }

    /**
     * A missing URL falls back to the bundled drawable. Otherwise Coil's shared loader fetches the
     * image asynchronously and sets it on this view when it arrives.
     */
    private fun loadImage(imageUrl: String?) {
        with(binding.image) {
            visibility = View.VISIBLE

            if (imageUrl.isNullOrEmpty()) {
                setImageResource(R.drawable.skooter)
            } else {
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }

    private fun setRideTimeVisibility(isVisible: Boolean) {
        binding.rideTimeLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.rideTime.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Elapsed time is now minus createdTimestamp plus rideSeconds converted to milliseconds. For
     * example, 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, shown as "01:02:05".
     * With 90,000 ms the hours are 0, so only "01:30" is shown.
     */
    internal fun setRideTime(vehicle: Vehicle) {
        val time =
            System.currentTimeMillis() - vehicle.createdTimestamp + vehicle.rideSeconds * 1000

        val hours = TimeUnit.MILLISECONDS.toHours(time)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60

        val hoursToString = hours.toString()
        val minutesToString = minutes.toString()
        val secondsToString = seconds.toString()

        // Each unit is split into two digits, padded with a leading zero
        val hours1 = if (hoursToString.length == 1) "0" else hoursToString.substring(0, 1)
        val hours2 =
            if (hoursToString.length == 1) hoursToString.substring(0, 1)
            else hoursToString.substring(1, 2)

        val minutes1 = if (minutesToString.length == 1) "0" else minutesToString.substring(0, 1)
        val minutes2 =
            if (minutesToString.length == 1) minutesToString.substring(0, 1)
            else minutesToString.substring(1, 2)

        val seconds1 = if (secondsToString.length == 1) "0" else secondsToString.substring(0, 1)
        val seconds2 =
            if (secondsToString.length == 1) secondsToString.substring(0, 1)
            else secondsToString.substring(1, 2)

        // The hours part is left out only when both hour digits are "0", that is when fewer than
        // 60 minutes have passed.
        binding.rideTime.text =
            if (hours1 == "0" && hours2 == "0") "$minutes1$minutes2:$seconds1$seconds2"
            else "$hours1$hours2:$minutes1$minutes2:$seconds1$seconds2"
    }

    /**
     * The event is read from the navigationDrawerFragment back stack entry rather than the current
     * one, and opens the top-up dialog for the insufficient-funds-on-end-ride case.
     */
    private fun observeInsufficientFundOnEndRide() = observeEventInBackStackEntry(
        R.id.navigationDrawerFragment,
        "KEY_INSUFFICIENT_FUNDS_ON_END_RIDE"
    ) {
        mapViewModel.showWalletBalanceTopUpDialog(AlertDialogItem.InsufficientFundsOnEndRide)
    }

    /**
     * A height of -1 is skipped. Any other value becomes bottom padding on the three bottom views,
     * so they clear the system navigation bar. Collection stops with the view's lifecycle scope.
     */
    private fun observeNavigationBarHeight() {
        viewLifecycleOwner.lifecycleScope.launch {
            navigationDrawerViewModel.navigationBarHeight.collect { height ->
                if (height != -1) {
                    binding.pauseRideButtonBg.updatePadding(bottom = height)
                    binding.supportText.updatePadding(bottom = height)
                    binding.reserveScooter.updatePadding(bottom = height)
                }
            }
        }
    }

    /**
     * Only the ride-time label and the main button title are set here. The ride state decides
     * between the start and end text, and show() sets the other texts.
     */
    override fun setLocalization() {
        binding.rideTimeLabel.text = GlobalData.getString("ride.time")
        binding.buttonTitle.text =
            if (mapViewModel.activeRideId == null) GlobalData.getString("start.ride")
            else GlobalData.getString("end.ride")
    }

    /**
     * Left empty, so this fragment leaves the system bar colours unchanged.
     */
    override fun setSystemBarsColors() {}
}
