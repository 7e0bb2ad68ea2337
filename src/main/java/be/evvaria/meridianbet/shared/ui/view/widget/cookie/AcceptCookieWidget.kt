/*
 * Cookie consent banner: it inflates accept_cookie and binds the confirm button and the
 * description text. bindContent fills both texts and wires the button to send CookieAccepted
 * through the callback given to setEvent. bindContent must run after construction before the
 * banner shows any text or reacts to clicks. setEvent may come before or after it, because the
 * click reads listener only when it happens.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.cookie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import app.ui.binding.AcceptCookieBinding
import callbacks.EventCallback
import app.config.StringResolver
import be.evvaria.meridianbet.R
import cookie.CookieAccepted

class AcceptCookieWidget : ConstraintLayout {
    /**
     * Resolves a string resource id passed as the argument; an argument that is not an Int makes
     * the cast throw.
     */
    val translator: EventCallback =
        EventCallback { id -> context.getString(id as Int) }
    private lateinit var binding: AcceptCookieBinding
    private val requiredBinding get() = binding
    internal var listener: EventCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initBinding()
    }

    private fun initBinding() {
        val view = LayoutInflater.from(context).inflate(R.layout.accept_cookie, this, false)
        addView(view)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val button = requireChild<Button>(R.id.btn_confirm)
        // These two views are looked up only so a layout missing them fails at once; they are not
        // kept in the binding.
        requireChild<ConstraintLayout>(R.id.cookie_content_layout)
        requireChild<ImageView>(R.id.cookie_icon)
        val description = requireChild<TextView>(R.id.tv_cookie_description)
        binding = AcceptCookieBinding(view as ConstraintLayout, button, description)
    }

    fun bindContent() {
        // The translation key follows the build flavor, so a flavor named demo would give
        // cookie_consent_demo.
        val session = "cookie_consent_${BuildConfigUtil.FLAVOR}"
        requiredBinding.tvCookieDescription.text = StringResolver.translate(session)
        requiredBinding.btnConfirm.text = translator.invoke(AppResources.string.label_confirm_and_close) as CharSequence
        requiredBinding.btnConfirm.setOnClickListener {
            // Reports the acceptance; nothing happens if no event was set.
            listener?.invoke(CookieAccepted)
        }
    }

    fun setEvent(event: EventCallback) {
        this.listener = event
    }

}
