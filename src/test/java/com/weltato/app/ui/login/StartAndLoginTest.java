/*
 * Covers the app's first screens: splash routing, the two ways out of the guide, and login against
 * the test server. Screens opens the activities; tearDown closes them and logs out. Every check
 * reads the next started intent from an activity's shadow. nextAfterSplash is the core helper: it
 * opens a splash, passes a second on the looper clock and returns where the splash went;
 * guideIntent clears the guide flag first. The guide test sends real touch events and draws the
 * window, and the login tests fill in the real fields and wait for toasts or started activities.
 */
package com.weltato.app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weltato.app.R;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.User;
import com.weltato.test.Clicks;
import com.weltato.test.Loopers;
import com.weltato.test.Screens;
import com.weltato.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app (splash routing, guide) and the teacher's login, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private final Screens screens = new Screens(0);

    /** The looper clock starts again at every test but the click guard keeps the last click's time: forget it. */
    @Before
    public void forgetLastClick() throws Exception {
        Clicks.forgetLastClick();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        UserManager.logoutUser();
    }

    @Test
    public void splashRoutesFirstRunToGuideThenToLoginOrMain() {
        // Without GUIDE_KEY the splash goes to the guide and marks it as coming from the splash;
        // the second splash goes to login instead.
        CacheManager.getInstance().remove(false, "GUIDE_KEY");
        Intent guide = nextAfterSplash();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getBooleanExtra("isFromSplash", false));

        assertEquals(LoginActivity.class.getName(), nextAfterSplash().getComponent().getClassName());

        // A saved user with any token is enough for the splash to go straight to main.
        User saved = new User();
        saved.setToken("t");
        UserManager.setUser(saved, true);
        assertEquals(MainActivity.class.getName(), nextAfterSplash().getComponent().getClassName());
    }

    @Test
    public void guideLeavesToLoginBySkipOrFromTheLastPage() {
        Activity skipped = screens.open(guideIntent());
        // Time passes first so that the skip tap gets past the click guard.
        Loopers.passTime(1000);
        skipped.findViewById(R.id.jamp).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(skipped).getComponent().getClassName());

        Activity paged = screens.open(guideIntent());
        ViewPager pager = paged.findViewById(R.id.guide);
        // Two taps on the pager move it from the first page to index 2, where skip is hidden and
        // nothing has been started yet.
        tap(paged, pager);
        tap(paged, pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, paged.findViewById(R.id.jamp).getVisibility());
        assertNull(shadowOf(paged).getNextStartedActivity());
        // the "立即体验" label lies over the last page: a tap on it leaves the guide
        tap(paged, paged.findViewById(R.id.start));
        assertEquals(LoginActivity.class.getName(), nextStarted(paged).getComponent().getClassName());
    }

    @Test
    public void teacherLogsInAndReachesMainWithTheUserSaved() throws Exception {
        TestServer.start();
        Activity login = screens.open(new Intent(androidContext(), LoginActivity.class));
        logIn(login, "zhanglei", "123456", true);
        // Login is asynchronous, so the test waits until some activity has been started.
        Loopers.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(UserManager.isLogin());
        // The user is read back from the cache under the key user, not from memory, to show that
        // login stored it; ACTION_KEY, read with the true flag, must be set as well.
        User saved = User.parseJson(CacheManager.getInstance().get(false, "user", null));
        assertEquals("张磊", saved.getAccountName());
        assertEquals(UserManager.getUser().getToken(), saved.getToken());
        assertNotNull(CacheManager.getInstance().get(true, "ACTION_KEY", null));

        // next time the account is filled in
        Activity again = screens.open(new Intent(androidContext(), LoginActivity.class));
        assertEquals("zhanglei", ((EditText) again.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void loginIsRefusedOnAWrongPasswordOrWithoutTheAgreement() throws Exception {
        TestServer.start();
        Activity login = screens.open(new Intent(androidContext(), LoginActivity.class));
        logIn(login, "zhanglei", "654321", true);
        // Waits for the server's refusal toast; the user stays logged out.
        Loopers.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // the right password, but the agreement box left empty: no request is made
        logIn(login, "zhanglei", "123456", false);
        assertEquals("确认是否接受用户隐私协议", ShadowToast.getTextOfLatestToast());
        // Gives any request 30 rounds of 20 ms on the looper clock plus 10 ms of real time, so a
        // reply from the server thread would have arrived and been handled before the asserts.
        for (int i = 0; i < 30; i++) {
            Loopers.passTime(20);
            Thread.sleep(10);
        }
        assertFalse(UserManager.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Opens a new splash on each call; it must not navigate before 1000 ms of looper time pass,
     * then it finishes and its started intent is returned.
     */
    private Intent nextAfterSplash() {
        Activity splash = screens.open(new Intent(Intent.ACTION_MAIN).setClass(androidContext(), SplashActivity.class));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Loopers.passTime(1000);
        assertTrue(splash.isFinishing());
        return nextStarted(splash);
    }

    /**
     * Clearing GUIDE_KEY makes the splash route to the guide, so the returned intent opens the
     * guide as a first run would.
     */
    private Intent guideIntent() {
        CacheManager.getInstance().remove(false, "GUIDE_KEY");
        return nextAfterSplash();
    }

    /** Types into the real fields, sets the agreement box by tapping it, taps login. */
    private static void logIn(Activity login, String name, String password, boolean agree) {
        ((EditText) login.findViewById(R.id.phone)).setText(name);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        View notice = login.findViewById(R.id.notice);
        // Taps the box only when its state differs from the wanted one, so its click listener sees
        // the change as it would from a user.
        if (((CheckBox) notice).isChecked() != agree) {
            notice.performClick();
        }
        // Time passes before the login tap so that it is not caught by the click guard after the
        // agreement tap.
        Loopers.passTime(1000);
        login.findViewById(R.id.login).performClick();
    }

    /**
     * A finger tap at the middle of the view, through the window; then the page animation runs out. Robolectric
     * draws no frames by itself, and a ViewPager moves its page only when drawn: two frames are drawn here.
     */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Taps the view's center in window coordinates, e.g. a 200-wide view at x 40 is tapped at
        // x 140.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, which reads as a tap and not as a drag.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Loopers.passTime(1000);
        View decor = activity.getWindow().getDecorView();
        // The bitmap is the size of the decor view, so each draw covers the whole window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        decor.draw(canvas);
        decor.draw(canvas);
    }

    /**
     * Pops the next started intent, so consecutive calls return consecutive starts; fails if there
     * is none.
     */
    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    private static Context androidContext() {
        return RuntimeEnvironment.getApplication();
    }
}
