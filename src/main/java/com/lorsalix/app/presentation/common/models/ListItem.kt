/*
 * Models the rows of a list as a closed set of subtypes, each carrying a fixed integer id shared
 * by every instance of that subtype, plus a tag, a mutable view state and a mutable Android
 * visibility flag. Because the id belongs to the kind and not the instance, it names the row type
 * (values 1 to 19, skipping 12 and 14) rather than the item. Each data class keeps its id in a
 * companion const and the instance property returns that same const. viewState and visibility are
 * constructor properties, so they take part in equals, hashCode and copy, while id does not.
 */
package com.lorsalix.app.presentation.common.models

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.lorsalix.app.presentation.common.enums.ViewState
import java.net.URI

sealed class ListItem {
    /**
     * Every instance of a subtype returns the same value, so this cannot tell two items of one
     * kind apart; the remaining fields must do that.
     */
    abstract val id: Int
    abstract val tag: String
    /**
     * Mutable after construction; in the data-class subtypes changing it also changes equals and
     * hashCode, since it is a constructor property.
     */
    abstract var viewState: ViewState
    /**
     * Holds one of the View visibility constants; every subtype starts at View.VISIBLE unless told
     * otherwise.
     */
    abstract var visibility: Int

    /**
     * A single shared object, so its viewState and visibility are shared by every place the
     * divider is used: setting either on one occurrence changes them for all.
     */
    object Divider : ListItem() {
        override val id: Int = 1
        override val tag: String = ""
        override var viewState: ViewState = ViewState.Active
        override var visibility: Int = View.VISIBLE
    }

    data class Title(
        val title: String,
        val showDivider: Boolean = false,
        val gravity: Int = Gravity.LEFT,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        /**
         * Written as Companion.id because a bare id here would refer to the property being
         * declared rather than the constant.
         */
        override val id = Companion.id

        companion object {
            /**
             * A compile-time constant, so it can be compared against a type without having an
             * instance, for example in a when branch.
             */
            const val id = 2
        }

    }

    data class Link(
        val title: String,
        val uri: URI,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 3
        }
    }

    /**
     * iconRes has no default, so every Button must be given a drawable resource id, while subtitle
     * may be left null.
     */
    data class Button(
        val title: String,
        val subtitle: String? = null,
        @DrawableRes val iconRes: Int,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 4
        }
    }

    data class Phone(
        val title: String,
        val phoneNumber: String,
        val isEmergencyContact: Boolean = false,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 5
        }
    }

    data class Email(
        val title: String,
        val email: String,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 6
        }
    }

    /**
     * args defaults to a new empty Bundle for each instance; Bundle and Drawable use reference
     * equality, so two Navs built with separate but equal-looking bundles or drawables are not
     * equal. iconRes defaults to 0, which Android treats as no resource.
     */
    data class Nav(
        val title: String,
        @IdRes val action: Int,
        val args: Bundle = bundleOf(),
        @DrawableRes val iconRes: Int = 0,
        @ColorInt val iconColor: Int? = null,
        val iconDrawable: Drawable? = null,
        val chipText: String = "",
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 7
        }
    }

    /**
     * Unlike Nav and Ticket, action here carries no IdRes annotation and defaults to 0.
     */
    data class Card(
        val title: String,
        val subtitle: String = "",
        val footer: String = "",
        val action: Int = 0,
        @DrawableRes val iconRes: Int = 0,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 8
        }
    }

    /**
     * action is required, while args falls back to a fresh empty Bundle per instance.
     */
    data class Ticket(
        val title: String,
        val caption: String = "",
        @IdRes val action: Int,
        val args: Bundle = bundleOf(),
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 9
        }
    }

    /**
     * Both action and args have defaults, so a card can be built from its title alone.
     */
    data class SecondaryCard(
        val title: String,
        val subtitle: String = "",
        val caption: String = "",
        @IdRes val action: Int = 0,
        val args: Bundle = bundleOf(),
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 10
        }
    }

    /**
     * onClick is a constructor property, so equals compares the lambda by reference and copy keeps
     * the same lambda; null is allowed.
     */
    data class Message(
        val title: String,
        val message: String = "",
        @DrawableRes val iconRes: Int = 0,
        val onClick: (() -> Unit)? = null,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 11
        }
    }

    /**
     * All fields have defaults; type starts as MINOR when not given.
     */
    data class Row(
        val textPrimary: String = "",
        val textSecondary: String = "",
        val verticalMarginsDp: Int = -1,
        val type: RowType = RowType.MINOR,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            /**
             * Skips from 11 to 13; 12 is not assigned to any subtype here.
             */
            const val id = 13
        }

        enum class RowType {
            MINOR,
            MAJOR
        }
    }

    /**
     * All four stat strings and the action are required; only args, tag, viewState and visibility
     * have defaults.
     */
    data class StatsNav(
        val title: String,
        val primaryStatValue: String,
        val primaryStatLabel: String,
        val secondaryStatValue: String,
        val secondaryStatLabel: String,
        @IdRes val action: Int,
        val args: Bundle = bundleOf(),
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            /**
             * Skips 14, which no subtype here uses.
             */
            const val id = 15
        }
    }

    data class IconKey(
        val title: String,
        @DrawableRes val iconRes: Int,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 16
        }
    }

    /**
     * onClick is non-nullable here, unlike Message, so a NavButton always has a handler; textColor
     * null leaves the colour unset.
     */
    data class NavButton(
        val title: String,
        val onClick: () -> Unit,
        @ColorInt val textColor: Int? = null,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 17
        }
    }

    /**
     * Same shape as NavButton with an extra required secondaryTitle, but a separate id, so the two
     * are distinct row kinds.
     */
    data class NavButtonSecondary(
        val title: String,
        val secondaryTitle: String,
        val onClick: () -> Unit,
        @ColorInt val textColor: Int? = null,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            const val id = 18
        }
    }

    /**
     * Both boolean flags are required, with no defaults, as is iconRes.
     */
    data class TrailStatus(
        @DrawableRes val iconRes: Int,
        val title: String,
        val isColA: Boolean,
        val isColB: Boolean,
        override val tag: String = "",
        override var viewState: ViewState = ViewState.Active,
        override var visibility: Int = View.VISIBLE
    ) : ListItem() {

        override val id = Companion.id

        companion object {
            /**
             * The highest id in this set.
             */
            const val id = 19
        }
    }

}
