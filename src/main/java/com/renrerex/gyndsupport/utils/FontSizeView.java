/*
 * Draws a six-step slider entirely in code and keeps the chosen step in currentPosition. While a
 * finger is down, the thumb follows it through thumbX. When the finger lifts, that x is rounded to
 * the nearest step, and only a real change of step reaches the listener. A thumbX of -1 means
 * "draw at currentPosition"; setDefaultPosition and the end of every touch restore it.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The font size slider: a line with a mark per step (small "A" at the left, large "A" at the
 * right) and a round thumb that snaps to the nearest step. A change of step is reported to the
 * listener with the step's position, 0 being the smallest.
 */
public class FontSizeView extends View {
    private static final int MAX_STEPS = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChangeCallbackListener onChangeCallbackListener;
    /**
     * Step index from 0 to MAX_STEPS - 1; the view shows the second step until setDefaultPosition
     * is called.
     */
    private int currentPosition = 1;
    /**
     * -1 while no drag is in progress; otherwise the finger's clamped x in pixels.
     */
    private float thumbX = -1;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#BBBBBB"));
        linePaint.setStrokeWidth(dp(1));
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(dp(2), 0, 0, Color.GRAY);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.onChangeCallbackListener = listener;
    }

    /**
     * Puts the thumb on a step without reporting it.
     */
    public void setDefaultPosition(int position) {
        // Clamps into 0..5, so 9 becomes 5 and -2 becomes 0.
        currentPosition = Math.max(0, Math.min(position, MAX_STEPS - 1));
        thumbX = -1;
        invalidate();
    }

    private float lineLeft() {
        // A 30dp margin at each end leaves room for the "A" labels and the thumb's radius.
        return getPaddingLeft() + dp(30);
    }

    private float lineRight() {
        return getWidth() - getPaddingRight() - dp(30);
    }

    private float stepX(int position) {
        // Steps are spread evenly: with the line running from 30 to 530 px, step 2 sits at 30 +
        // 500 * 2 / 5 = 230.
        return lineLeft() + (lineRight() - lineLeft()) * position / (MAX_STEPS - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) dp(80);
        // Width comes from the parent's spec; height is 80dp unless the parent limits it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.65f;
        canvas.drawLine(lineLeft(), y, lineRight(), y, linePaint);
        for (int i = 0; i < MAX_STEPS; i++) {
            float x = stepX(i);
            canvas.drawLine(x, y - dp(5), x, y + dp(5), linePaint);
        }
        textPaint.setTextSize(dp(12));
        canvas.drawText("A", stepX(0) - textPaint.measureText("A") / 2, y - dp(16), textPaint);
        textPaint.setTextSize(dp(22));
        canvas.drawText("A", stepX(MAX_STEPS - 1) - textPaint.measureText("A") / 2, y - dp(16), textPaint);
        // During a drag the thumb is drawn at the finger, not at a step.
        float x = thumbX >= 0 ? thumbX : stepX(currentPosition);
        canvas.drawCircle(x, y, dp(12), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamping keeps the thumb on the line even when the finger moves past either end.
        float x = Math.max(lineLeft(), Math.min(event.getX(), lineRight()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Returning true on DOWN is what keeps the MOVE and UP events coming to this view.
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float step = (lineRight() - lineLeft()) / (MAX_STEPS - 1);
                // Rounds to the nearest step: with steps 100 px apart and x at lineLeft + 260, 2.6
                // rounds to step 3. A width too small for the line gives a step of 0 or less, and
                // position 0 avoids dividing by it. CANCEL is handled the same way as UP.
                int position = step <= 0 ? 0 : Math.round((x - lineLeft()) / step);
                thumbX = -1;
                if (position != currentPosition) {
                    currentPosition = position;
                    if (onChangeCallbackListener != null) {
                        onChangeCallbackListener.onChangeListener(position);
                    }
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
