// Replacement for the missing widget: a TextView that folds long text to a few lines; a tap (or toggle()) unfolds and folds it again.
package com.xt.reader.qz.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextViewQz extends AppCompatTextView {

    private static final int FOLDED_LINES = 3;
    private boolean expanded;

    public ExpandableTextViewQz(Context context) {
        this(context, null);
    }

    public ExpandableTextViewQz(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> toggle());
    }

    /**
     * Unfolds folded text or folds unfolded text; returns whether the text is now unfolded.
     */
    public boolean toggle() {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        return expanded;
    }
}
