/*
 * Robolectric tests that drive the marking screen with clicks and synthetic touch events, then
 * check the result both in the views and in the server's records, which they fetch over HTTP. Each
 * test logs in and opens MarkingActivity, either from the Tasks tab row or from a hand-built
 * CurrentTask intent. It then waits on the main looper, through Loopers.idleUntil, until a paper
 * detail and its sheet bitmap are shown. Helpers read server state through get, through
 * TestServer.state and, for the private endpoint and lock maps, through reflection. setUp must
 * start the server before any helper runs, and tests that alter server state or cached settings
 * restore them in finally blocks.
 */
package com.weltato.app.ui.marking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.CurrentTaskListAdapter;
import com.weltato.core.util.FormatUtil;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.app.ui.task.TaskCountActivity;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.TaskCount;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The marking jobs, tried as a teacher does from the Tasks tab, against the server stand-in. The teacher is 方宇
 * (fangyu), who alone marks exam 303 (papers 3031 and 3032).
 */
@RunWith(RobolectricTestRunner.class)
public class MarkingJobsTest {
    /**
     * Owns every activity the tests open, so tearDown can close them all; open, openFromTasksTab,
     * logIn and the setting tests all go through it.
     */
    private final Screens screens = new Screens(0);

    @Before
    public void setUp() throws Exception {
        // Reset per test, as tap also does per click, so a click recorded in an earlier test does
        // not carry into this one.
        Clicks.forgetLastClick();
        // The helpers get, locks and endpoints reach the server object through this same start
        // call.
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Screens are closed while the user is still logged in; the logout that follows keeps one
        // test's session out of the next.
        screens.closeAll();
        UserManager.logoutUser();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openingATaskShowsAPaperOfTheFirstQuestionWithWorkLeft() throws Exception {
        // Goes through the Tasks tab row instead of a hand-built intent, so the task object the
        // tab hands over is the one used.
        MarkingActivity marking = openFromTasksTab(3031);
        MarkingPageFragment page = page(marking);
        // 30311 is the first question of paper 3031 with work left for this teacher, so both the
        // question bean and the page's detail point to it.
        assertEquals(30311, marking.mMarkQuestionBean.getId());
        assertEquals("30311", page.mQuestionDetail.getExamPaperQuestionItemId());
        // With NATIVE graphics the sheet decodes to its real pixel size, 1200 by 850, so these
        // checks prove the real image was loaded.
        assertEquals(1200, sheet(marking).getWidth());
        assertEquals(850, sheet(marking).getHeight());
        assertEquals("第13题", text(marking, R.id.banner_back));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScoreBarScoreSubmittedIsStoredAndTheNextPaperLoads() throws Exception {
        MarkingActivity marking = open(3031);
        String sheet = page(marking).mQuestionDetail.getExamStudentSubjectiveId();
        // Taken from the banner text "（已阅n/m）" before submitting, to compare with the count after
        // the next paper loads.
        int read = readCount(marking);
        tap(scoreItem(marking, "6"));
        // Tapping the "6" item only sets the page's score; nothing is sent until the confirm
        // button is tapped.
        assertEquals(6, page(marking).mScore, 0);
        tap(marking.findViewById(R.id.settingScoreSure));
        // The next paper counts as loaded only when its sheet id differs from the one just marked
        // and its bitmap is present.
        awaitOtherPaper(marking, sheet);
        // The server's record for the marked sheet carries the submitted score.
        assertEquals(6.0, record(3031, 30311, sheet).getDoubleValue("readScore"), 0);
        assertEquals(read + 1, readCount(marking));
        assertEquals(1200, sheet(marking).getWidth());
    }

    @Test
    public void aReMarkedRecordReplacesTheStoredScore() throws Exception {
        MarkingActivity marking = open(3031);
        // The third child of the banner box opens the record list inside recordFragment.
        tap(((ViewGroup) marking.findViewById(R.id.bannerBox)).getChildAt(2));
        RecyclerView list = awaitList(marking, R.id.recordFragment);
        assertTabsRightOfProgress(marking);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int records = adapter.getData().size();
        // records lists newest first, so index 0 is the record the first data row of the list
        // shows.
        JSONObject before = records(3031, 30311).getJSONObject(0);
        // Touch events are needed here because the list takes item taps from the touch stream;
        // performClick on the row would not select it. The first data row sits just after the
        // adapter's headers.
        tapRow(list, list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView);
        // mScore is -1 while no score is set, so this waits until the record has loaded and its
        // stored score is restored onto the page.
        Loopers.idleUntil(() -> marking.mMarkingRecord != null && page(marking).mScore != -1);
        assertEquals("（回评）", text(marking, R.id.banner_progress));
        assertEquals(before.getDoubleValue("readScore"), page(marking).mScore, 0);
        // Picks a score that differs from the stored one: a stored 7 gives 3, and any other stored
        // value, for example 6, gives 7.
        int score = before.getDoubleValue("readScore") == 7 ? 3 : 7;
        // The restored score is cleared first, because onClickScore after an existing score does
        // not replace it.
        page(marking).onClickScoreClear();
        page(marking).onClickScore(score);
        tap(marking.findViewById(R.id.settingScoreSure));
        // mMarkingRecord goes back to null once the re-mark has been sent and the screen has left
        // re-mark mode.
        Loopers.idleUntil(() -> marking.mMarkingRecord == null);
        JSONObject after = records(3031, 30311).getJSONObject(0);
        // The same examMarkingScoreId and an unchanged record count show the score was replaced,
        // not added as a new record.
        assertEquals(before.getIntValue("examMarkingScoreId"), after.getIntValue("examMarkingScoreId"));
        assertEquals(score, after.getDoubleValue("readScore"), 0);
        assertEquals(records, records(3031, 30311).size());
        // the progress panel counts the new score in my average
        double sum = 0;
        int n = 0;
        for (Object r : records(3031, 30311)) {
            if (((JSONObject) r).getIntValue("isProblemPaper") == 0) {
                sum += ((JSONObject) r).getDoubleValue("readScore");
                n++;
            }
        }
        tap(marking.findViewById(R.id.banner_progress));
        RecyclerView progress = awaitList(marking, R.id.progressFragment);
        View row = progress.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) progress.getAdapter()).getHeaderLayoutCount()).itemView;
        assertEquals("第13题", ((TextView) row.findViewById(R.id.info0)).getText().toString());
        // The average is rounded to two places: a sum of 20 over 3 records gives 2000/3 ≈ 666.67,
        // rounds to 667, and then 6.67.
        assertEquals(FormatUtil.formatNumber(Math.round(sum * 100 / n) / 100.0) + "分", ((TextView) row.findViewById(R.id.info3)).getText().toString());
    }

    @Test
    public void returnedPapersComeFirstAndTheirReMarkIsStored() throws Exception {
        // Paper 3032 has a returned paper, so open skips awaitPaper and a notice dialog appears
        // before any paper.
        MarkingActivity marking = open(3032);
        MaterialDialog notice = dialog();
        // The num badge shows that returned papers are waiting.
        assertEquals(View.VISIBLE, marking.findViewById(R.id.num).getVisibility());
        assertTabsRightOfProgress(marking);
        // Accepting the notice loads the returned paper, with its record set and its old score
        // restored.
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        Loopers.idleUntil(() -> marking.mMarkingRecord != null && page(marking).mScore != -1);
        // The banner marks the paper as returned, and the return panel with the reason is visible.
        assertEquals("（打回）", text(marking, R.id.banner_progress));
        assertEquals(View.VISIBLE, marking.findViewById(R.id.returnFragment).getVisibility());
        String sheet = page(marking).mQuestionDetail.getExamStudentSubjectiveId();
        tap(marking.findViewById(R.id.shadow));
        // The zero item scores the paper 0, as the stored readScore below confirms.
        tap(scoreItem(marking, "零分"));
        tap(marking.findViewById(R.id.settingScoreSure));
        Loopers.idleUntil(() -> marking.mMarkingRecord == null && page(marking).mQuestionDetail != null);
        JSONObject stored = record(3032, 30321, sheet);
        assertEquals(0, stored.getDoubleValue("readScore"), 0);
        // Re-marking clears the return flag, and the server's list of returned papers for 3032
        // ends up empty.
        assertEquals(0, stored.getIntValue("isReturn"));
        assertTrue(get("api/marking/returnCountList", "examId=303&examPaperId=3032").getJSONArray("returnCountList").isEmpty());
    }

    @Test
    public void aReturnPendingOnAnotherQuestionOpensWhenTheQuestionIsSwitched() throws Exception {
        // Opened on 3031 with nothing returned yet; the returned mark is added to the server's
        // live marks array afterwards.
        MarkingActivity marking = open(3031);
        JSONObject returned = new JSONObject();
        returned.put("id", 93120);
        returned.put("examPaperId", 3031);
        // The mark is for question 30312, not the question on screen, with account 1041, the
        // account that holds the locks elsewhere in these tests.
        returned.put("questionId", 30312);
        returned.put("studentId", 50301);
        returned.put("accountId", 1041);
        returned.put("score", 2);
        returned.put("isReturn", 1);
        returned.put("whyReturn", "请重新评阅");
        returned.put("addTime", "2024-11-21 11:00:00");
        JSONArray marks = TestServer.state().getJSONArray("marks");
        // The array is the server's own, so adding to it takes effect at once; the finally block
        // removes the mark again so later tests don't see it.
        marks.add(returned);
        try {
            // Grid entry 2 is question 30313 (switchTo(…, 2, "303131")). Switching questions
            // brings up the return notice, and accepting it opens 30312's returned paper instead
            // of the picked question.
            pickQuestion(marking, 2);
            dialog().getActionButton(DialogAction.POSITIVE).performClick();
            Loopers.idleUntil(() -> marking.mMarkingRecord != null && page(marking).mQuestionDetail != null && sheet(marking) != null);
            assertEquals(30312, marking.mMarkQuestionBean.getId());
            assertEquals(93120, marking.mMarkingRecord.getExamMarkingScoreId());
            assertEquals("（打回）", text(marking, R.id.banner_progress));
        } finally {
            marks.remove(returned);
        }
    }

    @Test
    public void aProblemPaperReportIsRecorded() throws Exception {
        MarkingActivity marking = open(3031);
        String sheet = page(marking).mQuestionDetail.getExamStudentSubjectiveId();
        // The back action opens the problem-paper report, which is found by its fragment tag.
        tap(marking.findViewById(R.id.actionBack));
        MarkingErrorFragment report = (MarkingErrorFragment) marking.getSupportFragmentManager().findFragmentByTag("MarkingErrorFragment");
        ViewGroup types = report.getView().findViewById(R.id.wrap);
        // The report types arrive from the server; the test waits for all three before reading
        // them.
        Loopers.idleUntil(() -> types.getChildCount() == 3);
        assertEquals("答错题号", ((TextView) types.getChildAt(1).findViewById(R.id.text)).getText().toString());
        // The second type is selected, then sure sends the report and moves on to another paper.
        tap(types.getChildAt(1));
        tap(report.getView().findViewById(R.id.sure));
        awaitOtherPaper(marking, sheet);
        JSONObject stored = record(3031, 30311, sheet);
        // The reported sheet's record is flagged as a problem paper.
        assertEquals(1, stored.getIntValue("isProblemPaper"));
    }

    @Test
    public void aSavedSettingIsAppliedOnReturn() throws Exception {
        MarkingActivity marking = open(3031);
        tap(marking.findViewById(R.id.setting));
        // The setting screen is only requested by the marking screen, so the test opens the
        // recorded intent itself through screens.
        Intent intent = shadowOf(marking).getNextStartedActivity();
        assertEquals(MarkingSettingActivity.class.getName(), intent.getComponent().getClassName());
        Activity setting = screens.open(intent);
        try {
            assertSettingApplied(marking, intent, setting);
        } finally {
            // The setting is kept in the cache under the question's key; removing it keeps later
            // tests on the default settings.
            CacheManager.getInstance().remove(true, "QuestionSetting_30311");
        }
    }

    private static void assertSettingApplied(MarkingActivity marking, Intent intent, Activity setting) throws Exception {
        // Picks the third interval choice and the second submit type, which turns on auto submit
        // (see the hidden confirm button below).
        tap(((ViewGroup) setting.findViewById(R.id.interval)).getChildAt(2));
        tap(((ViewGroup) setting.findViewById(R.id.submitType)).getChildAt(1));
        // Robolectric does not carry the result from one opened activity back to another, so the
        // result is handed to the marking screen by hand after the setting screen closes.
        setting.onBackPressed();
        shadowOf(marking).receiveResult(intent, Activity.RESULT_CANCELED, null);
        // Gives the marking screen time to reload the cached settings and rebuild its score bar.
        idle(100);
        // Under auto submit the confirm button is gone, because a score tap sends at once.
        assertEquals(View.GONE, marking.findViewById(R.id.settingScoreSure).getVisibility());
        List<String> items = new ArrayList<>();
        ViewGroup bar = marking.findViewById(R.id.settingScoreWrap);
        for (int i = 0; i < bar.getChildCount(); i++) {
            items.add(((TextView) bar.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        // Besides the full-mark and zero items, the values go up in steps of 3 from 0 and end at
        // the question's full mark, 8.
        assertEquals(java.util.Arrays.asList("满分", "零分", "0", "3", "6", "8"), items);
        // auto submit: a score sends the paper at once
        String sheet = page(marking).mQuestionDetail.getExamStudentSubjectiveId();
        tap(scoreItem(marking, "3"));
        // One tap on "3" both scores and sends the paper, so the next paper loads without a
        // confirm tap.
        awaitOtherPaper(marking, sheet);
        assertEquals(3.0, record(3031, 30311, sheet).getDoubleValue("readScore"), 0);
    }

    @Test
    public void aChangedSettingsVersionRestartsTheScreenAndLeavingReleasesThePaper() throws Exception {
        MarkingActivity marking = open(3031);
        // The server's own question object; changing lowScoreWarn makes the server report changed
        // settings on the next submit.
        JSONObject question = question(3031, 30311);
        try {
            question.put("lowScoreWarn", 3);
            tap(scoreItem(marking, "6"));
            // The submit is answered with the settings-changed dialog instead of a new paper.
            tap(marking.findViewById(R.id.settingScoreSure));
            MaterialDialog restart = dialog();
            assertEquals("阅卷设置有变更，请点击刷新按钮后再继续阅卷", restart.getContentView().getText().toString());
            restart.getActionButton(DialogAction.POSITIVE).performClick();
            // Refreshing restarts the screen and reloads the question, so it now carries
            // lowScoreWarn 3.
            Loopers.idleUntil(() -> marking.mMarkQuestionBean != null && marking.mMarkQuestionBean.getLowScoreWarn() == 3);
        } finally {
            // Puts back the low-score line of 2 that the other tests rely on.
            question.put("lowScoreWarn", 2);
        }
        awaitPaper(marking);
        String sheet = page(marking).mQuestionDetail.getExamStudentSubjectiveId();
        // The server's lock map for the paper on screen; account 1041 holds it while the screen
        // shows that paper.
        Map<?, ?> holders = locks().get(Long.parseLong(sheet));
        assertTrue(holders.containsKey(1041L));
        // Closing the marking screen releases the lock. The holders map is the server's live
        // entry, so the wait sees the removal.
        Screens.close(screens.last());
        Loopers.idleUntil(() -> !holders.containsKey(1041L));
    }

    @Test
    public void clickScoringMarksStampsAndTheBestFlagGoWithTheScore() throws Exception {
        MarkingActivity marking = open(3031);
        tap(marking.findViewById(R.id.setting));
        Intent intent = shadowOf(marking).getNextStartedActivity();
        Activity setting = screens.open(intent);
        try {
            // The second method choice switches the question to click scoring, in which taps on
            // the image place marks.
            tap(((ViewGroup) setting.findViewById(R.id.method)).getChildAt(1));
            setting.onBackPressed();
            shadowOf(marking).receiveResult(intent, Activity.RESULT_CANCELED, null);
            idle(100);
            MarkingPageFragment page = page(marking);
            String sheet = page.mQuestionDetail.getExamStudentSubjectiveId();
            View image = page.getImage();
            // Chooses +2 as the value each image tap adds; two taps at different points make two
            // +2 marks, so the score shows 4.
            tap(scoreItem(marking, "+2"));
            tapAt(image, image.getWidth() / 2f, image.getHeight() / 2f);
            tapAt(image, image.getWidth() / 3f, image.getHeight() / 2f);
            assertEquals("得分：4", text(marking, R.id.scoreView));
            // actionYes switches the next image tap to placing a tick, which adds nothing to the
            // score.
            tap(marking.findViewById(R.id.actionYes));
            tapAt(image, image.getWidth() / 2f, image.getHeight() / 2f + 10);
            // The best flag is sent along with the score and stored as answerStatus 1.
            tap(marking.findViewById(R.id.actionBest));
            tap(marking.findViewById(R.id.settingScoreSure));
            awaitOtherPaper(marking, sheet);
            JSONObject stored = record(3031, 30311, sheet);
            assertEquals(4, stored.getDoubleValue("readScore"), 0);
            assertEquals(1, stored.getIntValue("answerStatus"));
            // The stored marks of the record are read back through returnDetail by its score id.
            String marks = get("api/marking/returnDetail", "examId=303&examPaperId=3031&examMarkingScoreId="
                    + stored.getIntValue("examMarkingScoreId")).getJSONArray("questions").getJSONObject(0).getString("marks");
            // two score marks of +2 and a tick: "type<,>y%<,>x%[<,>value]" joined by "<;>"
            assertTrue(marks, marks.matches("5<,>[0-9.]+<,>[0-9.]+<,>2\\.0<;>5<,>[0-9.]+<,>[0-9.]+<,>2\\.0<;>1<,>[0-9.]+<,>[0-9.]+"));
        } finally {
            CacheManager.getInstance().remove(true, "QuestionSetting_30311");
        }
    }

    /** A quiet refill that fails while a queued paper is shown leaves that paper to mark (no retry dialog either). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFailedQuietRefillKeepsTheQueuedPaperShown() throws Exception {
        MarkingActivity marking = open(3031);
        // A queued paper must exist, or a failed refill would have nothing left to show.
        assertTrue("a paper waits in the queue", !marking.mQuestionDetailList.isEmpty());
        String sheet = page(marking).mQuestionDetail.getExamStudentSubjectiveId();
        // Holds the time of the first refused call, so the wait below can end one second later.
        AtomicLong asked = new AtomicLong();
        Map<String, Object> endpoints = endpoints();
        // The real endpoint is kept so the finally block can put it back.
        Object next = endpoints.get("api/marking/nextQuestion");
        Class<?> endpoint = Class.forName("com.weltato.server.ServerStandIn$Endpoint");
        Constructor<?> refused = Class.forName("com.weltato.server.ServerStandIn$Refused").getDeclaredConstructor(String.class, String.class);
        refused.setAccessible(true);
        // Replaces the next-paper endpoint with a proxy of the private Endpoint interface; every
        // call records the time and throws a Refused error built from the two strings.
        endpoints.put("api/marking/nextQuestion", Proxy.newProxyInstance(endpoint.getClassLoader(), new Class<?>[]{endpoint}, (proxy, method, args) -> {
            asked.set(System.currentTimeMillis());
            throw (RuntimeException) refused.newInstance("1", "获取试卷失败");
        }));
        // The empty view would show if the failed refill cleared the page.
        View empty = page(marking).getView().findViewById(R.id.empty);
        try {
            tap(scoreItem(marking, "6"));
            tap(marking.findViewById(R.id.settingScoreSure));
            // Submitting shows the queued paper and sets off a refill, which the proxy refuses.
            awaitOtherPaper(marking, sheet);
            // the refused refill's answer reaches the screen well within a second of the stand-in's refusal
            Loopers.idleUntil(() -> empty.getVisibility() == View.VISIBLE || asked.get() != 0 && System.currentTimeMillis() > asked.get() + 1000);
        } finally {
            // Restoring the endpoint comes before the assertions, so a failed assertion still
            // leaves the server as it was.
            endpoints.put("api/marking/nextQuestion", next);
        }
        // After the refusal the queued paper stays shown, with its full-size sheet and no retry
        // dialog.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1200, sheet(marking).getWidth());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof MaterialDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** 查看总体进度 on a task opens the per-question counts the server computes from its papers and marks. */
    @Test
    public void overallProgressOfATaskOpensTheServersCounts() throws Exception {
        Activity main = screens.open(logIn());
        taskRow(main, 3032).findViewById(R.id.allProgress).performClick();
        // The counts are fetched before the next screen starts, so the test waits for the started
        // intent.
        Loopers.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskCountActivity.class.getName(), intent.getComponent().getClassName());
        // The counts travel as a serializable extra, and the unchecked cast takes them as the list
        // the adapter shows.
        List<TaskCount> counts = (List<TaskCount>) intent.getSerializableExtra("data");
        assertEquals(2, counts.size());
        // question 11: 3 of 8 sheets marked; question 12 is double-marked: 2 of 16 markings
        assertEquals("11", counts.get(0).getStructureNumber());
        assertEquals(3, counts.get(0).getHasRead());
        assertEquals(8, counts.get(0).getTotal());
        // 3 marked of 8 sheets gives 3 / 8 = 37.5 percent.
        assertEquals(37.5, counts.get(0).getTotalProgress(), 0);
        assertEquals(1, counts.get(1).getHasMe());
        assertEquals(2, counts.get(1).getHasRead());
        // Question 12 is double-marked, so its 8 sheets make 16 markings, one of them this
        // teacher's.
        assertEquals(16, counts.get(1).getTotal());
        Activity screen = screens.open(intent);
        // The first RecyclerView shown on the counts screen.
        RecyclerView rows = find(screen.getWindow().getDecorView(), RecyclerView.class, v -> true);
        // Position 2 is the second count, because the list's header takes position 0.
        View second = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("12", ((TextView) second.findViewById(R.id.num)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.isDouble).getVisibility());
        assertEquals("/16", ((TextView) second.findViewById(R.id.total)).getText().toString());
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void scoresStayWithinTheFullMarkAndALowScoreAsksFirst() throws Exception {
        MarkingActivity marking = open(3031);
        MarkingPageFragment page = page(marking);
        // 9 is above the full mark of 8, so it is refused with a toast and the score stays unset
        // (-1).
        page.onClickScore(9);
        assertEquals(-1, page.mScore, 0);
        assertEquals("得分不能超过满分（8分）", ShadowToast.getTextOfLatestToast());
        page.onClickScore(5);
        // A second whole-number tap leaves the score at 5; it neither adds nor appends.
        page.onClickScore(1);
        assertEquals(5, page.mScore, 0);
        // After the decimal button, 5 becomes 5.5, and the next whole score of 2 changes nothing.
        page.onClickScoreDecimal(0.5);
        page.onClickScore(2);
        assertEquals(5.5, page.mScore, 0);
        // below the question's low-score line (2): asked first; "我输错了" sends nothing, a second submit asks again
        String sheet = page.mQuestionDetail.getExamStudentSubjectiveId();
        int stored = records(3031, 30311).size();
        // Sets the score to 0, below the question's low-score line of 2, so the submit asks first.
        page.onClickScoreNone();
        tap(marking.findViewById(R.id.settingScoreSure));
        // The negative answer sends nothing; the record count checked next is unchanged.
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        idle(100);
        assertEquals(stored, records(3031, 30311).size());
        tap(marking.findViewById(R.id.settingScoreSure));
        // The second submit shows the low-score warning again, and accepting it sends the 0.
        MaterialDialog warning = dialog();
        assertEquals("异常低分提示", warning.getTitleView().getText().toString());
        warning.getActionButton(DialogAction.POSITIVE).performClick();
        awaitOtherPaper(marking, sheet);
        assertEquals(0, record(3031, 30311, sheet).getDoubleValue("readScore"), 0);
    }

    @Test
    public void stepScoresSumUpAndKeepToEachStepsValues() throws Exception {
        // Grid entry 1 is question 30312, which is marked by steps.
        MarkingActivity marking = switchTo(open(3031), 1, "30312");
        MarkingPageFragment page = page(marking);
        assertTrue(page.isStep);
        String sheet = page.mQuestionDetail.getExamStudentSubjectiveId();
        // Scoring the first step with 3 moves the page on to the second step (stepIndex 1).
        tap(scoreItem(marking, "3"));
        assertEquals(1, page.stepIndex);
        // the second step takes only its full mark, zero and its listed values
        scoreItem(marking, "3.5");
        // 5 is neither zero nor one of the step's listed values, so it is refused with a toast
        // naming them.
        page.onClickScore(5);
        assertEquals("得分不在分点打分规定值范围（2,3.5）", ShadowToast.getTextOfLatestToast());
        tap(scoreItem(marking, "3.5"));
        // The score view sums the two steps, 3 + 3.5 = 6.5.
        assertEquals("3+3.5=6.5分", text(marking, R.id.scoreView));
        tap(marking.findViewById(R.id.settingScoreSure));
        awaitOtherPaper(marking, sheet);
        assertEquals(6.5, record(3031, 30312, sheet).getDoubleValue("readScore"), 0);
    }

    @Test
    public void aCutQuestionTotalsItsSubQuestionsAndIsSentOnlyWhenAllAreScored() throws Exception {
        // Grid entry 2 is cut question 30313, and the page opens on its first sub-question,
        // 303131.
        MarkingActivity marking = switchTo(open(3031), 2, "303131");
        MarkingPageFragment page = page(marking);
        // The page holds a sub-question's id, six characters of sub-question followed by the
        // sheet's own part; dropping those six and putting the five-digit question 30313 in front
        // gives the question's sheet id. For example, "303131" + s becomes "30313" + s.
        String sheet = "30313" + page.mQuestionDetail.getExamStudentSubjectiveId().substring(6);
        tap(scoreItem(marking, "3"));
        assertEquals("3+0=3分", text(marking, R.id.scoreView));
        // The confirm button stays invisible until every sub-question has a score, and the page
        // has already moved on to 303132.
        assertEquals(View.INVISIBLE, marking.findViewById(R.id.settingScoreSure).getVisibility());
        assertEquals("303132", page.mQuestionDetail.getExamPaperQuestionItemId());
        page.onClickScore(8);
        // The second sub-question has its own full mark of 7, so 8 is refused.
        assertEquals("得分不能超过满分（7分）", ShadowToast.getTextOfLatestToast());
        tap(scoreItem(marking, "满分"));
        // The total of both sub-questions is 3 + 7 = 10, and the confirm button now shows.
        assertEquals("3+7=10分", text(marking, R.id.scoreView));
        assertEquals(View.VISIBLE, marking.findViewById(R.id.settingScoreSure).getVisibility());
        tap(marking.findViewById(R.id.settingScoreSure));
        awaitOtherCutPaper(marking, sheet);
        // A single record for the cut question holds the total of 10.
        assertEquals(10, record(3031, 30313, sheet).getDoubleValue("readScore"), 0);
    }

    /** A cut question of one sub-question shows no sub-question bar, and is scored and sent. */
    @Test
    public void aCutQuestionOfOneSubQuestionIsScoredAndSent() throws Exception {
        // Grid entry 4 is cut question 30315, which has the single sub-question 303151.
        MarkingActivity marking = switchTo(open(3031), 4, "303151");
        MarkingPageFragment page = page(marking);
        String sheet = "30315" + page.mQuestionDetail.getExamStudentSubjectiveId().substring(6);
        assertEquals(View.GONE, marking.findViewById(R.id.subQuestionLayout).getVisibility());
        tap(scoreItem(marking, "3"));
        // With one sub-question the sum shows one term, "3=3分", and can be sent at once.
        assertEquals("3=3分", text(marking, R.id.scoreView));
        assertEquals(View.VISIBLE, marking.findViewById(R.id.settingScoreSure).getVisibility());
        tap(marking.findViewById(R.id.settingScoreSure));
        awaitOtherCutPaper(marking, sheet);
        assertEquals(3, record(3031, 30315, sheet).getDoubleValue("readScore"), 0);
    }

    /** In a cut question marked by steps, the next sub-question starts with no step scores. */
    @Test
    public void stepScoresOfASubQuestionStayWithIt() throws Exception {
        MarkingActivity marking = cutStepQuestion();
        MarkingPageFragment page = page(marking);
        // The two taps score the first sub-question's two steps, 1 and 3.
        tap(scoreItem(marking, "1"));
        tap(scoreItem(marking, "3"));
        assertEquals("1+3=4分", text(marking, R.id.scoreView));
        // The second child of the sub-question bar opens sub-question 303162.
        tap(((ViewGroup) marking.findViewById(R.id.subQuestionWrap)).getChildAt(1));
        assertEquals("303162", page.mQuestionDetail.getExamPaperQuestionItemId());
        // Selects its first step before scoring, so the 2 goes to step one.
        tap(((ViewGroup) marking.findViewById(R.id.stepWrap)).getChildAt(0));
        tap(scoreItem(marking, "2"));
        // Only the new sub-question's steps count: 2 + 0, with nothing of the earlier 1 and 3.
        assertEquals("2+0=2分", text(marking, R.id.scoreView));
        assertEquals(2, page.mScore, 0);
    }

    /** A sub-question without an image keeps its score when the marker comes back to it and leaves. */
    @Test
    public void aSubQuestionWithoutImageKeepsItsScore() throws Exception {
        MarkingActivity marking = cutStepQuestion();
        MarkingPageFragment page = page(marking);
        // Same rebuild as in the other cut tests, here with question 30316.
        String sheet = "30316" + page.mQuestionDetail.getExamStudentSubjectiveId().substring(6);
        ViewGroup subQuestions = marking.findViewById(R.id.subQuestionWrap);
        // Sub-question one is scored 2; sub-question two is then scored 1 on its first step.
        tap(scoreItem(marking, "2"));
        tap(subQuestions.getChildAt(1));
        tap(((ViewGroup) marking.findViewById(R.id.stepWrap)).getChildAt(0));
        tap(scoreItem(marking, "1"));
        tap(subQuestions.getChildAt(0));
        // Coming back to the first sub-question reloads its image, and its score of 2 must come
        // back too.
        Loopers.idleUntil(() -> sheet(marking) != null && page.mScore == 2);
        tap(subQuestions.getChildAt(1));
        // The second sub-question, which has no image, keeps its 1 after being left and reopened.
        assertEquals(1, page.mScore, 0);
        tap(subQuestions.getChildAt(0));
        Loopers.idleUntil(() -> sheet(marking) != null && page.mScore == 2);
        // Sent from the first sub-question, the stored total is 2 + 1 = 3.
        tap(marking.findViewById(R.id.settingScoreSure));
        awaitOtherCutPaper(marking, sheet);
        assertEquals(3, record(3031, 30316, sheet).getDoubleValue("readScore"), 0);
    }

    // ---------------------------------------------------------------- helpers

    private MarkingActivity openFromTasksTab(long paperId) throws Exception {
        // The main screen is opened from the intent that login starts.
        Activity main = screens.open(logIn());
        // The mark button of the task row starts the marking screen; the test opens that intent
        // and waits for a paper.
        taskRow(main, paperId).findViewById(R.id.mark).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MarkingActivity.class.getName(), next.getComponent().getClassName());
        return awaitPaper((MarkingActivity) screens.open(next));
    }

    /** The Tasks tab's row of this paper's marking task. */
    private static View taskRow(Activity main, long paperId) throws Exception {
        // The second footer item switches to the Tasks tab, whose list is filled from the server.
        tap(main.findViewById(R.id.footerItem1));
        RecyclerView tasks = awaitTasks(main);
        CurrentTaskListAdapter adapter = (CurrentTaskListAdapter) tasks.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            CurrentTask t = (CurrentTask) adapter.getData().get(i);
            // Type 1 marks a marking task, the same type open sets by hand.
            if (t.getExamPaperId() == paperId && t.getType() == 1) {
                // Adapter positions include the list's headers, so the data index is shifted by
                // the header count.
                return tasks.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount()).itemView;
            }
        }
        throw new AssertionError("no task row for " + paperId);
    }

    /** Opens the marking screen of a paper with the task the Tasks tab hands over. */
    private MarkingActivity open(long paperId) throws Exception {
        // Only the login is needed here; the main screen's intent it returns is not opened.
        logIn();
        CurrentTask task = new CurrentTask();
        task.setExamId(303);
        task.setExamPaperId((int) paperId);
        task.setType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkingActivity.class).putExtra("data", task);
        MarkingActivity marking = (MarkingActivity) screens.open(intent);
        // 3032 opens on a returned-paper notice instead of a paper, so its caller handles the
        // dialog before waiting.
        return paperId == 3032 ? marking : awaitPaper(marking);
    }

    private static MarkingActivity awaitPaper(MarkingActivity marking) throws InterruptedException {
        // Both the detail and a non-null bitmap are needed, because the detail can arrive before
        // its image is set.
        Loopers.idleUntil(() -> page(marking).mQuestionDetail != null && sheet(marking) != null);
        return marking;
    }

    private static void awaitOtherPaper(MarkingActivity marking, String sheet) throws InterruptedException {
        Loopers.idleUntil(() -> page(marking).mQuestionDetail != null && !sheet.equals(page(marking).mQuestionDetail.getExamStudentSubjectiveId())
                && sheet(marking) != null);
    }

    /**
     * Waits for a paper other than {@code sheet} in a cut question, where the page shows a sub-question's detail: its id
     * ends like the sheet's id after the five digits of the question.
     */
    private static void awaitOtherCutPaper(MarkingActivity marking, String sheet) throws InterruptedException {
        // Only the id's sheet part is compared, because the page's id starts with a sub-question
        // id that changes as sub-questions are scored.
        Loopers.idleUntil(() -> page(marking).mQuestionDetail != null
                && !page(marking).mQuestionDetail.getExamStudentSubjectiveId().endsWith(sheet.substring(5)));
    }

    /** Question 18 of paper 3031 (cut, marked by steps; 18(2) has no image), all its images on one screen by default. */
    private MarkingActivity cutStepQuestion() throws Exception {
        // Grid entry 5 is question 30316, and the page starts on sub-question 303161.
        MarkingActivity marking = switchTo(open(3031), 5, "303161");
        assertTrue(page(marking).isStep);
        return marking;
    }

    /** Picks a question from the question grid and waits for its paper. */
    private static MarkingActivity switchTo(MarkingActivity marking, int index, String questionItemId) throws Exception {
        pickQuestion(marking, index);
        // Waits for the picked question's item id, so a paper of the previous question doesn't
        // count.
        Loopers.idleUntil(() -> page(marking).mQuestionDetail != null && questionItemId.equals(page(marking).mQuestionDetail.getExamPaperQuestionItemId())
                && sheet(marking) != null);
        return marking;
    }

    private static void pickQuestion(MarkingActivity marking, int index) throws Exception {
        // The first child of the banner box opens the question grid inside bigQuestionFragment.
        tap(((ViewGroup) marking.findViewById(R.id.bannerBox)).getChildAt(0));
        RecyclerView grid = find(marking.findViewById(R.id.bigQuestionFragment), RecyclerView.class, v -> true);
        // The index is used as the adapter position as it stands, with no header shift.
        tap(grid.findViewHolderForAdapterPosition(index).itemView);
    }

    /** A question as the server keeps it (its marking settings). */
    private static JSONObject question(long paperId, long questionId) throws Exception {
        // Walks the server state from exams to papers to questions. The object is returned as it
        // is, so the tests' put calls change the server's settings directly.
        for (Object exam : TestServer.state().getJSONArray("exams")) {
            for (Object paper : ((JSONObject) exam).getJSONArray("papers")) {
                for (Object q : ((JSONObject) paper).getJSONArray("questions")) {
                    // The paper id check sits inside the question loop, so a matching question id
                    // under another paper is skipped.
                    if (((JSONObject) paper).getLongValue("examPaperId") == paperId && ((JSONObject) q).getLongValue("id") == questionId) {
                        return (JSONObject) q;
                    }
                }
            }
        }
        throw new AssertionError("no question " + questionId);
    }

    /** The server's paper locks: sheet id -> (account id -> until). */
    private static Map<Long, Map<Long, Long>> locks() throws Exception {
        // Reads the server's private marking field and then that object's private locks map; the
        // unchecked cast gives the map its key and value types.
        Field marking = ServerStandIn.class.getDeclaredField("marking");
        marking.setAccessible(true);
        Object api = marking.get(TestServer.start());
        Field locks = api.getClass().getDeclaredField("locks");
        locks.setAccessible(true);
        return (Map<Long, Map<Long, Long>>) locks.get(api);
    }

    /** The stand-in's endpoints by path. */
    private static Map<String, Object> endpoints() throws Exception {
        // The private path-to-endpoint map; putting a new object under a path changes how the
        // server answers that path.
        Field endpoints = ServerStandIn.class.getDeclaredField("endpoints");
        endpoints.setAccessible(true);
        return (Map<String, Object>) endpoints.get(TestServer.start());
    }

    private static RecyclerView awaitTasks(Activity main) throws InterruptedException {
        // A one-slot array lets the lambda hand its result out, since a lambda cannot assign a
        // local variable.
        RecyclerView[] found = new RecyclerView[1];
        Loopers.idleUntil(() -> {
            // Only a shown task list that already holds data counts, so the wait ends once the
            // tasks have loaded.
            found[0] = find(main.getWindow().getDecorView(), RecyclerView.class, v -> v.getAdapter() instanceof CurrentTaskListAdapter
                    && !((CurrentTaskListAdapter) v.getAdapter()).getData().isEmpty());
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView awaitList(MarkingActivity marking, int container) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        Loopers.idleUntil(() -> {
            // Looks only inside the given container, for a shown list whose adapter already holds
            // data.
            found[0] = find(marking.findViewById(container), RecyclerView.class, v -> v.getAdapter() instanceof BaseQuickAdapter
                    && !((BaseQuickAdapter<?, ?>) v.getAdapter()).getData().isEmpty());
            return found[0] != null;
        });
        return found[0];
    }

    /** The answer sheet shown, or null while the image is empty (an emptied ImageView holds a BitmapDrawable of null). */
    static Bitmap sheet(MarkingActivity marking) {
        // Anything other than a BitmapDrawable counts as no sheet, and so does a BitmapDrawable of
        // null.
        Object shown = page(marking).getImage().getDrawable();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    static MarkingPageFragment page(MarkingActivity marking) {
        // The page fragment is found by its tag each time, so the helper follows a page that was
        // replaced, for example after a restart.
        return (MarkingPageFragment) marking.getSupportFragmentManager().findFragmentByTag("MarkingPageFragment");
    }

    /** The score bar's item with this label (the quick score items' labels). */
    static View scoreItem(MarkingActivity marking, String label) {
        // The label TextView is returned, not its item, and tap clicks that label.
        ViewGroup bar = marking.findViewById(R.id.settingScoreWrap);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView text = bar.getChildAt(i).findViewById(R.id.text);
            // contentEquals compares the label with the CharSequence without converting it to a
            // String first.
            if (label.contentEquals(text.getText())) return text;
        }
        throw new AssertionError("no score item " + label);
    }

    /** 已阅 of the banner's "（已阅n/m）". */
    static int readCount(MarkingActivity marking) {
        // The whole text is replaced by the first group, so "（已阅12/40）" gives "12"; any other
        // banner text makes parseInt throw.
        return Integer.parseInt(text(marking, R.id.banner_progress).replaceAll("（已阅(\\d+)/\\d+）", "$1"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The banner tabs keep their own width whatever marker or badge shows, so they stay right of the progress text. */
    private static void assertTabsRightOfProgress(MarkingActivity marking) {
        // Lets layout run before the banner box's left edge is compared with the right edge of the
        // progress text.
        idle(100);
        assertTrue(marking.findViewById(R.id.bannerBox).getLeft() >= marking.findViewById(R.id.banner_progress).getRight());
    }

    static MaterialDialog dialog() throws InterruptedException {
        // Waits until the latest dialog is a MaterialDialog and is showing, so a dismissed earlier
        // dialog doesn't count.
        Loopers.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static void tap(View view) throws Exception {
        // Each test tap counts as a fresh click for the Clicks guard, and 100 ms of looper time
        // lets its work run.
        Clicks.forgetLastClick();
        view.performClick();
        idle(100);
    }

    /** A finger tap on a list row (the lists take item taps from the touch stream). */
    static void tapRow(RecyclerView list, View row) {
        // The row's left and top are relative to the list, so the centre is given in the list's
        // coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share a down time and are 50 ms apart at one point, which the list reads as
        // a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles 500 ms, longer than tap, before the next step reads the result.
        idle(500);
    }

    /** This teacher's records of a question, newest first, as the server keeps them. */
    static JSONArray records(long paperId, long questionId) throws Exception {
        // Asks for up to 100 records in a single page of this question's list.
        return get("api/marking/returnList", "examId=303&examPaperId=" + paperId + "&examPaperQuestionItemId=" + questionId
                + "&returnOrRemark=2&pageSize=100").getJSONObject("returnList").getJSONArray("list");
    }

    static JSONObject record(long paperId, long questionId, String sheet) throws Exception {
        // The first record for the sheet in newest-first order, so it is the latest one.
        for (Object o : records(paperId, questionId)) {
            if (sheet.equals(((JSONObject) o).getString("examStudentSubjectiveId"))) return (JSONObject) o;
        }
        throw new AssertionError("no record of " + sheet);
    }

    static JSONObject get(String path, String query) throws Exception {
        // The token comes from the logged-in user, so a test must log in before calling this.
        URL url = new URL("http://127.0.0.1:" + TestServer.start().getPort() + "/" + path + "?token="
                + UserManager.getUser().getToken() + "&" + query);
        try (InputStream in = url.openStream()) {
            // The "\\A" delimiter makes the Scanner read the whole reply as one token.
            JSONObject reply = JSON.parseObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            // Fails with the server's error text unless the reply's message is "0", and returns
            // only its data object.
            assertEquals(reply.getString("message"), "0", reply.getString("error"));
            return reply.getJSONObject("data");
        }
    }

    /**
     * A test over views of one type, passed to find.
     */
    interface Check<T> {
        boolean ok(T t);
    }

    static <T extends View> T find(View view, Class<T> type, Check<T> check) {
        // Searches depth first and returns the first shown match in child order; hidden views and
        // their children are skipped.
        if (type.isInstance(view) && view.isShown() && check.ok(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, check);
                if (found != null) return found;
            }
        }
        // Null when no shown view of the type passes the check, which keeps the waits going.
        return null;
    }

    /** Logs 方宇 in through the login screen; answers the main screen's intent it goes on to. */
    private Intent logIn() throws Exception {
        // Logs in through the real login screen with the teacher's account.
        Activity login = screens.startLogIn("fangyu", "fy2024");
        // Login is done once the screen starts its next activity, and that intent is what this
        // returns.
        Loopers.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    static void idle(int millis) {
        // Moves the main looper's clock forward by millis and runs whatever falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
