/*
 * Builds a layer of tappable marks for a picture. Each addItem call creates one square ImageView,
 * pins it at pixel margins from the layout's top-left corner and appends it, so the caller does
 * all the positioning. Every mark shares one view id and differs only by its Integer tag, so the
 * shared click handler must read the tag to tell marks apart.
 */
package com.talrera.lansiu.view.bigimg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.newtheme.ThemeViewInterFace;
import com.talrera.lansiu.bean.NewThemeModel;

/**
 * Marks over a theme picture (type 8). Each mark is placed at the given margins, sized by the
 * model's roundWh; the shown mark gets the static icon, the others the animated one.
 */
public class PictureTagLayout extends RelativeLayout {

    public PictureTagLayout(Context context) {
        super(context);
    }

    public PictureTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The mark has id ivMark and its index as tag; a tap goes to themeViewInterFace.
     */
    public void addItem(NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList model, int index,
                        int leftMargin, int topMargin, ThemeViewInterFace themeViewInterFace) {
        ImageView imageView = new ImageView(getContext());
        // Both sides use roundWh as given, in pixels. With no alignment rules, the margins measure
        // from the top-left corner.
        LayoutParams lp = new LayoutParams(model.getRoundWh(), model.getRoundWh());
        lp.leftMargin = leftMargin;
        lp.topMargin = topMargin;
        imageView.setLayoutParams(lp);
        imageView.setId(R.id.ivMark);
        imageView.setTag(index);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (model.isShow()) {
            imageView.setImageResource(R.mipmap.icon_theme_mark);
        } else {
            // Each non-shown mark decodes its own animated drawable from the asset, so marks never
            // share animation state.
            imageView.setImageDrawable(new APNGDrawable(new AssetStreamLoader(getContext(), "icon_theme_apng_tag.png")));
        }
        // The listener is set even when themeViewInterFace is null, so such a mark still consumes
        // the tap and nothing happens.
        imageView.setOnClickListener(v -> {
            if (themeViewInterFace != null) {
                themeViewInterFace.onViewOnClick(v);
            }
        });
        // Nothing removes older marks, so repeated calls with the same index stack duplicates.
        addView(imageView);
    }
}
