package json

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class JsonConverter(vararg val parts: Any?)

/** JSON text helpers of the analytics tracker. */
object JsonUtils {
    /** The strings of a JSON array (empty when the text is not one). */
    @JvmStatic
    fun toStringArray(json: String?): Array<String> = analytics.DispatchHolder.parseJsonArray(json)
}
