/*
 * Caches child views by id in a SparseArray so each findViewById happens once per holder, with
 * chainable setters built on that cache. The click helper wires the whole row, not a child.
 */
package com.talrera.lansiu.view.commonAdapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row holder that looks each view id up once and sets text, visibility and the
 * row's click on it.
 */
public class CommViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClicked(CommViewHolder viewHolder, int position);
    }

    private final SparseArray<View> views = new SparseArray<>();

    public CommViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id stays null in the cache, so it is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a wrong target type fails with ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }

    public CommViewHolder setText(int viewId, CharSequence text) {
        // The view must be a TextView.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public CommViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * A click on the whole row reaches listener with this holder and its current position.
     */
    public void setOnClickListener(final OnItemClickListener listener) {
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so it follows moves, and can be
                // RecyclerView.NO_POSITION while an update is pending.
                listener.onItemClicked(CommViewHolder.this, getAdapterPosition());
            }
        });
    }
}
