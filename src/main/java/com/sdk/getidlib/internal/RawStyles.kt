/*
 * Holds three optional string maps of style values: a general theme, a light theme and a dark
 * theme.
 */
package com.sdk.getidlib.internal

data class RawStyles(
    val theme: Map<String, String>?,
    val lightTheme: Map<String, String>?,
    val darkTheme: Map<String, String>?
)
