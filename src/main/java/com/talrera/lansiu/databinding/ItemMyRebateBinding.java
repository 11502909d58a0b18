/*
 * Gives typed access to the six required children of the item_my_rebate layout: one ImageView and
 * five TextViews. inflate turns the layout into a view tree and calls bind on its root. bind
 * resolves every child by id in declaration order and throws on the first absent one, naming it.
 * That check is what makes the NonNull fields hold for any returned instance. getRoot returns the
 * LinearLayout root.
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

public final class ItemMyRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTouxiang;

    @NonNull
    public final TextView tvItemForRebate;

    @NonNull
    public final TextView tvItemRebateCrash;

    @NonNull
    public final TextView tvItemRebateNickname;

    @NonNull
    public final TextView tvItemRebatePhone;

    @NonNull
    public final TextView tvItemRebateTime;

    private ItemMyRebateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTouxiang,
                                @NonNull TextView tvItemForRebate,
                                @NonNull TextView tvItemRebateCrash,
                                @NonNull TextView tvItemRebateNickname,
                                @NonNull TextView tvItemRebatePhone,
                                @NonNull TextView tvItemRebateTime) {
        this.rootView = rootView;
        this.ivTouxiang = ivTouxiang;
        this.tvItemForRebate = tvItemForRebate;
        this.tvItemRebateCrash = tvItemRebateCrash;
        this.tvItemRebateNickname = tvItemRebateNickname;
        this.tvItemRebatePhone = tvItemRebatePhone;
        this.tvItemRebateTime = tvItemRebateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyRebateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached and no
        // parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the manual addView below does, and only when asked, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyRebateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The same id appears in other item layouts; findViewById stays within this root, so
            // only this layout's view is returned.
            id = R.id.iv_touxiang;
            ImageView ivTouxiang = rootView.findViewById(id);
            if (ivTouxiang == null) {
                break missingId;
            }

            id = R.id.tv_item_for_rebate;
            TextView tvItemForRebate = rootView.findViewById(id);
            if (tvItemForRebate == null) {
                break missingId;
            }

            // Each lookup stores its id before searching, which keeps id pointing at the view that
            // failed when the block is left early.
            id = R.id.tv_item_rebate_crash;
            TextView tvItemRebateCrash = rootView.findViewById(id);
            if (tvItemRebateCrash == null) {
                break missingId;
            }

            id = R.id.tv_item_rebate_nickname;
            TextView tvItemRebateNickname = rootView.findViewById(id);
            if (tvItemRebateNickname == null) {
                break missingId;
            }

            id = R.id.tv_item_rebate_phone;
            TextView tvItemRebatePhone = rootView.findViewById(id);
            if (tvItemRebatePhone == null) {
                break missingId;
            }

            id = R.id.tv_item_rebate_time;
            TextView tvItemRebateTime = rootView.findViewById(id);
            if (tvItemRebateTime == null) {
                break missingId;
            }

            // All six children were found; the root must still be a LinearLayout or this cast
            // throws ClassCastException.
            return new ItemMyRebateBinding((LinearLayout) rootView, ivTouxiang, tvItemForRebate,
                    tvItemRebateCrash, tvItemRebateNickname, tvItemRebatePhone, tvItemRebateTime);
        }
        // With tv_item_rebate_phone missing but the four views before it present, id equals
        // R.id.tv_item_rebate_phone and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
