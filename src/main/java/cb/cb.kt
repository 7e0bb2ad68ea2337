// Obfuscated names of Gson's streaming API (package cb), joined to the real classes.
package cb

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException

typealias b = JsonReader
typealias c_2 = JsonToken
typealias e_2 = MalformedJsonException

/** Whether the reader accepts lenient JSON. */
@Suppress("DEPRECATION")
var JsonReader.e: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

/** The type of the next token. */
fun JsonReader.Q(): JsonToken = peek()
