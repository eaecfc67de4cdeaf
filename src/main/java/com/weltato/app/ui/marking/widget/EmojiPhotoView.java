/*
 * Shows one answer bitmap, which may be several answer images stacked top to bottom, and draws
 * marks over it: stamp images, free text and score labels. Each mark is stored in image pixels
 * times baseScale, the width-fit scale, and is multiplied by the current zoom mScale whenever it
 * is drawn or hit-tested. setImageBitmaps must run before addEmoji, because it sets imageWidth,
 * imageHeight and baseScale, which addEmoji uses to place marks. A touch goes to onDown, which
 * finds the mark under the finger; onScroll then drags that mark and onLongPress offers to delete
 * it. getEmojiList turns the marks back into image pixels and percentages.
 */
package com.weltato.app.ui.marking.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.huawei.hms.common.size.Size;
import com.weltato.app.R;
import com.weltato.app.ui.marking.MarkingHelper;
import com.weltato.core.util.FormatUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

import weltato.framework.controller.GlobalCallBack;

public class EmojiPhotoView extends PhotoView {
    /**
     * Marks in drawing order, so later entries are painted on top. Hit tests walk the list from
     * the end, so the topmost mark wins.
     */
    private ArrayList<Emoji> mEmojiList = new ArrayList<>();
    /**
     * Set by onDown for each new gesture and read by onScroll to decide whether the finger is
     * dragging a mark.
     */
    private boolean hasEmoji = false;
    private int emojiIndex;
    private GlobalCallBack mListener;
    private boolean isCanEdit = true;
    private OnClickListener mClickListener;
    /**
     * Opaque tag passed to setImageBitmaps and returned by getObject. The plain setImageBitmap
     * clears it.
     */
    private Object object;
    /**
     * Sizes of the stacked sub-images in image pixels, top to bottom. setImageIndex and
     * drawImageBorder use them to find a sub-image's vertical offset.
     */
    private List<Size> imageInfo;
    /**
     * 当前阅卷的是那张答案
     */
    private int imageIndex = 0;
    private int imageWidth;
    private int imageHeight;
    /**
     * Widget width divided by bitmap width. For example, a 1080 px wide widget showing a 2160 px
     * bitmap gives 0.5.
     */
    private float baseScale;

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public EmojiPhotoView(Context context) {
        super(context);
    }

