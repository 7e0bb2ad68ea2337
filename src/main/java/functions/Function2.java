package functions;

/** A two-argument function (raw Kotlin Function2), the same thing as {@link Callback2}. */
public interface Function2 extends Callback2 {
}
