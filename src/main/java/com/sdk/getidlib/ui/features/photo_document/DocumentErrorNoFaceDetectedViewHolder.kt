/*
 * Renders a document error row with an icon and a text line, tinting the icon with the theme
 * accent colour and the text with the secondary text colour on every bind.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils

internal class DocumentErrorNoFaceDetectedViewHolder(itemView: View) : ItemsListAdapter.ViewHolder<String>(
	itemView
) {

	/**
	 * Both views are found lazily once per holder; the !! fails fast if the inflated layout lacks
	 * either id.
	 */
	private val imageView by lazy { itemView.findViewById<ImageView>(R.id.item_document_error_missing_field_image)!! }
	private val titleView by lazy { itemView.findViewById<TextView>(R.id.item_document_error_missing_field)!! }

	override fun bind(item: String) {
		with(titleView) {
			setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
		}

		with(imageView) {
			// The tint goes onto whatever drawable the layout already set on the image.
			drawable.setTint(ColorUtils.parse(ThemeInstance.theme.accentColor))
		}
		titleView.text = item
	}
}
