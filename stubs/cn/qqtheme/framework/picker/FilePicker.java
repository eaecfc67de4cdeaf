/**
 * Stand-in for AndroidPicker's FilePicker (cn.qqtheme.framework.picker, not served): a plain dialog that lists the
 * folders and files under external storage, lets the user walk into folders and back up, and reports the chosen
 * path through OnFilePickListener. Mode 1 picks a file; mode 0 picks a folder (the one shown, with "确定").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePicker {

    public interface OnFilePickListener {
        void onFilePicked(String currentPath);
    }

    private static final String UP = "..";

    private final Activity mActivity;
    private final int mMode;
    private OnFilePickListener mListener;

    private final File mRoot;
    private File mCurrent;
    private final List<File> mEntries = new ArrayList<>();
    private AlertDialog mDialog;
    private TextView mPathView;
    private ArrayAdapter<String> mAdapter;

    public FilePicker(Activity activity, int mode) {
        mActivity = activity;
        mMode = mode;
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.isDirectory()) {
            root = activity.getFilesDir();
        }
        mRoot = root;
        mCurrent = root;
    }

    public void setOnFilePickListener(OnFilePickListener listener) {
        mListener = listener;
    }

    public void show() {
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        mPathView = new TextView(mActivity);
        mPathView.setPadding(padding, padding / 2, padding, padding / 2);
        layout.addView(mPathView);
        ListView listView = new ListView(mActivity);
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onEntryClick(position));
        layout.addView(listView, new LinearLayout.LayoutParams(-1, -2));

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(mMode == 0 ? "选择文件夹" : "选择文件")
                .setView(layout)
                .setNegativeButton("取消", null);
        if (mMode == 0) {
            builder.setPositiveButton("确定", (dialog, which) -> pick(mCurrent));
        }
        mDialog = builder.create();
        showDirectory(mCurrent);
        mDialog.show();
    }

    private void onEntryClick(int position) {
        File entry = mEntries.get(position);
        if (entry.isDirectory()) {
            showDirectory(entry);
        } else {
            mDialog.dismiss();
            pick(entry);
        }
    }

    private void pick(File file) {
        if (mListener != null) {
            mListener.onFilePicked(file.getAbsolutePath());
        }
    }

    /** Lists dir: ".." first (unless dir is the root), then folders, then files (files only in mode 1), by name. */
    private void showDirectory(File dir) {
        mCurrent = dir;
        mPathView.setText(dir.getAbsolutePath());
        mEntries.clear();
        List<String> names = new ArrayList<>();
        File parent = dir.getParentFile();
        if (!dir.equals(mRoot) && parent != null) {
            mEntries.add(parent);
            names.add(UP);
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files) {
                if (f.isDirectory() && !f.isHidden()) {
                    mEntries.add(f);
                    names.add(f.getName() + "/");
                }
            }
            if (mMode == 1) {
                for (File f : files) {
                    if (f.isFile() && !f.isHidden()) {
                        mEntries.add(f);
                        names.add(f.getName());
                    }
                }
            }
        }
        mAdapter.clear();
        mAdapter.addAll(names);
        mAdapter.notifyDataSetChanged();
    }
}
