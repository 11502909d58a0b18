/*
 * Binds the views of the activity_return_order_details layout to typed fields so callers reach
 * them directly instead of through repeated lookups. Both inflate overloads load the layout and
 * pass its root to bind. bind finds each required view by id and, only if every lookup succeeds,
 * passes the root and all views to the private constructor in one call. All fields are final and
 * set only there, so a binding is either complete or never built. The first id that is missing
 * makes bind throw rather than return.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * The root stays private behind getRoot, while every other view is a public final field that
 * callers can use to set text, images or listeners.
 */
public final class ActivityReturnOrderDetailsBinding implements ViewBinding {
    /**
     * This is the view bind was given, cast to RelativeLayout, and not a view found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivTag;

    /**
     * Declared as a plain View, so bind applies no cast and accepts any view type with this id;
     * viewL1, viewLine and viewLins are handled the same way.
     */
    @NonNull
    public final View ivewLine2;

    @NonNull
    public final LinearLayout llCallPhone;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvCodeName;

    @NonNull
    public final TextView tvCommercialName;

    /**
     * Its id comes from com.example.library.R and not from the app's R, so the layout must use
     * that library id for this view; tvTitle works the same way.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCourier;

    @NonNull
    public final TextView tvCourierPhone;

    @NonNull
    public final TextView tvLableTitle;

    @NonNull
    public final TextView tvQuxiao;

    @NonNull
    public final TextView tvRecipients;

    @NonNull
    public final TextView tvRecipientsAddress;

    @NonNull
    public final TextView tvRecipientsAddressLable;

    @NonNull
    public final TextView tvRecipientsKg;

    @NonNull
    public final TextView tvRecipientsPhone;

    @NonNull
    public final TextView tvRecipientsTime;

    @NonNull
    public final TextView tvReturnOf;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView tvTakeACode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final TextView tvWaitingListContent;

    @NonNull
    public final View viewL1;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLins;

    /**
     * Private, so bind is the only path to an instance. It stores the references without checking
     * them and relies on bind having already rejected every null.
     */
    private ActivityReturnOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivHead, @NonNull ImageView ivTag, @NonNull View ivewLine2,
            @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llCode, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llPhone, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlTop,
            @NonNull TextView tvCodeName, @NonNull TextView tvCommercialName, @NonNull TextView tvContent,
            @NonNull TextView tvCourier, @NonNull TextView tvCourierPhone, @NonNull TextView tvLableTitle,
            @NonNull TextView tvQuxiao, @NonNull TextView tvRecipients, @NonNull TextView tvRecipientsAddress,
            @NonNull TextView tvRecipientsAddressLable, @NonNull TextView tvRecipientsKg,
            @NonNull TextView tvRecipientsPhone, @NonNull TextView tvRecipientsTime,
            @NonNull TextView tvReturnOf, @NonNull TextView tvSku, @NonNull TextView tvTakeACode,
            @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime, @NonNull TextView tvWaitingListContent,
            @NonNull View viewL1, @NonNull View viewLine, @NonNull View viewLins) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivTag = ivTag;
        this.ivewLine2 = ivewLine2;
        this.llCallPhone = llCallPhone;
        this.llCode = llCode;
        this.llContent = llContent;
        this.llPhone = llPhone;
        this.rl1 = rl1;
        this.rlTop = rlTop;
        this.tvCodeName = tvCodeName;
        this.tvCommercialName = tvCommercialName;
        this.tvContent = tvContent;
        this.tvCourier = tvCourier;
        this.tvCourierPhone = tvCourierPhone;
        this.tvLableTitle = tvLableTitle;
        this.tvQuxiao = tvQuxiao;
        this.tvRecipients = tvRecipients;
        this.tvRecipientsAddress = tvRecipientsAddress;
        this.tvRecipientsAddressLable = tvRecipientsAddressLable;
        this.tvRecipientsKg = tvRecipientsKg;
        this.tvRecipientsPhone = tvRecipientsPhone;
        this.tvRecipientsTime = tvRecipientsTime;
        this.tvReturnOf = tvReturnOf;
        this.tvSku = tvSku;
        this.tvTakeACode = tvTakeACode;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
        this.tvWaitingListContent = tvWaitingListContent;
        this.viewL1 = viewL1;
        this.viewLine = viewLine;
        this.viewLins = viewLins;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is the top view inflated from the
     * layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * layout params and the root is not attached anywhere.
     */
    @NonNull
    public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a non-null parent only supplies layout
        // params for the root. Attaching by hand below keeps root as the inflated view, because
        // inflate with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_return_order_details, parent, false);
        // When attachToParent is true, parent must be non-null, because the addView call below
        // dereferences it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so if bind throws, the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere. rootView must be a RelativeLayout, or the final cast
     * throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivityReturnOrderDetailsBinding bind(@NonNull View rootView) {
        // Each step assigns the next id here before looking it up, so after a break this still
        // holds the id of the view that was not found.
        int id;
        // The labelled block lets every null check jump with break to the shared throw after the
        // block. Normal flow cannot fall out of the block, because it ends in a return.
        missingId: {
            id = R.id.ivBack;
            // findViewById searches rootView and all its descendants. Each cast throws
            // ClassCastException if the view with that id has a different type.
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = (ImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = (ImageView) rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ivew_line2;
            // No cast is needed here, because the field is typed as a plain View.
            View ivewLine2 = rootView.findViewById(id);
            if (ivewLine2 == null) {
                break missingId;
            }

            id = R.id.ll_call_phone;
            LinearLayout llCallPhone = (LinearLayout) rootView.findViewById(id);
            if (llCallPhone == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_code_name;
            TextView tvCodeName = (TextView) rootView.findViewById(id);
            if (tvCodeName == null) {
                break missingId;
            }

            id = R.id.tv_commercial_name;
            TextView tvCommercialName = (TextView) rootView.findViewById(id);
            if (tvCommercialName == null) {
                break missingId;
            }

            // This id is read from the library's R class, unlike the ids around it.
            id = com.example.library.R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_courier;
            TextView tvCourier = (TextView) rootView.findViewById(id);
            if (tvCourier == null) {
                break missingId;
            }

            id = R.id.tv_courier_phone;
            TextView tvCourierPhone = (TextView) rootView.findViewById(id);
            if (tvCourierPhone == null) {
                break missingId;
            }

            id = R.id.tv_lable_title;
            TextView tvLableTitle = (TextView) rootView.findViewById(id);
            if (tvLableTitle == null) {
                break missingId;
            }

            id = R.id.tv_quxiao;
            TextView tvQuxiao = (TextView) rootView.findViewById(id);
            if (tvQuxiao == null) {
                break missingId;
            }

            id = R.id.tv_recipients;
            TextView tvRecipients = (TextView) rootView.findViewById(id);
            if (tvRecipients == null) {
                break missingId;
            }

            id = R.id.tv_recipients_address;
            TextView tvRecipientsAddress = (TextView) rootView.findViewById(id);
            if (tvRecipientsAddress == null) {
                break missingId;
            }

            id = R.id.tv_recipients_address_lable;
            TextView tvRecipientsAddressLable = (TextView) rootView.findViewById(id);
            if (tvRecipientsAddressLable == null) {
                break missingId;
            }

            id = R.id.tv_recipients_kg;
            TextView tvRecipientsKg = (TextView) rootView.findViewById(id);
            if (tvRecipientsKg == null) {
                break missingId;
            }

            id = R.id.tv_recipients_phone;
            TextView tvRecipientsPhone = (TextView) rootView.findViewById(id);
            if (tvRecipientsPhone == null) {
                break missingId;
            }

            id = R.id.tv_recipients_time;
            TextView tvRecipientsTime = (TextView) rootView.findViewById(id);
            if (tvRecipientsTime == null) {
                break missingId;
            }

            id = R.id.tv_return_of;
            TextView tvReturnOf = (TextView) rootView.findViewById(id);
            if (tvReturnOf == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            TextView tvSku = (TextView) rootView.findViewById(id);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tv_take_a_code;
            TextView tvTakeACode = (TextView) rootView.findViewById(id);
            if (tvTakeACode == null) {
                break missingId;
            }

            // As with tvContent, this id is taken from com.example.library.R.
            id = com.example.library.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = (TextView) rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_waiting_list_content;
            TextView tvWaitingListContent = (TextView) rootView.findViewById(id);
            if (tvWaitingListContent == null) {
                break missingId;
            }

            id = R.id.view_l1;
            View viewL1 = rootView.findViewById(id);
            if (viewL1 == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_lins;
            View viewLins = rootView.findViewById(id);
            if (viewLins == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups returned a view. The cast of rootView is
            // the last check made before construction.
            return new ActivityReturnOrderDetailsBinding((RelativeLayout) rootView, ivBack, ivHead, ivTag, ivewLine2,
                    llCallPhone, llCode, llContent, llPhone, rl1, rlTop, tvCodeName, tvCommercialName, tvContent,
                    tvCourier, tvCourierPhone, tvLableTitle, tvQuxiao, tvRecipients, tvRecipientsAddress,
                    tvRecipientsAddressLable, tvRecipientsKg, tvRecipientsPhone, tvRecipientsTime, tvReturnOf, tvSku,
                    tvTakeACode, tvTitle, tvUpdateTime, tvWaitingListContent, viewL1, viewLine, viewLins);
        }
        // Reached only through a break. getResourceName gives the full name, e.g.
        // "com.talrera.lansiu:id/iv_tag", so the message shows which view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first null, so only the first missing view in this order is named,
        // and later missing views go unreported until that one exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
