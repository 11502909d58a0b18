/*
 * Gives typed access to the four required children of the item_my_coupon layout: one ImageView and
 * three TextViews. The two fields whose names begin with iv after the first are TextViews, as
 * their declared types show. inflate builds the view tree and hands its root to bind. bind looks
 * up each child in a fixed order and throws naming the first missing id, so an instance always has
 * all four fields set. getRoot returns the LinearLayout root for placing in a container.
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

public final class ItemMyCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemMycoupon;

    @NonNull
    public final TextView ivItemMycouponMerit;

    @NonNull
    public final TextView ivItemMycouponValidity;

    @NonNull
    public final TextView tvItemMycouponTitle;

    private ItemMyCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMycoupon,
                                @NonNull TextView ivItemMycouponMerit,
                                @NonNull TextView ivItemMycouponValidity,
                                @NonNull TextView tvItemMycouponTitle) {
        this.rootView = rootView;
        this.ivItemMycoupon = ivItemMycoupon;
        this.ivItemMycouponMerit = ivItemMycouponMerit;
        this.ivItemMycouponValidity = ivItemMycouponValidity;
        this.tvItemMycouponTitle = tvItemMycouponTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout params are resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching is done below, and calling with
        // attachToParent true and a null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_item_mycoupon;
            ImageView ivItemMycoupon = rootView.findViewById(id);
            if (ivItemMycoupon == null) {
                break missingId;
            }

            // Assigning to a TextView makes the generic findViewById cast the found view, so a
            // view of another type under this id throws ClassCastException instead of breaking
            // out.
            id = R.id.iv_item_mycoupon_merit;
            TextView ivItemMycouponMerit = rootView.findViewById(id);
            if (ivItemMycouponMerit == null) {
                break missingId;
            }

            id = R.id.iv_item_mycoupon_validity;
            TextView ivItemMycouponValidity = rootView.findViewById(id);
            if (ivItemMycouponValidity == null) {
                break missingId;
            }

            id = R.id.tv_item_mycoupon_title;
            TextView tvItemMycouponTitle = rootView.findViewById(id);
            if (tvItemMycouponTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups pass, so a wrong root
            // type surfaces as ClassCastException, not as the missing-view error.
            return new ItemMyCouponBinding((LinearLayout) rootView, ivItemMycoupon,
                    ivItemMycouponMerit, ivItemMycouponValidity, tvItemMycouponTitle);
        }
        // id holds the last id assigned before the break, for example
        // R.id.iv_item_mycoupon_validity when the first two children exist but that one does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
