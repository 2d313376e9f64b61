package com.zalriren.adapter;

import android.view.View;

/**
 * Focus listener shared by six adapters, chosen by an integer code. Each case casts the stored
 * target and calls that class's static onFocusChanged with the view and focus flag. Code 0 expects
 * the target to be a HomeCategoryListAdapter view holder, while codes 1 to 5 and above expect an
 * adapter instance. A target of the wrong class throws on the first focus change.
 */
public final class MultiAdapterFocusDispatcher implements View.OnFocusChangeListener {
    // Selects which adapter handles the focus change
    public final int type;
    /**
     * A view holder for code 0 and an adapter for every other code, hence the Object type.
     */
    public final Object target;

    public MultiAdapterFocusDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0:
                HomeCategoryListAdapter.onFocusChanged((HomeCategoryListAdapter.HomeListViewHolder) this.target, v, hasFocus);
                return;
            case 1:
                CategoryListAdapter.onFocusChanged((CategoryListAdapter) this.target, v, hasFocus);
                return;
            case 2:
                MoveCategoryAdapter.onFocusChanged((MoveCategoryAdapter) this.target, v, hasFocus);
                return;
            case 3:
                MoveChannelAdapter.onFocusChanged((MoveChannelAdapter) this.target, v, hasFocus);
                return;
            case 4:
                ResolutionAdapter.onFocusChanged((ResolutionAdapter) this.target, v, hasFocus);
                return;
            // Every code of 5 or more goes to SublistAdapter.
            default:
                SublistAdapter.onFocusChanged((SublistAdapter) this.target, v, hasFocus);
                return;
        }
    }
}
