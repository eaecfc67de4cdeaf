/*
 * Drives the teacher's user screens end to end under Robolectric against a test server started on
 * the device's loopback. Each test logs in through Screens, opens a screen from the My tab, types
 * into fields and taps. It then waits with Loopers.idleUntil for the server's reply to reach the
 * main looper before checking views, toasts, started intents or the server's stored state. setUp
 * clears the click guard's remembered tap and starts the server. tearDown closes the opened
 * screens and logs out, so the static UserManager user doesn't carry into the next test.
 */
package com.weltato.app.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;
import com.weltato.app.ui.login.ForgetActivity;
import com.weltato.app.ui.login.LoginActivity;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.data.UserManager;
import com.weltato.server.ServerStandIn;
import com.weltato.test.Clicks;
import com.weltato.test.Loopers;
import com.weltato.test.Screens;
import com.weltato.test.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import weltato.framework.page.HWebViewActivity;
import weltato.framework.page.WebViewActivity;
import wendu.webviewjavascriptbridge.WVJBWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher's own screens against the server stand-in: personal details, phone, password, feedback, the forgotten
 * password and web pages. Each job changing an account uses its own seed account (赵丽 1010, 孙强 1011, 何梅 1012,
 * 徐宁 1015).
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    /**
     * Tracks the activities the tests open, so tearDown can close them all with closeAll.
     */
    private final Screens screens = new Screens(100);
    /**
     * Kept per test to read the SMS codes the server issued and the port it listens on.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Clicks.forgetLastClick();
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        UserManager.logoutUser();
    }

    @Test
    public void detailsShowTheServersRolesAndSaveANewNameAndAvatar() throws Exception {
        // openNext picks up the activity that the My tab's detail tap started, so the settings
        // screen runs as the app would open it.
        Activity setting = screens.openNext(Screens.myTab(screens.logInToMain("zhaoli", "zl2024"), R.id.detail), SettingActivity.class);
        ViewGroup roles = setting.findViewById(R.id.wrap);
        // The role rows arrive from the server asynchronously, so the test waits for exactly two
        // rows before reading them.
        Loopers.idleUntil(() -> roles.getChildCount() == 2);
        assertEquals("任课老师", text(roles.getChildAt(0), R.id.text0));
        assertEquals("高二(1)班、高二(2)班", text(roles.getChildAt(0), R.id.text3));
        assertEquals("班主任", text(roles.getChildAt(1), R.id.text0));
        assertEquals("zhaoli", text(setting, R.id.num));

        tap(setting.findViewById(R.id.nameItem));
        // The name dialog is the latest dialog shown; setting its input and pressing the positive
        // button sends the rename as a user would.
        MaterialDialog name = (MaterialDialog) ShadowDialog.getLatestDialog();
        name.getInputEditText().setText("赵丽华");
        name.getActionButton(DialogAction.POSITIVE).performClick();
        // The rename counts as saved only once the reply has updated the in-memory user, which
        // happens on the main looper.
        Loopers.idleUntil(() -> "赵丽华".equals(UserManager.getUser().getAccountName()));

        // the avatar: a picture from the gallery is uploaded, then saved on the account
        tap(setting.findViewById(R.id.item0));
        MaterialDialog source = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 1 is the gallery entry of the source dialog; calling the list callback directly
        // skips rendering the list.
        source.onItemSelected(source, new View(setting), 1, "从图册选择", false);
        // The gallery intent is taken first, because receiveResult must be handed the same intent
        // the screen started for a result.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        // A real PNG is copied into the cache directory, so the returned Uri points at a file the
        // upload can read.
        File png = new File(setting.getCacheDir(), "face.png");
        try (InputStream in = ServerStandIn.class.getResourceAsStream("placeholder.png")) {
            Files.copy(in, png.toPath());
        }
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload has finished when the head picture path contains the server's upload
        // directory.
        Loopers.idleUntil(() -> UserManager.getUser().getHeadPic().contains("/files/up/"));

        // A fresh settings screen must show the new name read back, and the server's account
        // record must hold the uploaded picture's relative path.
        Activity again = screens.open(new Intent(setting, SettingActivity.class));
        Loopers.idleUntil(() -> "赵丽华".equals(text(again, R.id.name)));
        assertTrue(TestServer.state().getString("accounts").contains("\"headPic\":\"files/up/"));
    }

    @Test
    public void aPhoneIsBoundWithTheIssuedCodeAndChangedAfterThePasswordCheck() throws Exception {
        MainActivity main = screens.logInToMain("sunqiang", "sq2024");
        Activity bind = screens.openNext(Screens.myTab(main, R.id.bind), BindActivity.class);
        String phone = "13990001011";
        type(bind, R.id.phone, phone);
        tap(bind.findViewById(R.id.getCode));
        // the send's reply is in before the wrong code's, so its toast can't come last
        Loopers.idleUntil(() -> "短信验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code the server issued for this number.
        String code = server.smsCode(phone, 4);

        // Types a code guaranteed to differ from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        type(bind, R.id.code, code.equals("000000") ? "111111" : "000000");
        tap(bind.findViewById(R.id.next));
        Loopers.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.code, code);
        tap(bind.findViewById(R.id.next));
        // The correct code finishes the bind screen and starts MainActivity.
        Loopers.idleUntil(bind::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // the My tab shows the number the server now holds
        Loopers.idleUntil(() -> phone.equals(text(Screens.myView(main), R.id.mobile)));
        // Once a phone is bound, the My tab shows the change button.
        assertEquals(View.VISIBLE, Screens.myView(main).findViewById(R.id.change).getVisibility());

        Activity check = screens.openNext(Screens.myTab(main, R.id.change), CheckPwdActivity.class);
        // A wrong password only gives a toast; the check screen stays open.
        type(check, R.id.pwd, "wrong");
        tap(check.findViewById(R.id.next));
        Loopers.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(check, R.id.pwd, "sq2024");
        tap(check.findViewById(R.id.next));
        // The right password starts the bind screen again to enter the new number.
        Loopers.idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(BindActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theForcedPasswordChangeLeadsOnAndOnlyTheNewPasswordLogsIn() throws Exception {
        // This account still has its initial password, so MainActivity starts the forced change
        // screen by itself after login.
        MainActivity main = screens.logInToMain("hemei", "123456");
        Loopers.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity modify = screens.openNext(main, ModifyPwdActivity.class);
        // Back is ignored here: the screen must not finish before the password is changed.
        modify.onBackPressed();
        assertFalse(modify.isFinishing());
        type(modify, R.id.oldpwd, "123456");
        type(modify, R.id.newpwd, "hm2025");
        type(modify, R.id.surepwd, "hm2025");
        tap(modify.findViewById(R.id.next));
        Loopers.idleUntil(modify::isFinishing);
        // After the change, the flow leads on to VirtualInfoActivity with isFromAdd set to true.
        Intent virtual = shadowOf(modify).getNextStartedActivity();
        assertEquals(VirtualInfoActivity.class.getName(), virtual.getComponent().getClassName());
        assertTrue(virtual.getBooleanExtra("isFromAdd", false));

        // After logging out, the old password is refused with a toast and no user is set.
        UserManager.logoutUser();
        screens.startLogIn("hemei", "123456");
        Loopers.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLogin());
        screens.logInToMain("hemei", "hm2025");
        assertEquals("hemei", UserManager.getUser().getUserName());
        // The server clears the initial-password flag, so the next login no longer forces a
        // change.
        assertEquals(0, UserManager.getUser().getInitPassword());
    }

    @Test
    public void feedbackIsStored() throws Exception {
        Activity feedback = screens.openNext(Screens.myTab(screens.logInToMain("zhaoli", "zl2024"), R.id.feedBack), FeedBackActivity.class);
        // nanoTime makes the text unique, so the contains check can't match feedback stored by an
        // earlier run.
        String content = "成绩导出时表头错位 " + System.nanoTime();
        type(feedback, R.id.input, content);
        tap(feedback.findViewById(R.id.next));
        Loopers.idleUntil(feedback::isFinishing);
        // Sending finishes the screen with RESULT_OK once the server has stored the text.
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        assertTrue(TestServer.state().getString("feedbacks").contains(content));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // The login screen is opened directly, with no user logged in, as the forgotten-password
        // path requires.
        Activity login = screens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.forget));
        Activity forget = screens.openNext(login, ForgetActivity.class);
        String phone = "13990001015";
        type(forget, R.id.phone, phone);
        tap(forget.findViewById(R.id.getCode));
        // smsCode gives null until the server has issued a code for this number, so the test waits
        // for it.
        Loopers.idleUntil(() -> server.smsCode(phone, 3) != null);
        type(forget, R.id.code, server.smsCode(phone, 3));
        type(forget, R.id.pwd, "xn2025");
        tap(forget.findViewById(R.id.next));
        Loopers.idleUntil(forget::isFinishing);
        // A successful reset finishes the screen with RESULT_OK; logging in with the new password
        // then proves the server changed it.
        assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());

        screens.logInToMain("xuning", "xn2025");
        assertEquals("徐宁", UserManager.getUser().getAccountName());
    }

    @Test
    public void aPagesBridgeCallsReachTheirHandler() throws Exception {
        // The privacy item opens a WebViewActivity whose title and loaded URL are checked before
        // calling the bridge.
        Activity page = screens.openNext(Screens.myTab(screens.logInToMain("zhaoli", "zl2024"), R.id.ysxx), WebViewActivity.class);
        assertEquals("隐私协议", text(page, R.id.banner_title));
        // The bridge's WebView is found by walking the decor view, since the test only knows its
        // class.
        WVJBWebView web = find(page.getWindow().getDecorView(), WVJBWebView.class);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://portal.example/article/register", shadow.getLastLoadedUrl());

        // the privacy page is not the app's server's, so it gets no token
        call(web, "{\"func\":\"getAppToken\"}", "7");
        // No evaluated JavaScript means no callback reply went back to the page, so no token was
        // sent.
        assertNull(shadow.getLastEvaluatedJavascript());
        call(web, "{\"func\":\"toast\",\"param\":{\"content\":\"已保存\"}}", "");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        String url = "https://portal.example/article/chart";
        // vertical 0 makes addWebView start the landscape HWebViewActivity, passing the URL under
        // URL_KEY.
        call(web, "{\"func\":\"addWebView\",\"param\":{\"url\":\"" + url + "\",\"vertical\":0}}", "");
        Intent landscape = shadowOf(page).getNextStartedActivity();
        assertEquals(HWebViewActivity.class.getName(), landscape.getComponent().getClassName());
        assertEquals(url, landscape.getStringExtra(WebViewActivity.URL_KEY));
        // a page of the app's server, opened the same way, gets the token
        String own = "http://127.0.0.1:" + server.getPort() + "/h5/ad/1";
        // Without vertical, the same call opens the portrait WebViewActivity.
        call(web, "{\"func\":\"addWebView\",\"param\":{\"url\":\"" + own + "\"}}", "");
        WVJBWebView ownWeb = find(screens.openNext(page, WebViewActivity.class).getWindow().getDecorView(), WVJBWebView.class);
        assertEquals(own, shadowOf(ownWeb).getLastLoadedUrl());
        call(ownWeb, "{\"func\":\"getAppToken\"}", "8");
        // The reply goes through WVJBOnResult with the callback id and the logged-in user's token,
        // both as JSON strings.
        assertEquals("WVJBOnResult(\"8\",\"" + UserManager.getUser().getToken() + "\")", shadowOf(ownWeb).getLastEvaluatedJavascript());

        // the title's back arrow steps back once in the page's history
        shadow.setCanGoBack(true);
        // With history to go back to, the back arrow calls goBack once instead of finishing the
        // page.
        tap(page.findViewById(R.id.banner_back));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // tokenExpire logs the user out, starts the login screen and finishes the page.
        call(web, "{\"func\":\"tokenExpire\",\"param\":{\"msg\":\"登录已过期\"}}", "");
        assertFalse(UserManager.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** Calls a handler the way a page does: through the JavaScript interface the bridge added to the WebView. */
    private static void call(WVJBWebView web, String json, String callbackId) throws Exception {
        // The bridge is reached through the WVJBInterface object Robolectric records; callHandler
        // takes the handler name, the JSON payload and the callback id.
        Object bridge = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method callHandler = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        callHandler.invoke(bridge, "callLocalApp", json, callbackId);
        // The handler's work is posted to the main looper, so 100 ms are passed before the caller
        // asserts.
        Loopers.passTime(100);
    }

    /**
     * Depth-first search from root, root included, returning the first view of the class in child
     * order, or null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Replaces the field's text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads a text view's current text from the activity's content.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same as the Activity overload, but searches below one view, such as a single role row.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A tap after the click guard's interval. */
    private static void tap(View v) {
        // 1000 ms passes the click guard's interval before the click, and the 100 ms after it run
        // the work the click posted.
        Loopers.passTime(1000);
        v.performClick();
        Loopers.passTime(100);
    }

}
