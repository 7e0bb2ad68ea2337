/*
 * Inflates a login header layout into this container once XML inflation finishes, binds its logo
 * image, and then tints the logo with the default light color unless the flavor or theme check
 * below excludes it. The binding exists only from onFinishInflate onward.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.ui.binding.ImageViewBinding

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.ThemeUtil

class LoginHeaderImageWidget: ConstraintLayout {

    var _binding: ImageViewBinding? = null
    /**
     * Reading this before onFinishInflate has set _binding throws a NullPointerException.
     */
    private val binding: ImageViewBinding
        get() = _binding!!
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    override fun onFinishInflate() {
        // With attachToRoot false the call returns the layout's own root, which the binding below
        // casts to ConstraintLayout; it is then added to this container by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_login_header_image, this, false)
        addView(view)
        val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.login_logo)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.login_logo))
        _binding = ImageViewBinding(view as ConstraintLayout, logo)
        super.onFinishInflate()

        // Tint the logo only outside the "jogabets" flavor and when the NM theme is not active
        if(BuildConfigUtil.FLAVOR != "jogabets"){
            if(!ThemeUtil.isNM(context)){
                val color = context.getColor(R.color.meridianDefaultLight)
                // SRC_IN paints the logo in the solid color while keeping its own transparency.
                binding.logo.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
            }
        }
    }

}
