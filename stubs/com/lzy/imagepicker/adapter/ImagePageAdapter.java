/**
 * Stand-in for ImagePicker's ImagePageAdapter (com.lzy.imagepicker, not served): a PagerAdapter with one full-page
 * image per ImageItem, loaded from its path (file or URL) with Glide. A tap is reported to OnViewTapListener with
 * the tap's view coordinates, and, when it falls on the picture, first to OnPhotoTapListener with the position
 * within the picture (0..1 each way); a long press goes to onLongClick. No zooming.
 */
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePageAdapter extends PagerAdapter {

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float x, float y);

        void onLongClick(View v);

        void OnViewTapListener(View view, float x, float y);
    }

    private final Activity mActivity;
    private final ArrayList<ImageItem> images;
    private PhotoViewClickListener listener;

    public ImagePageAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.mActivity = activity;
        this.images = images == null ? new ArrayList<ImageItem>() : images;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A plain ImageView that Glide loads straight from the item's path. ImagePicker's own
        // adapter builds a zoomable PhotoView and loads it through the picker's configured image
        // loader, so a custom loader set on the picker has no effect here.
        final ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        Glide.with(mActivity).load(images.get(position).path).into(imageView);

        final GestureDetector detector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    RectF rect = pictureRect(imageView);
                    if (rect != null && rect.width() > 0 && rect.height() > 0 && rect.contains(e.getX(), e.getY())) {
                        listener.OnPhotoTapListener(imageView, (e.getX() - rect.left) / rect.width(),
                                (e.getY() - rect.top) / rect.height());
                    }
                    listener.OnViewTapListener(imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onLongClick(imageView);
                }
            }
        });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /** Where the picture is drawn inside the view, or null while there is none. */
    private static RectF pictureRect(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
