/*
 * Tests the app's page framework under Robolectric against the local server from TestServer, whose
 * /canned/ handler answers with whatever body TestServer.reply last set. Every test starts from a
 * feedback screen, a BaseActivity that supplies the swipe-back layout, the waiting dialog and the
 * lifecycle transformer that requests are tied to. The tests check that swipe-back finishes only
 * past a threshold, that ProgressHttpObserver tells server errors from network errors, how the
 * example tab list builds and loads its pages, the pages of a screen with no layout, and how the
 * ad list's header leaves and returns. After each test the user is logged out.
 */
package weltato.framework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.weltato.app.R;
import com.weltato.app.ui.user.FeedBackActivity;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;

import weltato.framework.example.ExAdListFragment;
import weltato.framework.example.ExTabListActivity;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.recycler.BaseRecyclerFragment;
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
        // This must come before any request: it sets the server address the HTTP client reads and
        // registers the /canned/ handler, once per sandbox.
        TestServer.start();
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Runs what setup() posted to the main looper, so layout is done and the swipe test sees a
        // width above zero.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logout() {
        // Clears the user a test may have logged in, so it does not carry into the next test.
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
        // The press starts at x = 2, next to the left edge, where the edge drag begins.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        // Moves go in 10 px steps, 100 ms apart, so the release speed stays below a fling; for x =
        // 200 the moves run at 12, 22, …, 192 and the release comes at 200.
        for (int px = 12; px <= x; px += 10) {
            t += 100;
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, px, y, 0));
        }
        // A 300 ms pause before release keeps the release velocity low, so only the distance
        // decides whether the screen finishes.
        t += 300;
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 frames of 16 ms make 640 ms, which covers the settle animation of at most 600 ms.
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

        // A quarter of the width is short of the threshold: the screen settles back and its
        // content returns to left 0.
        dragFromLeftEdge(width / 4);
        assertFalse(activity.isFinishing());
        assertEquals(0, content.getLeft());

        // Half of the width passes the threshold, so the activity finishes.
        dragFromLeftEdge(width / 2);
        assertTrue(activity.isFinishing());
    }

    /** ProgressHttpObserver that keeps what reached it. */
    private class Recorder extends ProgressHttpObserver<User> {
        /**
         * Set by both callbacks; request() waits on it.
         */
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
            // The parent's handling shows the toast the test then reads.
            super.onError(e, isNetError);
            error = e;
            this.isNetError = isNetError;
            done = true;
        }
    }

    /**
     * With typed set, the reply is parsed as User; the other overload takes no class. Either way
     * the waiting dialog must show as soon as the request starts and be gone once a callback has
     * run.
     */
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
        // A server error: code 2001 must come back as SERVER_ERROR_CODE with its message,
        // isNetError false, and the message shown as a toast.
        TestServer.reply("{\"error\":\"2001\",\"message\":\"密码错误\",\"data\":null}");
        Recorder server = request("canned/login", true);
        assertEquals("2001", server.error.SERVER_ERROR_CODE);
        assertEquals("密码错误", server.error.getMessage());
        assertFalse(server.isNetError);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        int closedPort;
        // Binds a free port and closes it at once, so nothing listens there and the request fails
        // on the network, which must give the code "local" and isNetError true.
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
        // The reply has no data field; the untyped request must still reach onSuccess, with null
        // and no error.
        TestServer.reply("{\"error\":\"0\",\"message\":\"\"}");
        Recorder recorder = request("canned/submit", false);
        assertNull(recorder.error);
        assertNull(recorder.value);
    }

    @Test
    public void tabsCachedByAnEarlierRunKeepOnePagePerTabAfterTheRefresh() {
        // an earlier run cached three tabs; the refresh brings seven
        CacheManager.getInstance().put(false, "ExTabListActivityType", "[{},{},{}]");
        ExTabListActivity tabs = Robolectric.buildActivity(ExTabListActivity.class).setup().get();
        Loopers.passTime(100);
        ViewGroup strip = tabs.findViewById(R.id.typeCategoryLayout);
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        // The refresh brings seven tabs, and the tab strip and the pager must both hold seven, one
        // page per tab, not the three cached ones.
        assertEquals(7, strip.getChildCount());
        assertEquals(7, pager.getAdapter().getCount());

        // Paging to the last page must select the last tab in the strip once 300 ms have passed.
        pager.setCurrentItem(6);
        Loopers.passTime(300);
        assertTrue(strip.getChildAt(6).isSelected());
    }

    @Test
    public void aFirstPageThatLoadsWhenShownLoadsAtStart() {
        // no tab is picked at start (the index is past the tabs), so the first page is shown and loads when shown
        ActivityController<ExTabListActivity> controller = Robolectric.buildActivity(ExTabListActivity.class);
        // Set on the instance before setup(), so the index is in place when the screen is created.
        controller.get().initSelectIndex = 7;
        ExTabListActivity tabs = controller.setup().get();
        Loopers.passTime(100);
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        BaseRecyclerFragment first = (BaseRecyclerFragment) adapter.getItem(0);
        // The first page has loaded and holds items, because being shown at start triggered its
        // load.
        assertTrue(first.isLoadedData);
        assertFalse(first.mList.isEmpty());
        // the other pages wait until they are shown
        assertFalse(((BaseRecyclerFragment) adapter.getItem(1)).isLoadedData);
    }

    /** A screen that shows no layout of its own (layout id 0), only the framework's pages. */
    public static class NoLayoutActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Layout id 0 adds no content of its own, leaving only the framework's pages.
            setContentView(0);
        }
    }

    @Test
    public void layoutIdZeroStillGivesTheLoadingErrorAndEmptyPages() {
        NoLayoutActivity blank = Robolectric.buildActivity(NoLayoutActivity.class).setup().get();
        ViewAnimator pages = blank.findViewById(R.id.pageViewAnimator);
        // Four pages are built; showErrorPage shows the one at index 2, whose root carries the
        // binding tag of the error layout.
        assertEquals(4, pages.getChildCount());
        blank.showErrorPage();
        assertEquals(2, pages.getDisplayedChild());
        assertEquals("layout/global_error_0", pages.getCurrentView().getTag());
    }

    /** The framework's example ad list, its header (the banners) read from the canned reply. */
    public static class CannedAdList extends ExAdListFragment {
        @Override
        public String getHeaderUrl() {
            return "canned/ads";
        }
    }

    @Test
    public void aHeaderDroppedForAnEmptyReplyComesBackWithData() throws Exception {
        TestServer.reply("{\"error\":\"0\",\"message\":\"\",\"data\":[{}]}");
        CannedAdList list = new CannedAdList();
        // commitNow attaches the fragment at once, so its view is there before the wait starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // One item in data gives one header; the next reply has empty data and drops the header,
        // and the third brings it back.
        Loopers.idleUntil(() -> list.mAdapter != null && list.mAdapter.getHeaderLayoutCount() == 1);

        TestServer.reply("{\"error\":\"0\",\"message\":\"\",\"data\":[]}");
        list.onRefresh();
        Loopers.idleUntil(() -> list.mAdapter.getHeaderLayoutCount() == 0);

        TestServer.reply("{\"error\":\"0\",\"message\":\"\",\"data\":[{}]}");
        list.onRefresh();
        Loopers.idleUntil(() -> list.mAdapter.getHeaderLayoutCount() == 1);
    }
}
