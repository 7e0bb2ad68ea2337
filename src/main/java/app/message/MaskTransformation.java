/*
 * A Picasso transformation that clips a bitmap to the shape of a drawable mask. transform draws
 * the mask, tinted with maskBlue, into a new ARGB_8888 bitmap the size of the source, then draws
 * the source over it with SRC_IN, so source pixels remain only where the mask is opaque. key
 * includes the mask's resource name, so Picasso caches a separate result for each mask.
 */
package app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Transformation;

import oracle.cloud.bots.mobile.R;

public final class MaskTransformation implements Transformation {
    public static final Paint maskPaint;
    public final Context context;
    public final int maskId;

    static {
        maskPaint = new Paint();
        // A single static paint is shared by all instances. SRC_IN keeps source pixels only where
        // the canvas already has alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public MaskTransformation(final FragmentActivity activity, final int maskId) {
        // Keeping the application context means the transformation does not hold on to the
        // activity.
        this.context = activity.getApplicationContext();
        this.maskId = maskId;
    }

    @Override
    public final String key() {
        return "MaskTransformation(maskId=" + this.context.getResources().getResourceEntryName(this.maskId) + ")";
    }

    @Override
    public final Bitmap transform(final Bitmap source) {
        final int width = source.getWidth();
        final int height = source.getHeight();
        final Bitmap transformedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Context context = this.context;
        final Drawable drawable = context.getDrawable(this.maskId);
        drawable.setColorFilter(new LightingColorFilter(context.getResources().getColor(R.color.maskBlue), context.getResources().getColor(R.color.maskBlue)));
        final Canvas canvas = new Canvas(transformedBitmap);
        // Stretches the mask over the whole bitmap, so the mask fits any source size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.drawBitmap(source, 0.0f, 0.0f, maskPaint);
        // Picasso expects the source to be recycled when a transformation returns a different
        // bitmap.
        source.recycle();
        return transformedBitmap;
    }
}
