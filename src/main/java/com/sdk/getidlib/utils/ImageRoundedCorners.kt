package com.sdk.getidlib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/** Copies a bitmap with its corners rounded, for photo previews. */
object ImageRoundedCorners {

    /** radius is in dp when a context is given, else in pixels. */
    fun getRoundedCornerBitmap(bitmap: Bitmap, radius: Float, context: Context?): Bitmap {
        val pixels = radius * (context?.resources?.displayMetrics?.density ?: 1f)
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(output).drawRoundRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), pixels, pixels, paint
        )
        return output
    }
}
