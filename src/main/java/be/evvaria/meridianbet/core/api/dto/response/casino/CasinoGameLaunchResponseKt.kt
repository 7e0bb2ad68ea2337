/*
 * Flattens a launch parameter map so that every value becomes a string, and turns a null map into
 * an empty result.
 */
@file:JvmName("CasinoGameLaunchResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

fun HashMap<String, Any>?.mapToStrings(): HashMap<String, String> {
    val result = hashMapOf<String, String>()
    return if (this == null) result
    else {
        for ((key, value) in this.entries) {
            // Entries of a nested gameLaunchOptions map are lifted to the top level, so {a=1,
            // gameLaunchOptions={x=true}} becomes {a=1, x=true}; a lifted key that matches a
            // top-level key replaces or is replaced by it, depending on iteration order.
            if (key == "gameLaunchOptions" && value is Map<*,*>) {
                value.forEach { (k, v) ->
                    result[k.toString()] = v.toString()
                }
            }
            else result[key] = value.toString()
        }
        result
    }
}
