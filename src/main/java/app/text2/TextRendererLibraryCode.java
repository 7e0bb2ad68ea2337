// Out of the build: the text layout library's paragraph drawing (a Compose text internal under
// renamed names) of app/text2/TextRenderer.java, moved unchanged. No app code draws through it.
package app.text2;

import app.text.ParagraphList;
import app.text.Paragraph;

import app.graphics.Brush;
import app.graphics.DrawScope;
import app.graphics.Shadow;

import app.drawing.DrawStyle;

import text.style.TextDecoration;

import java.util.ArrayList;

final class TextRendererLibraryCode {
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
}
