/*
 * Exercises the main screen's remaining paths against the test server: taps on ads and web icons,
 * push id binding and clearing, a notification tap, accounts sent to another screen after login,
 * and endpoints that reply with null data. Each test logs in through Screens and waits with
 * Loopers.idleUntil on views, started intents or the server's session state. answer adds HTTP
 * contexts for single endpoints to the server's HttpServer and counts their hits; tearDown removes
 * every one of them, so these overrides end with their test. assertPageAnswered follows a
 * WebViewActivity intent to its URL over real HTTP, and withText searches the view tree for a
 * label.
 */
package com.weltato.app.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sun.net.httpserver.HttpContext;
import com.weltato.app.MyApplication;
import com.weltato.app.R;
import com.weltato.app.controller.push.MIMessageReceiver;
import com.weltato.app.ui.user.ModifyPwdActivity;
import com.weltato.app.ui.user.VirtualInfoActivity;
import com.weltato.data.UserManager;
import com.weltato.server.ServerStandIn;
import com.weltato.test.Clicks;
import com.weltato.test.Loopers;
import com.weltato.test.Screens;
import com.weltato.test.TestServer;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import weltato.framework.page.WebViewActivity;
import weltato.framework.page.base.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's leftovers: ad and web-icon links, push registration and binding, a notification tap, the
 * forced flows after login, and replies without data.
 */
