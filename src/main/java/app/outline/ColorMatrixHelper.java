/*
 * Builds one colour filter for an ImageFilterView from four factors: saturation, contrast, warmth
 * and brightness, where 1 leaves the image unchanged. applyTo resets colorMatrix to identity, then
 * post-concatenates each factor that is not 1 in that fixed order. matrixValues (20 floats) and
 * tempMatrix serve as scratch space, and all three matrix fields must be set before applyTo runs.
 * When every factor is 1, the view's filter is cleared instead of set.
 */
package app.outline;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ColorMatrixHelper {
    public ColorMatrix colorMatrix;
    public float contrast;
    public float[] matrixValues;
    public float saturation;
    public ColorMatrix tempMatrix;
    public float warmth;
    public float brightness;

    public final void applyTo(ImageFilterView imageFilterView) {
        ColorMatrix colorMatrix = this.colorMatrix;
        // Starting from identity, so that factors left at 1 contribute nothing.
        colorMatrix.reset();
        float f = this.saturation;
        float[] fArr = this.matrixValues;
        boolean z2 = true;
        boolean z;
        // Mixes each channel with the luminance weights 0.2999, 0.587 and 0.114. At saturation 0
        // every row equals those weights, giving grey. At 2, red becomes 1.7001 R − 0.587 G −
        // 0.114 B, which is more saturated.
        if (f != 1.0f) {
            float f4 = 1.0f - f;
            float f5 = f4 * 0.2999f;
            float f6 = f4 * 0.587f;
            float f7 = f4 * 0.114f;
            fArr[0] = f5 + f;
            fArr[1] = f6;
            fArr[2] = f7;
            fArr[3] = 0.0f;
            fArr[4] = 0.0f;
            fArr[5] = f5;
            fArr[6] = f6 + f;
            fArr[7] = f7;
            fArr[8] = 0.0f;
            fArr[9] = 0.0f;
            fArr[10] = f5;
            fArr[11] = f6;
            fArr[12] = f7 + f;
            fArr[13] = 0.0f;
            fArr[14] = 0.0f;
            fArr[15] = 0.0f;
            fArr[16] = 0.0f;
            fArr[17] = 0.0f;
            fArr[18] = 1.0f;
            fArr[19] = 0.0f;
            colorMatrix.set(fArr);
            z = true;
        } else {
            z = false;
        }
        float f2 = this.contrast;
        ColorMatrix tempMatrix = this.tempMatrix;
        if (f2 != 1.0f) {
            // Contrast scales R, G and B by the same factor with no offset and keeps alpha. At 1.5
            // a channel value of 100 becomes 150, then is clamped to 255 by the filter.
            tempMatrix.setScale(f2, f2, f2, 1.0f);
            colorMatrix.postConcat(tempMatrix);
            z = true;
        }
        float f8 = this.warmth;
        // Warmth is inverted into a temperature: 5000 / warmth is the value in kelvin and /100 its
        // hundreds. Warmth at or below 0 is replaced by 0.01, which avoids dividing by zero and
        // gives 5000.
        if (f8 != 1.0f) {
            // Approximates the RGB of the colour temperature and divides it by that of the neutral warmth.
            float f10 = (5000.0f / (f8 <= 0.0f ? 0.01f : f8)) / 100.0f;
            float red;
            float green;
            // Above 66, red and green follow power curves. At or below 66, red is full and green
            // follows a log curve.
            if (f10 > 66.0f) {
                double d = f10 - 60.0f;
                red = ((float) Math.pow(d, -0.13320475816726685)) * 329.69873f;
                green = ((float) Math.pow(d, 0.07551485300064087)) * 288.12216f;
            } else {
                green = (((float) Math.log(f10)) * 99.4708f) - 161.11957f;
                red = 255.0f;
            }
            float blue;
            // Blue is full from 66 up, zero at 19 or below, and follows a log curve in between.
            if (f10 < 66.0f) {
                if (f10 > 19.0f) {
                    blue = (((float) Math.log(f10 - 10.0f)) * 138.51773f) - 305.0448f;
                } else {
                    blue = 0.0f;
                }
            } else {
                blue = 255.0f;
            }
            // Each channel is clamped to 0..255 before the division.
            float min = Math.min(255.0f, Math.max(red, 0.0f));
            float min1 = Math.min(255.0f, Math.max(green, 0.0f));
            float min2 = Math.min(255.0f, Math.max(blue, 0.0f));
            // f11, f12 and min3 are the green, blue and red values at 50, which is warmth 1, so
            // dividing by them makes warmth 1 an identity. Warmth 2 gives 25, so red stays 1,
            // green ≈159/228 ≈ 0.70 and blue ≈70/206 ≈ 0.34, which is warmer.
            float f11 = (((float) Math.log(50.0f)) * 99.4708f) - 161.11957f;
            float f12 = (((float) Math.log(40.0f)) * 138.51773f) - 305.0448f;
            float min3 = Math.min(255.0f, Math.max(255.0f, 0.0f));
            float min4 = Math.min(255.0f, Math.max(f11, 0.0f));
            float f13 = min2 / Math.min(255.0f, Math.max(f12, 0.0f));
            fArr[0] = min / min3;
            fArr[1] = 0.0f;
            fArr[2] = 0.0f;
            fArr[3] = 0.0f;
            fArr[4] = 0.0f;
            fArr[5] = 0.0f;
            fArr[6] = min1 / min4;
            fArr[7] = 0.0f;
            fArr[8] = 0.0f;
            fArr[9] = 0.0f;
            fArr[10] = 0.0f;
            fArr[11] = 0.0f;
            fArr[12] = f13;
            fArr[13] = 0.0f;
            fArr[14] = 0.0f;
            fArr[15] = 0.0f;
            fArr[16] = 0.0f;
            fArr[17] = 0.0f;
            fArr[18] = 1.0f;
            fArr[19] = 0.0f;
            tempMatrix.set(fArr);
            colorMatrix.postConcat(tempMatrix);
            z = true;
        }
        float f14 = this.brightness;
        // Brightness multiplies R, G and B alike and leaves alpha fixed.
        if (f14 != 1.0f) {
            fArr[0] = f14;
            fArr[1] = 0.0f;
            fArr[2] = 0.0f;
            fArr[3] = 0.0f;
            fArr[4] = 0.0f;
            fArr[5] = 0.0f;
            fArr[6] = f14;
            fArr[7] = 0.0f;
            fArr[8] = 0.0f;
            fArr[9] = 0.0f;
            fArr[10] = 0.0f;
            fArr[11] = 0.0f;
            fArr[12] = f14;
            fArr[13] = 0.0f;
            fArr[14] = 0.0f;
            fArr[15] = 0.0f;
            fArr[16] = 0.0f;
            fArr[17] = 0.0f;
            fArr[18] = 1.0f;
            fArr[19] = 0.0f;
            tempMatrix.set(fArr);
            colorMatrix.postConcat(tempMatrix);
        } else {
            // z2 is true when any of the four steps changed the matrix.
            z2 = z;
        }
        if (z2) {
            imageFilterView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            imageFilterView.clearColorFilter();
        }
    }
}
