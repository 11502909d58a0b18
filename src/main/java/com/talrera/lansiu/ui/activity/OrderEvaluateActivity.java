/*
 * Builds a comment form for each item of an order and sends all the comments in one request.
 * initData parses the "orderItem" extra as a JSON list of order items and gives each item an empty
 * pathList and an evaluation holder. Each holder carries one blank comment tagged with that item's
 * orderItemId, and setAdapter then shows the items with a submit footer. submit reads the items
 * back from the adapter, gathers their comments, attaches each item's image paths, rejects the
 * form if any comment text is empty, and sends it through OrderViewModel. The mLogOut observer
 * treats its emission as success and closes the screen with RESULT_OK.
 */
package com.talrera.lansiu.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.OrderEvaluateAdapter;
import com.talrera.lansiu.bean.AllOrderListBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.databinding.ActivityOrderEvaluateBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.OrderViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateActivity extends WDActivity<OrderViewModel> {

    private OrderEvaluateAdapter orderEvaluateAdapter;
    private List<AllOrderListBean.RecordsBean.OrderItemListBean> adapter;
    ActivityOrderEvaluateBinding binding;
    private OrderBean.OrderEvaluateBean.OrderEvaluateItemBean bean;
    /**
     * The parsed items; setAdapter hands this list to the adapter, and submit later reads the
     * items back through getData().
     */
    private List<AllOrderListBean.RecordsBean.OrderItemListBean> orderItemListBean;

    @Override
    protected View getLayoutId() {
        binding = ActivityOrderEvaluateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Views, the back button and the observer are set up before parsing, so a missing or
        // unparsable "orderItem" extra returns with an empty screen and no submit footer.
        initView();
        listener();
        model();
        String orderItem = getIntent().getStringExtra("orderItem");
        if (StringUtils.isEmpty(orderItem)) return;
        orderItemListBean = new Gson().fromJson(orderItem, new TypeToken<List<AllOrderListBean.RecordsBean.OrderItemListBean>>() {
        }.getType());
        if (orderItemListBean == null) return;
        // Each item gets its own holder with exactly one blank comment (empty text and image URLs)
        // and the member id stored under "memId", plus an empty pathList that submit reads for
        // image paths.
        for (int i = 0; i < orderItemListBean.size(); i++) {
            OrderBean.OrderEvaluateBean orderEvaluateBean = new OrderBean.OrderEvaluateBean();
            OrderBean.OrderEvaluateBean.OrderEvaluateItemBean orderEvaluateItemBean = new OrderBean.OrderEvaluateBean.OrderEvaluateItemBean();
            orderEvaluateItemBean.imagesUrl = "";
            orderEvaluateItemBean.commentContent = "";
            orderEvaluateBean.goodsCommentList = new ArrayList<>();
            orderEvaluateBean.goodsCommentList.add(orderEvaluateItemBean);
            orderEvaluateBean.memberId = SPUtils.getInstance().getString("memId");
            List<String> list = new ArrayList<>();
            orderItemListBean.get(i).pathList = list;
            orderItemListBean.get(i).data = orderEvaluateBean;
        }
        // A second pass stamps every comment with its item's orderItemId; submit matches image
        // paths to comments through this id.
        for (int i = 0; i < orderItemListBean.size(); i++) {
            for (int j =  0; j < orderItemListBean.get(i).data.goodsCommentList.size(); j++) {
                orderItemListBean.get(i).data.goodsCommentList.get(j).orderItemId = orderItemListBean.get(i).orderItemId;
            }
        }
        setAdapter();
    }

    /**
     * The submit button is a footer TextView built in code, with margins and padding converted
     * from pt by AdaptScreenUtils. This must run after initData has filled orderItemListBean,
     * since that list is what replaceData shows.
     */
    public void setAdapter() {
        orderEvaluateAdapter = new OrderEvaluateAdapter(R.layout.item_oreder_evaluate, this);
        binding.mRecyclerViewGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mRecyclerViewGoods.setAdapter(orderEvaluateAdapter);
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = AdaptScreenUtils.pt2Px(28);
        layoutParams.rightMargin = AdaptScreenUtils.pt2Px(28);
        layoutParams.topMargin = AdaptScreenUtils.pt2Px(17);
        textView.setBackgroundResource(R.color.colorFF000000);
        layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(34);
        textView.setText("提交");
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5));
        textView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
        textView.setTextSize(16);
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                submit();
            }
        });
        orderEvaluateAdapter.addFooterView(textView);
        orderEvaluateAdapter.replaceData(orderItemListBean);
    }

    private void initView() {
        binding.mTabbar.mTvTitle.setText("发表评价");
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.mLeftBack:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }

        }
    };

    private void listener() {
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
    }

    private void model() {
        bean = new OrderBean.OrderEvaluateBean.OrderEvaluateItemBean();
        // Any mLogOut emission counts as a successful comment: loading is hidden, a toast is shown
        // and the screen closes with RESULT_OK.
        viewModel.mLogOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                hideLoading();
                CommonUtils.ToastUtils("评论成功!");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Merges the comments of all items into one request for the member stored under "memId".
     */
    private void submit() {
        List<AllOrderListBean.RecordsBean.OrderItemListBean> data = orderEvaluateAdapter.getData();
        OrderBean.OrderEvaluateBean orderEvaluateBean = new OrderBean.OrderEvaluateBean();
        orderEvaluateBean.goodsCommentList = new ArrayList<>();
        orderEvaluateBean.memberId = SPUtils.getInstance().getString("memId");
        for (AllOrderListBean.RecordsBean.OrderItemListBean orderItemListBean : data) {
            // addAll copies references, so the request holds the same comment objects as the
            // items, and the changes below also land in the items.
            orderEvaluateBean.goodsCommentList.addAll(orderItemListBean.data.goodsCommentList);
        }
        boolean hasEmptyComment = false;
        for (OrderBean.OrderEvaluateBean.OrderEvaluateItemBean bean : orderEvaluateBean.goodsCommentList) {
            // imagesUrl is rebuilt from scratch on each submit, so a retry after failed validation
            // does not repeat URLs. The matching item's paths are appended, each with a trailing
            // comma: "a.jpg" and "b.jpg" give "a.jpg,b.jpg,".
            bean.imagesUrl = "";
            for (AllOrderListBean.RecordsBean.OrderItemListBean orderItemListBean : data) {
                for (int i = 0; i < orderItemListBean.pathList.size(); i++) {
                    if (bean.orderItemId.equals(orderItemListBean.orderItemId)) {
                        bean.imagesUrl += orderItemListBean.pathList.get(i) + ",";
                    }
                }
            }
            // Validation runs after the URLs are built, so an empty comment stops the send but
            // leaves the built URLs in place until the next submit resets them.
            if (StringUtils.isEmpty(bean.commentContent)) {
                hasEmptyComment = true;

            }
        }
        if (hasEmptyComment) {
            CommonUtils.ToastUtils("评价内容不能为空!");
            return;
        }
        showLoading(true);
        viewModel.comment(orderEvaluateBean);
        // Runs right after comment() is called and clears imagesUrl on the shared comment objects,
        // which are also the items' holders.
        for (OrderBean.OrderEvaluateBean.OrderEvaluateItemBean o:orderEvaluateBean.goodsCommentList){
            o.imagesUrl = "";
        }
        System.out.println("评论参数===="+new Gson().toJson(orderEvaluateBean));
    }

    /**
     * Leaving always reports RESULT_OK, as the back button does.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
