/*
 * Converts one kind of image request data into another, with the conversion fixed by the type
 * given at construction. Type 0 turns a local file Uri into a File. Type 1 renders an HttpUrl as a
 * string. Type 2 turns a resource id into an android.resource Uri. Type 3 swaps a named resource
 * path for its numeric id. Any other type parses a String into a Uri. map casts data to what its
 * branch expects, so a mismatched input throws ClassCastException, and a null result means the
 * data does not fit that conversion.
 */
package app.image.mapper

import android.content.res.Resources
import android.net.Uri
import imagerequest.DecodeOptions
import imageutil.isAssetUri
import java.io.File
import okhttp3.HttpUrl

class UriMapper(
    val type: Int,
) {

    /**
     * options is read only by types 2 and 3, which need its context.
     */
    fun map(data: Any, options: DecodeOptions): Any? {
        return when (type) {

            // Absolute file URI to File
            0 -> {
                val uri = data as Uri
                if (!isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            return File(uri.path!!)
                        }
                    }
                }
                null
            }

            1 -> (data as HttpUrl).toString()

            // Resource id to android.resource URI
            2 -> {
                val context = options.context
                val id = (data as Number).toInt()
                try {
                    // A null entry name and a thrown NotFoundException both mean the id names no
                    // resource, and both give null instead of a Uri.
                    if (context.resources.getResourceEntryName(id) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://" + context.packageName + "/" + id)
            }

            // Named android.resource URI to one with a numeric id
            3 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes this call throw NameNotFoundException rather
                        // than return null.
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val resourceType = pathSegments[0]
                        val id = resources.getIdentifier(pathSegments[1], resourceType, packageName)
                        // getIdentifier returns 0 when the name is unknown. Unlike type 2, this
                        // case throws rather than returning null.
                        if (id == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $uri")
                        }
                        return Uri.parse("android.resource://" + packageName + "/" + id)
                    }
                }
                null
            }

            else -> Uri.parse(data as String)
        }
    }
}
