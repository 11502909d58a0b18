/*
 * Gives typed access to the eight required children of the item_homepage_product layout: six
 * TextViews and two ImageViews. Both inflate overloads delegate to bind, which looks up each child
 * by id under the root in a fixed order and throws on the first one it cannot find. So an instance
 * exists only when every field is non-null. Callers set text and images through these public
 * fields, and getRoot returns the LinearLayout to insert into a list or container.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomepageProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemProductGoodorigin;

    @NonNull
    public final TextView itemProductGoodsName;

    @NonNull
    public final ImageView itemProductImg;

    @NonNull
    public final TextView itemProductSalePrice;

    @NonNull
    public final TextView itemProductSalememPrice;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvHyj;

    @NonNull
    public final TextView tvLsj;

    private ItemHomepageProductBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView itemProductGoodorigin,
                                       @NonNull TextView itemProductGoodsName,
                                       @NonNull ImageView itemProductImg,
                                       @NonNull TextView itemProductSalePrice,
                                       @NonNull TextView itemProductSalememPrice,
                                       @NonNull ImageView ivTag, @NonNull TextView tvHyj,
                                       @NonNull TextView tvLsj) {
        this.rootView = rootView;
        this.itemProductGoodorigin = itemProductGoodorigin;
        this.itemProductGoodsName = itemProductGoodsName;
        this.itemProductImg = itemProductImg;
        this.itemProductSalePrice = itemProductSalePrice;
        this.itemProductSalememPrice = itemProductSalememPrice;
        this.ivTag = ivTag;
        this.tvHyj = tvHyj;
        this.tvLsj = tvLsj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomepageProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root keeps only the layout params it
        // gets without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomepageProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build suitable layout params; false defers attaching to the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_homepage_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomepageProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order and each one overwrites id first, so the error names the
            // earliest missing view; if both item_product_img and tv_lsj were absent, the message
            // would name item_product_img.
            id = R.id.item_product_goodorigin;
            // The generic findViewById casts the found view to the variable's type, so a view of
            // another class under this id throws ClassCastException here rather than returning
            // null.
            TextView itemProductGoodorigin = rootView.findViewById(id);
            if (itemProductGoodorigin == null) {
                break missingId;
            }

            id = R.id.item_product_goods_name;
            TextView itemProductGoodsName = rootView.findViewById(id);
            if (itemProductGoodsName == null) {
                break missingId;
            }

            id = R.id.item_product_img;
            ImageView itemProductImg = rootView.findViewById(id);
            if (itemProductImg == null) {
                break missingId;
            }

            id = R.id.item_product_salePrice;
            TextView itemProductSalePrice = rootView.findViewById(id);
            if (itemProductSalePrice == null) {
                break missingId;
            }

            id = R.id.item_product_salemem_price;
            TextView itemProductSalememPrice = rootView.findViewById(id);
            if (itemProductSalememPrice == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_hyj;
            TextView tvHyj = rootView.findViewById(id);
            if (tvHyj == null) {
                break missingId;
            }

            id = R.id.tv_lsj;
            TextView tvLsj = rootView.findViewById(id);
            if (tvLsj == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root is a LinearLayout; any other root type
            // throws ClassCastException after all lookups have passed.
            return new ItemHomepageProductBinding((LinearLayout) rootView, itemProductGoodorigin,
                    itemProductGoodsName, itemProductImg, itemProductSalePrice,
                    itemProductSalememPrice, ivTag, tvHyj, tvLsj);
        }
        // Reached only through a break, when id holds the id of the missing view; getResourceName
        // turns it into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
