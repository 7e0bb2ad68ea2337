package Dc;

/** One side of an image size (package Dc, compiled name g_2): a pixel count or undefined. */
public abstract class g_2 {
}
