/*
 * A container for four fast-registration options, each with a provider row (ItemFastRegister) and
 * a form widget. setFastRegisterChecks shows the rows whose check objects are in the list and
 * keeps that list in `checks`. resetChecks hides the forms and reapplies the saved list.
 * onFinishInflate styles the rows and gives each one a FastRegisterVisibilityAction. setListener
 * funnels every form's events into one listener and installs the back handlers, and
 * setItemsEnabled sends loading state to all four forms. Inflation must finish before any of these
 * calls.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import app.fastregister.FastRegisterVisibilityAction
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import app.config.StringResolver
import app.ui.binding.FastRegisterViews
import app.ui.dialogs.setVisible

class FastRegisterWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var _binding: FastRegisterViews? = null
    private val binding: FastRegisterViews
        get() = _binding!!
    private val translator: (Int) -> String = StringResolver.resolveStringWithTag(context)
    /**
     * Written only by setListener, because the setter is private.
     */
    internal var listener: ((Any?) -> Unit)? = null
        private set
    /**
     * Holds the last list passed to setFastRegisterChecks and is empty until the first call.
     */
    var checks: List<FastRegisterCheckUI> = emptyList()
        private set

    /**
     * Hides three rows and leaves mtsItem as it is.
     */
    fun hideItems() {
        binding.yettelItem.setVisible(false)
        binding.telecomItem.setVisible(false)
        binding.blinkingItem.setVisible(false)
    }

    /**
     * Each row shows only if its check object is in the list. For example, [YettelFastRegisterUI,
     * BlinkingFastRegisterUI] shows those two rows and hides the telecom and MTS rows, and
     * duplicates change nothing.
     */
    fun setFastRegisterChecks(event: List<FastRegisterCheckUI>) {
        checks = event
        binding.yettelItem.setVisible(event.contains(FastRegisterCheckUI.YettelFastRegisterUI))
        binding.telecomItem.setVisible(event.contains(FastRegisterCheckUI.CytetoTelecomFastRegisterUI))
        binding.mtsItem.setVisible(event.contains(FastRegisterCheckUI.CytetoMtsFastRegisterUI))
        binding.blinkingItem.setVisible(event.contains(FastRegisterCheckUI.BlinkingFastRegisterUI))
    }

    /**
     * Hides three forms, leaving mtsWidget unchanged, then rebuilds row visibility from `checks`.
     * With an empty list all four rows end hidden.
     */
    fun resetChecks() {
        binding.yettelWidget.setVisible(false)
        binding.telecomWidget.setVisible(false)
        binding.blinkingWidget.setVisible(false)
        setFastRegisterChecks(checks)
    }

    /**
     * true puts the four widgets into loading; for blinkingWidget this hides its button and shows
     * its progress bar.
     */
    fun setItemsEnabled(isLoading: Boolean) {
        // The three provider widgets use setLoading, while blinkingWidget uses its own
        // setLoadingState.
        binding.mtsWidget.setLoading(isLoading)
        binding.telecomWidget.setLoading(isLoading)
        binding.yettelWidget.setLoading(isLoading)
        binding.blinkingWidget.setLoadingState(isLoading)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root =
            LayoutInflater.from(context).inflate(R.layout.widget_fast_register, this, false)
        // Inflated unattached and then added as this widget's child.
        addView(root)

        // Look up the required child views; the id of the first missing one is reported
        var missingId = R.id.blinking_item
        // Seven rows and forms are looked up in order, and the first one absent decides the
        // resource named in the exception.
        val blinkingItem = ViewBindings.findChildViewById<ItemFastRegister>(root, R.id.blinking_item)
        if (blinkingItem != null) {
            missingId = R.id.blinking_widget
            val blinkingWidget = ViewBindings.findChildViewById<BlinkingWidget>(root, R.id.blinking_widget)
            if (blinkingWidget != null) {
                missingId = R.id.mts_widget
                val mtsWidget = ViewBindings.findChildViewById<CytetoMtsWidget>(root, R.id.mts_widget)
                if (mtsWidget != null) {
                    missingId = R.id.telecom_widget
                    val telecomWidget = ViewBindings.findChildViewById<CytetoTelecomWidget>(root, R.id.telecom_widget)
                    if (telecomWidget != null) {
                        missingId = R.id.mts_item
                        val mtsItem = ViewBindings.findChildViewById<ItemFastRegister>(root, R.id.mts_item)
                        if (mtsItem != null) {
                            missingId = R.id.telecom_item
                            val telecomItem = ViewBindings.findChildViewById<ItemFastRegister>(root, R.id.telecom_item)
                            if (telecomItem != null) {
                                missingId = R.id.yettel_item
                                val yettelItem = ViewBindings.findChildViewById<ItemFastRegister>(root, R.id.yettel_item)
                                if (yettelItem != null) {
                                    missingId = R.id.yettel_widget
                                    val yettelWidget = ViewBindings.findChildViewById<YettelWidget>(root, R.id.yettel_widget)
                                    if (yettelWidget != null) {
                                        _binding = FastRegisterViews(
                                            root as ConstraintLayout, blinkingItem, blinkingWidget, mtsWidget,
                                            telecomWidget, mtsItem, telecomItem, yettelItem, yettelWidget
                                        )

                                        // The arguments are background, logo and title. Only the
                                        // blinking row gets a translated title, and the others
                                        // pass null.
                                        binding.yettelItem.setStatusStyle(
                                            R.drawable.fast_register_item_bg_yettel,
                                            R.drawable.yettel_logo,
                                            null
                                        )
                                        binding.telecomItem.setStatusStyle(
                                            R.drawable.fast_registar_item_bg_mts,
                                            R.drawable.telekom_logo,
                                            null
                                        )
                                        binding.mtsItem.setStatusStyle(
                                            R.drawable.fast_registar_item_bg_mts,
                                            R.drawable.mts_logo,
                                            null
                                        )
                                        binding.blinkingItem.setStatusStyle(
                                            R.drawable.fast_registar_item_bg_blinking,
                                            R.drawable.blinking_main,
                                            translator(R.string.fast_register_title)
                                        )

                                        // Tapping a provider row shows that provider's form
                                        // alone and hides the rows.
                                        binding.yettelItem.listener = FastRegisterVisibilityAction(binding, this, 2)
                                        // Each row's action shares the same binding and this
                                        // widget, and differs only by its number.
                                        binding.telecomItem.listener = FastRegisterVisibilityAction(binding, this, 3)
                                        binding.mtsItem.listener = FastRegisterVisibilityAction(binding, this, 4)
                                        binding.blinkingItem.listener = FastRegisterVisibilityAction(binding, this, 5)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setListener(event: (Any?) -> Unit) {
        // Reads the binding once, so a call before inflation throws here before any listener is
        // stored.
        val binding = this.binding
        listener = event

        // Each form's lambda reads this.listener when an event arrives, so a later setListener
        // call redirects all four forms without registering again.
        binding.mtsWidget.setListener {
            listener?.invoke(it)
        }

        binding.yettelWidget.setListener {
            listener?.invoke(it)
        }

        binding.telecomWidget.setListener {
            listener?.invoke(it)
        }

        binding.blinkingWidget.setListener {
            listener?.invoke(it)
        }

        // The MTS form's back arrow brings the provider rows back and hides the form.
        binding.mtsWidget.handler = FastRegisterVisibilityAction(binding, this, 0)

        // The Blinking form's back image does the same for its form.
        binding.blinkingWidget.clickHandler = FastRegisterVisibilityAction(binding, this, 1)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
