/*
 * Extends BannerThreeLiveVideo with a cart button found in its own layout and wired in init to the
 * inherited onItemClick.
 */
package com.talrera.lansiu.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talrera.lansiu.R;

/**
 * Live replay player: {@link BannerThreeLiveVideo} with a shopping-cart button (mIvShoppCart) that
 * reports buyShopping to the OnItemClick.
 */
public class LiveVideo extends BannerThreeLiveVideo {
    public ImageView mIvShoppCart;

    public LiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveVideo(Context context) {
        super(context);
    }

    public LiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mIvShoppCart = findViewById(R.id.mIvShoppCart);
        // The null check lets a layout without this id load, with no button.
        if (mIvShoppCart != null) {
            mIvShoppCart.setOnClickListener(v -> {
                // onItemClick is read when the button is clicked, so a listener set after init
                // still receives the call.
                if (onItemClick != null) {
                    onItemClick.buyShopping();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_video_layout_standard;
    }
}
