/*
 * Wraps the layout_share_dialog layout and exposes its root and its named children as final
 * fields. Both inflate methods build the tree and pass it to bind, and callers can also hand bind
 * a tree they already have. bind looks up each child in a fixed order and builds the instance
 * through the private constructor. The first child not found ends binding with a
 * NullPointerException naming its id. The root must be a LinearLayout, because bind casts it both
 * for rootView and for rlCancel.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.HeaderCircleImageView;

public final class LayoutShareDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also stored in rlCancel.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The imports are plain widget types, so each field's declared type is what the view with that
     * id must be; a mismatch fails in bind with ClassCastException, not with the missing-view
     * error.
     */
    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final FrameLayout mFlImg;

    @NonNull
    public final FrameLayout mFlNote;

    /**
     * Typed as HeaderCircleImageView, so the view with this id must be that class or a subclass
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final HeaderCircleImageView mHeaderCircleImageView;

    @NonNull
    public final ImageView mIvFUrl;

    @NonNull
    public final ImageView mIvL;

    /**
     * Declared as a TextView even though its name starts with Iv; bind assigns the lookup to a
     * TextView.
     */
    @NonNull
    public final TextView mIvNickName;

    @NonNull
    public final ImageView mIvNoteBg;

    @NonNull
    public final ImageView mIvNoteCode;

    @NonNull
    public final ImageView mIvShareUrl;

    @NonNull
    public final ImageView mIvTalk;

    @NonNull
    public final ImageView mIvTalkCode;

    /**
     * A separate view from mLlAll: the two ids differ only in letter case, and bind looks up each
     * one on its own.
     */
    @NonNull
    public final LinearLayout mLLAll;

    @NonNull
    public final LinearLayout mLLShreTalk;

    /**
     * Distinct from mLLAll above; mixing the two up binds the wrong view without any error.
     */
    @NonNull
    public final LinearLayout mLlAll;

    /**
     * Declared as a RelativeLayout even though its name starts with Ll.
     */
    @NonNull
    public final RelativeLayout mLlBottom;

    @NonNull
    public final LinearLayout mLlContent;

    @NonNull
    public final LinearLayout mLlFrom;

    /**
     * An androidx RecyclerView, so the layout must declare that class or a subclass for this id.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout mRlBottom;

    @NonNull
    public final RelativeLayout mRlTop;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvNoteContent;

    @NonNull
    public final TextView mTvNoteTitle;

    @NonNull
    public final TextView mTvShareTitle;

    @NonNull
    public final TextView mTvTalkContent;

    @NonNull
    public final TextView mTvTalkTitle;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Declared as a plain View, so any widget type with this id is accepted.
     */
    @NonNull
    public final View mViewTopLine;

    /**
     * Not looked up by id: bind stores the root itself here, so rlCancel and getRoot() are the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout rlCancel;

    @NonNull
    public final TextView tvCancelShare;

    /**
     * Private, so bind is the only caller; the argument order must match the field order used in
     * bind's final return.
     */
    private LayoutShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
            @NonNull LinearLayout llCancel, @NonNull FrameLayout mFlImg, @NonNull FrameLayout mFlNote,
            @NonNull HeaderCircleImageView mHeaderCircleImageView, @NonNull ImageView mIvFUrl,
            @NonNull ImageView mIvL, @NonNull TextView mIvNickName, @NonNull ImageView mIvNoteBg,
            @NonNull ImageView mIvNoteCode, @NonNull ImageView mIvShareUrl, @NonNull ImageView mIvTalk,
            @NonNull ImageView mIvTalkCode, @NonNull LinearLayout mLLAll, @NonNull LinearLayout mLLShreTalk,
            @NonNull LinearLayout mLlAll, @NonNull RelativeLayout mLlBottom, @NonNull LinearLayout mLlContent,
            @NonNull LinearLayout mLlFrom, @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRlBottom,
            @NonNull RelativeLayout mRlTop, @NonNull TextView mTvContent, @NonNull TextView mTvNoteContent,
            @NonNull TextView mTvNoteTitle, @NonNull TextView mTvShareTitle, @NonNull TextView mTvTalkContent,
            @NonNull TextView mTvTalkTitle, @NonNull TextView mTvTitle, @NonNull View mViewTopLine,
            @NonNull LinearLayout rlCancel, @NonNull TextView tvCancelShare) {
        this.rootView = rootView;
        this.ivCode = ivCode;
        this.llCancel = llCancel;
        this.mFlImg = mFlImg;
        this.mFlNote = mFlNote;
        this.mHeaderCircleImageView = mHeaderCircleImageView;
        this.mIvFUrl = mIvFUrl;
        this.mIvL = mIvL;
        this.mIvNickName = mIvNickName;
        this.mIvNoteBg = mIvNoteBg;
        this.mIvNoteCode = mIvNoteCode;
        this.mIvShareUrl = mIvShareUrl;
        this.mIvTalk = mIvTalk;
        this.mIvTalkCode = mIvTalkCode;
        this.mLLAll = mLLAll;
        this.mLLShreTalk = mLLShreTalk;
        this.mLlAll = mLlAll;
        this.mLlBottom = mLlBottom;
        this.mLlContent = mLlContent;
        this.mLlFrom = mLlFrom;
        this.mRecyclerView = mRecyclerView;
        this.mRlBottom = mRlBottom;
        this.mRlTop = mRlTop;
        this.mTvContent = mTvContent;
        this.mTvNoteContent = mTvNoteContent;
        this.mTvNoteTitle = mTvNoteTitle;
        this.mTvShareTitle = mTvShareTitle;
        this.mTvTalkContent = mTvTalkContent;
        this.mTvTalkTitle = mTvTalkTitle;
        this.mTvTitle = mTvTitle;
        this.mViewTopLine = mViewTopLine;
        this.rlCancel = rlCancel;
        this.tvCancelShare = tvCancelShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params; addView below
        // attaches on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order runs ivCode through tvCancelShare. For example, if every view up to mIvNoteBg
        // is present but mIvNoteBg is absent, id is R.id.mIvNoteBg on exit and no later lookup
        // runs.
        missingId: {
            id = R.id.ivCode;
            ImageView ivCode = rootView.findViewById(R.id.ivCode);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.llCancel;
            LinearLayout llCancel = rootView.findViewById(R.id.llCancel);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.mFlImg;
            FrameLayout mFlImg = rootView.findViewById(R.id.mFlImg);
            if (mFlImg == null) {
                break missingId;
            }

            id = R.id.mFlNote;
            FrameLayout mFlNote = rootView.findViewById(R.id.mFlNote);
            if (mFlNote == null) {
                break missingId;
            }

            // The assignment from findViewById casts to HeaderCircleImageView, so a view of
            // another class under this id throws ClassCastException here.
            id = R.id.mHeaderCircleImageView;
            HeaderCircleImageView mHeaderCircleImageView = rootView.findViewById(R.id.mHeaderCircleImageView);
            if (mHeaderCircleImageView == null) {
                break missingId;
            }

            id = R.id.mIvFUrl;
            ImageView mIvFUrl = rootView.findViewById(R.id.mIvFUrl);
            if (mIvFUrl == null) {
                break missingId;
            }

            id = R.id.mIvL;
            ImageView mIvL = rootView.findViewById(R.id.mIvL);
            if (mIvL == null) {
                break missingId;
            }

            // Assigned to a TextView, matching the field type rather than the Iv prefix.
            id = R.id.mIvNickName;
            TextView mIvNickName = rootView.findViewById(R.id.mIvNickName);
            if (mIvNickName == null) {
                break missingId;
            }

            id = R.id.mIvNoteBg;
            ImageView mIvNoteBg = rootView.findViewById(R.id.mIvNoteBg);
            if (mIvNoteBg == null) {
                break missingId;
            }

            id = R.id.mIvNoteCode;
            ImageView mIvNoteCode = rootView.findViewById(R.id.mIvNoteCode);
            if (mIvNoteCode == null) {
                break missingId;
            }

            id = R.id.mIvShareUrl;
            ImageView mIvShareUrl = rootView.findViewById(R.id.mIvShareUrl);
            if (mIvShareUrl == null) {
                break missingId;
            }

            id = R.id.mIvTalk;
            ImageView mIvTalk = rootView.findViewById(R.id.mIvTalk);
            if (mIvTalk == null) {
                break missingId;
            }

            id = R.id.mIvTalkCode;
            ImageView mIvTalkCode = rootView.findViewById(R.id.mIvTalkCode);
            if (mIvTalkCode == null) {
                break missingId;
            }

            // Looks up the mixed-case id mLLAll; the mLlAll lookup below is separate, and each
            // must be found.
            id = R.id.mLLAll;
            LinearLayout mLLAll = rootView.findViewById(R.id.mLLAll);
            if (mLLAll == null) {
                break missingId;
            }

            id = R.id.mLLShreTalk;
            LinearLayout mLLShreTalk = rootView.findViewById(R.id.mLLShreTalk);
            if (mLLShreTalk == null) {
                break missingId;
            }

            id = R.id.mLlAll;
            LinearLayout mLlAll = rootView.findViewById(R.id.mLlAll);
            if (mLlAll == null) {
                break missingId;
            }

            id = R.id.mLlBottom;
            // The assignment to RelativeLayout means the view under this id must be a
            // RelativeLayout or a subclass.
            RelativeLayout mLlBottom = rootView.findViewById(R.id.mLlBottom);
            if (mLlBottom == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            LinearLayout mLlContent = rootView.findViewById(R.id.mLlContent);
            if (mLlContent == null) {
                break missingId;
            }

            id = R.id.mLlFrom;
            LinearLayout mLlFrom = rootView.findViewById(R.id.mLlFrom);
            if (mLlFrom == null) {
                break missingId;
            }

            // The result is cast to the androidx RecyclerView class by the assignment.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRlBottom;
            RelativeLayout mRlBottom = rootView.findViewById(R.id.mRlBottom);
            if (mRlBottom == null) {
                break missingId;
            }

            id = R.id.mRlTop;
            RelativeLayout mRlTop = rootView.findViewById(R.id.mRlTop);
            if (mRlTop == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = rootView.findViewById(R.id.mTvContent);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvNoteContent;
            TextView mTvNoteContent = rootView.findViewById(R.id.mTvNoteContent);
            if (mTvNoteContent == null) {
                break missingId;
            }

            id = R.id.mTvNoteTitle;
            TextView mTvNoteTitle = rootView.findViewById(R.id.mTvNoteTitle);
            if (mTvNoteTitle == null) {
                break missingId;
            }

            id = R.id.mTvShareTitle;
            TextView mTvShareTitle = rootView.findViewById(R.id.mTvShareTitle);
            if (mTvShareTitle == null) {
                break missingId;
            }

            id = R.id.mTvTalkContent;
            TextView mTvTalkContent = rootView.findViewById(R.id.mTvTalkContent);
            if (mTvTalkContent == null) {
                break missingId;
            }

            id = R.id.mTvTalkTitle;
            TextView mTvTalkTitle = rootView.findViewById(R.id.mTvTalkTitle);
            if (mTvTalkTitle == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(R.id.mTvTitle);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mViewTopLine;
            View mViewTopLine = rootView.findViewById(R.id.mViewTopLine);
            if (mViewTopLine == null) {
                break missingId;
            }

            // The root is cast, not searched, and this happens before tvCancelShare is looked up;
            // a root that is not a LinearLayout throws ClassCastException here even if
            // tvCancelShare is present.
            LinearLayout rlCancel = (LinearLayout) rootView;

            id = R.id.tvCancelShare;
            TextView tvCancelShare = rootView.findViewById(R.id.tvCancelShare);
            if (tvCancelShare == null) {
                break missingId;
            }

            // Every lookup succeeded; the first argument casts the root again, and it is the same
            // object as rlCancel.
            return new LayoutShareDialogBinding((LinearLayout) rootView, ivCode, llCancel, mFlImg, mFlNote,
                    mHeaderCircleImageView, mIvFUrl, mIvL, mIvNickName, mIvNoteBg, mIvNoteCode, mIvShareUrl, mIvTalk,
                    mIvTalkCode, mLLAll, mLLShreTalk, mLlAll, mLlBottom, mLlContent, mLlFrom, mRecyclerView, mRlBottom,
                    mRlTop, mTvContent, mTvNoteContent, mTvNoteTitle, mTvShareTitle, mTvTalkContent, mTvTalkTitle,
                    mTvTitle, mViewTopLine, rlCancel, tvCancelShare);
        }
        // Reached only through a break; getResourceName gives a name of the form package:id/entry,
        // such as the one for mIvNoteBg in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
