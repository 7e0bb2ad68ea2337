/*
 * Builds the path of the profile avatar, a JPEG under a profile folder in the app's private files
 * directory.
 */
package com.sdk.getidlib.app.common

import android.content.Context

import java.io.File

class FileManager(private val context: Context) {
    private val profileDir: File
        get() = File(context.filesDir, FileManager.profileDir)

    /**
     * Recomputed on each read, and nothing here creates the folder.
     */
    val profileImageFile: File
        get() = File(profileDir, profileImage + imageFormat)

    companion object {
        private const val profileImage = "avatar"
        private const val profileDir = "profile"
        private const val imageFormat = ".jpg"
    }
}
