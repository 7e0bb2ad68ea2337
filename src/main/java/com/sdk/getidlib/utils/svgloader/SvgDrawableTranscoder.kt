/*
 * Converts a decoded SvgDocument resource into a PictureDrawable resource by rendering the
 * document to a Picture and wrapping the drawable for the pipeline.
 */
package com.sdk.getidlib.utils.svgloader

import resource.SvgDrawableResource

import transcode.ResourceTranscoder

import svg.SvgDocument

import android.graphics.drawable.PictureDrawable

import load.Options

import engine.Resource

class SvgDrawableTranscoder : ResourceTranscoder<SvgDocument, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SvgDocument>, options: Options): Resource<PictureDrawable> {
        val svgDocument = toTranscode.get()
        val picture = svgDocument.renderToPicture()
        val pictureDrawable = PictureDrawable(picture)
        // The same SvgDrawableResource wrapper type carries both the decoded document and this
        // drawable.
        return SvgDrawableResource(pictureDrawable)
    }
}
