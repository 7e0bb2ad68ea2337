/*
 * Text span that applies an alpha and a lazily derived shader to the paint each time text is
 * drawn. The constructor sets up a state holder and a derived lazy value built from a
 * ViewModelProviderSource over this span. updateDrawState sets the alpha from fraction, then reads
 * the derived value as a Shader.
 */
package ui.text2;

import app.image.ComposerKey;
import app.image.ComposerKt;
import app.image.Lazy;
import app.image.LazyValueHolder;

import app.dialog2.ViewModelProviderSource;
import app.text2.TextRenderer;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.geometry.ShaderKey;

import app.graphics.ShaderBrush;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float fraction;
    public final LazyValueHolder shaderState;
    public final Lazy shaderValue;

    public GradientTextStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.fraction = alpha;
        this.shaderState = ComposerKt.createState(new ShaderKey(9205357640488583168L), ComposerKey.DEFAULT);
        this.shaderValue = ComposerKt.createDerived(new ViewModelProviderSource(this, 5));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        TextRenderer.setTextAlpha(textPaint, fraction);
        // The cast throws ClassCastException if the derived value is not a Shader; a null value
        // clears the paint's shader.
        textPaint.setShader((Shader) shaderValue.getValue());
    }
}
