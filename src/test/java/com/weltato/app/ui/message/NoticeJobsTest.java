/*
 * Drives the notice screens under Robolectric against TestServer, logging in as a seeded account
 * and checking both what the screens show and what the server state holds afterwards. Each test
 * opens activities through one Screens instance, follows the intent the previous screen recorded,
 * and waits for asynchronous loads with Loopers.idleUntil. Before each click the clock is moved on
 * with Loopers.passTime so the previous click cannot block it. Expected values are computed from
 * TestServer.state() through notices(), titles and has, so the assertions follow the seeded data
 * rather than fixed lists. setUp clears the click memory and starts the server, and tearDown
 * drains the main looper, closes every screen and logs out.
 */
package com.weltato.app.ui.message;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwk.ninegridview.NineGridBean;
import com.lzy.imagepicker.ui.ImageDisplayActivity;
import com.weltato.app.R;
import com.weltato.app.ui.message.user.MessagePersonListActivity;
import com.weltato.app.ui.message.user.UserListActivity;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.Message;
import com.weltato.data.entity.MessagePerson;
import com.weltato.data.entity.MessageTabType;
import com.weltato.data.entity.MessageUser;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notice jobs against the server stand-in: the notice centre, a notice's detail, reply and recipients, composing
 * and sending, and the image viewer. Notices 31 and 32 (to liuyang) and wangfang's group 31 are this test's own seed.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
    /**
     * Account id of the liuyang login; the server's recipients and readBy arrays are matched
     * against it.
     */
    private static final long LIUYANG = 1003;
    /**
     * Owns every activity a test opens or builds, so tearDown can close all of them in one call.
     */
    private final Screens screens = new Screens(100);

    @Before
    public void setUp() throws Exception {
        // Clears the remembered last click so a click from an earlier test cannot affect this
        // test's first click.
        Clicks.forgetLastClick();
        // Must run before any logIn or screen open, because both the login and the screens'
        // requests go to this server.
        TestServer.start();
    }

    @After
    public void tearDown() {
        // pending work (e.g. the click debouncer's re-enable) runs before the screens go
        shadowOf(Looper.getMainLooper()).idle();
        screens.closeAll();
        // Runs after the screens are closed so the next test starts with no user session.
        UserManager.logoutUser();
    }

    /**
     * Tab 0 lists every notice and tabs 1 to 3 each carry a MessageTabType under "data". Each
     * tab's rows must equal, as a set of titles, the server's notices to 1003 that have that type
     * id.
     */
    @Test
    public void noticeCentreShowsEachTypeOpeningReadsOnTheServerAndSendersFilter() throws Exception {
        TestServer.logIn("liuyang", "ly2024");
        MessageListActivity a = screens.open(MessageListActivity.class, null);
        ViewGroup tabs = a.findViewById(R.id.typeCategoryLayout);
        // Tab 2 must be non-empty because notice 31's row index is looked up there next. rows()
        // returns null until a tab's list has an adapter, so the null checks come before isEmpty.
        Loopers.idleUntil(() -> tabs.getChildCount() == 4 && rows(a, 0) != null && rows(a, 2) != null && !rows(a, 2).isEmpty());
        for (int i = 1; i < 4; i++) {
            // Each tab's expected contents are keyed by the type id in that tab's own argument,
            // not by its position.
            long type = ((MessageTabType) tab(a, i).getArguments().getSerializable("data")).getId();
            assertEquals(titles(m -> m.getLongValue("msgTypeId") == type), titles(rows(a, i)));
        }
        // A predicate that always matches gives every notice addressed to 1003, which is what the
        // all tab holds.
        assertEquals(titles(m -> true), titles(rows(a, 0)));

        // opening notice 31 (教务安排) takes its dot away, and the tab's dot shows what is left unread
        View dot = tabs.getChildAt(2).findViewById(R.id.unread);
        assertEquals(View.VISIBLE, dot.getVisibility());
        int at = indexOf(rows(a, 2), 31);
        // Notice 31 must start unread (msgState 0), otherwise the change to 1 below proves
        // nothing.
        assertEquals(0, rows(a, 2).get(at).getMsgState());
        Loopers.passTime(1000);
        // The header is selected first so tab 2's list is on screen and laid out before tapRow
        // looks up its view holder.
        tabs.getChildAt(2).performClick();
        tapRow(tab(a, 2).getView().findViewById(R.id.swipe_target), at);
        // The started intent is only recorded, not run, so the detail screen is opened by hand
        // below using the intent's extras.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(31, ((Message) detail.getSerializableExtra("data")).getId());
        // The row flips to read locally right after the tap, before the detail screen has made any
        // request.
        assertEquals(1, rows(a, 2).get(at).getMsgState());
        boolean left = rows(a, 2).stream().anyMatch(m -> m.getMsgState() == 0);
        // The dot stays VISIBLE while any row of the tab is still unread; with none left it
        // becomes INVISIBLE, not GONE.
        assertEquals(left ? View.VISIBLE : View.INVISIBLE, dot.getVisibility());
        // the 全部 tab follows
        assertEquals(1, rows(a, 0).get(indexOf(rows(a, 0), 31)).getMsgState());

        Activity d = screens.open(MessageDetailActivity.class, detail.getExtras());
        // Opening the detail is what records the read on the server, so readBy of notice 31 gains
        // 1003 only after this point.
        Loopers.idleUntil(() -> has(notice(31).getJSONArray("readBy"), LIUYANG));
        Loopers.idleUntil(() -> "高一(5)班家长开放日安排".equals(text(d, R.id.title)));
        assertEquals("王芳", text(d, R.id.user));

        // filter by sender: every tab reloads with that sender's notices only
        Loopers.passTime(1000);
        // The banner's right text opens the sender list dialog, and choose then taps the entry
        // with that label.
        a.findViewById(R.id.banner_right_text).performClick();
        choose("张磊");
        // Sender 1001 is the account shown under this label. The expected set is taken from the
        // server, limited to notices sent to 1003.
        Set<String> fromZhang = titles(m -> m.getLongValue("senderId") == 1001);
        Loopers.idleUntil(() -> fromZhang.equals(titles(rows(a, 0))));
        // Guards against the wait above passing only because both sets are empty.
        assertFalse(fromZhang.isEmpty());
        assertEquals("张磊", text(a, R.id.banner_right_text));
        Set<String> typeTwo = titles(m -> m.getLongValue("senderId") == 1001 && m.getLongValue("msgTypeId") == 2);
        // Assumes tab 2 carries type id 2. Each tab must reload filtered by both the sender and
        // its own type.
        Loopers.idleUntil(() -> typeTwo.equals(titles(rows(a, 2))));
    }

    /**
     * The detail screen gets only an id in its Message extra and must fetch the title, sender and
     * recipient count itself. The test then sends a reply and checks that it reaches the server.
     */
    @Test
    public void detailShowsTheNoticeAReplyIsStoredAndRecipientsAreListed() throws Exception {
        TestServer.logIn("liuyang", "ly2024");
        Message m = new Message();
        m.setId(32);
        Bundle extras = new Bundle();
        extras.putSerializable("data", m);
        MessageDetailActivity d = screens.open(MessageDetailActivity.class, extras);
        Loopers.idleUntil(() -> "第九周阅卷进度通报".equals(text(d, R.id.title)));
        assertEquals("张磊", text(d, R.id.user));
        // The number in parentheses is the recipient count of notice 32.
        assertEquals("全部用户(2)", text(d, R.id.num));
        assertEquals(View.VISIBLE, d.findViewById(R.id.reply).getVisibility());

        Loopers.passTime(1000);
        d.findViewById(R.id.reply).performClick();
        // Lets the fragment transaction commit, because findFragmentByTag returns nothing until it
        // has.
        Loopers.passTime(100);
        ReplyFragment reply = (ReplyFragment) d.getSupportFragmentManager().findFragmentByTag("ReplyFragment");
        assertEquals("立即回复给 「张磊」", ((TextView) reply.getView().findViewById(R.id.notice)).getText().toString());
        ((EditText) reply.getView().findViewById(R.id.content)).setText("收到，周五前完成");
        Loopers.passTime(1000);
        reply.getView().findViewById(R.id.submit).performClick();
        Loopers.idleUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // Replies are appended, so the newest one is the last entry; both its text and its author
        // 1003 are checked.
        JSONArray replies = notice(32).getJSONArray("replies");
        assertEquals("收到，周五前完成", replies.getJSONObject(replies.size() - 1).getString("replyContent"));
        assertEquals(LIUYANG, replies.getJSONObject(replies.size() - 1).getLongValue("accountId"));

        // the recipients: read teachers first (liuyang has just read it)
        Loopers.passTime(1000);
        // The recipients row starts UserListActivity; that intent is then opened like any other
        // recorded start.
        d.findViewById(R.id.userList).performClick();
        Intent users = shadowOf(d).getNextStartedActivity();
        assertEquals(UserListActivity.class.getName(), users.getComponent().getClassName());
        Activity u = screens.open(UserListActivity.class, users.getExtras());
        // The list view and its data arrive asynchronously, and data() returns an empty list while
        // there is no adapter.
        Loopers.idleUntil(() -> u.findViewById(R.id.swipe_target) != null && !data(u.findViewById(R.id.swipe_target)).isEmpty());
        List<MessageUser> read = data(u.findViewById(R.id.swipe_target));
        // Passes only if the read account is listed with its role name.
        assertTrue(read.stream().anyMatch(x -> "刘洋".equals(x.getAccountName()) && "任课老师".equals(x.getRoleName())));
    }

    /**
     * Builds a draft with an image and a file, then saves it and checks it is restored in a new
     * screen. It then sends the draft to a group minus one unticked member and checks the server
     * and both inboxes.
     */
    @Test
    public void aDraftWithAnImageAndAFileIsRestoredAndSentToAGroupLessTheExcluded() throws Exception {
        TestServer.logIn("wangfang", "wf2024");
        // Granted up front so the screen can list and read external storage for the file picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE);
        File doc = new File(Environment.getExternalStorageDirectory(), "exam-plan.txt");
        // A plain text file in the external storage root, which the file dialog lists by its name.
        Files.write(doc.toPath(), "1-5: 王芳 6-10: 刘洋".getBytes(StandardCharsets.UTF_8));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG, so the upload has image bytes to send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // a draft: title, content, an image picked and uploaded, a file picked and uploaded; saved
        ActivityController<SendMessageActivity> first = screens.build(SendMessageActivity.class, null);
        SendMessageActivity s = first.get();
        ViewGroup nine = s.findViewById(R.id.nine);
        // The grid starts with a single cell, the add cell; after one picked image it holds two.
        Loopers.idleUntil(() -> nine.getChildCount() == 1);
        ((EditText) s.findViewById(R.id.title)).setText("期中阅卷分工");
        ((EditText) s.findViewById(R.id.content)).setText("请各位老师按附件分工阅卷。");
        Loopers.passTime(1000);
        nine.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        // The grid's pick request must use this code, otherwise receiveResult below would not
        // reach the screen's handler.
        assertEquals(55, pick.requestCode);
        // Delivers the photo's file URI as if the picker had returned it; the screen then uploads
        // it and adds a grid cell.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Loopers.idleUntil(() -> nine.getChildCount() == 2);
        Loopers.passTime(1000);
        s.findViewById(R.id.file).performClick();
        ListView files = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The position is looked up by name, so the order in which the dialog lists files does not
        // matter.
        @SuppressWarnings("unchecked") int at = ((ArrayAdapter<String>) files.getAdapter()).getPosition("exam-plan.txt");
        // Clicks the item with its own adapter view, as a tap on that row would.
        files.performItemClick(files.getAdapter().getView(at, null, files), at, at);
        ViewGroup docs = s.findViewById(R.id.docWrap);
        Loopers.idleUntil(() -> docs.getChildCount() == 1);
        Loopers.passTime(1000);
        s.findViewById(R.id.banner_right_text1).performClick();
        // Saving the draft is synchronous, so the toast can be read straight away.
        assertEquals("保存草稿成功", ShadowToast.getTextOfLatestToast());
        // Closing this instance forces the second screen to load everything from the saved draft.
        Screens.close(first);

        // opened again: the draft is back; to the teacher group 阅卷组, 张磊 unticked on review
        SendMessageActivity s2 = screens.open(SendMessageActivity.class, null);
        // The restored file row appears asynchronously, so the wait targets it before the other
        // fields are checked.
        Loopers.idleUntil(() -> ((ViewGroup) s2.findViewById(R.id.docWrap)).getChildCount() == 1);
        assertEquals("期中阅卷分工", text(s2, R.id.title));
        assertEquals(2, ((ViewGroup) s2.findViewById(R.id.nine)).getChildCount());
        // Switches the recipients to teacher groups; wrap2 then holds one cell per group, matched
        // by its label.
        s2.findViewById(R.id.teacher).performClick();
        ViewGroup groups = s2.findViewById(R.id.wrap2);
        for (int i = 0; i < groups.getChildCount(); i++) {
            if ("阅卷组".equals(((TextView) groups.getChildAt(i).findViewById(R.id.text)).getText().toString())) {
                groups.getChildAt(i).performClick();
            }
        }
        Loopers.passTime(1000);
        // The type row opens a list dialog, and the chosen label is echoed into the type field.
        s2.findViewById(R.id.typeItem).performClick();
        choose("教务安排");
        assertEquals("教务安排", text(s2, R.id.type));
        Loopers.passTime(1000);
        s2.findViewById(R.id.personItem).performClick();
        ShadowActivity.IntentForResult review = shadowOf(s2).getNextStartedActivityForResult();
        // The review screen must be started with this request code so its result is delivered back
        // below.
        assertEquals(77, review.requestCode);
        // Built from the request's own extras, so it lists the members of the group chosen above
        // with every row ticked.
        ActivityController<MessagePersonListActivity> pc = screens.build(MessagePersonListActivity.class, review.intent.getExtras());
        MessagePersonListActivity p = pc.get();
        Loopers.idleUntil(() -> p.findViewById(R.id.swipe_target) != null && data(p.findViewById(R.id.swipe_target)).size() == 2);
        List<MessagePerson> people = data(p.findViewById(R.id.swipe_target));
        assertEquals("张磊", people.get(0).getAccountName());
        // Tapping the first row unticks it; that person is then left out of the result intent.
        tapRow(p.findViewById(R.id.swipe_target), 0);
        assertFalse(people.get(0).isSelect());
        Loopers.passTime(1000);
        p.findViewById(R.id.banner_right_text).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        Intent excluded = shadowOf(p).getResultIntent();
        Screens.close(pc);
        // Hands the review screen's result back to the send screen as the activity result for that
        // request.
        shadowOf(s2).receiveResult(review.intent, Activity.RESULT_OK, excluded);

        Loopers.passTime(1000);
        s2.findViewById(R.id.banner_right_text).performClick();
        Loopers.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Messages are appended on the server, so reducing to the last element yields the one just
        // sent.
        JSONObject sent = notices().reduce((x, y) -> y).get();
        assertEquals("期中阅卷分工", sent.getString("msgTitle"));
        assertEquals(1002, sent.getLongValue("senderId"));
        // Exactly 1003 remains: the group's two members less the unticked 1001.
        assertEquals("[1003]", sent.getJSONArray("recipients").toJSONString());
        String image = sent.getJSONArray("picUrl").getString(0);
        // The uploaded image URL is written into the HTML content as an img tag, and the file as a
        // link named after it.
        assertTrue(sent.getString("content").contains("<img src=\"" + image + "\""));
        assertTrue(sent.getString("content").contains(">exam-plan.txt</a>"));
        // The upload must actually be stored: the URL answers 200 from the server.
        assertEquals(200, ((HttpURLConnection) new URL(image).openConnection()).getResponseCode());
        // A successful send clears the draft, so the cached title is gone.
        assertNull(CacheManager.getInstance().get(true, "sendMessage:title", null));
        // it is in liuyang's list, not in zhanglei's
        assertTrue(inboxTitles("liuyang", "ly2024").contains("期中阅卷分工"));
        assertFalse(inboxTitles("zhanglei", "123456").contains("期中阅卷分工"));
    }

    /**
     * Each blocked send shows a toast naming the first missing field, checked in this order. The
     * server's notice count must not change.
     */
    @Test
    public void sendingWantsTitleThenContentThenRecipientsThenType() throws Exception {
        TestServer.logIn("liuyang", "ly2024");
        SendMessageActivity s = screens.open(SendMessageActivity.class, null);
        ViewGroup scopes = s.findViewById(R.id.wrap1);
        // Scopes load asynchronously, and the scope step cannot be reached until at least one
        // exists.
        Loopers.idleUntil(() -> scopes.getChildCount() > 0);
        long before = notices().count();
        assertEquals("请输入消息标题", send(s));
        ((EditText) s.findViewById(R.id.title)).setText("周五家长会");
        assertEquals("请输入消息内容", send(s));
        ((EditText) s.findViewById(R.id.content)).setText("请家长准时参加");
        assertEquals("请先选择分组", send(s));
        scopes.getChildAt(0).performClick();
        assertEquals("请选择消息类型", send(s));
        // None of the blocked sends reached the server.
        assertEquals(before, notices().count());
    }

    @Test
    public void tappingAnImageOfTheGridOpensTheViewerThereAndItPages() throws Exception {
        // start() returns the running server, here used only for its port to build file URLs.
        String base = "http://127.0.0.1:" + TestServer.start().getPort() + "/";
        TestServer.logIn("zhanglei", "123456");
        List<NineGridBean> images = new ArrayList<>();
        images.add(new NineGridBean(base + "files/placeholder.png", base + "files/placeholder.png"));
        images.add(new NineGridBean(base + "files/placeholder.png?2", base + "files/placeholder.png?2"));
        // Seeds the draft's image list in the cache, which the send screen restores into its grid
        // on open.
        CacheManager.getInstance().put(true, "sendMessage:image", JSON.toJSONString(images));
        try {
            SendMessageActivity s = screens.open(SendMessageActivity.class, null);
            ViewGroup nine = s.findViewById(R.id.nine);
            // Three cells: the two seeded images and the add cell.
            Loopers.idleUntil(() -> nine.getChildCount() == 3);
            Loopers.passTime(1000);
            nine.getChildAt(1).performClick();
            Intent show = shadowOf(s).getNextStartedActivity();
            assertEquals(ImageDisplayActivity.class.getName(), show.getComponent().getClassName());
            // The viewer is told to open on the image that was tapped, the second of the two.
            assertEquals(1, show.getIntExtra("extra_display_position", -1));
            Activity viewer = screens.open(ImageDisplayActivity.class, show.getExtras());
            ViewPager pager = viewer.findViewById(R.id.viewpager);
            // The viewer pages over the images only, so the add cell is not counted.
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            pager.setCurrentItem(0);
            assertEquals(0, pager.getCurrentItem());
        } finally {
            // Removed even on failure so later tests do not open the send screen with these
            // images.
            CacheManager.getInstance().remove(true, "sendMessage:image");
        }
    }

    // ---------------------------------------------------------------- helpers

    private static String send(Activity s) {
        // The clock is moved on first so the previous click cannot block this one. If the press
        // makes no toast, the toast returned is an earlier one.
        Loopers.passTime(1000);
        s.findViewById(R.id.banner_right_text).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the item with this text in the list dialog on screen. */
    private static void choose(String item) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Gives the dialog's list time to lay out, since findViewHolderForAdapterPosition finds
        // only bound rows.
        Loopers.passTime(100);
        RecyclerView items = dialog.getRecyclerView();
        // The position comes from the dialog's own items, so the label must match an entry
        // exactly.
        items.findViewHolderForAdapterPosition(dialog.getItems().indexOf(item)).itemView.performClick();
        Loopers.passTime(100);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        // Returns an empty list, not null, while the list has no adapter, so waits can call
        // isEmpty at any time.
        return list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    private static <T extends View> T find(View root, Class<T> cls) {
        // Depth-first search in child order that checks the root first; returns null when no view
        // of that class exists.
        if (cls.isInstance(root)) return cls.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** The titles msgList gives this account, as its notice centre asks for them. */
    private static Set<String> inboxTitles(String name, String password) throws Exception {
        String base = "http://127.0.0.1:" + TestServer.start().getPort() + "/";
        // The login's data carries the token that the list request passes as a query parameter.
        String token = post(base + "api/account/userLogin", "userName=" + name + "&password=" + password).getString("token");
        JSONArray list = get(base + "api/message/msgList?msgTypeId=0&pageSize=500&token=" + token)
                .getJSONObject("msgList").getJSONArray("list");
        // Collected as a set, so order and repeated titles do not matter.
        return list.stream().map(o -> ((JSONObject) o).getString("msgTitle")).collect(Collectors.toSet());
    }

    private static JSONObject get(String url) throws Exception {
        try (java.io.InputStream in = new URL(url).openStream()) {
            // Every response is unwrapped to its "data" object before use.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    /** The login takes its password as a form field of a POST. */
    private static JSONObject post(String url, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Turning on output makes HttpURLConnection send the form as a POST.
        conn.setDoOutput(true);
        conn.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (java.io.InputStream in = conn.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    private static int indexOf(List<Message> rows, int id) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId() == id) return i;
        }
        // Fails the test with the missing id rather than returning -1 for a later get to trip
        // over.
        throw new AssertionError("notice " + id + " not listed");
    }

    /** A finger tap on a row, given to the list (its item clicks come from the touch stream). */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's left and top are relative to the list, which is the view the events go to.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart, so the list sees a tap and not a drag or long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click handler run and any started activity be recorded.
        Loopers.passTime(100);
    }

    private static MessageListFragment tab(MessageListActivity a, int index) {
        // The tabs are child fragments of mFragment, told apart by their "index" argument; null
        // until that tab has been added.
        for (Fragment f : a.mFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof MessageListFragment && f.getArguments().getInt("index") == index) return (MessageListFragment) f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Message> rows(MessageListActivity a, int index) {
        MessageListFragment f = tab(a, index);
        // Yields null while the tab, its view or its list is missing, and also while the list has
        // no adapter, so waits test for null first.
        RecyclerView r = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.swipe_target);
        return r == null || r.getAdapter() == null ? null : ((BaseQuickAdapter) r.getAdapter()).getData();
    }

    private static Set<String> titles(List<Message> rows) {
        return rows.stream().map(Message::getMsgTitle).collect(Collectors.toSet());
    }

    /** Titles of the notices to liuyang that the server holds and that match. */
    private static Set<String> titles(Predicate<JSONObject> match) {
        // Only notices whose recipients include 1003 count, matching what that account's notice
        // centre shows.
        return notices()
                .filter(m -> has(m.getJSONArray("recipients"), LIUYANG) && match.test(m))
                .map(m -> m.getString("msgTitle")).collect(Collectors.toCollection(HashSet::new));
    }

    private static JSONObject notice(long id) {
        return notices()
                .filter(m -> m.getLongValue("id") == id).findFirst().orElse(null);
    }

    private static java.util.stream.Stream<JSONObject> notices() {
        // Read from the live server state on every call, so each stream reflects the latest
        // changes.
        JSONArray all = TestServer.state().getJSONArray("messages");
        return java.util.stream.IntStream.range(0, all.size()).mapToObj(all::getJSONObject);
    }

    private static boolean has(JSONArray ids, long id) {
        // Compared as long, because the parsed JSON arrays may hold Integer or Long values.
        return ids.stream().anyMatch(o -> ((Number) o).longValue() == id);
    }

    private static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        // Null when the activity has no view with that id.
        return v == null ? null : v.getText().toString();
    }

}
