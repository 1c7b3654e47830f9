// Replacement for the missing widget: a TextView that draws its text with an outline (stroke) under the fill.
package com.xt.reader.qz.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {

    private final int strokeColor = Color.WHITE;
    private final float strokeWidth;
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 2 dp, for example 6 px on a density-3 screen.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    /**
     * Both setTextColor calls in onDraw run while drawingStroke is true. Without this check, each
     * frame would request another one without end.
     */
    @Override
    public void invalidate() {
        // setTextColor below calls invalidate; skip it while the outline is drawn.
        if (!drawingStroke) super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view's own Paint is changed in place, so the style and width must be restored before
        // the fill pass.
        Paint paint = getPaint();
        // Saving the whole ColorStateList keeps the per-state colours across the swap.
        ColorStateList fillColors = getTextColors();
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(fillColors);
        drawingStroke = false;
        // The fill pass is drawn over the outline and covers the stroke's inner half, so only the
        // outer half shows.
        super.onDraw(canvas);
    }
}
