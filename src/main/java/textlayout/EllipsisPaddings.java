package textlayout;

import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/** The paddings that put an ellipsized line back where its text starts: Compose's text layout. */
public final class EllipsisPaddings {
    private EllipsisPaddings() {
    }

    public static float startPadding(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    }

    public static float endPadding(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    }
}
