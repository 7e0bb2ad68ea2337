/*
 * Cache policy whose two checks, e and f, both return the flag given at construction, whatever the
 * size.
 */
package app.lifecycle;

public final class ConstantCachePolicy extends y9.a_2 {
    public final boolean enabled;

    public ConstantCachePolicy(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean e(coil.size.Size size) {
        return this.enabled;
    }

    @Override
    public final boolean f() {
        return this.enabled;
    }
}
