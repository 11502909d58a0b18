/*
 * A RecyclerView that swaps visibility with an empty view: it shows mEmptyView and hides itself
 * when the adapter has no items, and does the reverse otherwise. setAdapter registers
 * emptyObserver on the new adapter and runs it once, so the visibility matches the data right
 * away.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CoustomRecyclerView extends RecyclerView {

    private static final String TAG = "RecyclerViewEmptySupport";
    private View mEmptyView;

    public CoustomRecyclerView(Context context) {
        super(context);
    }

    public CoustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does not refresh visibility; the empty view takes effect on the next setAdapter call or data
     * change.
     */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter<?> oldAdapter = getAdapter();
        super.setAdapter(adapter);
        // Skips registering again when the same adapter is set a second time, since registering an
        // observer twice throws.
        if (adapter != null && adapter != oldAdapter) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        emptyObserver.onChanged();
    }

    /**
     * Only onChanged is overridden, so notifyDataSetChanged updates visibility, while range
     * notifications such as notifyItemInserted keep their empty default handling.
     */
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {

            Log.i(TAG, "onChanged: 000");

            Adapter<?> adapter = getAdapter();
            if (adapter != null && mEmptyView != null) {
                if (adapter.getItemCount() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    CoustomRecyclerView.this.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    CoustomRecyclerView.this.setVisibility(View.VISIBLE);
                }
            }

        }

    };
}
