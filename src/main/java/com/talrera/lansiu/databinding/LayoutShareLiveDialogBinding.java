/*
 * Wraps the layout_share_live_dialog layout and exposes its root and its named children as final
 * fields. Both inflate methods build the tree and pass it to bind, which looks up each child in
 * order and builds the instance through the private constructor. The first child not found ends
 * binding with a NullPointerException naming its id. The root must be a LinearLayout, because it
 * is cast both for rootView and for rlCancel.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class LayoutShareLiveDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object in rlCancel.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout mLlAll;

    /**
     * An androidx RecyclerView; bind's assignment requires the view under this id to be one.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Declared as a plain View, so any widget type with this id is accepted.
     */
    @NonNull
    public final View mViewLine;

    /**
     * Not looked up by id: it is the root itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rlCancel;

    @NonNull
    public final TextView tvCancelShare;

    /**
     * Private, so bind is the only caller; it stores the given views without checking them.
     */
    private LayoutShareLiveDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
            @NonNull LinearLayout mLlAll, @NonNull RecyclerView mRecyclerView, @NonNull View mViewLine,
            @NonNull LinearLayout rlCancel, @NonNull TextView tvCancelShare) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.mLlAll = mLlAll;
        this.mRecyclerView = mRecyclerView;
        this.mViewLine = mViewLine;
        this.rlCancel = rlCancel;
        this.tvCancelShare = tvCancelShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareLiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params; addView attaches when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_share_live_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareLiveDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookup order is llCancel, mLlAll, mRecyclerView, mViewLine, then tvCancelShare. For
        // example, if mRecyclerView is absent, id ends as R.id.mRecyclerView and mViewLine is
        // never searched.
        missingId: {
            id = R.id.llCancel;
            LinearLayout llCancel = rootView.findViewById(R.id.llCancel);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.mLlAll;
            LinearLayout mLlAll = rootView.findViewById(R.id.mLlAll);
            if (mLlAll == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mViewLine;
            View mViewLine = rootView.findViewById(R.id.mViewLine);
            if (mViewLine == null) {
                break missingId;
            }

            // The root is cast here, between the mViewLine and tvCancelShare lookups, so a root
            // that is not a LinearLayout throws ClassCastException before tvCancelShare is
            // checked.
            LinearLayout rlCancel = (LinearLayout) rootView;

            id = R.id.tvCancelShare;
            TextView tvCancelShare = rootView.findViewById(R.id.tvCancelShare);
            if (tvCancelShare == null) {
                break missingId;
            }

            return new LayoutShareLiveDialogBinding((LinearLayout) rootView, llCancel, mLlAll, mRecyclerView,
                    mViewLine, rlCancel, tvCancelShare);
        }
        // Reached only after a break; the numeric id becomes a readable name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
