/*
 * Shows one missing-field name as a text row in the document error list, coloured from the current
 * theme.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.view.View
import android.widget.TextView
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils

internal class DocumentErrorFieldsViewHolder(itemView: View) : ItemsListAdapter.ViewHolder<String>(
	itemView
) {

	/**
	 * Looked up once per holder, on first use in bind; the !! fails fast if the layout lacks this
	 * id.
	 */
	private val titleView by lazy { itemView.findViewById<TextView>(R.id.item_document_error_missing_field)!! }

	override fun bind(item: String) {
		with(titleView) {
			setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
			text = item
		}
	}
}
