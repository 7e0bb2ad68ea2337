package com.sdk.getidlib.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Files for content picked through the system picker. */
object FilePath {

    /**
     * Copies the content at uri into the app's cache, under its display name, and returns that
     * file. Throws IOException when the content cannot be read.
     */
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "picked_file"
        val safeName = name.substringAfterLast('/').substringAfterLast('\\')
            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "picked_file"
        val file = File(context.cacheDir, safeName)
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }
}
