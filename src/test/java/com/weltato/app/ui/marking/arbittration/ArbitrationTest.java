/*
 * Drives the arbitration marking screen under Robolectric against a local test server, and reads
 * every expected value back from that server through call, so the assertions follow the seeded
 * data rather than fixed scores. Each test logs in afresh in setUp and opens the screen, either
 * from the task list or through taskIntent. It then moves the main looper forward with click, tap
 * and until, and checks stored scores through sheets, firstPending and score, which all query the
 * readpaper endpoint. tearDown closes the opened screens and logs out, so no session carries into
 * the next test.
 */
package com.weltato.app.ui.marking.arbittration;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltato.app.R;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.app.ui.marking.widget.EmojiPhotoView;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.CurrentTask;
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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Arbitration of exam 304 / paper 3041, question 30411 (full score 10, line 2), by its own arbiter 孙丽 (sunli): the
 * seed has disputed sheets of 王芳 and 刘洋 waiting and one arbitrated. Expected values are read from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ArbitrationTest {
    /**
     * Query that identifies the exam, paper and question item; every endpoint call starts from it
     * and callers append extra parameters with "&".
     */
    private static final String PAPER = "examId=304&examPaperId=3041&examPaperQuestionItemId=30411";
    private final Screens screens = new Screens(0);
    /**
     * Kept only for its port, which call builds each request URL from.
     */
    private ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Clicks.forgetLastClick();
        server = TestServer.start();
        TestServer.logIn("sunli", "sl2024");
        // Dropping the cached question setting means a changed interval or submit type from the
        // settings test cannot leak into another test, so each starts with the default bar of 2 +
        // 11 score items.
        CacheManager.getInstance().remove(true, "QuestionSetting_30411");
    }

    @After
    public void tearDown() {
        screens.closeAll();
        UserManager.logoutUser();
    }

    @Test
    public void theTasksTabOpensThePaperWithTheMarkersScores() throws Exception {
        Activity main = screens.open(new Intent(androidContext(), MainActivity.class));
        RecyclerView[] list = new RecyclerView[1];
        // A one-element array lets the lambda store the list it finds, because a lambda may only
        // capture effectively final locals; the condition also waits for the first row to be bound
        // with its mark button.
        until(() -> (list[0] = taskList(main)) != null && list[0].getChildCount() > 0
                && list[0].getChildAt(0).findViewById(R.id.mark) != null);
        click(list[0].getChildAt(0).findViewById(R.id.mark));
        // Robolectric only records the started intent, so the test checks it and then opens that
        // intent itself in openPaper.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MarkingArbitrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((CurrentTask) next.getSerializableExtra("data")).getType());

        JSONObject pending = firstPending();
        Activity a = openPaper(next);
        // The history reads like "name：8；name：6", so splitting on the full-width colon and
        // semicolon gives [name, 8, name, 6], with the names at 0 and 2 and the scores at 1 and 3.
        String[] history = text(a, R.id.historyScoreView).split("[：；]");
        assertEquals("王芳", history[0]);
        assertEquals("刘洋", history[2]);
        double x = Double.parseDouble(history[1]);
        double y = Double.parseDouble(history[3]);
        // The two markers' scores can appear in either order, so they are compared as min and max
        // against the pending row's mi and mx, exactly (delta 0).
        assertEquals(pending.getDoubleValue("mi"), Math.min(x, y), 0);
        assertEquals(pending.getDoubleValue("mx"), Math.max(x, y), 0);
        JSONObject progress = call("api/marking/zcProgress", PAPER);
        // Built from the server's progress counts; for example, hasZcCount 1 and allZcCount 3 give
        // "第61题（已阅1/3）".
        String title = String.format("第61题（已阅%d/%d）", progress.getIntValue("hasZcCount"), progress.getIntValue("allZcCount"));
        until(() -> title.equals(text(a, R.id.banner_back)));
        assertNotNull(((EmojiPhotoView) a.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void eachMarkersMarksAndFlagShowOnTheImage() throws Exception {
        Activity a = openPaper(taskIntent());
        // newZC=1 asks for the detail of the paper now open; makingScores holds one entry per
        // marker, in the same order as the rows checked below.
        JSONObject detail = call("api/marking/arbitrationDetail", PAPER + "&newZC=1")
                .getJSONArray("questions").getJSONObject(0);
        click(bannerTab(a, 2));
        RecyclerView rows = ((ViewGroup) a.findViewById(R.id.arbitrationFragment)).findViewById(R.id.recycler);
        // Exactly two rows are expected, one per marker.
        until(() -> rows.getChildCount() == 2);
        EmojiPhotoView image = a.findViewById(R.id.image);
        for (int i = 0; i < 2; i++) {
            JSONObject marker = detail.getJSONArray("makingScores").getJSONObject(i);
            assertEquals(marker.getString("accountName"), ((TextView) rows.getChildAt(i).findViewById(R.id.info0)).getText());
            click(rows.getChildAt(i));
            // Each marker's marks are joined by "<;>", so "a<;>b<;>c" must put 3 emojis on the
            // image.
            assertEquals(marker.getString("marks").split("<;>").length, image.getEmojiList().size());
            assertEquals(marker.getIntValue("answerStatus") != 0, a.findViewById(R.id.spFlag).getVisibility() == View.VISIBLE);
            // A second click on the same row hides that marker's marks and flag again, so the
            // image is empty before the next marker is checked.
            click(rows.getChildAt(i));
            assertEquals(0, image.getEmojiList().size());
            assertEquals(View.GONE, a.findViewById(R.id.spFlag).getVisibility());
        }
    }

    @Test
    public void aSubmittedScoreIsStoredAndTheNextPaperLoads() throws Exception {
        // Read before submitting, because after the submit this sheet no longer counts as pending
        // and firstPending would return another one.
        JSONObject pending = firstPending();
        int done = call("api/marking/zcProgress", PAPER).getIntValue("hasZcCount");
        Activity a = openPaper(taskIntent());
        String before = text(a, R.id.historyScoreView);
        // Tapping a score item only fills the score view here; the default settings still need the
        // confirm button below.
        click(scoreItem(a, "7"));
        assertEquals("仲裁分：7", text(a, R.id.scoreView));
        click(a.findViewById(R.id.settingScoreSure));
        // Waits for three things: the server stores 7 for this sheet, the history view is visible
        // again, and its text has changed, which shows that the next paper has loaded.
        until(() -> Double.valueOf(7).equals(score(pending.getLongValue("examItemId")))
                && a.findViewById(R.id.historyScoreView).getVisibility() == View.VISIBLE
                && !before.equals(text(a, R.id.historyScoreView)));
        // The read count in the title must go up by one; for example, 1 before the submit gives a
        // title starting "第61题（已阅2/".
        until(() -> text(a, R.id.banner_back).startsWith(String.format("第61题（已阅%d/", done + 1)));
        assertEquals(View.GONE, a.findViewById(R.id.scoreView).getVisibility());
    }

    @Test
    public void reArbitrationReplacesTheStoredScore() throws Exception {
        Activity a = openPaper(taskIntent());
        // Taken before re-arbitrating, because replacing a stored score must leave the read count
        // unchanged, as asserted at the end.
        int done = call("api/marking/zcProgress", PAPER).getIntValue("hasZcCount");
        click(bannerTab(a, 1));
        RecyclerView[] rows = new RecyclerView[1];
        // Waits until the arbitrated list exists and its first row is bound, which is shown by the
        // row's info4 view.
        until(() -> (rows[0] = ((ViewGroup) a.findViewById(R.id.arbitrationSelectFragment))
                .findViewById(R.id.swipe_target)) != null && rows[0].getChildCount() > 0
                && rows[0].getChildAt(0).findViewById(R.id.info4) != null);
        // the opened tab keeps its own width, so the title and 原评分 stay in the bar
        ViewGroup tab = (ViewGroup) bannerTab(a, 1);
        assertEquals(tab.getChildAt(0).getWidth() + tab.getPaddingLeft() + tab.getPaddingRight(), tab.getWidth());
        // Assumes the server's first arbitrated record is the first row on screen; pageSize 50
        // fetches them in one page.
        JSONObject record = call("api/marking/hasZcList", PAPER + "&pageSize=50").getJSONArray("zcs").getJSONObject(0);
        tap(rows[0], rows[0].getChildAt(0));
        // Matches the screen's format, which drops ".0": a stored "6.0" is expected as "仲裁分：6",
        // while "6.5" stays as it is.
        String old = "仲裁分：" + record.getString("arbitrationScore").replace(".0", "");
        until(() -> old.equals(text(a, R.id.scoreView)));
        until(() -> "第61题（回评）".equals(text(a, R.id.banner_back)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.completeFlag).getVisibility());

        // Picks a score different from the stored one (stored 5 gives 6, anything else gives 5),
        // so that the replacement can be seen on the server.
        double again = record.getDoubleValue("arbitrationScore") == 5 ? 6 : 5;
        click(scoreItem(a, String.valueOf((int) again)));
        click(a.findViewById(R.id.settingScoreSure));
        until(() -> Double.valueOf(again).equals(score(record.getLongValue("examItemId"))));
        assertEquals(done, call("api/marking/zcProgress", PAPER).getIntValue("hasZcCount"));
    }

    @Test
    public void settingsComeBackAppliedAndAutoSubmitScoresOnOneTap() throws Exception {
        Activity a = openPaper(taskIntent());
        ViewGroup bar = a.findViewById(R.id.settingScoreWrap);
        // Two fixed items plus the scores 0 to 10 in whole steps, 11 items in all.
        assertEquals(2 + 11, bar.getChildCount());
        click(a.findViewById(R.id.setting));
        // The settings screen is started for a result; its intent is captured and opened by hand,
        // as with the arbitration screen.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity settings = screens.open(intent);
        // Picks the second option in both the interval group and the submit type group; the
        // assertions below show this means a step of 2 and submitting on one tap.
        click(((ViewGroup) settings.findViewById(R.id.interval)).getChildAt(1));
        click(((ViewGroup) settings.findViewById(R.id.submitType)).getChildAt(1));
        click(settings.findViewById(R.id.banner_back));
        assertTrue(settings.isFinishing());
        // The result comes back cancelled and with no data, so the new settings must reach the
        // screen without being carried in the result.
        shadowOf(a).receiveResult(intent, Activity.RESULT_CANCELED, null);

        // 满分, 零分, then 0, 2, ... 10; no confirm button
        assertEquals(2 + 6, bar.getChildCount());
        // The items run 满分, 零分, 0, 2, 4, 6, 8, so index 6 is "8".
        assertEquals("8", ((TextView) bar.getChildAt(6).findViewById(R.id.text)).getText());
        assertEquals(View.GONE, a.findViewById(R.id.settingScoreSure).getVisibility());
        JSONObject pending = firstPending();
        click(scoreItem(a, "6"));
        // With auto-submit, the tap alone stores 6 for the first pending sheet; no confirm is
        // clicked.
        until(() -> Double.valueOf(6).equals(score(pending.getLongValue("examItemId"))));
    }

    @Test
    public void theScoreStaysWithinTheFullScoreInWholeAndQuarterSteps() throws Exception {
        Activity a = openPaper(taskIntent());
        long sheet = firstPending().getLongValue("examItemId");
        // Confirming before any score is entered is refused with a toast.
        click(a.findViewById(R.id.settingScoreSure));
        assertEquals("请先打分，再提交", ShadowToast.getTextOfLatestToast());

        key(a, R.id.scoreNum1);
        key(a, R.id.scoreNum0);
        assertEquals("仲裁分：10", text(a, R.id.scoreView));
        key(a, R.id.scoreNum5);
        // A 5 after 10 would make 105, which is above the full score, so it is refused with a
        // toast.
        assertEquals("不能超过本题最高分10分", ShadowToast.getTextOfLatestToast());
        // scoreAction0 adds a half (3 becomes 3.5 below), which would make 10.5, so the score
        // stays at 10.
        key(a, R.id.scoreAction0);
        assertEquals("仲裁分：10", text(a, R.id.scoreView));

        key(a, R.id.scoreClear);
        assertEquals(View.GONE, a.findViewById(R.id.scoreView).getVisibility());
        key(a, R.id.scoreNum3);
        key(a, R.id.scoreAction0);
        assertEquals("仲裁分：3.5", text(a, R.id.scoreView));
        key(a, R.id.scoreNum2);
        key(a, R.id.scoreAction1);
        // The action keys set the fractional part of the whole score: scoreAction0 gives .5,
        // scoreAction1 .25 and scoreAction2 .75, so 3.25 becomes 3.75 below.
        assertEquals("仲裁分：3.25", text(a, R.id.scoreView));
        key(a, R.id.scoreAction2);
        assertEquals("仲裁分：3.75", text(a, R.id.scoreView));
        key(a, R.id.scoreAll);
        assertEquals("仲裁分：10", text(a, R.id.scoreView));
        key(a, R.id.scoreNone);
        assertEquals("仲裁分：0", text(a, R.id.scoreView));
        // Nothing is stored, because no entry was ever confirmed.
        assertNull(score(sheet));
    }

    // ---------------------------------------------------------------- screens

    /** The intent the Tasks tab builds for this paper's arbitration row (its CurrentTask as the server lists it). */
    private Intent taskIntent() throws Exception {
        CurrentTask task = null;
        for (Object row : call("api/marking/now", "pageSize=50").getJSONObject("paginate").getJSONArray("list")) {
            CurrentTask t = JSON.parseObject(row.toString(), CurrentTask.class);
            // Later matching rows overwrite earlier ones; if none matches, the intent carries a
            // null task.
            if (t.getType() == 2 && t.getExamPaperId() == 3041) task = t;
        }
        return new Intent(androidContext(), MarkingArbitrationActivity.class).putExtra("data", task);
    }

    /** Opens the arbitration screen and waits until its paper is shown. */
    private Activity openPaper(Intent intent) throws Exception {
        Activity a = screens.open(intent);
        // The history view becoming visible is taken as the sign that the paper has loaded.
        until(() -> a.findViewById(R.id.historyScoreView).getVisibility() == View.VISIBLE);
        return a;
    }

    private static RecyclerView taskList(Activity main) {
        for (android.support.v4.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                // The task list sits in a child fragment found by its simple class name, and this
                // returns null until that fragment has a view, which until keeps polling for.
                if (child.getClass().getSimpleName().equals("CurrentTaskListFragment") && child.getView() != null) {
                    return child.getView().findViewById(R.id.swipe_target);
                }
            }
        }
        return null;
    }

    private static View bannerTab(Activity a, int index) {
        return ((ViewGroup) a.findViewById(R.id.bannerBox)).getChildAt(index);
    }

    private static View scoreItem(Activity a, String label) {
        ViewGroup bar = a.findViewById(R.id.settingScoreWrap);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView text = bar.getChildAt(i).findViewById(R.id.text);
            if (label.contentEquals(text.getText())) return text;
        }
        // Fails when no item has that label; for example, "7" is missing once the bar uses a step
        // of 2.
        throw new AssertionError("no score item " + label);
    }

    /** A key of the score board (bound to onScoreClick; the board is a landscape tab). */
    private static void key(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // A second of looper time passes before each click, which spaces out consecutive clicks
        // and lets pending work run; performClick must report the click as handled.
        Loopers.passTime(1000);
        assertTrue(view.performClick());
        Loopers.passTime(100);
    }

    /** A finger tap on a row of a list (the list's item clicks come from its touch listener). */
    private static void tap(RecyclerView list, View row) {
        Loopers.passTime(1000);
        // getLeft and getTop are relative to the RecyclerView, so this is the row's centre in the
        // coordinates the list's touch events use.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes a short tap
        // rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Loopers.passTime(100);
    }

    // ---------------------------------------------------------------- the stand-in's answers

    /** The first disputed sheet still waiting, as the stand-in lists it. */
    private JSONObject firstPending() throws Exception {
        for (Object o : sheets()) {
            // A null arbitrationScore marks a sheet still waiting; the first one in server order
            // is returned.
            if (((JSONObject) o).get("arbitrationScore") == null) return (JSONObject) o;
        }
        throw new AssertionError("no sheet left to arbitrate");
    }

    /** The stored arbitration score of a sheet (null while waiting). */
    private Double score(long sheet) {
        // Checked exceptions are wrapped, because this is called inside until's lambdas, which
        // cannot throw them.
        try {
            for (Object o : sheets()) {
                // getDouble returns null for a sheet that has no stored score yet.
                if (((JSONObject) o).getLongValue("examItemId") == sheet) return ((JSONObject) o).getDouble("arbitrationScore");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no sheet " + sheet);
    }

    private JSONArray sheets() throws Exception {
        // Asking readpaper with isArbitration=1 lists the disputed sheets under the first
        // question's arbitrationList.
        return call("api/marking/readpaper", PAPER + "&isArbitration=1").getJSONArray("questions")
                .getJSONObject(0).getJSONArray("arbitrationList");
    }

    private JSONObject call(String path, String query) throws Exception {
        // Sends an empty token when no one is logged in.
        String token = UserManager.getUser() == null ? "" : UserManager.getUser().getToken();
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/" + path + "?token=" + token + "&" + query);
        try (InputStream in = url.openStream()) {
            // The "\A" delimiter makes the Scanner read the whole reply as one token.
            JSONObject reply = JSON.parseObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            // A reply is accepted only when its message is "0"; otherwise the test fails with the
            // server's error text.
            assertEquals(reply.getString("message"), "0", reply.getString("error"));
            return reply.getJSONObject("data");
        }
    }

    /** Lets the main looper's clock run (RxJava answers, posted work) until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // A 15-second wall-clock limit; each round moves the looper 50 ms and sleeps 10 ms of real
        // time so server replies on other threads can arrive.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Loopers.passTime(50);
            Thread.sleep(10);
        }
        // Checks the condition once more, so one that became true at the deadline still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static android.content.Context androidContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
