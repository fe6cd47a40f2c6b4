package sylatro.ua.atom.features.wallet

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeError
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.BillingAddressFields
import com.stripe.android.view.PaymentMethodsActivityStarter

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import sylatro.ua.atom.R
import sylatro.ua.atom.data.payment.PaymentProvider
import sylatro.ua.atom.data.payment.TopUp
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.databinding.WalletFragmentBinding
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.extensions.getSecondaryColor
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.payment.WebViewPaymentFragment
import sylatro.ua.atom.helper.GlobalData

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt injects this screen; viewModel, contentLayoutId and setLocalization override members of the
 * base class, which is assumed to inflate the layout and call setLocalization.
 */
@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {

    /**
     * Fragment-result keys: when args.isNeedCloseAfter is set, onViewCreated listens on
     * WEB_VIEW_REQUEST_KEY and leaves the wallet if the bundle's WEB_VIEW_SUCCESS_BUNDLE_KEY
     * boolean is true.
     */
    companion object {
        const val WEB_VIEW_REQUEST_KEY = "WEB_VIEW_REQUEST_KEY"
        const val WEB_VIEW_SUCCESS_BUNDLE_KEY = "WEB_VIEW_SUCCESS_BUNDLE_KEY"
    }

    /**
     * Fragment-scoped view model; it holds the navigation args, the card flags, currentTopUp, the
     * cached user and the flows this fragment collects.
     */
    override val viewModel: WalletViewModel by viewModels()

    /**
     * Created only in initPaymentSession when the provider is Stripe; with other providers it
     * stays null, so the stripe?. calls in paymentSuccess and startPayment do nothing.
     */
    var stripe: Stripe? = null
    private val binding by viewBinding(WalletFragmentBinding::bind)

    /**
     * Set by the debt button; getUser's success handler reads it to show the payment-success
     * dialog instead of the card-added dialog, then clears it.
     */
    private var isDebtFlow = false
    /**
     * Makes args.requiredAmount drive only the first addBalance call; it lives on the fragment
     * instance, so a view recreated on the same instance does not start the automatic payment
     * again.
     */
    private var requiredAmountFlowStarted = false

    /**
     * Resets every plan item in plansLayout to the unselected look (checker hidden, grey texts,
     * white fill, light stroke) so that the click handler in initTopUpPlans can then highlight
     * just one plan.
     */
    private fun defaultPlansState() {
        for (i in 0..binding.plansLayout.childCount) {
            val view = binding.plansLayout.getChildAt(i)
            view?.findViewById<ImageView>(R.id.checker)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.price)?.setTextColor(Color.parseColor("#7E8494"))
            view?.findViewById<TextView>(R.id.description)?.setTextColor(Color.parseColor("#7E8494"))
            view?.findViewById<ImageView>(R.id.background)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            view?.findViewById<ShapeableImageView>(R.id.background)?.strokeColor =
                ColorStateList.valueOf(Color.parseColor("#D3D7E0"))
        }
    }

    /**
     * When the add-card dialog reports a close, a wallet opened only to add a card
     * (args.isNeedAddCard) is left; removing the key afterwards keeps the LiveData from delivering
     * the same value again to a later observer.
     */
    private fun observeAddCardDialogOnClose() {
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>("KEY_ADD_CARD_ON_CLOSE")
                .observe(viewLifecycleOwner) {
                    if (viewModel.args.isNeedAddCard) {
                        popBackStackAndCloseKeyboard()
                    }
                    remove<Boolean>("KEY_ADD_CARD_ON_CLOSE")
                }
        }
    }

    /**
     * On the add-card dialog's submit, Stripe opens the card picker (handled later in
     * onActivityResult); other providers show loading and call requestPayment with amount 0, the
     * same call the add/edit card button makes.
     */
    private fun observeAddCardDialogOnSubmit() {
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>("KEY_ADD_CARD_ON_SUBMIT")
                .observe(viewLifecycleOwner) {
                    if (GlobalData.settings.paymentProvider.isStripe) {
                        PaymentMethodsActivityStarter(this@WalletFragment).startForResult(
                            PaymentMethodsActivityStarter.Args.Builder()
                                .setBillingAddressFields(BillingAddressFields.None)
                                .build()
                        )
                    } else {
                        showLoading()
                        requestPayment(0)
                    }
                    remove<Boolean>("KEY_ADD_CARD_ON_SUBMIT")
                }
        }
    }

    /**
     * Leaves the wallet after the payment-success dialog's OK only when args.isNeedCloseAfter asks
     * for it; the key is then removed so it fires once.
     */
    private fun observePaymentSuccessDialogOnOk() {
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>("KEY_PAYMENT_SUCCESS_ON_OK")
                .observe(viewLifecycleOwner) {
                    if (viewModel.args.isNeedCloseAfter) {
                        popBackStackAndCloseKeyboard()
                    }
                    remove<Boolean>("KEY_PAYMENT_SUCCESS_ON_OK")
                }
        }
    }

    override val contentLayoutId: Int = R.layout.wallet_fragment

    /**
     * Card and promo button labels are set only when the top-up flow is off; with the flow on,
     * these views keep their layout text.
     */
    override fun setLocalization() {
        if (!GlobalData.settings.isTopupFlowEnabled) {
            binding.apply {
                addEditCart.text = GlobalData.getString("wallet.manage.cards")
                addPromo.text = GlobalData.getString("wallet.open.promo")
            }
        }
    }

    /**
     * Order matters here: views are shown or hidden from settings first, user and card loading
     * start next, click handlers are wired before the automatic required-amount payment may run,
     * and the flow and back stack observers come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        // The top-up flag switches between two layouts: the plan list with its add-balance button,
        // or disabledTopUpsFlowLayout; exactly one of the two groups is visible.
        if (GlobalData.settings.isTopupFlowEnabled) {
            binding.apply {
                topUpsItems.visibility = View.VISIBLE
                amountTitle.visibility = View.VISIBLE
                decoreLine.visibility = View.VISIBLE
                addBalance.visibility = View.VISIBLE
                postLabel.visibility = View.VISIBLE
                disabledTopUpsFlowLayout.visibility = View.GONE
            }
        } else {
            binding.apply {
                topUpsItems.visibility = View.GONE
                amountTitle.visibility = View.GONE
                decoreLine.visibility = View.GONE
                addBalance.visibility = View.GONE
                postLabel.visibility = View.GONE
                disabledTopUpsFlowLayout.visibility = View.VISIBLE
            }
        }

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Seeds the new-card flag from the args, so that for a wallet opened only to add a card a
        // picker result is saved as a card rather than charged.
        viewModel.setNeedAddCardNewFlow(viewModel.args.isNeedAddCard)
        // A null message means the refresh updates the UI but opens no dialog.
        getUser(null)
        initPaymentSession()

        binding.toolbar.title.text = GlobalData.getString("wallet.title")
        binding.addBalanceLabel.text = GlobalData.getString("wallet.add.balance")
        binding.havePromo.text = GlobalData.getString("have.promo.code")
        binding.clickHere.text =
            GlobalData.getString("have.promo.code.click")
        binding.postLabel.text =
            GlobalData.getString("wallet.balance.info")
        binding.amountTitle.text =
            GlobalData.getString("wallet.topup.title")

        // Without the top-up flow the promo hint line is reused for the balance info text and the
        // click-here link text is emptied.
        if (!GlobalData.settings.isTopupFlowEnabled) {
            binding.havePromo.text = GlobalData.getString("wallet.balance.info")
            binding.clickHere.text = ""
        }

        // With no payment provider there is nothing to manage a card with, so the card button and
        // its separator are hidden.
        if (GlobalData.settings.paymentProvider == PaymentProvider.NO_PROVIDER) {
            binding.apply {
                addEditCart.isVisible = false
                addEditCartSeperator.isVisible = false
            }
        }

        initAddBalance()
        initAddEditCard()
        initDebt()
        initPromo()

        // A positive args.requiredAmount starts a payment as soon as the screen opens; addBalance
        // sets requiredAmountFlowStarted, so this happens only once per fragment instance.
        if (!requiredAmountFlowStarted && viewModel.args.requiredAmount > 0) {
            addBalance()
        }

        // The web payment result listener is needed only when a success should close the wallet.
        if (viewModel.args.isNeedCloseAfter) {
            setFragmentResultListener(WEB_VIEW_REQUEST_KEY) { _, bundle ->
                if (bundle.getBoolean(WEB_VIEW_SUCCESS_BUNDLE_KEY)) {
                    popBackStackAndCloseKeyboard()
                }
            }
        }

        observeUser()
        observeIsCreditCardSavedInBackStack()
        observeTopUpOptions()
        refreshProfilePeriodically()

        viewModel.navigateToAddCardDialogIfRequested()
        observeAddCardDialogOnClose()
        observeAddCardDialogOnSubmit()
        observePaymentSuccessDialogOnOk()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    /**
     * With Stripe, builds the Stripe client from the publishable key in PaymentConfiguration
     * (which must already be initialised) and asks the customer session for saved card methods to
     * set both card flags; other providers copy the view model's current cardIsadded into
     * addedCard.
     */
    private fun initPaymentSession() {
        if (GlobalData.settings.paymentProvider.isStripe) {
            stripe = Stripe(
                requireContext(),
                PaymentConfiguration.getInstance(requireContext()).publishableKey
            )

            viewModel.stripeRepository.customerSession.getPaymentMethods(PaymentMethod.Type.Card,
                object : CustomerSession.PaymentMethodsRetrievalListener {
                    override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
                        // The customer session answers asynchronously; if the view was destroyed
                        // meanwhile, the view model is not touched.
                        if (view == null) return
                        // Both card flags are kept equal: any saved card method counts as a card
                        // being added.
                        viewModel.setCardIsadded(paymentMethods.isNotEmpty())
                        viewModel.setAddedCard(viewModel.cardIsadded)
                    }

                    override fun onError(
                        errorCode: Int,
                        errorMessage: String,
                        stripeError: StripeError?
                    ) {
                        // A failed lookup is only logged, so the card flags keep their previous
                        // values.
                        recordLog(errorMessage)
                    }
                })
        } else {
            viewModel.setAddedCard(viewModel.cardIsadded)
        }
    }

    private fun initAddBalance() {
        binding.addBalance.setOnClickListener { addBalance() }
    }

    /**
     * Picks the amount: the first call with args.requiredAmount > 0 uses it, every later call uses
     * the selected plan's value, and with neither the method returns before any loading state
     * shows. Example: requiredAmount 500 and a selected plan of 200 pays 500 first, then 200 on
     * the next click.
     */
    private fun addBalance() {
        val amount = if (!requiredAmountFlowStarted && viewModel.args.requiredAmount > 0) {
            requiredAmountFlowStarted = true
            viewModel.args.requiredAmount
        } else {
            viewModel.currentTopUp?.value
        } ?: return

        // Clearing the new-card flag makes onActivityResult treat the picker's result as a payment
        // (startPayment) rather than a card save; for Stripe the amount itself is not passed on
        // from here.
        viewModel.setNeedAddCardNewFlow(false)
        showLoading()
        if (GlobalData.settings.paymentProvider.isStripe) {
            PaymentMethodsActivityStarter(this).startForResult(
                PaymentMethodsActivityStarter.Args.Builder()
                    .setBillingAddressFields(BillingAddressFields.None)
                    .build()
            )
        } else {
            showLoading()
            requestPayment(amount)
        }
    }

    /**
     * Empties the button label and plays the Lottie animation in its place; the value callback
     * tints every layer (KeyPath "**") with the label's current text colour so the animation
     * matches the button text.
     */
    private fun showLoading() {
        binding.apply {
            lottie.apply {
                addBalanceLabel.text = ""
                playAnimation()
                visibility = View.VISIBLE
                addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) { _: LottieFrameInfo<ColorFilter>? ->
                    PorterDuffColorFilter(
                        addBalanceLabel.currentTextColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    /**
     * Marks the new-card flow and clears the promo flow before opening the picker, so its result
     * is saved as a card in onActivityResult; a failure to start the picker is logged and leaves
     * the screen as it was.
     */
    private fun initAddEditCard() {
        binding.addEditCart.setOnClickListener {
            recordLog("addEditCart clicked")
            viewModel.setNeedAddCardNewFlow(true)
            viewModel.setPromoFlow(false)
            if (GlobalData.settings.paymentProvider.isStripe) {
                try {
                    PaymentMethodsActivityStarter(this).startForResult(
                        PaymentMethodsActivityStarter.Args.Builder()
                            .setBillingAddressFields(BillingAddressFields.None)
                            .build()
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                showLoading()
                requestPayment(0)
            }
        }
    }

    /**
     * Checks run in order: request 1245 not OK on an add-card-only wallet leaves the screen;
     * request 50000 goes to paymentSuccess whatever its result code; an OK picker result saves or
     * charges the chosen card; every other result restores the button label and hides the loading
     * animation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1245 && viewModel.args.isNeedAddCard && resultCode != Activity.RESULT_OK) {
            popBackStackAndCloseKeyboard()
            return
        }

        if (requestCode == 50000) {
            paymentSuccess(requestCode, data)
            return
        }

        if (requestCode == PaymentMethodsActivityStarter.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            recordLog("Stripe PaymentMethodActivity result code = OK")
            // The new-card flag decides between saving and paying; it is cleared here so a later
            // picker result is charged unless another flow sets it again.
            if (viewModel.isNeedAddCardNewFlow) {
                viewModel.setCardIsadded(true)
                viewModel.setNeedAddCardNewFlow(false)
                PaymentMethodsActivityStarter.Result.fromIntent(data)?.paymentMethod?.let { saveCard(it) }
            } else {
                PaymentMethodsActivityStarter.Result.fromIntent(data)?.paymentMethod?.let { startPayment(it) }
            }
        } else {
            // With a plan selected the label becomes the wallet.add.balance text, a space and the
            // plan's price; without one only the base text is shown.
            viewModel.currentTopUp?.let {
                binding.addBalanceLabel.text =
                    java.lang.String.format(
                        "%s %s",
                        GlobalData.getString("wallet.add.balance"),
                        viewModel.currentTopUp?.price ?: ""
                    )
            } ?: run {
                binding.addBalanceLabel.text = GlobalData.getString("wallet.add.balance")
            }
            binding.lottie.visibility = View.GONE
        }
    }

    /**
     * Passes the activity result to the Stripe client; an intent that still requires confirmation
     * is confirmed through the view model and then the user is refreshed, any other status
     * refreshes the user directly. getUser(null) updates the balance but opens no dialog.
     */
    private fun paymentSuccess(requestCode: Int, data: Intent?) {
        recordLog("paymentSuccess | requestCode = $requestCode")
        stripe?.onPaymentResult(
            requestCode,
            data,
            object : ApiResultCallback<PaymentIntentResult> {

                override fun onSuccess(result: PaymentIntentResult) {
                    if (StripeIntent.Status.RequiresConfirmation == result.intent.status) {
                        viewModel.confirmPaymentIntent(
                            coroutineScope = viewLifecycleOwner.lifecycleScope,
                            paymentIntentId = result.intent.id,
                            onSuccess = { getUser(null) },
                            onError = {
                                binding.apply {
                                    // A failed confirmation restores the add-balance label and
                                    // stops the loading animation, leaving the user on the wallet
                                    // to try again.
                                    addBalanceLabel.text = java.lang.String.format(
                                        "%s %s",
                                        GlobalData.getString("wallet.add.balance"),
                                        viewModel.currentTopUp?.price ?: ""
                                    )
                                    lottie.visibility = View.GONE
                                }
                            },
                            onApiException = { binding.lottie.visibility = View.GONE }
                        )
                    } else {
                        try {
                            getUser(null)
                        } catch (e: Exception) {
                            Timber.e(e)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }

                override fun onError(e: Exception) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            })
    }

    /**
     * Creates and confirms a payment intent for the chosen method through the view model. If the
     * server answers that action is required, the client secret is handed to the Stripe client for
     * its next step (such as authentication), whose result returns through onActivityResult;
     * otherwise the server message goes to getUser, which shows the closing dialog.
     */
    private fun startPayment(paymentMethod: PaymentMethod) {
        showLoading()

        try {
            viewModel.createAndConfirmPaymentIntent(
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                paymentMethod = paymentMethod,
                onSuccess = { response ->
                    if (response.requiresAction) {
                        response.secret?.let { stripe?.handleNextActionForPayment(this, it) }
                    } else {
                        response.message?.let { getUser(it) }
                    }
                },
                onError = {
                    binding.apply {
                        addBalanceLabel.text = java.lang.String.format(
                            "%s %s",
                            GlobalData.getString("wallet.add.balance"),
                            viewModel.currentTopUp?.price ?: ""
                        )
                        lottie.visibility = View.GONE
                    }
                },
                onApiException = { exception ->
                    val dialogLayout =
                        LayoutInflater.from(context).inflate(R.layout.base_with_three_buttons, null)
                    val dialog: AlertDialog? =
                        context?.let { AlertDialog.Builder(it).setView(dialogLayout).create() }

                    dialogLayout?.findViewById<ImageView>(R.id.icon)?.apply {
                        setImageResource(R.drawable.warning)
                        visibility = View.VISIBLE
                    }

                    dialogLayout?.findViewById<TextView>(R.id.title)?.apply {
                        text = exception.message
                        visibility = View.VISIBLE
                    }

                    dialogLayout?.findViewById<TextView>(R.id.negative)?.apply {
                        // The negative button offers to replace the card: addCardAndAddNew deletes
                        // the saved card and opens the picker again; the positive button is hidden
                        // and the neutral one only closes the dialog.
                        text =
                            GlobalData.getString("alert.add.card.submit")
                        setOnClickListener {
                            addCardAndAddNew()
                            dialog?.dismiss()
                        }
                    }

                    dialogLayout?.findViewById<TextView>(R.id.positive)?.visibility = View.GONE

                    dialogLayout?.findViewById<TextView>(R.id.netral)?.apply {
                        text = GlobalData.getString("close.button")
                        setOnClickListener { dialog?.dismiss() }
                    }

                    dialog?.show()
                }
            )
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The analytics event is logged only when the card moves from not-added to added, so repeated
     * saves do not log it twice.
     */
    private fun saveCard(paymentMethod: PaymentMethod) {
        if (!viewModel.isAddedCard) {
            viewModel.setAddedCard(true)
            viewModel.analytics.logCreditCardSaved()
        }
        // With the top-up flow the card-added dialog ends by leaving an add-card-only wallet or by
        // continuing to promo(); without it the save dialog's confirm charges the newly picked
        // card right away through startPayment.
        if (GlobalData.settings.isTopupFlowEnabled) {
            viewModel.showCardIsAddedDialog {
                if (viewModel.args.isNeedAddCard) {
                    popBackStackAndCloseKeyboard()
                } else {
                    promo()
                }
            }
        } else {
            viewModel.showSavePaymentCardDialog { startPayment(paymentMethod) }
        }
    }

    /**
     * Deletes the saved card and, once that succeeds, opens the picker again; isNeedAddCardNewFlow
     * is left as it is, so the new card is handled by whichever onActivityResult branch that flag
     * selects.
     */
    fun addCardAndAddNew() {
        viewModel.deleteCard(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onSuccess = {
                PaymentMethodsActivityStarter(this).startForResult(
                    PaymentMethodsActivityStarter.Args.Builder()
                        .setBillingAddressFields(BillingAddressFields.None)
                        .build()
                )
            }
        )
    }

    /**
     * Reloads the user, hides the loading animation, syncs both card flags from
     * user.isCreditCardSaved (null counts as false) and refreshes the debt row and the button
     * label. A non-null message then picks a dialog: card-added when the top-up flow is off and no
     * debt payment is running, payment-success otherwise.
     */
    fun getUser(message: String?) {
        viewModel.getUser(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onSuccess = {
                binding.lottie.visibility = View.GONE
                viewModel.setCardIsadded(it.isCreditCardSaved ?: false)
                viewModel.setAddedCard(viewModel.cardIsadded)
                binding.apply {
                    // The debt row appears only without the top-up flow and only for a positive
                    // debt; a null debt counts as 0.
                    if (!GlobalData.settings.isTopupFlowEnabled) {
                        if ((it.debt ?: 0) > 0) {
                            debt.text = GlobalData.getString("wallet.pay.debt")
                            debt.visibility = View.VISIBLE
                            debtLine.visibility = View.VISIBLE
                        } else {
                            debt.visibility = View.GONE
                            debtLine.visibility = View.GONE
                        }
                    } else {
                        debt.visibility = View.GONE
                        debtLine.visibility = View.GONE
                    }

                    addBalanceLabel.text = java.lang.String.format(
                        "%s %s",
                        GlobalData.getString("wallet.add.balance"),
                        viewModel.currentTopUp?.price ?: ""
                    )

                    // Example: a debt payment with the top-up flow off has isDebtFlow true, so its
                    // message opens the payment-success dialog; this branch also clears isDebtFlow
                    // even when the message is null.
                    if (!GlobalData.settings.isTopupFlowEnabled && !isDebtFlow) {
                        if (message != null) {
                            viewModel.showCardIsAddedDialog {
                                if (viewModel.args.isNeedCloseAfter) {
                                    popBackStackAndCloseKeyboard()
                                }
                            }
                        }
                    } else {
                        isDebtFlow = false
                        if (message != null) {
                            viewModel.navigateToPaymentSuccessDialog(message)
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds one plan card per option and sizes each so all fit in one row: screen width minus two
     * 24dp margins minus (count + 1) 14dp gaps, split evenly. Example: 1080 px width, 72 px margin
     * and 42 px gap with 3 options gives (1080 - 144 - 168) / 3 = 256 px.
     */
    fun initTopUpPlans(topUpOptions: List<TopUp>) {
        val display: Display? = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // The dimensions are floats, so with an empty list the division gives a non-finite width,
        // but the loop below then never runs and roundToInt is never called.
        val width = ((size.x - (resources.getDimension(R.dimen.margin_24_dp) * 2)) -
                ((topUpOptions.size + 1) * resources.getDimension(R.dimen.padding_14_dp))) / topUpOptions.size
        topUpOptions.forEach { topUp ->
            val view: View? = LayoutInflater.from(context).inflate(R.layout.wallet_plan_item, null)
            view?.findViewById<RelativeLayout>(R.id.container)?.apply {
                (layoutParams as? RelativeLayout.LayoutParams)?.width = width.roundToInt()
            }
            view?.findViewById<TextView>(R.id.price)?.text = topUp.price
            view?.findViewById<TextView>(R.id.description)?.apply {
                if (topUp.bonus.isNotEmpty()) {
                    text = topUp.bonus
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }
            // Clicking a plan makes it the current top-up, turns the add-balance button into its
            // active theme style with the plan's price in the label, then resets all plans and
            // highlights this one.
            view?.setOnClickListener {
                binding.apply {
                    viewModel.setCurrentTopUp(topUp)
                    addBalance.elevation =
                        resources.getDimension(R.dimen.size_4_dp)
                    val activeTextColor = TypedValue()
                    activity?.theme?.resolveAttribute(
                        R.attr.active_button_hex_text_color,
                        activeTextColor,
                        true
                    )
                    addBalanceLabel.setTextColor(activeTextColor.data)
                    val primaryColor = TypedValue()
                    activity?.theme?.resolveAttribute(
                        R.attr.colorPrimary,
                        primaryColor,
                        true
                    )
                    addBalance.setCardBackgroundColor(primaryColor.data)
                    border.setBackgroundResource(R.drawable.active_button_border)
                    val activeBorderWidth = TypedValue()
                    activity?.theme?.resolveAttribute(
                        R.attr.active_button_hex_border_width,
                        activeBorderWidth,
                        true
                    )
                    // A bordered button drops its elevation
                    if (0f != activeBorderWidth.data.toFloat()) {
                        addBalance.elevation =
                            0f
                    }
                    addBalanceLabel.text =
                        java.lang.String.format(
                            "%s %s",
                            GlobalData.getString("wallet.add.balance"),
                            topUp.price
                        )
                    defaultPlansState()
                    view.findViewById<ImageView>(R.id.checker)?.visibility = View.VISIBLE
                    val activePlanColor = TypedValue()
                    activity?.theme?.resolveAttribute(
                        R.attr.topup_active_button_color,
                        activePlanColor,
                        true
                    )
                    view.findViewById<TextView>(R.id.price)?.setTextColor(activePlanColor.data)
                    view.findViewById<TextView>(R.id.description)?.setTextColor(activePlanColor.data)
                    view.findViewById<ImageView>(R.id.background)?.apply {
                        setBackgroundColor(activePlanColor.data)
                        // An alpha of 25 out of 255 makes the active colour only a faint tint
                        // behind the price, while the stroke uses the full colour.
                        background.alpha = 25
                    }
                    view.findViewById<ShapeableImageView>(R.id.background)?.strokeColor =
                        ColorStateList.valueOf(activePlanColor.data)
                }
            }
            binding.plansLayout.addView(view)
            // Clicking programmatically the plan equal to the current top-up restores its
            // highlight and the button label whenever the plans are built again.
            if (topUp == viewModel.currentTopUp) {
                view?.performClick()
            }
        }
    }

    /**
     * Both promo entries share one handler; promo() uses the view's id to ignore the promo row
     * when the top-up flow is off.
     */
    private fun initPromo() {
        binding.promo.setOnClickListener { promo(it) }
        binding.addPromo.setOnClickListener { promo(it) }
    }

    /**
     * Decides whether promo codes may be opened: without a saved card, when settings require one,
     * the new-card flow starts and the add-card dialog opens; otherwise the promo screen opens.
     * Stripe checks the customer's card methods afresh, other providers use the cached user's flag
     * and also mark the promo flow. Calls without a view (from dialogs) skip the id check.
     */
    private fun promo(v: View? = null) {
        if (v?.id == R.id.promo && !GlobalData.settings.isTopupFlowEnabled) return
        if (GlobalData.settings.paymentProvider.isStripe) {
            viewModel.stripeRepository.customerSession.getPaymentMethods(PaymentMethod.Type.Card,
                object : CustomerSession.PaymentMethodsRetrievalListener {
                    override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
                        // The answer arrives asynchronously; once the view is gone nothing is
                        // navigated.
                        if (view == null) return
                        viewModel.setCardIsadded(paymentMethods.isNotEmpty())
                        viewModel.setAddedCard(viewModel.cardIsadded)
                        if (!viewModel.cardIsadded && GlobalData.settings.isSaveCardRequiredToEnterPromoCode) {
                            viewModel.setNeedAddCardNewFlow(true)
                            viewModel.navigateToAddCardDialog()
                        } else {
                            viewModel.navigateToPromoFragment()
                        }
                    }

                    override fun onError(
                        errorCode: Int,
                        errorMessage: String,
                        stripeError: StripeError?
                    ) {
                    }
                })
        } else {
            viewModel.setCardIsadded(viewModel.user?.isCreditCardSaved ?: false)
            viewModel.setAddedCard(viewModel.cardIsadded)
            if (!viewModel.cardIsadded && GlobalData.settings.isSaveCardRequiredToEnterPromoCode) {
                viewModel.setNeedAddCardNewFlow(true)
                viewModel.setPromoFlow(true)
                viewModel.navigateToAddCardDialog()
            } else {
                viewModel.navigateToPromoFragment()
            }
        }
    }

    /**
     * Each user emission redraws the balance, its breakdown and the auto top-up section;
     * collection is tied to the view's lifecycle scope, so it stops when the view is destroyed.
     */
    private fun observeUser() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userFlow.collect { user ->
                setPaymentBalance(user)
                setLongBalance(user)
                initAutoTopUp()
            }
        }
    }

    /**
     * Shows the user's total amount, coloured red when the debt is positive and dark otherwise; a
     * null debt counts as 0.
     */
    fun setPaymentBalance(user: User) {
        binding.balance.apply {
            text = user.getTotalAmount()
            if ((user.debt ?: 0) > 0) {
                setTextColor(Color.parseColor("#FB4747"))
            } else {
                setTextColor(Color.parseColor("#242833"))
            }
        }
    }

    /**
     * Breaks the balance down as "<balance> + <bonus> <bonus label>", for example 10 and 5 with a
     * label "bonus" give "10 + 5 bonus".
     */
    fun setLongBalance(user: User) {
        binding.balanceDescription.text =
            java.lang.String.format(
                "%s + %s %s",
                user.balanceAmount,
                user.bonusAmount,
                GlobalData.getString("wallet.bonus")
            )
    }

    /**
     * Reacts to the card-saved flag the web payment screen leaves in this entry's saved state: it
     * marks the card as saved and shows the card-added dialog. Its first callback leaves an
     * add-card-only wallet or goes on to promo(), the second only leaves. The key is removed only
     * after a true value, so a false value is ignored and left in place.
     */
    private fun observeIsCreditCardSavedInBackStack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>(WebViewPaymentFragment.KEY_CARD_SAVED)
                .observe(viewLifecycleOwner) { isCreditCardSaved ->
                    if (isCreditCardSaved) {
                        viewModel.setCreditCardAsSaved()
                        viewModel.showCardIsAddedDialog(
                            {
                                if (viewModel.args.isNeedAddCard) {
                                    popBackStackAndCloseKeyboard()
                                } else {
                                    promo()
                                }
                            },
                            {
                                if (viewModel.args.isNeedAddCard) {
                                    popBackStackAndCloseKeyboard()
                                }
                            }
                        )
                        remove<Boolean>(WebViewPaymentFragment.KEY_CARD_SAVED)
                    }
                }
        }
    }

    /**
     * If options are already present when collection starts the loading indicator is hidden at
     * once; every emitted list then rebuilds the plan items through initTopUpPlans.
     */
    private fun observeTopUpOptions() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.topUpOptions.value.isNotEmpty()) {
                binding.contentLoadingIndicator.root.hide()
            }
            viewModel.topUpOptions.collect { topUpOptions ->
                initTopUpPlans(topUpOptions)
                // The auto top-up values come with the options; an unchanged user is not emitted again.
                initAutoTopUp()
            }
        }
    }

    /**
     * The auto top-up section shows only when autoTopUpValue is non-empty; each call sets the
     * switch from the stored state, replaces its click listener, colours it and formats the
     * description with the value and end value (empty strings when null).
     */
    fun initAutoTopUp() {
        binding.apply {
            val isAutoTopUpVisible = !viewModel.autoTopUpValue.isNullOrEmpty()
            autoTopUpLayout.isVisible = isAutoTopUpVisible
            if (isAutoTopUpVisible) {
                autoTopUpLabel.text = GlobalData.getString("wallet.auto.topup.title")
                autoTopUpSwitch.apply {
                    isChecked = viewModel.isAutoTopUpEnabled
                    setOnClickListener {
                        // The switch stays unclickable until the request completes, so requests
                        // never overlap. The click has already toggled isChecked, so a failure
                        // sets it back to the stored value (a user update in between may have reset
                        // it already). isInvisible keeps the switch's space while the progress
                        // indicator shows.
                        isClickable = false
                        viewModel.setIsAutoTopUpEnabled(
                            coroutineScope = viewLifecycleOwner.lifecycleScope,
                            isAutoTopUpEnabled = isChecked,
                            onError = {
                                isChecked = viewModel.isAutoTopUpEnabled
                            },
                            onComplete = {
                                isClickable = true
                                isVisible = true
                                autoTopUpSwitchProgressIndicator.isVisible = false
                            },
                            onLongRequest = {
                                isInvisible = true
                                autoTopUpSwitchProgressIndicator.isVisible = true
                            }
                        )
                    }
                    // ColorStateList takes the first matching state set, so the checked entry must
                    // precede the empty set, which matches every state; checked uses the secondary
                    // colour, unchecked the surface colours.
                    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                    thumbTintList = ColorStateList(
                        states,
                        intArrayOf(
                            context.getSecondaryColor(),
                            context.resolveAttribute(R.attr.colorSurface)
                        )
                    )
                    trackTintList = ColorStateList(
                        states,
                        intArrayOf(
                            context.getSecondaryColor(150),
                            context.resolveAttribute(R.attr.colorOnSurface)
                        )
                    )
                }
                autoTopUpDescription.text = GlobalData.getString("wallet.auto.topup.info").formatSafely(
                    viewModel.autoTopUpValue ?: "",
                    viewModel.autoTopUpEndValue ?: ""
                )
            }
        }
    }

    /**
     * Every 60 seconds the user is reloaded, but only while the fragment is at least STARTED; the
     * loop ends when the view lifecycle scope is cancelled.
     */
    private fun refreshProfilePeriodically() {
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                delay(60000L)
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    getUser(null)
                }
            }
        }
    }

    /**
     * Asks the view model for a payment of the given amount; 0 is what the card flows pass. Either
     * outcome restores the button label and hides the loading animation first. A non-empty server
     * message is shown through getUser; otherwise a payment page URL, if present, opens in the web
     * payment screen and the debt button is re-enabled.
     */
    private fun requestPayment(amount: Int) {
        viewModel.requestPayment(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            amount = amount,
            onSuccess = {
                binding.apply {
                    addBalanceLabel.text = java.lang.String.format(
                        "%s %s",
                        GlobalData.getString("wallet.add.balance"),
                        viewModel.currentTopUp?.price ?: ""
                    )
                    lottie.visibility = View.GONE
                }
                if (false == it.message?.isEmpty()) {
                    getUser(it.message)
                } else {
                    // The page title falls back to the provider's value, lowercased and then
                    // capitalised, so a value "ABC_PAY" becomes "Abc_pay".
                    it.paymentPageUrl?.let { paymentPageUrl ->
                        val title = GlobalData.getStringOrNull("payment.view.title")
                            ?: GlobalData.settings.paymentProvider.value.lowercase(Locale.ROOT)
                                .capitalize(Locale.ROOT)

                        viewModel.navigateToWebViewPaymentFragment(paymentPageUrl, title)
                    }
                    binding.debt.isEnabled = true
                }
            },
            onError = {
                binding.apply {
                    addBalanceLabel.text = java.lang.String.format(
                        "%s %s",
                        GlobalData.getString("wallet.add.balance"),
                        viewModel.currentTopUp?.price ?: ""
                    )
                    lottie.visibility = View.GONE
                }
            })
    }

    /**
     * Paying the debt marks isDebtFlow and disables the button against repeated clicks;
     * requestPayment's page branch enables it again.
     */
    private fun initDebt() {
        binding.debt.setOnClickListener {
            isDebtFlow = true
            it.isEnabled = false
            if (GlobalData.settings.paymentProvider.isStripe) {
                // For Stripe the current top-up is replaced by a copy whose value is the user's
                // debt (0 if unknown), keeping the other fields or empty strings, before the
                // picker opens; startPayment later runs with this top-up.
                viewModel.setCurrentTopUp(TopUp(
                    price = viewModel.currentTopUp?.price ?: "",
                    bonus = viewModel.currentTopUp?.bonus ?: "",
                    value = viewModel.user?.debt ?: 0,
                    paymentCurrencyCode = viewModel.currentTopUp?.paymentCurrencyCode ?: "",
                    paymentCountryCode = viewModel.currentTopUp?.paymentCountryCode ?: "")
                )
                PaymentMethodsActivityStarter(this).startForResult(
                    PaymentMethodsActivityStarter.Args.Builder()
                        .setBillingAddressFields(BillingAddressFields.None)
                        .build()
                )
            } else {
                // Other providers pay the debt amount directly; an unknown debt requests 0.
                requestPayment(viewModel.user?.debt ?: 0)
            }
        }
    }
}
