package functions;

/** A no-argument function (raw Kotlin Function0), the same thing as {@link Callback0}. */
public interface Function0 extends Callback0 {
}