    public EmojiPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A bitmap set this way has no sub-image list, so draw stops drawing the border and
        // setImageIndex stops scrolling.
        object = null;
        imageInfo = null;
    }

    public void setImageBitmaps(Object object, Bitmap bitmap, List<Size> imageInfo) {
        if (bitmap != null) {
            setScaleType(ScaleType.FIT_CENTER);
        }
        // mScale is read before the bitmap is replaced and reapplied with setScale, so the current
        // zoom carries over to the new bitmap.
        float backupScale = mScale;
        super.setImageBitmap(bitmap);
        if (!hasDrawable) return;
        this.object = object;
        this.imageInfo = imageInfo;
        this.imageIndex = 0;

        setScale(backupScale);

        // Only when the image is taller than the widget: move it so its top lines up with the
        // widget top. If the image top is at 40 and the widget top at 0, move is 40 and the image
        // is shifted up 40. The clamps stop the image edges from being pulled inside the widget.
        if (mImgRect.bottom - mImgRect.top > mWidgetRect.bottom - mWidgetRect.top) {
            float move = (int) -(mWidgetRect.top - mImgRect.top);
            if (move < 0) {
                if (mImgRect.top - move > mWidgetRect.top) {
                    move = mImgRect.top;
                }
            }
            if (move > 0) {
                if (mImgRect.bottom - move < mWidgetRect.bottom) {
                    move = mImgRect.bottom - mWidgetRect.bottom;
                }
            }
            mAnimaMatrix.postTranslate(0, -move);
            mTranslateY = (int) (mTranslateY - move);
            executeTranslate();
        }
        // baseScale is recomputed here because the bitmap width can change. Every stored mark
        // coordinate depends on it.
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        baseScale = (mWidgetRect.right - mWidgetRect.left) / (float) imageWidth;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float oldBaseScale = baseScale;
        // Before any bitmap is set, imageWidth is 0, so this gives infinity or NaN. The guard
        // below skips rescaling in that case.
        baseScale = (mWidgetRect.right - mWidgetRect.left) / (float) imageWidth;
        // Marks are stored at the old fit scale: bring them to the new one (resize, rotation).
        if (oldBaseScale > 0 && baseScale > 0 && !Float.isInfinite(oldBaseScale) && !Float.isInfinite(baseScale)) {
            // For example, with a 2160 px image, a widget shrinking from 1080 to 720 takes
            // baseScale from 0.5 to 0.333. The ratio is then 0.667, and a mark at x 300 moves to
            // 200.
            float ratio = baseScale / oldBaseScale;
            for (Emoji emoji : mEmojiList) {
                emoji.setX((int) (emoji.getX() * ratio));
                emoji.setY((int) (emoji.getY() * ratio));
                emoji.setWidth((int) (emoji.getWidth() * ratio));
                emoji.setHeight((int) (emoji.getHeight() * ratio));
            }
        }
    }

    public void reset() {
        isKnowSize = false;
    }

    /**
     * 设置当前阅卷的图解
     */
    public void setImageIndex(int imageIndex) {
        // The stored index is applied and a redraw is posted before any guard, so the border moves
        // even when no scrolling follows.
        this.imageIndex = imageIndex;
        postInvalidate();
        if (hasDrawable && imageInfo != null && imageInfo.size() > 1 && this.imageIndex < this.imageInfo.size()) {
            float y = 0;
            // Adds up the heights of all sub-images above the target, each plus twice IMAGE_SPACE.
            // For index 1 with heights 1000 and 800, this gives 1000 + 2·IMAGE_SPACE image pixels.
            for (int i = 0; i < imageInfo.size(); i++) {
                Size info = imageInfo.get(i);
                if (i >= this.imageIndex) {
                    break;
                }
                y += info.getHeight() + MarkingHelper.IMAGE_SPACE * 2;
            }
            // Converts the image-pixel offset to screen pixels with baseScale·mScale, then
            // subtracts how far the image is already scrolled above the widget top. This gives the
            // extra shift that is still needed.
            y = (int) ((y * baseScale * mScale) - (mWidgetRect.top - mImgRect.top));
            // If the image fits in the widget, nothing is scrolled, and onUp is not called either.
            if (mImgRect.bottom - mImgRect.top <= mWidgetRect.bottom - mWidgetRect.top) {
                return;
            }
            if (y < 0) {
                if (mImgRect.top - y > mWidgetRect.top) {
                    y = mImgRect.top;
                }
            }
            if (y > 0) {
                if (mImgRect.bottom - y < mWidgetRect.bottom) {
                    y = mImgRect.bottom - mWidgetRect.bottom;
                }
            }
            mAnimaMatrix.postTranslate(0, -y);
            mTranslateY = (int) (mTranslateY - y);
            executeTranslate();
        } else {
            // Used when there is one image or fewer, the index is out of range, or there is no
            // drawable.
            onUp(false);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Marks and the border are painted after the bitmap so that they sit on top of it.
        super.draw(canvas);
        drawEmoji(canvas);
        if (hasDrawable && imageInfo != null && imageInfo.size() > 1 && imageIndex < imageInfo.size()) {
            drawImageBorder(canvas);
        }
    }

    /**
     * 绘制图解边框
     */
    private void drawImageBorder(Canvas canvas) {
        Size info = imageInfo.get(imageIndex);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x88FF0000);
        // The stroke is centred on the rectangle edge. Its width, 2·IMAGE_SPACE scaled to screen,
        // covers the gap around the sub-image.
        paint.setStrokeWidth(MarkingHelper.IMAGE_SPACE * 2 * mScale * baseScale);
        int x = 0;
        int y = 0;
        // Same vertical offset as setImageIndex. x stays 0 because sub-images all start at the
        // left edge.
        for (int i = 0; i < imageInfo.size(); i++) {
            Size bean = imageInfo.get(i);
            if (i < imageIndex) {
                y += bean.getHeight() + MarkingHelper.IMAGE_SPACE * 2;
            }
        }
        int width = info.getWidth() + MarkingHelper.IMAGE_SPACE;
        int height = info.getHeight() + MarkingHelper.IMAGE_SPACE;
        RectF rectF = new RectF(
                (mImgRect.left + x * mScale * baseScale),
                (mImgRect.top + y * mScale * baseScale),
                (mImgRect.left + (x) * mScale * baseScale + (width) * mScale * baseScale),
                (mImgRect.top + (y) * mScale * baseScale + (height) * mScale * baseScale));

        canvas.drawRect(rectF, paint);
    }

    private void drawEmoji(Canvas canvas) {
        for (Emoji emoji : mEmojiList) {
            Bitmap bitmap = null;
            // Types 1 to 3 are stamp bitmaps, decoded on every draw and scaled by mScale·baseScale
            // further down.
            if (emoji.getType() == 1) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mark_view_1);
            } else if (emoji.getType() == 2) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mark_view_0);
            } else if (emoji.getType() == 3) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mark_view_2);
            } else if (emoji.getType() == 4) {
                if (emoji.getValue() == null) {
                    continue;
                }
                String content = emoji.getValue().toString();
                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                // Text size grows with zoom because the layout is drawn directly in screen pixels.
                textPaint.setTextSize(UiUtils.dp2px(18.0F) * mScale);
                textPaint.setColor(0xFFF34B4B);

                float left = mImgRect.left + emoji.getX() * mScale;
                float top = mImgRect.top + emoji.getY() * mScale;
                // Caps the text width at the room left between the mark and the image's right
                // edge, so long text wraps instead of running past the image. If there is no room
                // left, the mark is skipped.
                int width = (int) Math.min((int) (imageWidth * mScale * baseScale - emoji.getX() * mScale), textPaint.measureText(content));
                if (width <= 0) {
                    continue;
                }
                StaticLayout sl = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                canvas.translate(left, top);
                sl.draw(canvas);
                // Writes the laid-out size back in stored units. Hit tests in onDown and
                // onLongPress therefore match the drawn text only after at least one draw; until
                // then they use the placeholder size from addEmoji.
                emoji.setWidth((int) (sl.getWidth() / mScale));
                emoji.setHeight((int) (sl.getHeight() / mScale));
                // Undoes the translation so that later marks are drawn from the canvas origin.
                canvas.translate(-left, -top);
            } else if (emoji.getType() == 5) {
                if (emoji.getValue() == null) {
                    continue;
                }
                // A type 5 value must be a Double; any other type throws here.
                double value = (double) emoji.getValue();
                // Non-negative scores get a leading "+", and the text ends with the unit 分.
                String content = String.format("%s%s分",
                        value >= 0 ? "+" : "", FormatUtil.formatNumber(value));
                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                textPaint.setFakeBoldText(true);
                textPaint.setTextSize(UiUtils.dp2px(18.0F) * mScale);
                textPaint.setColor(0xFFF34B4B);

                float left = mImgRect.left + emoji.getX() * mScale;
                float top = mImgRect.top + emoji.getY() * mScale;
                int width = (int) Math.min((int) (imageWidth * mScale * baseScale - emoji.getX() * mScale), textPaint.measureText(content));
                if (width <= 0) {
                    continue;
                }
                StaticLayout sl = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                canvas.translate(left, top);
                sl.draw(canvas);
                emoji.setWidth((int) (sl.getWidth() / mScale));
                emoji.setHeight((int) (sl.getHeight() / mScale));
                canvas.translate(-left, -top);
            }
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postScale(mScale * baseScale, mScale * baseScale);
                // Builds a scaled copy of the stamp so that it matches the zoom and the width fit.
                Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                canvas.drawBitmap(resizeBitmap, (mImgRect.left + emoji.getX() * mScale), (mImgRect.top + emoji.getY() * mScale), null);
            }
        }
    }

    public void setListener(GlobalCallBack listener) {
        this.mListener = listener;
    }

    public void clearEmoji() {
        mEmojiList.clear();
        postInvalidate();
    }

    public void clearStepScoreEmoji(int stepIndex) {
        // Walks backwards so that removing an entry does not shift entries not yet checked. Only
        // score marks with a matching, non-null step index are removed.
        for (int i = mEmojiList.size() - 1; i >= 0; i--) {
            Emoji emoji = mEmojiList.get(i);
            if (emoji.getType() == 5) {
                if (emoji.getStepIndex() != null && emoji.getStepIndex() == stepIndex) {
                    mEmojiList.remove(i);
                }
            }
        }
        postInvalidate();
    }

    public void clearScoreEmoji() {
        for (int i = mEmojiList.size() - 1; i >= 0; i--) {
            Emoji emoji = mEmojiList.get(i);
            if (emoji.getType() == 5) {
                mEmojiList.remove(i);
            }
        }
        postInvalidate();
    }

    /**
     * Sums the values of score marks for one step. Each type 5 mark must hold a non-null Double,
     * or unboxing throws.
     */
    public double getStepScore(int stepIndex) {
        double score = 0;
        for (int i = mEmojiList.size() - 1; i >= 0; i--) {
            Emoji emoji = mEmojiList.get(i);
            if (emoji.getType() == 5) {
                if (emoji.getStepIndex() != null && emoji.getStepIndex() == stepIndex) {
                    score += (double) emoji.getValue();
                }
            }
        }
        return score;
    }

    /**
     * Same as getStepScore, but over every score mark, whatever its step.
     */
    public double getScore() {
        double score = 0;
        for (int i = mEmojiList.size() - 1; i >= 0; i--) {
            Emoji emoji = mEmojiList.get(i);
            if (emoji.getType() == 5) {
                score += (double) emoji.getValue();
            }
        }
        return score;
    }

    public void removeEmoji(int position) {
        mEmojiList.remove(position);
        postInvalidate();
    }

    /**
     * Returns new Emoji objects, so callers cannot move the live marks. Width and height are not
     * copied.
     */
    public ArrayList<Emoji> getEmojiList() {
        ArrayList<Emoji> list = new ArrayList<>();
        for (Emoji emoji : mEmojiList) {
            Emoji newEmoji = new Emoji();
            list.add(newEmoji);
            newEmoji.setType(emoji.getType());
            newEmoji.setValue(emoji.getValue());
            newEmoji.setStepIndex(emoji.getStepIndex());
            // baseScale is still 0 when no bitmap has been set. In that case the stored values
            // pass through unchanged, avoiding a division by zero.
            if (baseScale == 0) {
                newEmoji.setX(emoji.getX());
                newEmoji.setY(emoji.getY());
            } else {
                // Converts back to image pixels. A stored x of 300 at baseScale 0.5 becomes 600.
                // With a 2400 px wide image, that gives an xPercent of 25.
                newEmoji.setX((int) (emoji.getX() / baseScale));
                newEmoji.setY((int) (emoji.getY() / baseScale));
            }
            if (imageWidth != 0 && imageHeight != 0) {
                newEmoji.setxPercent((double) newEmoji.getX() * 100 / imageWidth);
                newEmoji.setyPercent((double) newEmoji.getY() * 100 / imageHeight);
            }
        }
        return list;
    }

    public void addEmoji(Emoji emoji, boolean isCenter) {
        // Without a drawable, imageWidth and baseScale have not been set for a bitmap, so the mark
        // is dropped.
        if (!hasDrawable) {
            return;
        }
        // A non-zero percentage overrides x and y. A percentage of exactly 0 falls back to the raw
        // coordinate.
        if (emoji.getxPercent() != 0) {
            emoji.setX((int) ((emoji.getxPercent() * 0.01) * imageWidth));
        }
        if (emoji.getyPercent() != 0) {
            emoji.setY((int) ((emoji.getyPercent() * 0.01) * imageHeight));
        }
        Bitmap bitmap = null;
        if (emoji.getType() == 1) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mark_view_1);
        } else if (emoji.getType() == 2) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mark_view_0);
        } else if (emoji.getType() == 3) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mark_view_2);
        } else if (emoji.getType() == 4 || emoji.getType() == 5) {
            // An x of -1 asks for a default spot: horizontally centred on the image for a 10 px
            // box, and vertically at the widget's middle measured from the current image top.
            // Other positions are clamped 10 px inside the right and bottom edges.
            if (emoji.getX() == -1) {
                int x = (imageWidth - 10) / 2;
                int y = (int) ((mWidgetRect.bottom / 2.0F) - (10 * baseScale / 2.0F) - mImgRect.top);
                emoji.setX((int) (x * baseScale));
                emoji.setY(y);
            } else {
                int x = Math.min(imageWidth - 10, emoji.getX());
                int y = Math.min(imageHeight - 10, emoji.getY());
                emoji.setX((int) (x * baseScale));
                emoji.setY((int) (y * baseScale));
            }
            // Placeholder hit box for text and score marks. drawEmoji replaces it with the real
            // text size.
            emoji.setWidth((int) (10 * baseScale));
            emoji.setHeight((int) (10 * baseScale));
        }
        if (bitmap != null) {
            if (emoji.getX() == -1) {
                int x = (imageWidth - bitmap.getWidth()) / 2;
                // Same default placement as for text, using the stamp's own size.
                int y = (int) ((mWidgetRect.bottom / 2.0F) - (bitmap.getHeight() * baseScale / 2.0F) - mImgRect.top);
                emoji.setX((int) (x * baseScale));
                emoji.setY(y);
            } else {
                // With isCenter false the given point is the marker's centre; the top-left is
                // clamped and stored.
                int x = Math.min(imageWidth - bitmap.getWidth(), isCenter ? emoji.getX() : emoji.getX() - bitmap.getWidth() / 2);
                int y = Math.min(imageHeight - bitmap.getHeight(), isCenter ? emoji.getY() : emoji.getY() - bitmap.getHeight() / 2);
                // After the right and bottom clamps, negative positions are pushed to 0. For
                // example, with a 1000 px image and a 60 px stamp, a centre at x 990 gives 960,
                // which is clamped to 940 and then scaled.
                emoji.setX((int) (Math.max(0, x) * baseScale));
                emoji.setY((int) (Math.max(0, y) * baseScale));
            }
            emoji.setWidth((int) (bitmap.getWidth() * baseScale));
            emoji.setHeight((int) (bitmap.getHeight() * baseScale));
        }
        mEmojiList.add(emoji);
        postInvalidate();
        // Shows the long-press-to-delete hint once. The flag stored under "noticeEmoji" stops it
        // from appearing again.
        if (CacheManager.getInstance().get(false, "noticeEmoji", null) == null) {
            new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("长按标记可删除")
                    .positiveText("确认")
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
            CacheManager.getInstance().put(false, "noticeEmoji", "true");
        }
    }

    @Override
    protected boolean onLongPress(MotionEvent e) {
        if (!isCanEdit) {
            return false;
        }
        if (e != null) {
            float x = e.getX();
            float y = e.getY();
            // Converts the touch to stored units: subtract the image's screen origin, then divide
            // by the zoom. This matches how drawEmoji places marks.
            x = x - mImgRect.left;
            y = y - mImgRect.top;
            float emojiX = x / mScale;
            float emojiY = y / mScale;
            for (int i = mEmojiList.size() - 1; i >= 0; i--) {
                Emoji emoji = mEmojiList.get(i);
                if (emojiX >= emoji.getX() && emojiX <= emoji.getX() + emoji.getWidth() &&
                        emojiY >= emoji.getY() && emojiY <= emoji.getY() + emoji.getHeight()) {
                    int finalI = i;
                    AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.My_Dialog_Theme)
                            .setTitle("请选择")
                            .setMessage("确认删除？")
                            .setNeutralButton("删除所有", (dialog1, which) -> {
                                dialog1.dismiss();
                                // The marks are copied before clearEmoji empties the list, so the
                                // listener can still be told about each removed score mark.
                                ArrayList<Emoji> emojis = new ArrayList<>();
                                emojis.addAll(mEmojiList);
                                clearEmoji();
                                for (int j = 0; j < emojis.size(); j++) {
                                    Emoji e1 = emojis.get(j);
                                    if (mListener != null && e1.getType() == 5) {
                                        mListener.onCallBack(e1);
                                    }
                                }
                            })
                            .setPositiveButton("仅删除当前", (dialog2, which) -> {
                                dialog2.dismiss();
                                // For a single deletion, the listener is told about the mark
                                // whatever its type, not only for score marks.
                                Emoji remove = mEmojiList.get(finalI);
                                removeEmoji(finalI);
                                if (mListener != null) {
                                    mListener.onCallBack(remove);
                                }
                            })
                            .setNegativeButton("取消", (dialog3, which) -> dialog3.dismiss())
                            .create();
                    dialog.show();
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected boolean onDown(MotionEvent e) {
        if (!isCanEdit) {
            return false;
        }
        // Reset on every touch-down, so a drag that starts off a mark cannot move the previously
        // hit one.
        hasEmoji = false;
        if (mEmojiList.isEmpty()) {
            return false;
        }
        float x = e.getX();
        float y = e.getY();
        x = x - mImgRect.left;
        y = y - mImgRect.top;
        float emojiX = x / mScale;
        float emojiY = y / mScale;
        for (int i = mEmojiList.size() - 1; i >= 0; i--) {
            Emoji emoji = mEmojiList.get(i);
            if (emojiX >= emoji.getX() && emojiX <= emoji.getX() + emoji.getWidth() &&
                    emojiY >= emoji.getY() && emojiY <= emoji.getY() + emoji.getHeight()) {
                hasEmoji = true;
                emojiIndex = i;
                break;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isCanEdit) {
            return false;
        }
        // Dragging only happens with a single finger. A second pointer leaves the gesture to the
        // parent view.
        if (hasEmoji && !hasMultiTouch) {
            Emoji emoji = mEmojiList.get(emojiIndex);
            // Centres the mark under the current finger position, in stored units.
            emoji.setX((int) ((e2.getX() - mImgRect.left) / mScale - emoji.getWidth() / 2));
            emoji.setY((int) ((e2.getY() - mImgRect.top) / mScale - emoji.getHeight() / 2));

            // Clamps to the image's right and bottom edges first and to 0 second. A mark wider
            // than the image therefore ends up at 0.
            emoji.setX((int) Math.min(emoji.getX(), imageWidth * baseScale - emoji.getWidth()));
            emoji.setY((int) Math.min(emoji.getY(), imageHeight * baseScale - emoji.getHeight()));

            emoji.setX(Math.max(0, emoji.getX()));
            emoji.setY(Math.max(0, emoji.getY()));
            postInvalidate();
            return true;
        }
        return false;
    }

    /**
     * Takes the nested interface, so this overloads View.setOnClickListener rather than overriding
     * it, and only sets mClickListener.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mClickListener = listener;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mClickListener != null) {
            float x = e.getX();
            float y = e.getY();
            x = x - mImgRect.left;
            y = y - mImgRect.top;
            // Undoes the zoom and then baseScale to get image pixels, shifted 10 px up and left
            // and floored at 0. For example, a tap 300 px right of the image origin at zoom 1 and
            // baseScale 0.5 gives 600, then 590.
            float emojiX = x / mScale;
            float emojiY = y / mScale;
            emojiX = emojiX / baseScale;
            emojiY = emojiY / baseScale;
            emojiX = Math.max(0, emojiX - 10);
            emojiY = Math.max(0, emojiY - 10);
            mClickListener.onClick(this, emojiX, emojiY);
        }
        return true;
    }

    /**
     * Receives tap positions in bitmap pixels, as computed by onSingleTapUp.
     */
    public interface OnClickListener {
        void onClick(View view, float x, float y);
    }
}
