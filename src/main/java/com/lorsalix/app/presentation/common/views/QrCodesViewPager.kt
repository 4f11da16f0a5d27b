/*
 * A compound view that pages through QR codes in a ViewPager2 and shows a chip labelled with the
 * current position out of the total, which moves to the next page when tapped. Swipes, chip taps
 * and new item lists all write into two state flows. Register starts two collectors on the
 * fragment's view lifecycle that push those values into the pager and the chip. Unregister cancels
 * the collectors and detaches the adapter and the page callback.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import com.lorsalix.app.presentation.common.views.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.lorsalix.app.presentation.common.models.QrCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn

class QrCodesViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var positionStateJob: Job
    private lateinit var qrCodeItemsStateJob: Job
    /**
     * Starts at -1 until a page is selected or items are set; the collector shows position p as
     * p+1 of itemCount.
     */
    private val positionStateFlow = MutableStateFlow(-1)
    private val qrCodeItemsStateFlow = MutableStateFlow<List<QrCode>>(listOf())

    /**
     * Writes swipes back into positionStateFlow, so the chip label follows swipes as well as taps.
     */
    private val callback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            positionStateFlow.apply {
                value = position
            }
        }
    }

    var items: List<QrCode> = listOf()
        set(value) {
            // The new list resets the position to 0, so every new list opens on its first page.
            field = value
            qrCodeItemsStateFlow.apply {
                this.value = value
            }
            positionStateFlow.apply {
                this.value = 0
            }
        }

    private val itemCount: Int
        get() = items.size

    init {
        inflate(context, R.layout.layout_view_pager, this)

        findViewById<ViewPager2>(R.id.pager)?.apply {
            registerOnPageChangeCallback(callback)
        }

        findViewById<TextView>(R.id.chip)?.apply {
            setOnClickListener {
                setNextPosition()
            }
        }
    }

    /**
     * Wraps around: with 3 items at position 2, 2+1 = 3 reaches itemCount, so the result is 0;
     * with no items it also gives 0.
     */
    private fun setNextPosition(): Int {
        val position = positionStateFlow.value + 1
        val newPosition = if (position >= itemCount) 0 else position
        positionStateFlow.apply {
            value = newPosition
        }
        return newPosition
    }

    fun register(fragmentWeakReference: WeakReference<Fragment>) {
        // Throws if the fragment has already been garbage-collected.
        val fragment = fragmentWeakReference.get() ?: throw Exception("Could not get fragment weak reference")
        // The collectors follow the fragment's view lifecycle and run only while it is at least
        // started.
        val owner = fragment.viewLifecycleOwner
        qrCodeItemsStateJob = owner.lifecycleScope.launchWhenStarted {
            qrCodeItemsStateFlow.stateIn(this, SharingStarted.Eagerly, listOf()).collect { items ->
                findViewById<ViewPager2>(R.id.pager)?.apply {
                    // Builds a new adapter for each emitted list instead of updating the existing
                    // one.
                    val viewPagerAdapter = ViewPagerAdapter(fragment)
                    viewPagerAdapter.items = items
                    adapter = viewPagerAdapter
                }
                findViewById<TextView>(R.id.chip)?.apply {
                    setVisibleWithText(
                        context.getString(R.string.label_number_total, positionStateFlow.value+1, itemCount))
                }
            }
        }
        positionStateJob = owner.lifecycleScope.launchWhenStarted {
            positionStateFlow.stateIn(this, SharingStarted.Eagerly, -1).collect { position ->
                findViewById<ViewPager2>(R.id.pager)?.apply {
                    setCurrentItem(position)
                }
                findViewById<TextView>(R.id.chip)?.apply {
                    setVisibleWithText(
                        context.getString(R.string.label_number_total, position+1, itemCount))
                }
            }
        }
    }

    fun unregister() {
        // The isInitialized checks let unregister run without throwing when register was never
        // called.
        if (this::positionStateJob.isInitialized) {
            positionStateJob.cancel()
        }
        if (this::qrCodeItemsStateJob.isInitialized) {
            qrCodeItemsStateJob.cancel()
        }
        findViewById<ViewPager2>(R.id.pager)?.apply {
            adapter = null
            unregisterOnPageChangeCallback(callback)
        }
    }
}
