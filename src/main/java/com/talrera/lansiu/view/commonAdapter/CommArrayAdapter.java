/*
 * Keeps its own item list, refilled by setItems or emptied by clear, and each redraws the whole
 * list. Subclasses supply row creation and binding.
 */
package com.talrera.lansiu.view.commonAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items; subclasses create and bind the CommViewHolder rows.
 */
public abstract class CommArrayAdapter<T> extends RecyclerView.Adapter<CommViewHolder> {

    private final List<T> items = new ArrayList<>();

    /**
     * Replaces the items (null clears them) and redraws the list.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            // Copies the elements, so later edits to the caller's list are not seen.
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setItems(T[] newItems) {
        setItems(newItems == null ? null : Arrays.asList(newItems));
    }

    public List<T> getItems() {
        // Returns the live internal list; changing it does not notify the adapter.
        return items;
    }

    public T getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return items.get(position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
