/*
 * ListView adapter over recommended posts that binds each row through
 * ItemRecommendedReadingBinding. Each row shows a cover image, title, view count and comment
 * count, and a row click is passed to OnItemClick.onItemOpenPage.
 */
package com.talrera.lansiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.databinding.ItemRecommendedReadingBinding;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;

import java.util.List;

/**
 * 商品
 */
public class NoteDetailGoodsAdapter extends BaseAdapter {
    List<NoteDetailData.RecommendPostsList> mData;

    public NoteDetailGoodsAdapter(List<NoteDetailData.RecommendPostsList> mData) {
        this.mData = mData;
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for one.
        if (mData == null) {
            return 0;
        }
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        if (mData != null) {
            return position;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRecommendedReadingBinding binding =null;
        // A recycled row is rebound to its existing view instead of inflating a new one.
        if (convertView == null) {
            binding = ItemRecommendedReadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            binding =ItemRecommendedReadingBinding.bind(convertView);
        }

        final NoteDetailData.RecommendPostsList data = mData.get(position);
        GlideEngine.createGlideEngine().loadImage(parent.getContext(), data.coverImage, binding.mIvUrl);
               if (StringUtils.isEmpty(data.postTitle)) {
                   binding.mTvTitle.setText("");
               } else {
                   binding.mTvTitle.setText(data.postTitle);
               }


        // Counts above 10000 are divided by 10000 with full double precision, e.g. 12345 shows
        // "1.2345万人". Smaller counts print as they are, e.g. 500 shows "500人".
        int num = data.browseCount;

        String token;
        if (num > 10000) {
            double v = num * 1.0 / 10000;
            token = v + "万人";
        } else {
            token = num + "人";
        }

        binding.mTvWatchNum.setText(token);


        // Comment counts follow the same rule, e.g. 20000 shows "2.0万人" while exactly 10000 shows
        // "10000人".
        int numf = data.commentCount;

        String tv;
        if (numf > 10000) {
            double v = numf * 1.0 / 10000;
            tv = v + "万人";
        } else {
            tv = numf + "人";
        }

        binding.mTvCommentsNum.setText(tv);

        //推荐跳转页面
        binding.mLLRecommendReading.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemOpenPage(data);
                }
            }
        });
        // The returned root is what ListView hands back as convertView on later calls.
        return binding.getRoot();
    }

    public interface OnItemClick {
        void onItemOpenPage(NoteDetailData.RecommendPostsList data);
    }

    ;
}
