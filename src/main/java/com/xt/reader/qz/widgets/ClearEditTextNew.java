// Replacement for the missing widget: an EditText that shows a clear icon at its end while it holds text; tapping the icon empties it.
package com.xt.reader.qz.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * The relative end slot belongs to the clear icon, because updateClearIcon overwrites it each
 * time. The start, top and bottom drawables are passed through unchanged.
 */
public class ClearEditTextNew extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearEditTextNew(Context context) {
        super(context);
        init();
    }

    public ClearEditTextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditTextNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The size is 1.2 times the text size, so 40 px text gives a 48 px square. The bounds must
        // be set because setCompoundDrawablesRelative draws with the drawable's own bounds.
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // At construction the view has no focus, so this empties the end slot even for text given
        // in XML.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even when there is text. Gaining focus shows it if text is
        // present.
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // Only the up event is tested. An up on the icon is consumed, while downs and moves still
        // reach super.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In left-to-right layouts the hit band is the icon width inside the right padding:
            // width 600, padding 20 and icon 48 give x >= 532. In RTL the band is on the left.
            boolean onIcon = rtl
                    ? x <= getPaddingLeft() + end.getBounds().width()
                    : x >= getWidth() - getPaddingRight() - end.getBounds().width();
            if (onIcon) {
                // Emptying the text fires afterTextChanged, which hides the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
