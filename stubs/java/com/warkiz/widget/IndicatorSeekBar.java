// Replacement for warkiz IndicatorSeekBar: a min..max seek bar that reports progress changes and drags, showing its indicator text while dragged.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private String indicatorTextFormat = "${PROGRESS}";
    private boolean tracking;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * No attributes are read from attrs, so the isb_min, isb_max and isb_progress values set in a
     * layout have no effect here, unlike the library, which applies its isb_ styled attributes;
     * code must call the setters.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public float getMax() {
        return max;
    }

    public synchronized void setMax(float max) {
        this.max = Math.max(min, max);
        setProgress(progress);
    }

    public float getMin() {
        return min;
    }

    public synchronized void setMin(float min) {
        this.min = Math.min(max, min);
        setProgress(progress);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /** Clamps to min..max; a change is reported to onSeeking as not from the user. */
    public synchronized void setProgress(float progress) {
        update(progress, false);
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    private void update(float value, boolean fromUser) {
        float last = progress;
        progress = Math.max(min, Math.min(max, value));
        if (listener != null && Math.round(last) != Math.round(progress)) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(valueAt(event.getX()), true);
                tracking = false;
                if (listener != null) listener.onStopTrackingTouch(this);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float valueAt(float x) {
        float track = getWidth() - getPaddingLeft() - getPaddingRight();
        float ratio = track <= 0 ? 0 : (x - getPaddingLeft()) / track;
        return min + Math.max(0f, Math.min(1f, ratio)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() * 0.7f;
        float x = max > min ? left + (progress - min) / (max - min) * (right - left) : left;
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(0xFF01CFA3);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
        if (tracking) {
            // Only ${PROGRESS} is filled in; the library also fills ${TICK_TEXT}, and it shows a
            // bubble indicator rather than this plain canvas text.
            String text = indicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress()));
            paint.setColor(Color.DKGRAY);
            canvas.drawText(text, x - paint.measureText(text) / 2f, y - 14 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
