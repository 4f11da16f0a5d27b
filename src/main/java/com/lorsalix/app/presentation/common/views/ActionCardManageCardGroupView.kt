/*
 * Shows a group of two action cards and a login prompt, hiding or showing each from a few customer
 * flags. Public properties feed private state flows, and combined flows derive per-card
 * visibility, login visibility and the visibility of the whole group. register() starts
 * lifecycle-bound collectors that apply each derived value to the inflated child views, and
 * unregister() cancels them. Flags may be set before or after register(), because a state flow
 * keeps its latest value for a collector that starts later.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.findNavController
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.presentation.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ActionCardManageCardGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_IS_VISIBILITY_GONE = false
        const val DEFAULT_IS_AUTHENTICATED = false
        const val DEFAULT_AGE = 0
        const val DEFAULT_CAN_PURCHASE_CARD = false
        const val DEFAULT_CAN_RELOAD_CARD = false
        const val DEFAULT_IS_ELIGIBLE_TO_RELOAD_CARD = false
        const val DEFAULT_CAN_PROMPT_LOGIN = false
        /**
         * Inclusive minimum customerAge for both cards: 18 passes, 17 does not.
         */
        const val MIN_AGE_REQUIREMENT = 18
    }

    /**
     * Both are read only when the login button is clicked; if appAuth is null, the click does
     * nothing.
     */
    var appAuth: AppAuthUtil? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    // Each setter also pushes the new value into its state flow
    var isVisibilityGone = DEFAULT_IS_VISIBILITY_GONE
        set(value) {
            field = value
            visibilityGoneStateFlow.value = value
        }
    /**
     * The field starts false but its flow starts null, so until this setter runs, neither card nor
     * the login prompt can show.
     */
    var isAuthenticated = DEFAULT_IS_AUTHENTICATED
        set(value) {
            field = value
            authenticationStateFlow.value = value
        }
    var customerAge = DEFAULT_AGE
        set(value) {
            field = value
            ageStateFlow.value = value
        }
    var canPurchaseCard = DEFAULT_CAN_PURCHASE_CARD
        set(value) {
            field = value
            purchaseCardStateFlow.value = value
        }
    var isEligibleToReloadCard = DEFAULT_IS_ELIGIBLE_TO_RELOAD_CARD
        set(value) {
            field = value
            eligibleToReloadCardStateFlow.value = value
        }
    var canReloadCard = DEFAULT_CAN_RELOAD_CARD
        set(value) {
            field = value
            reloadCardStateFlow.value = value
        }
    var canPromptLogin = DEFAULT_CAN_PROMPT_LOGIN
        set(value) {
            field = value
            promptLoginStateFlow.value = value
        }

    private val promptLoginStateFlow = MutableStateFlow(DEFAULT_CAN_PROMPT_LOGIN)
    private val visibilityGoneStateFlow = MutableStateFlow(DEFAULT_IS_VISIBILITY_GONE)
    // null until the authentication state is known
    private val authenticationStateFlow = MutableStateFlow<Boolean?>(null)
    private val ageStateFlow = MutableStateFlow(DEFAULT_AGE)
    private val purchaseCardStateFlow = MutableStateFlow(DEFAULT_CAN_PURCHASE_CARD)
    private val reloadCardStateFlow = MutableStateFlow(DEFAULT_CAN_RELOAD_CARD)
    private val eligibleToReloadCardStateFlow = MutableStateFlow(DEFAULT_IS_ELIGIBLE_TO_RELOAD_CARD)

    /**
     * True only when authenticated, old enough and allowed. For example, auth true, age 17 and
     * flag true gives false, while the same flags with age 18 give true.
     */
    private val canPurchaseCardFlow =
        combine(authenticationStateFlow, ageStateFlow, purchaseCardStateFlow) { isAuth, currentAge, canPurchaseCardNewsPass ->
            isAuth == true && currentAge >= MIN_AGE_REQUIREMENT && canPurchaseCardNewsPass
        }
    /**
     * Same rule as purchase, plus eligibility, so both reload flags must be true.
     */
    private val canReloadCardFlow =
        combine(
            authenticationStateFlow,
            ageStateFlow,
            reloadCardStateFlow,
            eligibleToReloadCardStateFlow
        ) { isAuth, currentAge, canReloadCardNextPass, isEligibleToReloadCardNextPass ->
            isAuth == true && currentAge >= MIN_AGE_REQUIREMENT && canReloadCardNextPass && isEligibleToReloadCardNextPass
        }
    /**
     * Needs an explicit false rather than null, so the login prompt stays hidden while
     * authentication is unknown.
     */
    private val isLoginVisibleFlow = promptLoginStateFlow.combine(authenticationStateFlow) { promptLogin, isAuth ->
        promptLogin && isAuth == false
    }
    /**
     * visibilityGone overrides everything. Otherwise the group shows if any one part would show;
     * for example, with only the login prompt visible, the group still shows.
     */
    private val isVisibleFlow =
        combine(
            visibilityGoneStateFlow,
            canPurchaseCardFlow,
            canReloadCardFlow,
            isLoginVisibleFlow
        ) { visibilityGone, canPurchaseCard, canReloadCard, isLoginVisible ->
            !visibilityGone && (canPurchaseCard || canReloadCard || isLoginVisible)
        }

    private lateinit var isLoginVisibleJob: Job
    private lateinit var canReloadCardJob: Job
    private lateinit var canPurchaseCardJob: Job
    private lateinit var isVisibleJob: Job

    /**
     * This block runs after the flow properties above are initialized, which the canPromptLogin
     * setter needs because it writes to promptLoginStateFlow.
     */
    init {
        inflate(context, R.layout.layout_action_card_manage_card_group, this)
        context.obtainStyledAttributes(attrs, R.styleable.ActionCardManageCardGroupView).let {
            canPromptLogin =
                it.getBoolean(R.styleable.ActionCardManageCardGroupView_canPromptLogin, DEFAULT_CAN_PROMPT_LOGIN)
            // useSimpleLayout picks the title and layout for both cards and defaults to the
            // detailed variant.
            when (it.getBoolean(R.styleable.ActionCardManageCardGroupView_useSimpleLayout, false)) {
                true -> {
                    findViewById<ActionCardView>(R.id.action_card_express_lift_access).also { view ->
                        view.title = context.getString(R.string.title_express_lift_ticket)
                        view.setSimpleLayout()
                    }
                    findViewById<ActionCardView>(R.id.action_card_quick_print).setSimpleLayout()
                }
                false -> {
                    findViewById<ActionCardView>(R.id.action_card_express_lift_access).also { view ->
                        view.title = context.getString(R.string.title_express_lift_access)
                        view.setDetailedLayout()
                    }
                    findViewById<ActionCardView>(R.id.action_card_quick_print).setDetailedLayout()
                }
            }
            // Returns the TypedArray, so it must come after every attribute read.
            it.recycle()
        }
    }

    fun register(lifecycleScope: LifecycleCoroutineScope) {
        // launchWhenStarted suspends collection while the lifecycle is below STARTED. stateIn with
        // Eagerly starts the combine inside this coroutine and seeds false, so the card starts
        // hidden.
        canReloadCardJob = lifecycleScope.launchWhenStarted {
            canReloadCardFlow.stateIn(this, SharingStarted.Eagerly, false)
                .collect { canReloadCard ->
                    findViewById<ActionCardView>(R.id.action_card_express_lift_access).let { view ->
                        view.isVisible = canReloadCard
                        view.isClickable = canReloadCard
                        // The listener is replaced on every emission, and only the last one is
                        // kept.
                        view.setOnClickListener {
                            it.findNavController().navigate(R.id.action_global_select_guest_reload)
                        }
                    }
                }
        }

        canPurchaseCardJob = lifecycleScope.launchWhenStarted {
            canPurchaseCardFlow.stateIn(this, SharingStarted.Eagerly, false)
                .collect { canPurchaseCard ->
                    findViewById<ActionCardView>(R.id.action_card_quick_print).let { view ->
                        view.isVisible = canPurchaseCard
                        view.isClickable = canPurchaseCard
                        view.setOnClickListener {
                            it.findNavController().navigate(R.id.action_global_select_guest_reprint)
                        }
                    }
                }
        }
        isLoginVisibleJob = lifecycleScope.launchWhenStarted {
            isLoginVisibleFlow.stateIn(this, SharingStarted.Eagerly, false)
                .collect { isLoginVisible ->
                    findViewById<MaterialButton>(R.id.button_login)?.let { view ->
                        view.isVisible = isLoginVisible
                        view.isClickable = isLoginVisible
                        view.setOnClickListener {
                            appAuth?.login(resultLauncher)
                        }
                    }
                    findViewById<TextView>(R.id.text_connect_account)?.let { view ->
                        view.isVisible = isLoginVisible
                    }
                }
        }
        isVisibleJob = lifecycleScope.launchWhenStarted {
            isVisibleFlow.stateIn(this, SharingStarted.Eagerly, false)
                .collect { isVisible ->
                    this@ActionCardManageCardGroupView.isVisible = isVisible
                }
        }
    }

    /**
     * Cancels each collector that register() started; calling it before register() cancels
     * nothing.
     */
    fun unregister() {
        // Jobs exist only after register() has been called
        if (this::isLoginVisibleJob.isInitialized) isLoginVisibleJob.cancel()
        if (this::canReloadCardJob.isInitialized) canReloadCardJob.cancel()
        if (this::canPurchaseCardJob.isInitialized) canPurchaseCardJob.cancel()
        if (this::isVisibleJob.isInitialized) isVisibleJob.cancel()
    }
}
