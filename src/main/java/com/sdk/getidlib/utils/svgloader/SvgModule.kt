/*
 * Registers the SVG pieces with Glide. SvgDecoder is appended for InputStream to SvgDocument under
 * the "legacy_append" bucket, and SvgDrawableTranscoder is registered for SvgDocument to
 * PictureDrawable. Together they let a load that asks for PictureDrawable go from stream to
 * document to drawable.
 */
package com.sdk.getidlib.utils.svgloader

import com.bumptech.glide.module.LibraryGlideModule as Dimension

import svg.SvgDocument

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry

import java.io.InputStream

class SvgModule : Dimension() {
    fun applyOptions(context: Context, builder: GlideBuilder) {
        // do nothing
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SvgDocument::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        registry.append(
            "legacy_append",
            InputStream::class.java,
            SvgDocument::class.java,
            SvgDecoder()
        )
    }

    fun isManifestParsingEnabled(): Boolean {
        return true
    }
}
