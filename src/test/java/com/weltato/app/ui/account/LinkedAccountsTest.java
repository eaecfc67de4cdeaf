/*
 * Drives account switching and linking end to end against the test server, through real
 * activities, taps and dialogs. setUp starts the server and clears the cached lastAccount entry;
 * tearDown closes the screens, logs out and clears that entry again, so each test starts logged
 * out with no remembered account. Each test waits with Loopers.idleUntil until server replies show
 * in the views or in UserManager. The helpers find rows by their name text, confirm the latest
 * MaterialDialog, type into fields and let time pass around each tap.
 */
package com.weltato.app.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.test.Clicks;
import com.weltato.test.Loopers;
import com.weltato.test.Screens;
import com.weltato.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Linked accounts against the server stand-in: 高俊 (gaojun, 1013) is linked to 高燕 (gaoyan, 1014) in the seed.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsTest {
    private final Screens screens = new Screens(100);

    @Before
    public void setUp() throws Exception {
        // The click guard's memory of the last click carries over between tests, so it is reset
        // first.
        Clicks.forgetLastClick();
        TestServer.start();
        CacheManager.getInstance().remove(false, "lastAccount");
    }

    @After
    public void tearDown() {
        screens.closeAll();
        UserManager.logoutUser();
        CacheManager.getInstance().remove(false, "lastAccount");
    }

    @Test
    public void switchingToALinkedAccountChangesTheTeacherAndTheMyTabGoesBack() throws Exception {
        MainActivity main = screens.logInToMain("gaojun", "gj2024");
        // Kept to show that switching issues a new token.
        String firstToken = UserManager.getUser().getToken();
        Activity accounts = screens.openNext(Screens.myTab(main, R.id.switchAccount), AccountActivity.class);
        ViewGroup rows = accounts.findViewById(R.id.wrap);
        // Rows come from a server reply, so the test waits for the current account plus at least
        // one linked account.
        Loopers.idleUntil(() -> rows.getChildCount() >= 2);
        assertEquals("高俊", text(rows.getChildAt(0), R.id.name));
        // The first row is the logged-in account, marked by its selected check.
        assertTrue(rows.getChildAt(0).findViewById(R.id.check).isSelected());
        View gaoyan = row(rows, "高燕");

        tap(gaoyan);
        confirm();
        Loopers.idleUntil(() -> "高燕".equals(UserManager.getUser().getAccountName()));
        assertNotEquals(firstToken, UserManager.getUser().getToken());
        // After the switch, lastAccount holds the first account's seed id, the account that was
        // switched away from.
        assertEquals("1013", CacheManager.getInstance().get(false, "lastAccount", null));
        assertTrue(accounts.isFinishing());

        // The switch finishes the accounts screen, and the test drives the new MainActivity that
        // follows it.
        MainActivity second = (MainActivity) screens.openNext(accounts, MainActivity.class);
        tap(second.findViewById(R.id.footerItem3));
        // While on the linked account, the my tab shows goMainAccount; switchAccount there
        // switches back after a confirm.
        assertEquals(View.VISIBLE, Screens.myView(second).findViewById(R.id.goMainAccount).getVisibility());
        tap(Screens.myView(second).findViewById(R.id.switchAccount));
        confirm();
        Loopers.idleUntil(() -> "高俊".equals(UserManager.getUser().getAccountName()));
        // Going back to the first account removes lastAccount and starts MainActivity again.
        assertNull(CacheManager.getInstance().get(false, "lastAccount", null));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAccountIsLinkedOnItsPasswordAndUnlinked() throws Exception {
        Activity accounts = screens.openNext(Screens.myTab(screens.logInToMain("gaojun", "gj2024"), R.id.switchAccount), AccountActivity.class);
        ViewGroup rows = accounts.findViewById(R.id.wrap);
        // Exactly two rows at first; linking an account makes three.
        Loopers.idleUntil(() -> rows.getChildCount() == 2);

        tap(accounts.findViewById(R.id.add));
        // The request intent is kept so that receiveResult can deliver the add screen's result to
        // it below.
        Intent addIntent = shadowOf(accounts).peekNextStartedActivityForResult().intent;
        Activity add = screens.openNext(accounts, AddAccountActivity.class);
        type(add, R.id.phone, "sunqiang");
        // pwd holds the password of the account to link and pwd1 the logged-in account's own; a
        // wrong pwd is refused with a toast and the add screen stays open.
        type(add, R.id.pwd, "wrong");
        type(add, R.id.pwd1, "gj2024");
        tap(add.findViewById(R.id.add));
        Loopers.idleUntil(() -> "关联账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        type(add, R.id.pwd, "sq2024");
        tap(add.findViewById(R.id.add));
        Loopers.idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Hands the add screen's result back to the accounts screen, which then reloads its rows.
        shadowOf(accounts).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        Loopers.idleUntil(() -> rows.getChildCount() == 3);
        // Deleting asks for a confirmation; after it, the linked account from the seed is the
        // second row again.
        tap(row(rows, "孙强").findViewById(R.id.del));
        confirm();
        Loopers.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("高燕", text(rows.getChildAt(1), R.id.name));
    }

    /**
     * Returns the first row whose name view shows exactly this text, or fails the test.
     */
    private static View row(ViewGroup rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(text(rows.getChildAt(i), R.id.name))) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Clicks the positive button of the most recently shown dialog, then passes 100 ms so its
     * handling runs.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Loopers.passTime(100);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Passes 1000 ms before the click so that a tap soon after the previous one gets past the
     * click guard, and 100 ms after it for posted work.
     */
    private static void tap(View v) {
        Loopers.passTime(1000);
        v.performClick();
        Loopers.passTime(100);
    }

}
