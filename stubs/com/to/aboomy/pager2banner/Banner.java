// Stand-in for pager2banner (com.to.aboomy.pager2banner.Banner), which the registry does not serve: a looping,
// self-turning ViewPager2 banner. The adapter given is wrapped with two extra pages at each end (copies of the
// pages at the other end); settling on one of them jumps to its original, so paging never ends. Every
// autoTurningTime ms the next page comes, paused while touched or detached. The outer listener is told real
// positions.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class Banner extends RelativeLayout {

    private static final int SIDE_PAGES = 2;

    private final ViewPager2 mViewPager;
    private RecyclerView.Adapter mAdapter;
    private ViewPager2.OnPageChangeCallback mOuterPageChangeListener;
    private long mAutoTurningTime = 3000;
    private int mTempPosition;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, mAutoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mTempPosition = position;
                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && getRealCount() > 1) {
                    if (mTempPosition < SIDE_PAGES) {
                        mViewPager.setCurrentItem(mTempPosition + getRealCount(), false);
                    } else if (mTempPosition >= getRealCount() + SIDE_PAGES) {
                        mViewPager.setCurrentItem(mTempPosition - getRealCount(), false);
                    }
                }
                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        if (count <= 1) {
            return 0;
        }
        return ((position - SIDE_PAGES) % count + count) % count;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(new LoopAdapter(adapter));
        mViewPager.setCurrentItem(getRealCount() > 1 ? SIDE_PAGES : 0, false);
        startTurning();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        mAutoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        mOuterPageChangeListener = listener;
        return this;
    }

    private void startTurning() {
        removeCallbacks(mTask);
        if (isAttachedToWindow()) {
            postDelayed(mTask, mAutoTurningTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The app's adapter with SIDE_PAGES extra pages at each end. */
    @SuppressWarnings("unchecked")
    private class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final RecyclerView.Adapter<RecyclerView.ViewHolder> mRealAdapter;

        LoopAdapter(RecyclerView.Adapter adapter) {
            mRealAdapter = adapter;
            mRealAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    mViewPager.setCurrentItem(getRealCount() > 1 ? SIDE_PAGES : 0, false);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    onChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            int count = getRealCount();
            return count > 1 ? count + SIDE_PAGES * 2 : count;
        }

        @Override
        public int getItemViewType(int position) {
            return mRealAdapter.getItemViewType(toRealPosition(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return mRealAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            mRealAdapter.onBindViewHolder(holder, toRealPosition(position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            mRealAdapter.onBindViewHolder(holder, toRealPosition(position), payloads);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mRealAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            mRealAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            mRealAdapter.onViewRecycled(holder);
        }
    }
}
