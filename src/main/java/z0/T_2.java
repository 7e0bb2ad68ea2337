package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/** The Layout composable, in the compiled argument order the app's calls use (package z0). */
public final class T_2 {
    private T_2() {}

    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        LayoutKt.Layout(content, modifier, measurePolicy, composer, changed, 0);
    }
}
