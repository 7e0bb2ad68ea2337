/*
 * Card view that lets a CircularRevealHelper handle its drawing and opacity checks so it can run
 * Material circular reveal effects. The helper calls actualDraw and actualIsOpaque to reach the
 * card's plain behavior. Every reveal getter and setter, plus cache building and destruction, is
 * passed straight to the helper.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public abstract class RevealCardView extends MaterialCardView implements CircularRevealWidget {

    @NonNull
    private final CircularRevealHelper helper = new CircularRevealHelper(this);

    public RevealCardView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    /**
     * Expose MaterialCardView's draw() to the helper so that it can call it.
     */
    @Override
    public void actualDraw(Canvas canvas) {
        // Calling super rather than draw matters: draw routes into the helper, which would call
        // back here without end.
        super.draw(canvas);
    }

    /**
     * Expose MaterialCardView's isOpaque() to the helper so that it can call it.
     */
    @Override
    public boolean actualIsOpaque() {
        // Likewise uses super, since isOpaque asks the helper, which calls this method.
        return super.isOpaque();
    }

    @Override
    public void buildCircularRevealCache() {
        helper.buildCircularRevealCache();
    }

    @Override
    public void destroyCircularRevealCache() {
        helper.destroyCircularRevealCache();
    }

    @Override
    public void draw(Canvas canvas) {
        if (helper != null) {
            helper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Nullable
    @Override
    public Drawable getCircularRevealOverlayDrawable() {
        return helper.getCircularRevealOverlayDrawable();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return helper.getCircularRevealScrimColor();
    }

    @Nullable
    @Override
    public RevealInfo getRevealInfo() {
        return helper.getRevealInfo();
    }

    @Override
    public boolean isOpaque() {
        if (helper != null) {
            return helper.isOpaque();
        } else {
            return super.isOpaque();
        }
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        helper.setCircularRevealOverlayDrawable(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        helper.setCircularRevealScrimColor(color);
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        helper.setRevealInfo(revealInfo);
    }
}
