/*
 * Reads the font weight adjustment from the context's current configuration; callers must check
 * for API 31 first, as the font loader factory does.
 */
package app.font;

import android.content.Context;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public final class FontWeightAdjustmentApi31 {
    public static final FontWeightAdjustmentApi31 INSTANCE = new FontWeightAdjustmentApi31();

    @DoNotInline
    @RequiresApi(31)
    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
