package com.sdk.getidlib.ui.common.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row holding the binding of its layout. */
class CommonVH(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
