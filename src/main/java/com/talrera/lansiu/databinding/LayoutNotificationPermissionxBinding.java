/*
 * Wraps the layout_notification_permissionx layout and exposes its root and five children as final
 * fields. Both inflate methods build the tree and pass it to bind, which looks the children up in
 * a fixed order and builds the instance through the private constructor. The first child that is
 * not found ends binding with a NullPointerException naming its id. The root must be a
 * LinearLayout, because bind casts it when constructing the binding.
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

public final class LayoutNotificationPermissionxBinding implements ViewBinding {
    /**
     * The root is held only here and not in any public field, so getRoot is the only way to reach
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivPush;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final TextView tvExtract;

    /**
     * Private, so bind is the only caller; it stores what it is given and does no checks itself.
     */
    private LayoutNotificationPermissionxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
            @NonNull ImageView ivPush, @NonNull LinearLayout llAll, @NonNull LinearLayout llClear,
            @NonNull TextView tvExtract) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.ivPush = ivPush;
        this.llAll = llAll;
        this.llClear = llClear;
        this.tvExtract = tvExtract;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationPermissionxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationPermissionxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.layout_notification_permissionx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationPermissionxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookup order is iv_clear, iv_push, ll_all, ll_clear, tv_extract. For example, if only
        // ll_all is absent, the block exits with id equal to R.id.ll_all and ll_clear and
        // tv_extract are not searched.
        missingId: {
            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(R.id.iv_clear);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_push;
            ImageView ivPush = rootView.findViewById(R.id.iv_push);
            if (ivPush == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = rootView.findViewById(R.id.ll_all);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_clear;
            LinearLayout llClear = rootView.findViewById(R.id.ll_clear);
            if (llClear == null) {
                break missingId;
            }

            id = R.id.tv_extract;
            TextView tvExtract = rootView.findViewById(R.id.tv_extract);
            if (tvExtract == null) {
                break missingId;
            }

            // All five children were found; the root is cast only now, so a root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new LayoutNotificationPermissionxBinding((LinearLayout) rootView, ivClear, ivPush, llAll, llClear,
                    tvExtract);
        }
        // Reached only after a break; the numeric id becomes a name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
