/*
 * Custom view that draws a green check mark as one stroked path, scaled to the area inside the
 * padding, with round caps and joins.
 */
package weltato.framework.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 成功提示里的对勾
 */
public class SuccessTickView extends View {

    /**
     * Paint and path are created once and reused, so onDraw allocates nothing.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mPath = new Path();

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFA5DC86);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Skips drawing before layout, or when the padding leaves no room.
        if (w <= 0 || h <= 0) {
            return;
        }
        // The stroke scales with the shorter side; for example, a 100x80 content area gets a
        // stroke of 8.
        mPaint.setStrokeWidth(Math.min(w, h) / 10f);
        mPath.reset();
        // 短边从左中向下，长边向右上
        mPath.moveTo(left + w * 0.2f, top + h * 0.55f);
        // For a 100x100 area at the origin, the path runs (20,55) to (42,75) to (82,30).
        mPath.lineTo(left + w * 0.42f, top + h * 0.75f);
        mPath.lineTo(left + w * 0.82f, top + h * 0.3f);
        canvas.drawPath(mPath, mPaint);
    }
}
