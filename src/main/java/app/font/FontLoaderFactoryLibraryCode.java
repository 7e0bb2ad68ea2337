// Library internal (the platform font loader of Compose/androidx.core font requests, reached only
// through app/core/SwitchedLambdaLibraryCode.kt), which no app code uses: FontLoaderFactory.java
// moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package app.font;

import app.push2.FlagProvider;

import android.content.Context;
import android.os.Build;

public abstract class FontLoaderFactory {
    public static final FontLoader createFontLoader(Context context) {
        FlagProvider lockSource = new FlagProvider(12);
        int i = 0;
        context.getApplicationContext();
        int i3 = Build.VERSION.SDK_INT;
        // The adjustment is read only on API 31 and later. Older devices keep 0, which leaves
        // weights unchanged.
        if (i3 >= 31) {
            i = FontWeightAdjustmentApi31.INSTANCE.getFontWeightAdjustment(context);
        }
        return new FontLoader(lockSource, new AndroidFontResolveInterceptor(i));
    }
}
