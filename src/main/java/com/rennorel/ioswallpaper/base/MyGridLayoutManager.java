/*
 * GridLayoutManager variant that turns off predictive item animations and stops exceptions from
 * leaving onLayoutChildren.
 */
package com.rennorel.ioswallpaper.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations need
     * when the adapter changes.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception during layout is printed and swallowed, so the RecyclerView keeps whatever
        // state the failed pass reached instead of the exception propagating.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /** A one-column grid; GridLayoutManager does not read the context it is given. */
    public MyGridLayoutManager() {
        super(null, 1);
    }
}
