/*
 * Flattens sections into one adapter list laid out as header, items and optional footer, one
 * section after another. getItemCount adds up the rows, and locate walks the same layout to turn a
 * flat position into a row kind, a section and an index. getItemViewType and onBindViewHolder both
 * rely on locate. Each call rescans from section 0, so the cost grows with the number of sections,
 * and the subclass counts must not change between calls.
 */
package com.talrera.lansiu.view.sectionAdapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of sections: each section is a header row, its item rows and, when
 * hasFooterInSection says so, a footer row. Subclasses give the counts and create and bind the
 * three kinds of row.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and passed on unchanged as viewType to the create methods.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * The row at adapterPosition as {type, section, position in section}.
     */
    private int[] locate(int adapterPosition) {
        // Example: section 0 has 2 items and a footer, and section 1 has 1 item and no footer. The
        // rows are 0 header, 1 and 2 items, 3 footer, 4 header and 5 item. For position 5, section
        // 0 misses and start becomes 3, then 4 after the footer; in section 1, 5 <= 4 + 1, so the
        // row is item 5 - 4 - 1 = 0.
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            if (adapterPosition == start) {
                return new int[]{TYPE_SECTION_HEADER, section, -1};
            }
            int items = getItemCountForSection(section);
            // Positions start + 1 through start + items are items; with 0 items this test never
            // passes, because start itself has already been taken by the header.
            if (adapterPosition <= start + items) {
                return new int[]{TYPE_ITEM, section, adapterPosition - start - 1};
            }
            start += 1 + items;
            if (hasFooterInSection(section)) {
                if (adapterPosition == start) {
                    return new int[]{TYPE_SECTION_FOOTER, section, -1};
                }
                start++;
            }
        }
        // Reached for positions at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // Each section adds its header, its items and one more row when it has a footer; the
            // example above gives 4 + 2 = 6.
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = locate(position);
        if (row[0] == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, row[1]);
        } else if (row[0] == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, row[1]);
        } else {
            // The casts assume the holder was made by the create method that matches this row's
            // type.
            onBindItemViewHolder((VH) holder, row[1], row[2]);
        }
    }
}
