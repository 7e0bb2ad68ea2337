package Z7;

/** A side of an image size given in pixels (package Z7). */
public final class b extends Dc.g_2 {
    public final int j;

    public b(int px) {
        this.j = px;
    }
}
