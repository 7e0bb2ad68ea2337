package functions;

/**
 * A no-argument callback as the compiled Compose code passes it: a plain Kotlin function (the raw
 * type, so it goes wherever a () -> Unit or () -> Any? is taken).
 */
@SuppressWarnings("rawtypes")
public interface Callback0 extends kotlin.jvm.functions.Function0 {
}
