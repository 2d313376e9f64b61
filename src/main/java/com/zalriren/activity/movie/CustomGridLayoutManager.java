/*
 * Grid layout manager for a RecyclerView that stops vertical focus from leaving the list at its
 * ends. A down press on the last item or an up press on the first item keeps focus where it is,
 * and every other move uses the normal grid search.
 */
package com.zalriren.activity.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager (Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs , int defStyleAttr , int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    // Keeps focus on the last item when moving down and on the first item when moving up
    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        // With 20 items, getPosition returning 19 together with FOCUS_DOWN returns the focused
        // view itself.
        int position = getPosition(focused);
        int itemCount = getItemCount();
        getOrientation();

        // Only the single first and last positions are tested, so with 20 items in 3 columns, a
        // down press from position 18, which is also in the last row, still goes to the normal
        // search.
        if(direction== View.FOCUS_DOWN && position == itemCount-1)
            return focused;
        else if (direction== View.FOCUS_UP && position == 0)
            return focused;
        else
            return super.onInterceptFocusSearch(focused, direction);
    }
}
