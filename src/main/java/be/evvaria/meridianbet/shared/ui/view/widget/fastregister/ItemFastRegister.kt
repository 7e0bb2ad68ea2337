/*
 * A ConstraintLayout row that inflates item_fast_register into itself, checks that its required
 * views exist and wires a click on cl to the listener, which fires only while enabled is true.
 * setEnable keeps that flag and the disabled overlay in step. setHeight and setStatusStyle restyle
 * the row, and bindStatus shows a status label taken from an ExternalAccountInfoModel. Methods
 * that read binding throw until onFinishInflate has run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import app.ui.binding.ItemFastRegisterBinding
import app.config3.StatusList
import app.config.StringResolver as Translations
import app.ui.dialogs.dipToPixels
import app.ui.dialogs.setVisible

class ItemFastRegister(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Null until every required view is found in onFinishInflate; the getter's !! throws on
     * earlier access.
     */
    private var _binding: ItemFastRegisterBinding? = null
    private val binding get() = _binding!!
    val translator: (Int) -> String = Translations.translator(context)
    /**
     * Called with no arguments on a tap while enabled; its return value is ignored.
     */
    var listener: (() -> Any?)? = null
    /**
     * Gates the click listener; set it through setEnable so that viewDisabled matches it.
     */
    internal var enabled = true

    override fun onFinishInflate() =
        super.onFinishInflate().run {
            // attachToRoot false returns the layout root, which is searched below and then
            // attached with addView.
            val root = LayoutInflater.from(context).inflate(
                R.layout.item_fast_register,
                this@ItemFastRegister,
                false
            )

            addView(root)

            // Look up the layout's views; the first one that is missing gets reported
            var missingId = R.id.layout_navigation_2_image_view_2
            val iconImage = ViewBindings.findChildViewById<ImageView>(root, R.id.layout_navigation_2_image_view_2)
            if (iconImage != null) {
                missingId = R.id.bank_picker_icon
                // bank_picker_icon is only checked for presence and is not passed to the binding.
                if (ViewBindings.findChildViewById<ImageView>(root, R.id.bank_picker_icon) != null) {
                    missingId = R.id.error_image
                    val errorImage = ViewBindings.findChildViewById<ImageView>(root, R.id.error_image)
                    if (errorImage != null) {
                        missingId = R.id.status_layout
                        val statusLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.status_layout)
                        if (statusLayout != null) {
                            missingId = R.id.item_layout
                            val itemLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.item_layout)
                            if (itemLayout != null) {
                                missingId = R.id.item_fast_register_title_text
                                val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.item_fast_register_title_text)
                                if (titleText != null) {
                                    missingId = R.id.item_fast_register_status_text
                                    val statusText = ViewBindings.findChildViewById<TextView>(root, R.id.item_fast_register_status_text)
                                    if (statusText != null) {
                                        missingId = R.id.view_disabled
                                        val disabledView = ViewBindings.findChildViewById<View>(root, R.id.view_disabled)
                                        if (disabledView != null) {
                                            // Assigned before the click wiring below, which reads
                                            // it through the non-null getter.
                                            _binding = ItemFastRegisterBinding(
                                                root as ConstraintLayout, iconImage, errorImage, statusLayout,
                                                itemLayout, titleText, statusText, disabledView
                                            )

                                            // Taps arriving while enabled is false are ignored,
                                            // whether or not anything else handles them.
                                            binding.cl.setOnClickListener {
                                                if (enabled)
                                                    listener?.invoke()
                                            }
                                            return@run
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId names the first lookup that failed; for example, a missing error_image
            // means the two image lookups before it passed.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

    /**
     * The flag and the overlay change together: false shows viewDisabled and stops the click
     * listener, true hides it and lets clicks through.
     */
    fun setEnable(enable: Boolean) {
        enabled = enable
        binding.viewDisabled.setVisible(enabled.not())
    }

    /**
     * Replaces the params of cl with full width and a height from dipToPixels on the given value
     * in dp.
     */
    fun setHeight(dimension: Float) {
        binding.cl.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, dipToPixels(context, dimension))
    }

    /**
     * A null model changes nothing. INFORMATION_MISMATCH gets its own translated text plus the
     * error icon. Any other status in StatusList.statuses is translated by the key "label_" plus
     * the lowercased status, so "A_B" looks up "label_a_b". A status in neither case leaves the
     * earlier text and visibility unchanged.
     */
    fun bindStatus(model: ExternalAccountInfoModel?) {
        model?.apply {
            if (model.status == "INFORMATION_MISMATCH") {
                binding.tvStatus.text =
                    translator(R.string.blinking_mismatch_error)
                binding.clStatus.setVisible(true)
                binding.imgError.setVisible(true)
            } else if (model.status in StatusList.statuses) {
                binding.tvStatus.text = Translations.translate("label_" + status?.lowercase())
                binding.clStatus.setVisible(true)
                binding.imgError.setVisible(false)
            }
        }
    }

    /**
     * The background and icon are always replaced; a null text keeps the current title.
     */
    fun setStatusStyle(@DrawableRes bgId: Int, @DrawableRes iconId: Int, text: String?) =
        binding.run {
            cl.setBackgroundResource(bgId)
            imgIcon.setImageResource(iconId)
            if (text != null) {
                tvTitle.text = text
            }
        }
}
