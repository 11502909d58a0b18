// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView), which the
// registry does not serve for androidx. A RecyclerView whose adapter is wrapped so that each row with menu items
// from the SwipeMenuCreator sits in a SwipeMenuLayout (the row's ViewHolder keeps working: its itemView becomes
// the SwipeMenuLayout around its view). Taps on menu items go to the SwipeMenuItemClickListener; touching
// another row closes an open menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private Adapter mOriginAdapter;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        mSwipeMenuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        mSwipeMenuItemClickListener = menuItemClickListener;
    }

    SwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return mSwipeMenuItemClickListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mOriginAdapter = adapter;
        super.setAdapter(adapter == null ? null : new SwipeAdapterWrapper(adapter));
    }

    /** The adapter given to setAdapter (not its wrapper). */
    @Override
    public Adapter getAdapter() {
        return mOriginAdapter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).isMenuOpen()) {
                    ((SwipeMenuLayout) child).smoothCloseMenu();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static final Field ITEM_VIEW;

    static {
        Field field = null;
        try {
            field = ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
        } catch (ReflectiveOperationException ignored) {
        }
        ITEM_VIEW = field;
    }

    /** Hands everything to the app's adapter, wrapping new rows in a SwipeMenuLayout. */
    @SuppressWarnings("unchecked")
    private class SwipeAdapterWrapper extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> mAdapter;

        SwipeAdapterWrapper(Adapter adapter) {
            mAdapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
            if (mSwipeMenuCreator == null || ITEM_VIEW == null) {
                return holder;
            }
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            mSwipeMenuCreator.onCreateMenu(left, right, viewType);
            if (!left.hasMenuItems() && !right.hasMenuItems()) {
                return holder;
            }
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), holder.itemView, left, right, SwipeMenuRecyclerView.this);
            try {
                ITEM_VIEW.set(holder, layout);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            mAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder.itemView instanceof SwipeMenuLayout) {
                holder.itemView.scrollTo(0, 0);
            }
            mAdapter.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            mAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            mAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            mAdapter.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return mAdapter.onFailedToRecycleView(holder);
        }
    }
}
