package mapper

/** Turns a value, such as a parsed response, into the model its callers keep. */
interface Mapper<I, O> {
    fun map(value: I): O
}
