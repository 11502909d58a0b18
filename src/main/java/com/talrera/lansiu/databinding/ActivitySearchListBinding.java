/*
 * Gives typed access to the views of the activity_search_list layout, including a MyEditText, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads load the layout and pass its root
 * to bind. bind looks up each required id in a fixed order and builds the binding only if all of
 * them are present. The constructor is reached only from bind, so every public field of a returned
 * binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.MyEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and public, and the root is exposed only through getRoot, typed as
 * LinearLayout.
 */
public final class ActivitySearchListBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout; it is not looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's MyEditText, so the view with id et_search_text must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final MyEditText etSearchText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivJg;

    @NonNull
    public final ImageView ivXl;

    @NonNull
    public final LinearLayout linHot;

    @NonNull
    public final LinearLayout linPrice;

    @NonNull
    public final LinearLayout linSaleNum;

    @NonNull
    public final LinearLayout llClear;

    /**
     * Typed as SmartRefreshLayout, so the view with id refreshLayout must be that class or a
     * subclass.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSearchGoods;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvJg;

    @NonNull
    public final TextView tvSearchSend;

    @NonNull
    public final TextView tvXl;

    /**
     * Private and unchecked, it assumes bind has already verified every view and cast it to the
     * declared type.
     */
    private ActivitySearchListBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etSearchText,
            @NonNull ImageView ivBack, @NonNull ImageView ivHot, @NonNull ImageView ivJg,
            @NonNull ImageView ivXl, @NonNull LinearLayout linHot, @NonNull LinearLayout linPrice,
            @NonNull LinearLayout linSaleNum, @NonNull LinearLayout llClear,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchGoods,
            @NonNull TextView tvHot, @NonNull TextView tvJg, @NonNull TextView tvSearchSend,
            @NonNull TextView tvXl) {
        this.rootView = rootView;
        this.etSearchText = etSearchText;
        this.ivBack = ivBack;
        this.ivHot = ivHot;
        this.ivJg = ivJg;
        this.ivXl = ivXl;
        this.linHot = linHot;
        this.linPrice = linPrice;
        this.linSaleNum = linSaleNum;
        this.llClear = llClear;
        this.refreshLayout = refreshLayout;
        this.rvSearchGoods = rvSearchGoods;
        this.tvHot = tvHot;
        this.tvJg = tvJg;
        this.tvSearchSend = tvSearchSend;
        this.tvXl = tvXl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root's layout_ attributes in the XML are dropped
     * and the caller must place the view.
     */
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned root is the inflated view and never the
        // parent. The parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_search_list, parent, false);
        // A true attachToParent with a null parent fails here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because the cast at construction otherwise throws
     * ClassCastException.
     */
    @NonNull
    public static ActivitySearchListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw after this block, with id still set to the id
        // that failed.
        missingId: {
            id = R.id.et_search_text;
            // findViewById searches the whole subtree under rootView, including rootView itself.
            MyEditText etSearchText = (MyEditText) rootView.findViewById(id);
            if (etSearchText == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = (ImageView) rootView.findViewById(id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.iv_jg;
            ImageView ivJg = (ImageView) rootView.findViewById(id);
            if (ivJg == null) {
                break missingId;
            }

            id = R.id.iv_xl;
            ImageView ivXl = (ImageView) rootView.findViewById(id);
            if (ivXl == null) {
                break missingId;
            }

            id = R.id.lin_hot;
            LinearLayout linHot = (LinearLayout) rootView.findViewById(id);
            if (linHot == null) {
                break missingId;
            }

            id = R.id.lin_price;
            LinearLayout linPrice = (LinearLayout) rootView.findViewById(id);
            if (linPrice == null) {
                break missingId;
            }

            id = R.id.lin_saleNum;
            LinearLayout linSaleNum = (LinearLayout) rootView.findViewById(id);
            if (linSaleNum == null) {
                break missingId;
            }

            id = R.id.ll_clear;
            LinearLayout llClear = (LinearLayout) rootView.findViewById(id);
            if (llClear == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_search_goods;
            RecyclerView rvSearchGoods = (RecyclerView) rootView.findViewById(id);
            if (rvSearchGoods == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = (TextView) rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_jg;
            TextView tvJg = (TextView) rootView.findViewById(id);
            if (tvJg == null) {
                break missingId;
            }

            id = R.id.tv_search_send;
            TextView tvSearchSend = (TextView) rootView.findViewById(id);
            if (tvSearchSend == null) {
                break missingId;
            }

            id = R.id.tv_xl;
            TextView tvXl = (TextView) rootView.findViewById(id);
            if (tvXl == null) {
                break missingId;
            }

            // Reached only if all fifteen lookups returned a view.
            return new ActivitySearchListBinding((LinearLayout) rootView, etSearchText, ivBack, ivHot, ivJg, ivXl,
                    linHot, linPrice, linSaleNum, llClear, refreshLayout, rvSearchGoods, tvHot, tvJg, tvSearchSend,
                    tvXl);
        }
        // getResourceName turns the failing id into its full name, e.g.
        // "com.talrera.lansiu:id/tv_xl", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws on the first missing id in lookup order, so views listed after it are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
