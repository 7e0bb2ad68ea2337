/*
 * Checks whether a non-empty URL string ends with a slash.
 */
package com.sdk.getidlib.utils

fun containTrailingSlash(inputUrl: String): Boolean {
    require(inputUrl.isNotEmpty())
    return inputUrl.last() == '/'
}
