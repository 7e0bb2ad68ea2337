/*
 * Decodes an InputStream into an SvgDocument for the resource pipeline. It parses the stream,
 * optionally overrides the root width and height with the requested size, and wraps the result in
 * SvgDrawableResource, turning SvgException into IOException.
 */
package com.sdk.getidlib.utils.svgloader

import resource.SvgDrawableResource

import svg.SvgLength
import svg.SvgDocument
import svg.SvgException

import java.io.IOException
import java.io.InputStream

import load.Options
import load.ResourceDecoder

import engine.Resource

class SvgDecoder : ResourceDecoder<InputStream, SvgDocument> {
    /**
     * Reports true for every stream and set of options, so the content is not checked before
     * decode is called.
     */
    override fun handles(source: InputStream, options: Options) = true

    @Throws(IOException::class)
    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<SvgDocument> {
        try {
            val svg = SvgDocument.getFromInputStream(source)
            // Int.MIN_VALUE leaves that dimension as the file declares it; any other value, such
            // as 200, sets the root width to 200.0.
            if (width != Int.MIN_VALUE) {
                // A document without a root element throws IllegalArgumentException, which the
                // SvgException handler does not catch, so it reaches the caller unchanged.
                val root = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                root.width = SvgLength(width.toFloat())
            }
            if (height != Int.MIN_VALUE) {
                val root = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                root.height = SvgLength(height.toFloat())
            }
            return SvgDrawableResource(svg)
        } catch (svgException: SvgException) {
            throw IOException("Cannot load SVG from stream", svgException)
        }
    }
}
