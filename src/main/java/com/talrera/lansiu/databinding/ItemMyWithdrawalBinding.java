/*
 * Gives typed access to the five required children of the item_my_withdrawal layout: one ImageView
 * and four TextViews. inflate builds the tree from the layout resource and calls bind on its root.
 * bind looks up each child by id in declaration order and throws naming the first one absent. That
 * makes every public field of a returned instance non-null, and getRoot returns the LinearLayout
 * root.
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

public final class ItemMyWithdrawalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTouxiang;

    @NonNull
    public final TextView tvMyWithdrawalMoney;

    @NonNull
    public final TextView tvMyWithdrawalName;

    @NonNull
    public final TextView tvMyWithdrawalPhone;

    @NonNull
    public final TextView tvMyWithdrawalTime;

    private ItemMyWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTouxiang,
                                    @NonNull TextView tvMyWithdrawalMoney,
                                    @NonNull TextView tvMyWithdrawalName,
                                    @NonNull TextView tvMyWithdrawalPhone,
                                    @NonNull TextView tvMyWithdrawalTime) {
        this.rootView = rootView;
        this.ivTouxiang = ivTouxiang;
        this.tvMyWithdrawalMoney = tvMyWithdrawalMoney;
        this.tvMyWithdrawalName = tvMyWithdrawalName;
        this.tvMyWithdrawalPhone = tvMyWithdrawalPhone;
        this.tvMyWithdrawalTime = tvMyWithdrawalTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the type of layout params; attaching is done by addView below,
        // so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_my_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyWithdrawalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This id is shared with other item layouts, but the search covers only this root's
            // tree.
            id = R.id.iv_touxiang;
            ImageView ivTouxiang = rootView.findViewById(id);
            if (ivTouxiang == null) {
                break missingId;
            }

            id = R.id.tv_my_withdrawal_money;
            TextView tvMyWithdrawalMoney = rootView.findViewById(id);
            if (tvMyWithdrawalMoney == null) {
                break missingId;
            }

            id = R.id.tv_my_withdrawal_name;
            TextView tvMyWithdrawalName = rootView.findViewById(id);
            if (tvMyWithdrawalName == null) {
                break missingId;
            }

            id = R.id.tv_my_withdrawal_phone;
            TextView tvMyWithdrawalPhone = rootView.findViewById(id);
            if (tvMyWithdrawalPhone == null) {
                break missingId;
            }

            // Reached only after the four earlier children were found; a missing time view leaves
            // id at R.id.tv_my_withdrawal_time for the error below.
            id = R.id.tv_my_withdrawal_time;
            TextView tvMyWithdrawalTime = rootView.findViewById(id);
            if (tvMyWithdrawalTime == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the inflated root is another
            // view type, even when every child exists.
            return new ItemMyWithdrawalBinding((LinearLayout) rootView, ivTouxiang,
                    tvMyWithdrawalMoney, tvMyWithdrawalName, tvMyWithdrawalPhone,
                    tvMyWithdrawalTime);
        }
        // Reached only by a break, with id set to the missing child's id, which getResourceName
        // renders as package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
