// Obfuscated name of Gson (package com.google.gson), joined to the real class: i_2 is Gson, e is
// fromJson(json, type) and i is toJson(value).
package com.google.gson

typealias i_2 = Gson

fun <T> Gson.e(type: Class<T>, json: String?): T = fromJson(json, type)

fun Gson.i(value: Any?): String = toJson(value)
