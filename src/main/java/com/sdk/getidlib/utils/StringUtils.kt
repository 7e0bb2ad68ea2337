/*
 * String helpers: a camel-case converter and a lookup of a string resource through a context built
 * from the current configuration.
 */
package com.sdk.getidlib.utils

import android.content.Context
import android.content.res.Configuration
import kotlin.jvm.JvmName

/**
 * Drops every non-letter and uppercases the letter after it, leaving other letters as they are.
 * "first name" becomes "firstName", and "hello_world 2x" becomes "helloWorldX".
 */
fun String.toCamelCase(): String {
    return buildString {
        var upperCaseNextLetter = false
        for (i in this@toCamelCase.indices) {
            if (this@toCamelCase[i].isLetter()) {
                append(if (upperCaseNextLetter) this@toCamelCase[i].uppercaseChar() else this@toCamelCase[i])
                upperCaseNextLetter = false
            } else {
                upperCaseNextLetter = true
            }
        }
    }
}

@JvmName("getLocaleStringResource1")
fun getLocaleStringResource(context: Context, resourceId: Int): String {
    // The configuration is copied without changes before the context is created from it.
    val configuration = Configuration(context.resources.configuration)
    val result: String
    val localizedContext = context.createConfigurationContext(configuration)
    result = localizedContext.getText(resourceId).toString()
    return result
}
