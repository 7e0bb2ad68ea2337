package com.sdk.getidlib.helpers

/** The empty string, in the call form some callers use (the same value as String.empty). */
fun String.Companion.getEmpty(): String = empty
