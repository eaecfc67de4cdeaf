/*
 * Drives the message-group screens under Robolectric against TestServer as account 1090, checking
 * the groups held under msgGroups in TestServer.state(). Tests move between screens by reading the
 * intent the current screen started and opening it through Screens. They wait on fragment lists
 * with Loopers.idleUntil and tap rows with touch events dispatched through the activity window.
 * myGroup and members read a group's server copy, with the members sorted so comparisons ignore
 * order. setUp clears the click memory, starts the server and logs in before each test, and
 * tearDown closes the screens and logs out.
 */
package com.weltato.app.ui.message.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltato.app.R;
import com.weltato.app.ui.message.MessageListActivity;
import com.weltato.data.UserManager;
import com.weltato.data.entity.MessageGroup;
import com.weltato.data.entity.MessagePerson;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Message groups through their screens, as 钱慧 (qianhui, this test's own account and groups): a teacher group made
 * from the list's add cell, a member removed and one added on its member screen, then the group deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    /**
     * Owns every activity a test opens, so tearDown can close all of them in one call.
     */
    private final Screens screens = new Screens(100);

    @Before
    public void setUp() throws Exception {
        Clicks.forgetLastClick();
        TestServer.start();
        // Logged in before any screen opens, because every screen loads its lists from the server
        // for this session.
        TestServer.logIn("qianhui", "qh2024");
    }

    @After
    public void tearDown() {
        screens.closeAll();
        UserManager.logoutUser();
    }

    @Test
    public void groupIsCreatedAMemberRemovedAndAddedAndTheGroupDeleted() throws Exception {
        Activity notices = screens.open(MessageListActivity.class, null);
        Loopers.passTime(1000);
        // action1 on the notice centre is the entry to the group list.
        notices.findViewById(R.id.action1).performClick();
        Intent groups = shadowOf(notices).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), groups.getComponent().getClassName());
        GroupListActivity list = screens.open(GroupListActivity.class, groups.getExtras());
        // The group fragment whose "type" argument is 0. Groups created from it are stored with
        // groupType 1, as the assertion below shows.
        GroupListFragment teachers = find(list, GroupListFragment.class, 0);
        Loopers.idleUntil(() -> !teachers.mList.isEmpty());
        // the add cell ends the grid
        assertNull(teachers.mList.get(teachers.mList.size() - 1));
        Loopers.passTime(1000);
        item(teachers, teachers.mList.size() - 1).findViewById(R.id.add).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddGroupListActivity.class.getName(), addIntent.getComponent().getClassName());

        // pick 张磊 and 刘洋 from the first scope (the grade's teachers), name the group, create it
        AddGroupListActivity add = screens.open(AddGroupListActivity.class, addIntent.getExtras());
        // mFragment exists only once the screen has built its list, so the wait checks it before
        // its data.
        Loopers.idleUntil(() -> add.mFragment != null && !add.mFragment.mList.isEmpty());
        tapPerson(add.mFragment, "1001");
        tapPerson(add.mFragment, "1003");
        Loopers.passTime(1000);
        // With people picked, sure opens a name dialog; with none picked it only shows a toast, as
        // the next test shows.
        add.findViewById(R.id.sure).performClick();
        MaterialDialog name = (MaterialDialog) ShadowDialog.getLatestDialog();
        name.getInputEditText().setText("阅卷组");
        name.getActionButton(DialogAction.POSITIVE).performClick();
        Loopers.idleUntil(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject group = myGroup("阅卷组");
        assertEquals(1, group.getIntValue("groupType"));
        // members() sorts, so the order of the two taps does not matter.
        assertEquals(Arrays.asList(1001L, 1003L), members(group));

        // the list reloads with it; open its members
        Loopers.idleUntil(() -> teachers.mList.stream().anyMatch(g -> g != null && "阅卷组".equals(((MessageGroup) g).getGroupName())));
        // The index is found again because the reload may place the new group anywhere before the
        // add cell.
        int at = teachers.mList.indexOf(teachers.mList.stream()
                .filter(g -> g != null && "阅卷组".equals(((MessageGroup) g).getGroupName())).findFirst().get());
        assertEquals(2, ((MessageGroup) teachers.mList.get(at)).getPeopleNumber());
        Loopers.passTime(1000);
        tap(teachers, at);
        Intent membersIntent = shadowOf(list).getNextStartedActivity();
        // The member screen gets the server's group id as the string extra "id".
        assertEquals(group.getString("msgGroupId"), membersIntent.getStringExtra("id"));
        GroupPersonListActivity members = screens.open(GroupPersonListActivity.class, membersIntent.getExtras());
        // -1 accepts the member fragment whatever its "type" argument.
        GroupPersonListFragment people = find(members, GroupPersonListFragment.class, -1);
        Loopers.idleUntil(() -> people.mList.size() == 2);

        // untick 刘洋 and save: removed on the server; then add 王芳 through the person picker
        dropLiuYangThenPick(members, people, "阅卷组", "1002");
        // The picker's choice is saved straight to the server: 1002 joins the remaining 1001.
        Loopers.idleUntil(() -> members(myGroup("阅卷组")).equals(Arrays.asList(1001L, 1002L)));
        // The member list reloads to two rows after the addition.
        Loopers.idleUntil(() -> people.mList.size() == 2);

        // delete the group after confirming
        Loopers.passTime(1000);
        people.getView().findViewById(R.id.delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // A confirmed delete finishes the member screen, and the group list then drops the group.
        Loopers.idleUntil(members::isFinishing);
        assertNull(myGroup("阅卷组"));
        Loopers.idleUntil(() -> teachers.mList.stream().noneMatch(g -> g != null && "阅卷组".equals(((MessageGroup) g).getGroupName())));
    }

    @Test
    public void emptyChoicesStopAtTheScreenSearchFiltersAndATakenNameIsRefused() throws Exception {
        // The parents' screen, chosen by isTeacher false.
        AddGroupListActivity add = openAddGroup(false);
        Loopers.passTime(1000);
        add.findViewById(R.id.sure).performClick();
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        // No dialog opens when nobody is picked; the toast is the only response.
        assertNull(ShadowDialog.getLatestDialog());

        // search by the student's name, pick that parent, then take the name of 钱慧's seeded parent group
        EditText search = add.findViewById(R.id.search);
        search.setText("李明");
        // The same action the keyboard's search key sends, which starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Loopers.idleUntil(() -> add.mFragment.mList.size() == 1);
        // Searching by a student's name returns that student's parent row.
        assertEquals("李明轩", ((MessagePerson) add.mFragment.mList.get(0)).getStudentName());
        tapPerson(add.mFragment, "8001");
        Loopers.passTime(1000);
        add.findViewById(R.id.sure).performClick();
        MaterialDialog name = (MaterialDialog) ShadowDialog.getLatestDialog();
        name.getInputEditText().setText("三班家长");
        name.getActionButton(DialogAction.POSITIVE).performClick();
        // The name already belongs to one of 1090's groups, so creation is refused and that group
        // keeps its members.
        Loopers.idleUntil(() -> "分组名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(8001L, 8003L), members(myGroup("三班家长")));

        // saving with every member still ticked sends nothing
        Bundle extras = new Bundle();
        extras.putString("id", myGroup("三班家长").getString("msgGroupId"));
        // Passed as the member screen expects, along with the group's id.
        extras.putInt("groupType", 2);
        GroupPersonListActivity members = screens.open(GroupPersonListActivity.class, extras);
        GroupPersonListFragment people = find(members, GroupPersonListFragment.class, -1);
        Loopers.idleUntil(() -> people.mList.size() == 2);
        Loopers.passTime(1000);
        members.findViewById(R.id.banner_right_text).performClick();
        // Saving with every member still ticked shows success at once and sends no change.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(8001L, 8003L), members(myGroup("三班家长")));
    }

    @Test
    public void aMemberRemovedThenAddedBackStaysTickedAndInTheGroup() throws Exception {
        // Seeded directly into the server state with owner 1090 and groupType 1, so myGroup finds
        // it and the member screen loads it like any other group.
        JSONObject seeded = new JSONObject(true);
        seeded.put("msgGroupId", 4102);
        seeded.put("accountId", 1090);
        seeded.put("groupType", 1);
        seeded.put("groupName", "复核组");
        seeded.put("members", new JSONArray(new ArrayList<>(Arrays.asList(1001, 1003))));
        TestServer.state().getJSONArray("msgGroups").add(seeded);
        Bundle extras = new Bundle();
        extras.putString("id", "4102");
        extras.putInt("groupType", 1);
        GroupPersonListActivity members = screens.open(GroupPersonListActivity.class, extras);
        GroupPersonListFragment people = find(members, GroupPersonListFragment.class, -1);
        Loopers.idleUntil(() -> people.mList.size() == 2);

        // untick 刘洋 and save, then add him back through the person picker
        dropLiuYangThenPick(members, people, "复核组", "1003");
        Loopers.idleUntil(() -> people.mList.size() == 2);

        // he shows ticked, and a save keeps him
        assertTrue(people.mList.stream().allMatch(p -> ((MessagePerson) p).isSelect()));
        // Cleared so the wait below sees a toast from this save, not the identical one from the
        // earlier save.
        ShadowToast.reset();
        Loopers.passTime(1000);
        members.findViewById(R.id.banner_right_text).performClick();
        Loopers.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Loopers.passTime(1000);
        // The server still holds both members after the save.
        assertEquals(Arrays.asList(1001L, 1003L), members(myGroup("复核组")));
    }

    @Test
    public void aScopeStaysChosenWhileSomeonePickedInItIsHiddenByASearch() throws Exception {
        AddGroupListActivity add = openAddGroup(true);
        // Id of the first notify scope; the people shown first belong to it.
        String scope = add.mData.getNotifyScope().get(0).getId();
        // 张磊 and 刘洋 picked from the first scope; a search shows 张磊 alone, and he is unticked
        tapPerson(add.mFragment, "1001");
        tapPerson(add.mFragment, "1003");
        EditText search = add.findViewById(R.id.search);
        search.setText("张磊");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Loopers.idleUntil(() -> add.mFragment.mList.size() == 1);
        // With the search showing only 1001, this tap unticks him.
        tapPerson(add.mFragment, "1001");
        // select holds the ticked account ids, now only 1003, while groupIds still holds the scope
        // because 1003 was picked in it.
        assertEquals(Collections.singleton("1003"), add.mFragment.select);
        assertEquals(Collections.singleton(scope), add.mFragment.groupIds);
    }

    /** Opens the new-group screen for teachers or parents and waits for its people. */
    private AddGroupListActivity openAddGroup(boolean isTeacher) throws Exception {
        Bundle extras = new Bundle();
        // The "isTeacher" extra decides whether the screen lists teachers or parents.
        extras.putBoolean("isTeacher", isTeacher);
        AddGroupListActivity add = screens.open(AddGroupListActivity.class, extras);
        // Returns only once the people have loaded, so callers can tap rows straight away.
        Loopers.idleUntil(() -> add.mFragment != null && !add.mFragment.mList.isEmpty());
        return add;
    }

    /**
     * Unticks 刘洋 (1003) among a group's members and saves until the server keeps 张磊 (1001) alone, then opens the
     * person picker from the member list and picks {@code accountId} there.
     */
    private void dropLiuYangThenPick(GroupPersonListActivity members, GroupPersonListFragment people, String groupName,
                                     String accountId) throws Exception {
        tapPerson(people, "1003");
        Loopers.passTime(1000);
        members.findViewById(R.id.banner_right_text).performClick();
        // The server must hold 1001 alone before the member list is checked, because the list
        // reloads from the server after a save.
        Loopers.idleUntil(() -> members(myGroup(groupName)).equals(Arrays.asList(1001L)));
        Loopers.idleUntil(() -> people.mList.size() == 1);
        Loopers.passTime(1000);
        // The add button lives in the fragment's view and starts the person picker.
        people.getView().findViewById(R.id.add).performClick();
        Intent pick = shadowOf(members).getNextStartedActivity();
        assertEquals(SelectPersonListActivity.class.getName(), pick.getComponent().getClassName());
        SelectPersonListActivity select = screens.open(SelectPersonListActivity.class, pick.getExtras());
        Loopers.idleUntil(() -> select.mFragment != null && !select.mFragment.mList.isEmpty());
        tapPerson(select.mFragment, accountId);
        Loopers.passTime(1000);
        // The picker saves the choice itself; callers then wait for the server and the member
        // list.
        select.findViewById(R.id.sure).performClick();
    }

    /** Taps the row of this account in a person list. */
    private static void tapPerson(weltato.framework.recycler.BaseRecyclerFragment f, String accountId) {
        int at = -1;
        for (int i = 0; i < f.mList.size(); i++) {
            // Keeps the last matching row, and the assertion below fails with the account id if
            // none matches.
            if (accountId.equals(((MessagePerson) f.mList.get(i)).getAccountId())) at = i;
        }
        assertTrue("no " + accountId, at >= 0);
        Loopers.passTime(1000);
        tap(f, at);
    }

    private static View item(Fragment f, int position) {
        // Lets the list lay out, because findViewHolderForAdapterPosition finds only bound rows.
        Loopers.passTime(100);
        RecyclerView r = f.getView().findViewById(R.id.swipe_target);
        RecyclerView.ViewHolder holder = r.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A finger tap on the middle of the row, through the window (the lists take taps from the touch stream). */
    private static void tap(Fragment f, int position) {
        View row = item(f, position);
        int[] at = new int[2];
        // Window coordinates are needed because the events go to the activity, not to the list.
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        f.getActivity().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart, so the list sees a tap and not a drag or long
        // press.
        f.getActivity().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Loopers.passTime(100);
    }

    /** The fragment of this class in the activity (with this "type" argument, or any if -1). */
    private static <T extends Fragment> T find(Activity a, Class<T> cls, int type) throws InterruptedException {
        Object[] found = new Object[1];
        // The one-element array carries the match out of the lambda. idleUntil repeats the search
        // until the fragment exists.
        Loopers.idleUntil(() -> (found[0] = find(((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager()
                .getFragments(), cls, type)) != null);
        return cls.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> cls, int type) {
        for (Fragment f : fragments) {
            // type below zero matches any argument; otherwise the fragment's "type" argument must
            // equal it.
            if (cls.isInstance(f) && (type < 0 || f.getArguments().getInt("type") == type)) return f;
            // Only added fragments are searched inside, since a fragment that is not added has no
            // child fragment manager to ask.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls, type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** 钱慧's group of this name on the server, or null. */
    private static JSONObject myGroup(String name) {
        for (Object o : TestServer.state().getJSONArray("msgGroups")) {
            JSONObject g = (JSONObject) o;
            // Only groups owned by account 1090 count, so groups of the same name under other
            // accounts are ignored.
            if (g.getLongValue("accountId") == 1090 && name.equals(g.getString("groupName"))) return g;
        }
        return null;
    }

    private static List<Long> members(JSONObject group) {
        List<Long> ids = new ArrayList<>();
        for (Object o : group.getJSONArray("members")) ids.add(((Number) o).longValue());
        // Sorted ascending, so lists compare equal whatever order the server stores.
        ids.sort(null);
        return ids;
    }

}
