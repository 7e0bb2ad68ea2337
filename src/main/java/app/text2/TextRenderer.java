package app.text2;

import app.text.ParagraphList;
import app.text.Paragraph;

import android.text.TextPaint;

import app.graphics.Brush;
import app.graphics.DrawScope;
import app.graphics.Shadow;

import app.drawing.DrawStyle;

import text.style.TextDecoration;

import java.util.ArrayList;

public abstract class TextRenderer {
    public static final BooleanState DEFAULT_PAINT = new BooleanState(false);

    public static final void drawParagraphs(ParagraphList paragraphList, DrawScope drawScope, Brush brush, float alpha, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle, int drawStyleCount) {
        ArrayList arrayList = paragraphList.paragraphs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Paragraph paragraph = (Paragraph) arrayList.get(i);
            paragraph.body.paint(drawScope, brush, alpha, shadow, textDecoration, drawStyle, drawStyleCount);
            // The shift builds up in drawScope and is not undone here, so each paragraph is drawn
            // below the previous one.
            drawScope.translate(0.0f, paragraph.body.getHeight());
        }
    }

    public static final void setTextAlpha(TextPaint textPaint, float f) {
        // NaN leaves the paint's alpha unchanged. Other values are clamped to 0..1 and scaled, so
        // 0.5 becomes 128 and 2.0 becomes 255.
        if (!Float.isNaN(f)) {
            float clamped = f < 0.0f ? 0.0f : f;
            textPaint.setAlpha(Math.round((clamped > 1.0f ? 1.0f : clamped) * 255));
        }
    }
}
