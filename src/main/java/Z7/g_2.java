package Z7;

/** The size an image is requested at (package Z7): width a and height b. */
public final class g_2 {
    public final Dc.g_2 a;
    public final Dc.g_2 b;

    public g_2(Dc.g_2 width, Dc.g_2 height) {
        this.a = width;
        this.b = height;
    }
}
