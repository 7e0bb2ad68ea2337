package com.sdk.getidlib.utils.svgloader

import request.RequestListener

import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

import android.graphics.drawable.PictureDrawable
import android.view.View

import com.bumptech.glide.load.DataSource

import engine.GlideException

/**
 * Switches the target view's layer type around an SVG load: the view gets a software layer when a
 * PictureDrawable is ready, and no layer when the load fails. Both callbacks return false, so
 * Glide still carries out its own handling of the target.
 */
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<PictureDrawable>, isFirstResource: Boolean
    ): Boolean {
        // The target must be an ImageViewTarget; any other target makes the cast throw inside the
        // callback.
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable, model: Any,
        target: Target<PictureDrawable>,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        val view = (target as ImageViewTarget<*>).view
        // The layer type is set before Glide puts the drawable on the view, because that only
        // happens once this method returns false.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
