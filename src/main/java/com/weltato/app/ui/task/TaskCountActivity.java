/*
 * Shows the list passed in the data extra under a fixed header in a single recycler, without any
 * request. A missing extra is treated as an empty list, which still shows the header and then the
 * empty page.
 */
package com.weltato.app.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.weltato.app.R;
import com.weltato.app.databinding.GlobalJustRecyclerBinding;
import com.weltato.app.databinding.TaskCountHeaderBinding;
import com.weltato.app.ui.adapter.TaskCountListAdapter;
import com.weltato.data.entity.TaskCount;

import java.util.ArrayList;

import weltato.framework.page.base.BaseActivity;

/**
 * 阅卷总进度：每道题的已阅/总量和进度（数据由当前任务页传入 "data"）
 */
public class TaskCountActivity extends BaseActivity {
    private GlobalJustRecyclerBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.global_just_recycler);
        setHeader(0, "阅卷进度", null, this);

        ArrayList<TaskCount> list = (ArrayList<TaskCount>) getIntent().getSerializableExtra("data");
        // Null when started without data; an empty list keeps the adapter usable.
        if (list == null) {
            list = new ArrayList<>();
        }
        TaskCountListAdapter adapter = new TaskCountListAdapter(list);
        TaskCountHeaderBinding header = TaskCountHeaderBinding.inflate(getLayoutInflater());
        // Added at position 0 so the header sits above every row.
        adapter.addHeaderView(header.getRoot(), 0);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(adapter);
        if (list.isEmpty()) {
            showEmptyPage();
        }
    }
}
