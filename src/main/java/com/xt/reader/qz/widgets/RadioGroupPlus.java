// Replacement for the missing widget: a radio group (a vertical/horizontal LinearLayout) whose RadioButtons may sit inside nested child layouts; one is checked at a time.
package com.xt.reader.qz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Buttons are found when a direct child is added, by walking that child's subtree. Buttons added
 * later inside a nested layout are not attached.
 */
public class RadioGroupPlus extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupPlus group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;
    /**
     * Only a button turning checked is reported, and not while protectFromCheckedChange is set.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) return;
        setCheckedId(button.getId());
    };

    public RadioGroupPlus(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // The group tracks buttons only by id and finds them with findViewById, so a button
            // without an id gets a generated one.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            button.setOnCheckedChangeListener(childListener);
            // A button already checked in XML becomes the checked one and unchecks any earlier
            // one.
            if (button.isChecked()) setCheckedId(button.getId());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) attach(group.getChildAt(i));
        }
    }

    public void check(int id) {
        // Checking the current id again does nothing. NO_ID clears the choice and notifies the
        // listener with NO_ID.
        if (id != View.NO_ID && id == checkedId) return;
        // The button's own listener calls setCheckedId. An id not found under this group changes
        // nothing.
        if (id != View.NO_ID) setButtonChecked(id, true);
        else setCheckedId(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    private void setCheckedId(int id) {
        int previous = checkedId;
        checkedId = id;
        // The previous button is unchecked before the listener hears of the change. The listener
        // runs once per real change.
        if (previous != View.NO_ID && previous != id) setButtonChecked(previous, false);
        if (listener != null && previous != id) listener.onCheckedChanged(this, id);
    }

    private void setButtonChecked(int id, boolean checked) {
        // findViewById also searches nested layouts, so buttons at any depth are reached.
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = !checked;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }
}
