package com.example.ap_zorat.pardis.ap_zorat;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The zoom image of btn3, btn7 and btn8: the picture shows whole, fitted to the view; a two-finger
 * pinch scales it about the fingers, from that fit up to MAX_ZOOM times it; a one-finger drag
 * moves a zoomed picture, never past its edges.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1;
    private float lastX, lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1, Math.min(zoom * detector.getScaleFactor(), MAX_ZOOM)) / zoom;
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepInside();
        }
        // When a finger of two lifts, the drag goes on from the one that stays.
        int stays = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(stays);
        lastY = event.getY(stays);
        return true;
    }

    /** Scales the picture to show whole and centres it. */
    private void fit() {
        float scale = Math.min((float) getWidth() / getDrawable().getIntrinsicWidth(),
                (float) getHeight() / getDrawable().getIntrinsicHeight());
        zoom = 1;
        matrix.setScale(scale, scale);
        keepInside();
    }

    /** Centres the picture on each axis where it is smaller than the view, else closes any gap at its edges. */
    private void keepInside() {
        RectF shown = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(shown);
        matrix.postTranslate(shift(shown.left, shown.right, getWidth()), shift(shown.top, shown.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
