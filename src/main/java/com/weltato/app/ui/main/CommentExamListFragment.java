/*
 * Lists comment exams in pages loaded from api/comment/examList. Each item is parsed as
 * CommentExam and shown by CommentExamListAdapter. The fragment stays subscribed to the event bus
 * from onCreate to onDestroy, so a user role change can reload the list.
 */
package com.weltato.app.ui.main;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.ui.adapter.CommentExamListAdapter;
import com.weltato.data.entity.CommentExam;

import java.util.HashMap;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.recycler.DefaultRecyclerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点评考试列表（data.list 分页）
 */
public class CommentExamListFragment extends DefaultRecyclerFragment {

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter gets the base class's mList, so loaded items reach it through that shared
        // list.
        return new CommentExamListAdapter(this, mList);
    }

    @Override
    public void getRequestParams(HashMap params) {

    }

    @Override
    public String getUrl() {
        return "api/comment/examList";
    }

    @Override
    public Class getMessageClass() {
        return CommentExam.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be matched by the unregister in onDestroy, or the bus keeps delivering events to a
        // destroyed fragment.
        EventBusFactory.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    /**
     * 切换角色刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserRoleChange data) {
        // A fragment that is not active skips the reload. Events are delivered on the main thread.
        if (!isActive()) {
            return;
        }
        clearAndRefresh();
    }
}
