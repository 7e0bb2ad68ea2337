package com.sdk.getidlib.ui.features.photo_document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.R
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter

/** Factory for [DocumentErrorFieldsViewHolder]. */
internal class DocumentErrorFieldsViewHolderFactory(
	private val fragment: PhotoDocumentFragment
) : Function2<ViewGroup, Int, ItemsListAdapter.ViewHolder<String>> { override fun invoke(
	parent: ViewGroup,
	viewType: Int
) = DocumentErrorFieldsViewHolder(LayoutInflater.from(fragment.context)
	.inflate(R.layout.item_document_error_field_view, parent, false)
)}
