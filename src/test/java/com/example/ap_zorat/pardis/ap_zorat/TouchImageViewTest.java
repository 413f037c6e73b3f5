/*
 * Checks zoom and drag on btn3's zoom image by dispatching hand-built MotionEvents and reading
 * where the drawable's bounds land under the image matrix. The setup opens the overlay, lets the
 * view lay out and records the fitted rectangle, which the tests compare later rectangles against.
 */
package com.example.ap_zorat.pardis.ap_zorat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    private btn3 screen;
    private TouchImageView zoomImage;
    private RectF fitted;

    @Before
    public void showThePicture() {
        screen = Robolectric.buildActivity(btn3.class).setup().get();
        ScreensTest.tap(screen, R.string.more);
        // Lets pending layout run, so the view has a size and has fitted its picture before the
        // rectangle is taken.
        shadowOf(Looper.getMainLooper()).idle();
        zoomImage = (TouchImageView) screen.findViewById(R.id.tiv);
        fitted = shown();
    }

    /** Where the picture stands in the view. */
    private RectF shown() {
        RectF picture = new RectF(zoomImage.getDrawable().getBounds());
        // mapRect turns the drawable's bounds into view coordinates through the same matrix the
        // view draws with.
        zoomImage.getImageMatrix().mapRect(picture);
        return picture;
    }

    private void touch(int action, float... xy) {
        // xy holds x, y pairs, one pair per pointer, and each pointer's id equals its index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Sent through dispatchTouchEvent so it takes the path a real touch takes to onTouchEvent;
        // both times are 0 and both precisions 1.
        zoomImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers on a line through the view's centre, from one span to the other. */
    private void pinch(float from, float to) {
        float x = zoomImage.getWidth() / 2f;
        float y = zoomImage.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x - from / 2, y);
        // The pointer index shifted into the action marks pointer 1 as the finger going down.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - from / 2, y, x + from / 2, y);
        for (int step = 0; step <= 4; step++) {
            // Five moves spread the span evenly; for 180 to 300 they are 180, 210, 240, 270 and
            // 300.
            float span = from + (to - from) * step / 4;
            touch(MotionEvent.ACTION_MOVE, x - span / 2, y, x + span / 2, y);
        }
        // Pointer 1 lifts first, so the view goes on tracking pointer 0 before the last finger
        // goes up.
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - to / 2, y, x + to / 2, y);
        touch(MotionEvent.ACTION_UP, x - to / 2, y);
    }

    private void assertFitted(RectF picture) {
        assertTrue(zoomImage.getWidth() > 0);
        // Fitted means one side matches the view within a pixel, with the picture centred within a
        // pixel.
        assertTrue(Math.abs(picture.width() - zoomImage.getWidth()) < 1 || Math.abs(picture.height() - zoomImage.getHeight()) < 1);
        assertEquals(zoomImage.getWidth() / 2f, picture.centerX(), 1);
        assertEquals(zoomImage.getHeight() / 2f, picture.centerY(), 1);
    }

    @Test
    public void pinchEnlargesThePictureAndDragMovesItWithinItsEdges() {
        assertFitted(fitted);
        pinch(180, 300);
        RectF zoomed = shown();
        assertTrue(zoomed.width() > fitted.width());

        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 130, 110);
        // The picture moves the full 30 px only if its zoomed left edge sat at least 30 px left of
        // the view.
        assertEquals(zoomed.left + 30, shown().left, 0.5f);
        touch(MotionEvent.ACTION_MOVE, 1000, 110);
        touch(MotionEvent.ACTION_UP, 1000, 110);
        // Dragging that far right would open a gap, so the left edge stops at the view's left.
        assertEquals(0, shown().left, 0.5f);
    }

    @Test
    public void pinchInwardsNeverShrinksBelowTheFit() {
        pinch(300, 180);
        // Pinching in from the fit is held at the fit, so the rectangle stays exactly as fitted.
        assertEquals(fitted, shown());
        pinch(180, 300);
        pinch(300, 180);
        pinch(300, 180);
        assertFitted(shown());
    }

    @Test
    public void nextPictureShowsFitted() {
        pinch(180, 300);
        ScreensTest.tap(screen, R.string.p2);
        // Setting a new picture refits it, so the zoom from the pinch does not carry over.
        assertEquals(R.drawable.c2, shadowOf(zoomImage.getDrawable()).getCreatedFromResId());
        assertFitted(shown());
    }
}
