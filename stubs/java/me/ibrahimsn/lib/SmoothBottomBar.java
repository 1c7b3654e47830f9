// Replacement for ibrahimsn SmoothBottomBar: a horizontal bar whose child views are the items; tapping another one selects it and reports its index.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SmoothBottomBar extends LinearLayout {

    private Function1<Integer, Unit> onItemSelectedListener;
    private int itemActiveIndex;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Function1<Integer, Unit> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(Function1<Integer, Unit> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Marks the item as selected without reporting it, like a selection made in code. */
    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == itemActiveIndex);
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            if (index == itemActiveIndex) return;
            setItemActiveIndex(index);
            if (onItemSelectedListener != null) onItemSelectedListener.invoke(index);
        });
    }
}