@RunWith(RobolectricTestRunner.class)
public class MainLeftoversTest {
    /** A successful reply without data. */
    private static final String NO_DATA = "{\"error\":\"0\",\"message\":\"成功\",\"data\":null}";
    private final Screens screens = new Screens(0);
    /**
     * Contexts added by answer, removed in tearDown.
     */
    private final List<HttpContext> answers = new ArrayList<>();
    /**
     * Set in each setUp from TestServer.start; its HttpServer and session records are used
     * directly.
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
        for (HttpContext a : answers) {
            server.getHttpServer().removeContext(a);
        }
        UserManager.logoutUser();
    }

    @Test
    public void adAndWebIconTapsOpenPagesTheServerAnswers() throws Exception {
        Activity main = screens.logInToMain("zhanglei", "123456");
        // Waits for the icon with this label and for at least one ad page in view_pager, both
        // filled from server replies.
        Loopers.idleUntil(() -> withText(main.getWindow().getDecorView(), "阅卷指南") != null
                && main.findViewById(R.id.view_pager) != null
                && ((ViewGroup) main.findViewById(R.id.view_pager)).getChildCount() > 0);

        ((ViewGroup) main.findViewById(R.id.view_pager)).getChildAt(0).performClick();
        assertPageAnswered(nextStarted(main));
        View icon = withText(main.getWindow().getDecorView(), "阅卷指南");
        // The label itself may have no click listener, so parents are climbed until a view that
        // has one is found.
        while (!icon.hasOnClickListeners()) {
            icon = (View) icon.getParent();
        }
        icon.performClick();
        assertPageAnswered(nextStarted(main));
    }

    @Test
    public void mainStartBindsTheRegisteredPushIdAndLogoutClearsIt() throws Exception {
        // A registration id must exist before login for the binding below to be checked.
        String regId = MiPushClient.getRegId(RuntimeEnvironment.getApplication());
        assertNotNull("the app registered with the push SDK", regId);
        Activity main = screens.logInToMain("zhanglei", "123456");
        String token = UserManager.getUser().getToken();
        // Main's start sends the id to the server, which stores it in the session under pushToken.
        Loopers.idleUntil(() -> regId.equals(session(token).getString("pushToken")));
        // a later registration result reaches the receiver the manifest declares, which binds the new id
        MiPushClient.registerPush(RuntimeEnvironment.getApplication(), "", "");
        // Read again after registerPush, so the wait below matches whatever id the SDK holds now.
        String renewed = MiPushClient.getRegId(RuntimeEnvironment.getApplication());
        Loopers.idleUntil(() -> renewed.equals(session(token).getString("pushToken")));

        // Logout removes pushToken from the session and logs the user out.
        MyApplication.getInstance().logout((BaseActivity) main);
        Loopers.idleUntil(() -> !session(token).containsKey("pushToken"));
        assertFalse(UserManager.isLogin());
    }

    @Test
    public void aType2NotificationTapOpensMainThenItsWebPage() throws Exception {
        screens.logInToMain("zhanglei", "123456");
        // A page on the local server's port, passed as the notification body.
        String page = "http://127.0.0.1:" + server.getPort() + "/h5/ad/2";
        Map<String, String> extra = new HashMap<>();
        extra.put("type", "2");
        extra.put("body", page);
        // Calls the receiver directly with type 2 and the page in the extras, as a tapped
        // notification would.
        new MIMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(),
                new MiPushMessage("", extra));

        // The receiver is given the application as its context, so the start is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Opening that main intent must in turn start the web page, with the body as its URL.
        Intent web = nextStarted(screens.open(next));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra(WebViewActivity.URL_KEY));
    }

    @Test
    public void forcedFlowAccountsGoOnToTheirScreenAfterLogin() throws Exception {
        // These two seed accounts are sent after login to password change and to virtual info,
        // each with isFromAdd set.
        Intent modify = forcedScreen(screens.logInToMain("chenjing", "cj2024"));
        assertEquals(ModifyPwdActivity.class.getName(), modify.getComponent().getClassName());
        assertTrue(modify.getBooleanExtra("isFromAdd", false));
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(modify.getBooleanExtra("isVirtualInfo", true));

        Intent virtual = forcedScreen(screens.logInToMain("zhoumin", "zm2024"));
        assertEquals(VirtualInfoActivity.class.getName(), virtual.getComponent().getClassName());
        assertTrue(virtual.getBooleanExtra("isFromAdd", false));
    }

    @Test
    public void shortcutsShowAgainWhenTheIconsComeBackAfterAnEmptyList() throws Exception {
        Activity main = screens.logInToMain("zhanglei", "123456");
        // Kept so that the same main screen can be paused and resumed, which is when the icons are
        // reloaded.
        ActivityController<?> screen = screens.last();
        Loopers.idleUntil(() -> withText(main.getWindow().getDecorView(), "阅卷指南") != null);
        ViewGroup shortcuts = main.findViewById(R.id.actionWrap);
        int count = shortcuts.getChildCount();
        // The server's icon list is saved and restored in finally, so the original icons come back
        // even if the wait fails.
        JSONArray icons = TestServer.state().getJSONArray("icons");
        try {
            // no icons for a while: back on the main screen, the shortcut area hides
            TestServer.state().put("icons", new JSONArray());
            screen.pause().resume();
            Loopers.idleUntil(() -> shortcuts.getVisibility() == View.GONE);
        } finally {
            TestServer.state().put("icons", icons);
        }
        // the same icons again: so are the shortcuts
        screen.pause().resume();
        // The shortcut count after the restore must equal the count from before the list was
        // emptied.
        Loopers.idleUntil(() -> shortcuts.getVisibility() == View.VISIBLE && shortcuts.getChildCount() == count);
    }

    @Test
    public void userInfoWithoutDataGoesOnToTheMarkingTimeNotice() throws Exception {
        // Both endpoints reply with success and null data; a hit on the notice endpoint shows the
        // app went past the empty user info.
        answer("api/account/getMyUserInfo", NO_DATA);
        AtomicInteger notice = answer("api/tips/querySchoolTimeLimit", NO_DATA);
        Activity main = screens.logInToMain("zhanglei", "123456");
        Loopers.idleUntil(() -> notice.get() > 0);
        assertFalse(main.isFinishing());
    }

    @Test
    public void iconsWithoutDataOpenTheMainScreenWithoutShortcuts() throws Exception {
        // Counts requests to the icons endpoint, each one answered with null data.
        AtomicInteger icons = answer("api/icons/list", NO_DATA);
        Activity main = screens.logInToMain("zhanglei", "123456");
        // the login's request, then the main screen's own
        Loopers.idleUntil(() -> icons.get() >= 2 && main.findViewById(R.id.actionWrap) != null);
        assertEquals(View.GONE, main.findViewById(R.id.actionWrap).getVisibility());
    }

    /** Answers this endpoint with the given reply in place of the stand-in, until tearDown; counts its requests. */
    private AtomicInteger answer(String path, String reply) {
        AtomicInteger requests = new AtomicInteger();
        answers.add(server.getHttpServer().createContext("/" + path, exchange -> {
            requests.incrementAndGet();
            // The reply contains non-ASCII text, so the content length is the UTF-8 byte count,
            // not the character count.
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }));
        return requests;
    }

    /**
     * Waits until main starts another activity, then pops that intent.
     */
    private Intent forcedScreen(Activity main) throws InterruptedException {
        Loopers.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return nextStarted(main);
    }

    /** The URL the app opened carries its token, and the stand-in answers it with a page. */
    private static void assertPageAnswered(Intent web) throws Exception {
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra(WebViewActivity.URL_KEY);
        // The URL must end with the app query, with the current user's token as the last
        // parameter.
        assertTrue(url, url.endsWith("?fromType=app&appToken=" + UserManager.getUser().getToken()));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            // The \A delimiter makes next return the whole body as one token.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html, html.contains("<h3>"));
        }
    }

    /**
     * Parses the server's session record for the token; the push test reads pushToken from it.
     */
    private com.alibaba.fastjson.JSONObject session(String token) {
        return JSON.parseObject(server.sessionJson(token));
    }

    /**
     * Depth-first, children in order, testing the given view first; returns the first TextView
     * whose text equals the given text, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Pops the next started intent, or fails if there is none.
     */
    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }
}
