/*
 * Wraps the view tree of the layout_dialog_apply_for layout and exposes its named children as
 * final fields. Both inflate methods build the tree and pass it to bind, and callers can also hand
 * bind a tree they already have. bind resolves each child and then calls the private constructor.
 * A child that cannot be found stops binding with a NullPointerException naming its id, and the
 * root must be a LinearLayout because bind casts it.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class LayoutDialogApplyForBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object both here and into llTop.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDismiss;

    @NonNull
    public final LinearLayout llSure;

    /**
     * Not looked up by id: bind stores the root itself here, so llTop and getRoot() are the same
     * view.
     */
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ListView mListViewHour;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final View viewNull;

    private LayoutDialogApplyForBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDismiss,
            @NonNull LinearLayout llSure, @NonNull LinearLayout llTop, @NonNull ListView mListViewHour,
            @NonNull RelativeLayout rlTop, @NonNull View viewNull) {
        this.rootView = rootView;
        this.llDismiss = llDismiss;
        this.llSure = llSure;
        this.llTop = llTop;
        this.mListViewHour = mListViewHour;
        this.rlTop = rlTop;
        this.viewNull = viewNull;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogApplyForBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root that takes no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params;
        // addView below does the attach and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_dialog_apply_for, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogApplyForBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Example: if ll_dismiss and ll_sure are found but mListViewHour is not, the block exits
        // with id equal to R.id.mListViewHour and rl_top and view_null are never searched.
        missingId: {
            id = R.id.ll_dismiss;
            LinearLayout llDismiss = rootView.findViewById(R.id.ll_dismiss);
            if (llDismiss == null) {
                break missingId;
            }

            id = R.id.ll_sure;
            LinearLayout llSure = rootView.findViewById(R.id.ll_sure);
            if (llSure == null) {
                break missingId;
            }

            // Cast rather than searched, so a root that is not a LinearLayout fails here with
            // ClassCastException instead of the missing-view message.
            LinearLayout llTop = (LinearLayout) rootView;

            id = R.id.mListViewHour;
            ListView mListViewHour = rootView.findViewById(R.id.mListViewHour);
            if (mListViewHour == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.view_null;
            View viewNull = rootView.findViewById(R.id.view_null);
            if (viewNull == null) {
                break missingId;
            }

            return new LayoutDialogApplyForBinding((LinearLayout) rootView, llDismiss, llSure, llTop, mListViewHour,
                    rlTop, viewNull);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
