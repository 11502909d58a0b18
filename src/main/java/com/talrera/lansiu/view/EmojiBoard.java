/*
 * A RecyclerView that sets up its own 7-column grid and adapter. The 27 code points fill the first
 * cells and one extra cell means delete, 28 cells in 4 full rows. A tap hands the listener either
 * the emoji as a String or "/DEL".
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 表情面板: 7 列的表情网格, 最后一格为删除(回调 "/DEL")
 */
public class EmojiBoard extends RecyclerView {
    private static final String DEL = "/DEL";
    /**
     * Every entry is above 0xFFFF and is turned into text only when a cell is bound.
     */
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606,
            0x1F609, 0x1F60A, 0x1F60B, 0x1F60D, 0x1F618, 0x1F61C, 0x1F61D,
            0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F621,
            0x1F622, 0x1F62D, 0x1F631, 0x1F633, 0x1F44D, 0x1F44F};
    /**
     * Read when a cell is tapped, so it can be set or replaced after the board is built; while it
     * is null, taps do nothing.
     */
    private OnEmojiItemClickListener mItemClickListener;

    public interface OnEmojiItemClickListener {
        void onClick(String item);
    }

    public EmojiBoard(@NonNull Context context) {
        this(context, null);
    }

    public EmojiBoard(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 7));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                // 8dp converted to pixels, for example 24px at density 3, above and below each
                // cell.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                textView.setPadding(0, padding, 0, padding);
                textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // Positions 0 to 26 map to an emoji; Character.toChars returns two chars (a
                // surrogate pair) for these code points. Position 27 maps to DEL.
                String item = position < EMOJI.length ? new String(Character.toChars(EMOJI[position])) : DEL;
                ((TextView) holder.itemView).setText(position < EMOJI.length ? item : "\u232B");
                holder.itemView.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onClick(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // One more than the table for the delete cell.
                return EMOJI.length + 1;
            }
        });
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        mItemClickListener = listener;
    }
}
