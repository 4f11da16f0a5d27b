/*
 * A ConstraintLayout that inflates layout_barcode and fills its text views from plain string and
 * date properties. The barcode value and the effective date are also copied into two state flows,
 * which are combined into one flag: true only when there is a value and it is already effective.
 * Nothing is drawn until register starts a lifecycle-bound collector. Depending on the flag, the
 * collector draws a PDF_417 image, hides the image, or shows a gray placeholder with a
 * redeemable-from message. unregister cancels the collector, and register calls it first, so only
 * one collector runs at a time.
 */
package com.lorsalix.app.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.insertBarcode
import com.lorsalix.app.presentation.common.extensions.setVisibleWithText
import com.google.zxing.BarcodeFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class BarcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each text setter stores the string and passes it to setVisibleWithText on its view; the ?.
     * call does nothing when the layout has no view with that id.
     */
    var title: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_title)?.setVisibleWithText(value)
        }

    var subtitle: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.text_subtitle)?.setVisibleWithText(value)
        }

    /**
     * Only the state flow is updated here, so a running register collector decides whether the
     * barcode or the placeholder is shown.
     */
    var effectiveDate: LocalDate? = null
        set(value) {
            field = value
            effectiveDateStateFlow.value = value
        }

    /**
     * The date is shown as month/day/year, with no leading zeros and a four-digit year; a null
     * date skips the block and leaves text_expiration as it was.
     */
    var expirationDate: LocalDate? = null
        set(value) {
            field = value
            value?.let { date ->
                val messageDate = date.format(DateTimeFormatter.ofPattern("M/d/yyyy"))
                val text = context.getString(R.string.message_expiration_date, messageDate)

                findViewById<TextView>(R.id.text_expiration)?.setVisibleWithText(text)
            }
        }

    /**
     * Feeds both the barcode flow and text_value, so the value is printed and, once register is
     * active, encoded.
     */
    var value: String = ""
        set(value) {
            field = value
            barcodeValueStateFlow.value = value

            findViewById<TextView>(R.id.text_value)?.setVisibleWithText(value)
        }

    var description: String = ""
        set(value) {
            field = value

            findViewById<TextView>(R.id.text_description)?.setVisibleWithText(value)
        }

    /**
     * Start blank and null, which the combine below maps to false until a value is set.
     */
    private val barcodeValueStateFlow = MutableStateFlow("")
    private val effectiveDateStateFlow = MutableStateFlow<LocalDate?>(null)

    /**
     * Every id looked up by the setters, setButton and register comes from this inflated layout.
     */
    init {
        inflate(context, R.layout.layout_barcode, this)
    }

    /**
     * Shows button_cta with the text and sends its clicks to onClick with the button as argument;
     * calling again replaces the listener.
     */
    fun setButton(text: String, onClick: (View) -> Unit) {
        findViewById<ButtonView>(R.id.button_cta)?.let { buttonView ->
            buttonView.setVisibleWithText(text)
            buttonView.setOnClickListener { onClick(buttonView) }
        }
    }

    private lateinit var displayBarcodeStateJob: Job
    /**
     * The value must be non-blank and the effective date null or not after today: effective
     * tomorrow gives false, effective today gives true; LocalDate.now() is read only when one of
     * the two flows emits.
     */
    private val canDisplayBarcodeFlow: Flow<Boolean> =
        combine(barcodeValueStateFlow, effectiveDateStateFlow) { barcode, effective ->
            barcode.isNotBlank() && (effective == null || effective <= LocalDate.now())
        }

    fun register(lifecycleScope: LifecycleCoroutineScope) {
        unregister()
        // launchWhenStarted suspends the block while the lifecycle is below STARTED and cancels it
        // when the scope ends.
        displayBarcodeStateJob = lifecycleScope.launchWhenStarted {
            // stateIn with an initial false emits false at once, and a StateFlow skips repeated
            // equal booleans, so the branches run when the flag changes.
            canDisplayBarcodeFlow.stateIn(this, SharingStarted.Eagerly, initialValue = false)
                .collect { isEffective ->
                    if (isEffective) {
                        findViewById<ImageView>(R.id.image_barcode)?.let { imageView ->
                            imageView.isVisible = true
                            // Encodes the current value property, then clears the gray placeholder
                            // background that the last branch may have set.
                            imageView.insertBarcode(BarcodeFormat.PDF_417, value)
                            imageView.background = null
                        }
                    } else if (value.isBlank()) {
                        findViewById<ImageView>(R.id.image_barcode)?.let { imageView ->
                            imageView.isVisible = false
                        }
                    } else {
                        // A value exists but is not yet effective: the image stays visible as a
                        // gray_200 box, and the redeemable date is shown below it.
                        findViewById<ImageView>(R.id.image_barcode)?.let { imageView ->
                            imageView.isVisible = true
                            imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.gray_200))
                        }

                        effectiveDate?.let { date ->
                            val messageDate = date.format(DateTimeFormatter.ofPattern("M/d/yyyy"))
                            val text = context.getString(R.string.message_redeemable_from_date, messageDate)

                            findViewById<TextView>(R.id.text_redeemable_date)?.setVisibleWithText(text)
                        }
                    }
                }
        }
    }

    fun unregister() {
        // The isInitialized check lets this run before any register call without throwing.
        if (::displayBarcodeStateJob.isInitialized) displayBarcodeStateJob.cancel()
    }

    companion object {
        const val CAN_DISPLAY_BARCODE = false
    }
}
