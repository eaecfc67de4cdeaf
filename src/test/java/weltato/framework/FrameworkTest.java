package weltato.framework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weltato.app.ui.user.FeedBackActivity;
import com.weltato.data.UserManager;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;
import com.weltato.test.Loopers;
import com.weltato.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;

import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.widget.swipe.SwipeBackLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    private BaseActivity activity;

    @Before
    public void open() {
        TestServer.start();
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logout() {
        UserManager.logoutUser();
    }

    /**
     * Drags slowly (no fling) from the left edge to x, lets go there, and plays the settle animation (at most 600 ms):
     * the clock moves on a frame at a time and each frame draws the window (Robolectric draws no frames itself, and
     * the drag helper moves the screen from computeScroll, called while drawing).
     */
    private void dragFromLeftEdge(int x) {
        View decor = activity.getWindow().getDecorView();
        int y = decor.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        for (int px = 12; px <= x; px += 10) {
            t += 100;
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, px, y, 0));
        }
        t += 300;
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    @Test
    public void swipeFromLeftEdgeFinishesOnlyPastTheThreshold() {
        SwipeBackLayout layout = activity.getSwipeBackLayout();
        View content = layout.getChildAt(0);
        int width = layout.getWidth();
        assertTrue(width > 0);

        dragFromLeftEdge(width / 4);
        assertFalse(activity.isFinishing());
        assertEquals(0, content.getLeft());

        dragFromLeftEdge(width / 2);
        assertTrue(activity.isFinishing());
    }

    /** ProgressHttpObserver that keeps what reached it. */
    private class Recorder extends ProgressHttpObserver<User> {
        boolean done;
        User value;
        ParseException error;
        boolean isNetError;

        Recorder() {
            super(activity);
        }

        @Override
        public void onSuccess(User user) {
            value = user;
            done = true;
        }

        @Override
        public void onError(ParseException e, boolean isNetError) {
            super.onError(e, isNetError);
            error = e;
            this.isNetError = isNetError;
            done = true;
        }
    }

    private Recorder request(String url, boolean typed) throws Exception {
        Recorder recorder = new Recorder();
        if (typed) {
            HttpClientApi.get(url, new HashMap<>(), User.class, false, recorder, activity.getLifecycleTransformer());
        } else {
            HttpClientApi.get(url, new HashMap<>(), null, recorder, activity.getLifecycleTransformer());
        }
        assertTrue("waiting dialog on start", activity.mProgressDialog.isShowing());
        Loopers.idleUntil(() -> recorder.done);
        assertFalse("waiting dialog dismissed", activity.mProgressDialog.isShowing());
        return recorder;
    }

    @Test
    public void progressObserverTellsServerErrorsFromNetworkErrors() throws Exception {
        TestServer.reply("{\"error\":\"2001\",\"message\":\"密码错误\",\"data\":null}");
        Recorder server = request("canned/login", true);
        assertEquals("2001", server.error.SERVER_ERROR_CODE);
        assertEquals("密码错误", server.error.getMessage());
        assertFalse(server.isNetError);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Recorder net = request("http://127.0.0.1:" + closedPort + "/api/x", true);
        assertEquals("local", net.error.SERVER_ERROR_CODE);
        assertTrue(net.isNetError);
        assertEquals(net.error.getMessage(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyWithoutDataReachesTypedOnSuccessAsNull() throws Exception {
        TestServer.reply("{\"error\":\"0\",\"message\":\"\"}");
        Recorder recorder = request("canned/submit", false);
        assertNull(recorder.error);
        assertNull(recorder.value);
    }
}
