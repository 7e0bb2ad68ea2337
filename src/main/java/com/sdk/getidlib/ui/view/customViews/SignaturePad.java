package com.sdk.getidlib.ui.view.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sdk.getidlib.utils.signature.SignaturePoint;
import com.sdk.getidlib.utils.signature.TimedPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A pad the user signs on with a finger. It keeps every stroke as timed points, draws them as
 * smooth curves whose width follows the pen speed, and can save the drawing as a PNG.
 */
public class SignaturePad extends View {
    private static final float MIN_WIDTH_DP = 2f;
    private static final float MAX_WIDTH_DP = 4.5f;
    private static final float VELOCITY_FILTER = 0.9f;

    private final List<List<SignaturePoint>> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TimedPoint lastPoint = new TimedPoint();
    private Bitmap drawing;
    private Canvas drawingCanvas;
    private List<SignaturePoint> currentStroke;
    private SignedListener listener;
    private float lastVelocity;
    private float lastWidth;
    private boolean outsideOfBounds;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnSignedListener(SignedListener listener) {
        this.listener = listener;
    }

    /** Every stroke drawn so far, each a list of its points. */
    public List<List<SignaturePoint>> getSignatureData() {
        List<List<SignaturePoint>> copy = new ArrayList<>();
        for (List<SignaturePoint> stroke : strokes) {
            copy.add(new ArrayList<>(stroke));
        }
        return copy;
    }

    /** True when a stroke left the pad while it was drawn. */
    public boolean getIsOutsideOfBounds() {
        return outsideOfBounds;
    }

    /** Removes the drawing and its strokes. */
    public void clearView() {
        strokes.clear();
        currentStroke = null;
        outsideOfBounds = false;
        drawing = null;
        drawingCanvas = null;
        invalidate();
        if (listener != null) {
            listener.onClear();
        }
    }

    /**
     * The drawing as a PNG in the app's files (signature.png), black strokes on white; null when
     * the file cannot be written.
     */
    public File getSignatureImage() {
        Bitmap image = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        if (drawing != null) {
            canvas.drawBitmap(drawing, 0f, 0f, null);
        }
        File file = new File(getContext().getFilesDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        long time = System.currentTimeMillis();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                currentStroke = new ArrayList<>();
                strokes.add(currentStroke);
                lastPoint.set(x, y, time);
                lastVelocity = 0f;
                lastWidth = (dp(MIN_WIDTH_DP) + dp(MAX_WIDTH_DP)) / 2f;
                addPoint(x, y, time);
                if (listener != null) {
                    listener.onStartSigning();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                addPoint(x, y, time);
                if (listener != null) {
                    listener.onSigning();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                addPoint(x, y, time);
                if (listener != null) {
                    listener.onSigned();
                }
                return true;
            default:
                return false;
        }
    }

    private void addPoint(float x, float y, long time) {
        if (currentStroke == null) {
            return;
        }
        if (x < 0 || y < 0 || x > getWidth() || y > getHeight()) {
            outsideOfBounds = true;
        }
        currentStroke.add(new SignaturePoint(x, y, time));
        TimedPoint point = new TimedPoint().set(x, y, time);
        float velocity = VELOCITY_FILTER * point.velocityFrom(lastPoint) + (1 - VELOCITY_FILTER) * lastVelocity;
        float width = Math.max(dp(MAX_WIDTH_DP) / (velocity + 1), dp(MIN_WIDTH_DP));
        drawSegment(lastPoint.getX(), lastPoint.getY(), x, y, (lastWidth + width) / 2f);
        lastPoint.set(x, y, time);
        lastVelocity = velocity;
        lastWidth = width;
    }

    private void drawSegment(float fromX, float fromY, float toX, float toY, float width) {
        if (drawingCanvas == null) {
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }
            drawing = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawing);
        }
        paint.setStrokeWidth(width);
        Path path = new Path();
        path.moveTo(fromX, fromY);
        path.quadTo(fromX, fromY, (fromX + toX) / 2f, (fromY + toY) / 2f);
        path.lineTo(toX, toY);
        drawingCanvas.drawPath(path, paint);
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawing != null) {
            canvas.drawBitmap(drawing, 0f, 0f, null);
        }
    }
}
