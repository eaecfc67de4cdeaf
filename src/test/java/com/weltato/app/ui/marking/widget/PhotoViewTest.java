package com.weltato.app.ui.marking.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.huawei.hms.common.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The zoom and pan rules of the marking page's image (EmojiPhotoView on PhotoView), driven by touch events: fit to
 * width at zoom 1, image bounds that follow the zoom, and a pan that never uncovers space beyond the image.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    private static final float W = 300;
    private static final float H = 400;
    private static final float EPS = 0.01f;

    private EmojiPhotoView view;
    private long time;

    @Before
    public void attach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        view = new EmojiPhotoView(activity);
        frame.addView(view, new FrameLayout.LayoutParams((int) W, (int) H));
        activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((int) W, view.getWidth());
        // An answer sheet: 600 x 1600 px, so 300 x 800 on screen at zoom 1.
        view.setImageBitmaps(new Object(), Bitmap.createBitmap(600, 1600, Bitmap.Config.ARGB_8888),
                Collections.singletonList(new Size(600, 1600)));
    }

    @Test
    public void atZoomOneTheImageFillsTheWidth() {
        assertEquals(1f, view.mScale, EPS);
        assertRect(0, 0, W, 800);
        // A wide image is as wide as the view too, and centred vertically.
        view.setImageBitmap(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888));
        assertRect(0, (H - 150) / 2, W, (H + 150) / 2);
    }

    @Test
    public void pinchZoomKeepsImageBoundsAndScaleTogether() {
        pinch(200, 240, 300, 400, 500);
        assertTrue("zoomed in", view.mScale > 1.5f);
        settle();
        assertConsistentAndCovering();

        // Far past the maximum: up to 1.25 x 4 while the fingers are down, back to 4 when they lift.
        pinch(200, 240, 600, 1200, 2000);
        assertTrue(view.mScale > 4f && view.mScale <= 5f + EPS);
        settle();
        assertEquals(4f, view.mScale, EPS);
        assertConsistentAndCovering();

        // Far below 1: not under 1 / 1.25 while pinching, then back to the fit.
        pinch(2000, 1960, 1000, 400, 200);
        assertTrue(view.mScale < 1f && view.mScale >= 0.8f - EPS);
        settle();
        assertEquals(1f, view.mScale, EPS);
        assertRect(0, view.mImgRect.top, W, view.mImgRect.top + 800);
        assertConsistentAndCovering();
    }

    @Test
    public void panFollowsTheFingerButNeverUncoversSpaceBeyondTheImage() {
        view.setScale(2f);
        assertConsistentAndCovering();
        float left = view.mImgRect.left;
        float top = view.mImgRect.top;
        // A small slow drag moves the image with the finger.
        drag(150, 200, -30, -40, 1, 500);
        assertEquals(left - 30, view.mImgRect.left, 0.5f);
        assertEquals(top - 40, view.mImgRect.top, 0.5f);

        // Dragging far right and down pins the left and top edges to the view's.
        drag(20, 20, 100, 100, 20, 16);
        settle();
        assertEquals(0, view.mImgRect.left, EPS);
        assertEquals(0, view.mImgRect.top, EPS);
        assertConsistentAndCovering();
        // Far left and up (a fast swipe, so it flings on): the right and bottom edges stop at the view's.
        drag(280, 380, -100, -100, 20, 16);
        settle();
        assertEquals(W, view.mImgRect.right, EPS);
        assertEquals(H, view.mImgRect.bottom, EPS);
        assertConsistentAndCovering();

        // An image narrower than the zoomed view height: it pans sideways only, and stays centred vertically.
        view.setImageBitmap(Bitmap.createBitmap(600, 150, Bitmap.Config.ARGB_8888));
        view.setScale(2f);
        drag(150, 200, 100, 100, 5, 16);
        settle();
        assertEquals(0, view.mImgRect.left, EPS);
        assertEquals(W * 2, view.mImgRect.width(), EPS);
        assertConsistentAndCovering();
    }

    /**
     * Two fingers on a horizontal line through the view's centre, their distance apart going through spans (the
     * first move, past the touch slop, only starts the pinch).
     */
    private void pinch(float... spans) {
        long down = time;
        float c = W / 2;
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, c - spans[0] / 2, H / 2));
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                c - spans[0] / 2, H / 2, c + spans[0] / 2, H / 2));
        for (int i = 1; i < spans.length; i++) {
            view.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, c - spans[i] / 2, H / 2, c + spans[i] / 2, H / 2));
            assertConsistent();
        }
        float last = spans[spans.length - 1];
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                c - last / 2, H / 2, c + last / 2, H / 2));
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, c - last / 2, H / 2));
    }

    /**
     * One finger from (x, y) in steps of (dx, dy), stepMs apart; checks the bounds after every step.
     */
    private void drag(float x, float y, float dx, float dy, int steps, long stepMs) {
        long down = time;
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, x, y));
        for (int i = 1; i <= steps; i++) {
            time += stepMs;
            view.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, x + dx * i, y + dy * i));
            assertConsistentAndCovering();
        }
        time += stepMs;
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, x + dx * steps, y + dy * steps));
    }

    private MotionEvent event(long downTime, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        time += 10;
        return MotionEvent.obtain(downTime, time, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Lets the spring-back animation or a fling run to its end.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        time += 3000;
    }

    private void assertConsistent() {
        assertEquals(view.mWidgetRect.width() * view.mScale, view.mImgRect.width(), EPS);
        float aspect = (float) view.getDrawable().getIntrinsicHeight() / view.getDrawable().getIntrinsicWidth();
        assertEquals(view.mImgRect.width() * aspect, view.mImgRect.height(), 0.05f);
    }

    /**
     * Bounds follow the zoom; along each axis an image larger than the view leaves no gap at either edge, and a
     * smaller one is centred.
     */
    private void assertConsistentAndCovering() {
        assertConsistent();
        RectF img = view.mImgRect;
        if (img.width() > W) {
            assertTrue("gap at the left or right: " + img, img.left <= EPS && img.right >= W - EPS);
        } else {
            assertEquals("not centred: " + img, W / 2, img.centerX(), EPS);
        }
        if (img.height() > H) {
            assertTrue("gap at the top or bottom: " + img, img.top <= EPS && img.bottom >= H - EPS);
        } else {
            assertEquals("not centred: " + img, H / 2, img.centerY(), EPS);
        }
    }

    private void assertRect(float left, float top, float right, float bottom) {
        assertEquals(left, view.mImgRect.left, EPS);
        assertEquals(top, view.mImgRect.top, EPS);
        assertEquals(right, view.mImgRect.right, EPS);
        assertEquals(bottom, view.mImgRect.bottom, EPS);
    }
}
