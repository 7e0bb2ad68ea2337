/*
 * Clamps a fraction to 0..1 and sets it as paint alpha; for example, 0.5 gives 128. NaN leaves the
 * paint unchanged.
 */
package app.text2;

import android.text.TextPaint;

public abstract class TextRenderer {
    public static final void setTextAlpha(TextPaint textPaint, float f) {
        if (!Float.isNaN(f)) {
            float clamped = f < 0.0f ? 0.0f : f;
            textPaint.setAlpha(Math.round((clamped > 1.0f ? 1.0f : clamped) * 255));
        }
    }
}
