/*
 * Shifts every requested font weight by a fixed adjustment and clamps the result to 1..1000.
 * Equality, hashing and toString depend only on that adjustment value.
 */
package app.font;

import app.view.ViewInflater;

import kotlin.ranges.RangesKt;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override // app.font.FontResolveInterceptor
    public final FontWeight intercept(FontWeight fontWeight) {
        int i = this.fontWeightAdjustment;
        // 0 and Integer.MAX_VALUE return the weight untouched. Otherwise weight 400 with
        // adjustment 300 gives 700, and 900 with 300 is clamped to 1000.
        return (i == 0 || i == Integer.MAX_VALUE) ? fontWeight : new FontWeight(RangesKt.coerceIn(fontWeight.weight + i, 1, 1000));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AndroidFontResolveInterceptor) && this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return ViewInflater.buildString(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
