/*
 * Shows a list of image paths as swipeable pages, starting at a given index, with an optional
 * caption bar below. onCreateView reads the paths, start position and captions from the arguments
 * and wraps each path in an ImageItem for the pager adapter. A page-change listener keeps the
 * visible index in mCurrentPosition. The long-press save action reads that index, downloads the
 * image through Glide, copies it into a folder named after the app package on external storage,
 * and asks the media scanner to index the copy. A tap on the view goes back.
 */
package com.lzy.imagepicker.ui;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.imagepicker.adapter.ImagePageAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.ViewPagerFixed;
import com.weltato.app.R;
import com.weltato.core.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerFragment extends Fragment {

    private ImagePageAdapter mAdapter;
    private ViewPagerFixed mViewPager;
    protected ArrayList<ImageItem> mImageItems;    //图片数据源
    protected int mCurrentPosition = 0;             //当前位置
    /**
     * Captions match images by index and may be null or shorter than the image list.
     */
    private ArrayList<String> mTitles;
    private View bottomBar;
    private TextView message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to the first page when no position is given.
        mCurrentPosition = getArguments().getInt("extra_display_position", 0);
        ArrayList<String> imagePaths = (ArrayList<String>) getArguments().getSerializable("extra_display_items");
        mImageItems = new ArrayList<>();
        // Only the path of each ImageItem is filled in.
        for (int i = 0; i < imagePaths.size();i++){
            ImageItem imageItem = new ImageItem();
            imageItem.path = imagePaths.get(i);
            mImageItems.add(imageItem);
        }
        mTitles = (ArrayList<String>) getArguments().getSerializable("extra_display_titles");

        View rootView = inflater.inflate(R.layout.fr_image_pager, container, false);

        mViewPager = rootView.findViewById(R.id.viewpager);
        mAdapter = new ImagePageAdapter(getActivity(), mImageItems);

        mAdapter.setPhotoViewClickListener(new ImagePageAdapter.PhotoViewClickListener() {
            @Override
            public void OnPhotoTapListener(View view, float x, float y) {
            }
            @Override
            public void onLongClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                String[] items = { "保存图片"};
                alertDialog.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The path is captured now because the download callback runs later, when
                        // mCurrentPosition may point to another page. This way the saved file name
                        // always comes from the image that was actually requested.
                        final String urlPath = mImageItems.get(mCurrentPosition).path;
                        // 下载一图片
                        Glide.with(ImagePagerFragment.this.getActivity()).download(mImageItems.get(mCurrentPosition).path).into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File source, Transition<? super File> glideAnimation) {
                                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    Toast.makeText(getActivity(), "外部存储不可用", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // For a package name p, the folder is the external storage root
                                // followed by /p.
                                String saveDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ImagePagerFragment.this.getActivity().getApplicationContext().getPackageName();
                                // The file name is the text after the last slash, so a path ending
                                // in /img/a.jpg is saved as a.jpg. A path with no slash is not
                                // saved and shows no message.
                                int index = urlPath.lastIndexOf("/");
                                if(index < 0) return;
                                String filePath = saveDirectory + "/" + urlPath.substring(index + 1);
                                //以应用包名作为存储目录
                                File saveFile = new File(filePath);
                                // If the copy fails, it says so and returns before the media
                                // scan.
                                try {
                                    FileUtils.copyfile(source, saveFile, true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The success toast is skipped while the activity is finishing,
                                // but the scan request below is still sent.
                                if (!getActivity().isFinishing()) {
                                    Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                                }
                                // This broadcast asks the media scanner to add the copied file to
                                // the system media store.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.fromFile(saveFile));
                                getActivity().sendBroadcast(intent);
                            }
                        });

                    }
                });
                //    显示出该对话框
                alertDialog.create().show();
            }

            @Override
            public void OnViewTapListener(View view, float x, float y) {
                // A tap on the view acts like the back button.
                getActivity().onBackPressed();
            }
        });
        mViewPager.setAdapter(mAdapter);
        // Passing false jumps straight to the start page without a scroll animation.
        mViewPager.setCurrentItem(mCurrentPosition, false);

        bottomBar = rootView.findViewById(R.id.bottom_bar);
        message = rootView.findViewById(R.id.message);
        // The caption bar is shown only when there are captions. An image with no matching caption
        // gets blank text; for example, index 3 with three captions shows nothing.
        if (mTitles != null && !mTitles.isEmpty()) {
            bottomBar.setVisibility(View.VISIBLE);
            if (mTitles.size() > mCurrentPosition) {
                message.setText(mTitles.get(mCurrentPosition));
            } else {
                message.setText("");
            }
        } else {
            bottomBar.setVisibility(View.GONE);
            message.setText("");
        }

        // This listener keeps mCurrentPosition and the caption in step with swipes. The bar's
        // visibility is set once above and is not changed here.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                if (mTitles != null && mTitles.size() > mCurrentPosition) {
                    message.setText(mTitles.get(mCurrentPosition));
                } else {
                    message.setText("");
                }
            }
        });

        return rootView;
    }
}
