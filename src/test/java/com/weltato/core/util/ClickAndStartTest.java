/*
 * Checks the shared click guard and ActivityUtil.next. The first test taps AccountActivity's add
 * button three times: the first tap starts AddAccountActivity with request code 22, a tap 100 ms
 * later starts nothing, and a tap 500 ms after that starts it again. The second test checks that
 * next passes extras and the request code, and that NO_REQUEST starts without a result. The
 * guard's remembered tap time is cleared before each test, and the user is logged out after each.
 */
package com.weltato.core.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ViewAnimator;

import com.weltato.app.R;
import com.weltato.app.ui.account.AccountActivity;
import com.weltato.app.ui.account.AddAccountActivity;
import com.weltato.app.ui.user.FeedBackActivity;
import com.weltato.data.UserManager;
import com.weltato.test.Clicks;
import com.weltato.test.Loopers;
import com.weltato.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClickAndStartTest {

    @Before
    public void forgetLastClick() throws Exception {
        Clicks.forgetLastClick();
    }

    @After
    public void logout() {
        UserManager.logoutUser();
    }

    @Test
    public void secondTapRightAfterIsIgnoredButOneAfterTheIntervalWorks() throws Exception {
        // AccountActivity loads from the server as it starts, so the test server must be up before
        // the activity is built.
        TestServer.start();
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ViewAnimator pages = activity.findViewById(R.id.pageViewAnimator);
        // The test waits until the animator no longer shows child 1 before tapping add.
        Loopers.idleUntil(() -> pages.getDisplayedChild() != 1);
        ShadowActivity shadow = shadowOf(activity);
        View add = activity.findViewById(R.id.add);

        // BaseActivity.onClick and AccountActivity.onClick both check the same tap: it still goes through.
        add.performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(22, started.requestCode);

        // 100 ms after the accepted tap, the guard drops the next tap, so nothing is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        add.performClick();
        assertNull(shadow.getNextStartedActivityForResult());

        // 600 ms after the first tap, the tap passes the guard and starts the same screen again
        // with code 22.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        add.performClick();
        assertEquals(22, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void nextStartsWithExtrasAndRequestCodeOrWithoutResult() {
        // FeedBackActivity only serves as a host for starting activities here; no login or server
        // is needed.
        Activity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Bundle extras = new Bundle();
        extras.putString("id", "42");

        ActivityUtil.next(activity, AddAccountActivity.class, extras, 7);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals("42", forResult.intent.getStringExtra("id"));
        assertEquals(7, forResult.requestCode);

        // With NO_REQUEST, the extras still go along, but Robolectric records a plain start as
        // request code -1.
        ActivityUtil.next(activity, AddAccountActivity.class, extras, ActivityUtil.NO_REQUEST);
        ShadowActivity.IntentForResult plain = shadow.getNextStartedActivityForResult();
        assertEquals("42", plain.intent.getStringExtra("id"));
        assertEquals(-1, plain.requestCode);
    }
}
