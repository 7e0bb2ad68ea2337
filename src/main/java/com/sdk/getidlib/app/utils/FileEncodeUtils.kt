package com.sdk.getidlib.app.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes captured images to files for upload. */
class FileEncodeUtils {

    /** Writes the bitmap as a JPEG to path, replacing any file there, and returns the file. */
    fun getImageFile(path: String, bitmap: Bitmap): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file
    }

    /** Scales a document photo down so its longer side is at most MAX_DOCUMENT_SIDE pixels. */
    fun scaleDocumentImage(bitmap: Bitmap): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= MAX_DOCUMENT_SIDE) return bitmap
        val ratio = MAX_DOCUMENT_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true
        )
    }

    private companion object {
        const val JPEG_QUALITY = 90
        const val MAX_DOCUMENT_SIDE = 1920
    }
}
