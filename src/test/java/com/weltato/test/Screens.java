package com.weltato.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weltato.app.R;
import com.weltato.app.ui.login.LoginActivity;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.app.ui.main.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens a test opens: each is created, started and resumed from its intent under Robolectric, and kept so that
 * {@link #closeAll()} pauses, stops and destroys them after the test.
 */
public final class Screens {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final int settleMillis;

    /** @param settleMillis looper time let pass after each screen is set up (0: none) */
    public Screens(int settleMillis) {
        this.settleMillis = settleMillis;
    }

    public <T extends Activity> ActivityController<T> build(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        return setUp(cls, intent);
    }

    public <T extends Activity> T open(Class<T> cls, Bundle extras) {
        return build(cls, extras).get();
    }

    /** Opens the activity the intent names. */
    public Activity open(Intent intent) {
        try {
            return setUp(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity this one started last, which must be of the expected class. */
    public Activity openNext(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** The screen opened last. */
    public ActivityController<?> last() {
        return opened.get(opened.size() - 1);
    }

    /** Types the account and password on the login screen, ticks the agreement and taps 登录; answers the login screen. */
    public Activity startLogIn(String name, String password) {
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.phone)).setText(name);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        CheckBox agree = login.findViewById(R.id.notice);
        if (!agree.isChecked()) agree.performClick();
        // after the click guard's interval
        Loopers.passTime(1000);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Logs in through the login screen and opens the main screen it goes on to. */
    public MainActivity logInToMain(String name, String password) throws InterruptedException {
        Activity login = startLogIn(name, password);
        Loopers.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (MainActivity) openNext(login, MainActivity.class);
    }

    /** Taps an entry of the My tab; answers the main screen, which starts its page. */
    public static MainActivity myTab(MainActivity main, int id) {
        tap(main.findViewById(R.id.footerItem3));
        tap(myView(main).findViewById(id));
        return main;
    }

    public static View myView(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no My tab");
    }

    public void closeAll() {
        for (ActivityController<?> c : opened) {
            close(c);
        }
    }

    public static void close(ActivityController<?> c) {
        if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    /** A tap after the click guard's interval. */
    private static void tap(View v) {
        Loopers.passTime(1000);
        v.performClick();
        Loopers.passTime(100);
    }

    private <T extends Activity> ActivityController<T> setUp(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        if (settleMillis > 0) Loopers.passTime(settleMillis);
        return c;
    }
}
