/*
 * Shows a card with a customer's skier-day total and restyles it as its resourceState and
 * isAuthenticated change. isAuthenticated chooses between a stats link and a login button.
 * resourceState chooses between an active, an inactive and a disabled look. The host sets appAuth
 * and resultLauncher for the login button, then assigns isAuthenticated and resourceState. Setting
 * isAuthenticated to false also forces resourceState to Empty. Each setter restyles the child
 * views before storing the new value.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.findNavController
import com.lorsalix.app.data.common.utils.AppAuthUtil
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysReadResponseModel
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.enums.ViewState
import com.google.android.material.button.MaterialButton
import android.content.Context

class SkierDaysCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * When this is null, tapping the login button does nothing.
     */
    var appAuth: AppAuthUtil? = null

    /**
     * Only the setter changes visibility; the default false is stored without running it, so the
     * initial visibility comes from the inflated layout.
     */
    var isAuthenticated = DEFAULT_IS_AUTHENTICATED
        set(value) {
            if (value) {
                findViewById<TextView>(R.id.text_view_stats).visibility = VISIBLE
                findViewById<MaterialButton>(R.id.button_skier_days_login).visibility = INVISIBLE
            } else {
                findViewById<TextView>(R.id.text_view_stats).visibility = INVISIBLE
                findViewById<MaterialButton>(R.id.button_skier_days_login).visibility = VISIBLE
                // Signing out clears any shown total, because Empty routes through
                // handleInactiveState, which puts the double_hyphen string in place of the number.
                resourceState = ResourceState.Empty
            }
            field = value
        }

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Init is the starting value but is not passed through the setter, so no handler runs until
     * the host assigns a state.
     */
    var resourceState: ResourceState<*> = ResourceState.Init
        set(value) {
            // Success shows the figure, Empty and Error show a placeholder with the labels still
            // active, and every other state, Init included, greys the card out as disabled.
            when (value) {
                is ResourceState.Success -> handleActiveState(value.data as CustomerStatsSkierDaysReadResponseModel)
                is ResourceState.Empty, is ResourceState.Error -> handleInactiveState()
                else -> handleDisabledState()
            }

            field = value
        }

    init {
        View.inflate(context, R.layout.layout_skier_days_card_view, this)
        // The NavController is found from the tapped view, so the card must sit inside a
        // navigation host for this tap to work.
        findViewById<TextView>(R.id.text_view_stats).setOnClickListener {
            it.findNavController().navigate(R.id.action_global_stats)
        }
        findViewById<MaterialButton>(R.id.button_skier_days_login).setOnClickListener {
            // Both appAuth and resultLauncher are read at tap time, so they may be assigned after
            // construction.
            appAuth?.login(resultLauncher)
        }
    }

    private fun handleActiveState(model: CustomerStatsSkierDaysReadResponseModel) {
        // Only the Mountain.All entry is shown; a model without it, for example one holding only
        // per-mountain counts, falls back to the inactive look.
        val stats = model.days[Mountain.All]
        if (stats == null) {
            handleInactiveState()
            return
        }

        findViewById<TextView>(R.id.text_num_skier_days)?.apply {
            text = stats.toString()
            viewState = ViewState.Active
        }
        findViewById<TextView>(R.id.text_skier_days)?.viewState = ViewState.Active
        findViewById<TextView>(R.id.text_view_stats)?.viewState = ViewState.Active
        findViewById<CardView>(R.id.card_skier_days)?.viewState = ViewState.Active
    }

    /**
     * Only the number is Inactive here, while the labels and card stay Active, unlike
     * handleDisabledState.
     */
    private fun handleInactiveState() {
        findViewById<TextView>(R.id.text_num_skier_days)?.apply {
            text = context.getString(R.string.double_hyphen)
            viewState = ViewState.Inactive
        }
        findViewById<TextView>(R.id.text_skier_days)?.viewState = ViewState.Active
        findViewById<TextView>(R.id.text_view_stats)?.viewState = ViewState.Active
        findViewById<CardView>(R.id.card_skier_days)?.viewState = ViewState.Active
    }

    private fun handleDisabledState() {
        findViewById<TextView>(R.id.text_num_skier_days)?.apply {
            text = context.getString(R.string.double_hyphen)
            viewState = ViewState.Disabled
        }
        findViewById<TextView>(R.id.text_skier_days)?.viewState = ViewState.Inactive
        findViewById<TextView>(R.id.text_view_stats)?.viewState = ViewState.Inactive
        findViewById<CardView>(R.id.card_skier_days)?.viewState = ViewState.Disabled
    }

    companion object {
        const val DEFAULT_IS_AUTHENTICATED = false
    }
}
