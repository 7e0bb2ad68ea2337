package functions;

/**
 * A two-argument callback as the compiled Compose code passes it, e.g. a composable body taking
 * (composer, changed): a plain Kotlin function of two arguments (raw type).
 */
@SuppressWarnings("rawtypes")
public interface Callback2 extends kotlin.jvm.functions.Function2 {
}
