package com.sdk.getidlib.ui.features.welcome

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.sdk.getidlib.R

/**
 * A custom view that displays a welcome card with an icon, title, and description.
 *
 * @constructor Creates a new `WelcomeCardView` instance.
 * @param context The context of the view.
 * @param attrs An optional set of XML attributes.
 * @param defStyleAttr An optional style resource ID for default styling.
 */
class WelcomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the lookup waits until first use, after init has inflated the layout; a direct
     * initializer would run before init and find no view.
     */
    private val iconImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.welcomeCardIcon)!! }
    private val titleTextView: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.welcomeCardTitle)!! }
    private val descriptionTextView: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.welcomeCardDescription)!! }

    init {
        // Attaches card_welcome directly to this view, so the lazy lookups above resolve into it.
        inflate(context, R.layout.card_welcome, this)
    }

    /**
     * Sets the data to be displayed in the card view.
     *
     * @param title The title of the card.
     * @param description The description of the card.
     * @param icon The icon to be displayed, represented by a drawable resource ID.
     */
    fun setData(
        title: String,
        description: String,
        @DrawableRes icon: Int
    ) {
        titleTextView.text = title
        descriptionTextView.text = description
        // Passing a null theme resolves the drawable without theme attributes; an unknown id
        // throws Resources.NotFoundException.
        iconImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, icon, null))
    }
}
