/*
 * Checks, under Robolectric against a local test server, the per-class parent attention screen and
 * the flow that shares a registration invitation. Expected names, ids and invite codes come from
 * TestServer.state(), not from fixed lists. pages finds the class pages once their views exist,
 * chips reads the names shown in a page, and students filters the server's class data by
 * parentFollow. Each test logs in during setUp, and tearDown closes the opened screens and logs
 * out.
 */
package com.weltato.app.ui.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltato.app.R;
import com.weltato.data.UserManager;
import com.weltato.data.entity.MessageClass;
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

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Parent attention per class and the invitation to register, as 钱慧 (qianhui, this test's own account: 高一3班
 * and 高一5班). Follow state comes from the seed's classes, which nothing changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionInviteTest {
    private final Screens screens = new Screens(100);

    @Before
    public void setUp() throws Exception {
        Clicks.forgetLastClick();
        TestServer.start();
        TestServer.logIn("qianhui", "qh2024");
    }

    @After
    public void tearDown() {
        screens.closeAll();
        UserManager.logoutUser();
    }

    @Test
    public void attentionListsFollowedAndNotFollowedStudentsOfEachClass() throws Exception {
        AttentionListActivity a = screens.open(AttentionListActivity.class, null);
        ViewGroup tabs = a.findViewById(R.id.typeCategoryLayout);
        // One tab is expected for each of the account's two classes.
        Loopers.idleUntil(() -> tabs.getChildCount() == 2);
        assertEquals("高一3班", ((TextView) tabs.getChildAt(0).findViewById(R.id.text)).getText().toString());
        // Lets a second of looper time pass before the tap, as before every click in these tests;
        // the view pager must then switch to page 1.
        Loopers.passTime(1000);
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        for (Fragment f : pages(a)) {
            // Each page's class comes from its "data" argument, so it can be matched with that
            // class in the server state.
            long classId = ((MessageClass) f.getArguments().getSerializable("data")).getId();
            Loopers.idleUntil(() -> chips(f, R.id.wrap0).size() + chips(f, R.id.wrap1).size() > 0);
            // wrap0 shows students whose parents follow and wrap1 those whose parents don't, both
            // in the server's order.
            assertEquals(students(classId, 1), chips(f, R.id.wrap0));
            assertEquals(students(classId, 0), chips(f, R.id.wrap1));
            // Both groups must be non-empty, so the comparisons above are never between two empty
            // lists.
            assertTrue(!chips(f, R.id.wrap0).isEmpty() && !chips(f, R.id.wrap1).isEmpty());
        }
    }

    @Test
    public void invitationForTheChosenClassIsSharedAndItsLinkOpensThatClass() throws Exception {
        AttentionListActivity a = screens.open(AttentionListActivity.class, null);
        // Waits until both class pages have views before clicking inside the second one.
        Loopers.idleUntil(() -> pages(a).size() == 2);
        Loopers.passTime(1000);
        pages(a).get(1).getView().findViewById(R.id.sendMessage).performClick();
        Intent invite = shadowOf(a).getNextStartedActivity();
        // The invitation intent carries the second page's class id in "id".
        assertEquals(502, invite.getIntExtra("id", 0));

        // Robolectric only records the started intent, so the invite screen is opened by hand with
        // that intent's extras.
        SendInviteActivity s = screens.open(SendInviteActivity.class, invite.getExtras());
        TextView preview = s.findViewById(R.id.content);
        Loopers.idleUntil(() -> preview.getText().toString().contains("我是高一5班老师钱慧"));
        Loopers.passTime(1000);
        s.findViewById(R.id.action0).performClick();
        Loopers.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The link runs from "http" to the end of the shared text.
        String url = text.substring(text.indexOf("http"));

        JSONArray invites = TestServer.state().getJSONArray("invites");
        // The latest entry in the server's invite list is taken to be the one this share created.
        JSONObject last = invites.getJSONObject(invites.size() - 1);
        assertEquals(502, last.getLongValue("classId"));
        assertEquals(1090, last.getLongValue("accountId"));
        // The shared link must end in that invite's code, and opening it must return a page that
        // names the class and the inviting teacher.
        assertTrue(url.endsWith(last.getString("code")));
        try (InputStream in = new URL(url).openStream()) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("高一5班：钱慧老师邀请您注册"));
        }
    }

    /** The class pages, once the tabs are made. */
    private static List<Fragment> pages(AttentionListActivity a) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only added host fragments are searched, and only pages whose views exist are kept,
            // so chips can read their views safely.
            if (f.isAdded()) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof AttentionFragment && page.getView() != null) list.add(page);
                }
            }
        }
        return list;
    }

    private static List<String> chips(Fragment f, int wrap) {
        ViewGroup g = f.getView().findViewById(wrap);
        List<String> names = new ArrayList<>();
        // Reads the label of each chip in display order.
        for (int i = 0; i < g.getChildCount(); i++) {
            names.add(((TextView) g.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return names;
    }

    /** The names of a class's students whose parents follow (1) or not (0), from the server's state. */
    private static List<String> students(long classId, int follow) {
        List<String> names = new ArrayList<>();
        for (Object c : TestServer.state().getJSONArray("classes")) {
            if (((JSONObject) c).getLongValue("id") != classId) continue;
            for (Object s : ((JSONObject) c).getJSONArray("students")) {
                // Keeps the students of the given class whose parentFollow equals follow, so 1
                // returns followed students and 0 the others.
                if (((JSONObject) s).getIntValue("parentFollow") == follow) names.add(((JSONObject) s).getString("studentName"));
            }
        }
        return names;
    }

}
