package y9;

/**
 * Decides when images may be decoded into hardware bitmaps (package y9, compiled name a_2): e for
 * a given size, f for the current worker thread.
 */
public abstract class a_2 {
    /** Whether a hardware bitmap may be used for an image of this size. */
    public abstract boolean e(coil.size.Size size);

    /** Whether hardware bitmaps may be used now. */
    public abstract boolean f();
}
