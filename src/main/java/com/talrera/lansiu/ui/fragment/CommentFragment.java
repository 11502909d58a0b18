/*
 * Shows a paged list of reviews for one product, with tabs that filter by all, with images, or
 * with video, and labels that carry each tab's count. initData reads goodsId from the hosting
 * activity's intent, then asks the presenter for the counts and the first page. Tab clicks,
 * pull-to-refresh and load-more all call getEvalList with the shared pageNum, pageSize and
 * searchType fields, and results return through the contract View callbacks below. isLoadMore
 * decides whether a page replaces or extends evaluateDatas, and type decides which refresh
 * indicator an error stops.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingFragment;
import com.talrera.lansiu.base.https.contract.CommentOnCommodityContract;
import com.talrera.lansiu.base.https.presenter.CommentOnCommodityPresenter;
import com.talrera.lansiu.databinding.FragmentCommentBinding;
import com.talrera.lansiu.model.response.EvaluateData;
import com.talrera.lansiu.ui.adapter.common.GoodsEvalAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BasePresenterViewBindingFragment<FragmentCommentBinding, CommentOnCommodityContract.Presnter> implements View.OnClickListener, OnRefreshLoadMoreListener, CommentOnCommodityContract.View {

    private GoodsEvalAdapter adapter;
    /**
     * Holds the records of every page loaded so far for the current filter. It is handed whole to
     * adapter.replaceData, and it is cleared on tab clicks, on refresh results and on errors.
     */
    private List<EvaluateData.DataBean.RecordsBean> evaluateDatas = new ArrayList<>();
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Null requests all reviews, 1 the image tab and 2 the video tab. Refresh and load-more reuse
     * it, so paging keeps the filter of the last tab that issued a request.
     */
    private Integer searchType = null;
    /**
     * Set to 1 by load-more and 2 by refresh, and left unchanged by tab clicks. The error handlers
     * read it to pick finishLoadMore or finishRefresh.
     */
    private int type = 0;
    private boolean isLoadMore = false;
    private String goodsId;

    @Override
    protected void initView(View view) {
        binding.tvSuoyous.setOnClickListener(this);
        binding.tvYoutu.setOnClickListener(this);
        binding.tvShiping.setOnClickListener(this);
        binding.tvZhuiping.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter=new GoodsEvalAdapter(getActivity());
        binding.rvGoodsEvalList.setAdapter(adapter);
        binding.rvGoodsEvalList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initData(Context context) {
        // goodsId comes from the activity's intent, so every fragment in that activity reviews the
        // same product.
        goodsId = getActivity().getIntent().getStringExtra("goodsId");
        mPresenter.evaluationNum(goodsId);
        mPresenter.getEvalList(goodsId, null, pageNum, pageSize);
    }

    @Override
    public void initImmersionBar() {
        if (isDarkMode()) {
            setPureColorActionBar(true);
        } else {
            setPureColorActionBar(false);
        }
    }

    @Override
    public void onClick(View v) {

        // ignore clicks within one second of the previous one
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = nowTime;

        // Every click that passes the delay check restarts at page 1 with the list cleared, even a
        // click on an unknown view. The next result then replaces the list instead of appending to
        // it.
        pageNum = 1;
        pageSize = 10;
        isLoadMore = false;
        evaluateDatas.clear();
        switch (v.getId()) {
            case R.id.tv_suoyous:
                binding.tvSuoyous.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvSuoyous.setTextColor(Color.parseColor("#ffffff"));
                binding.tvYoutu.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvYoutu.setTextColor(Color.parseColor("#333333"));
                binding.tvShiping.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvShiping.setTextColor(Color.parseColor("#333333"));

                searchType = null;
                mPresenter.getEvalList(goodsId, null, pageNum, pageSize);
                break;
            case R.id.tv_youtu:
                binding.tvYoutu.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvYoutu.setTextColor(Color.parseColor("#ffffff"));
                binding.tvSuoyous.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvSuoyous.setTextColor(Color.parseColor("#333333"));
                binding.tvShiping.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvShiping.setTextColor(Color.parseColor("#333333"));

                searchType = 1;
                mPresenter.getEvalList(goodsId, 1, pageNum, pageSize);
                break;
            case R.id.tv_shiping:
                binding.tvShiping.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvShiping.setTextColor(Color.parseColor("#ffffff"));
                binding.tvSuoyous.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvSuoyous.setTextColor(Color.parseColor("#333333"));
                binding.tvYoutu.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvYoutu.setTextColor(Color.parseColor("#333333"));

                searchType = 2;
                mPresenter.getEvalList(goodsId, 2, pageNum, pageSize);
                break;
            // This tab sends no request and leaves searchType as it was. It only shows the list
            // that was just cleared, and a later refresh reloads the previous filter.
            case R.id.tv_zhuiping:
                binding.tvZhuiping.setBackgroundResource(R.drawable.shape_fapiao_xuanzhong_bg);
                binding.tvZhuiping.setTextColor(Color.parseColor("#ffffff"));
                binding.tvSuoyous.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvSuoyous.setTextColor(Color.parseColor("#333333"));
                binding.tvYoutu.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvYoutu.setTextColor(Color.parseColor("#333333"));
                binding.tvShiping.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                binding.tvShiping.setTextColor(Color.parseColor("#333333"));

                adapter.replaceData(evaluateDatas);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter=new CommentOnCommodityPresenter();
    }

    @Override
    public void getEvalListSuccess(String data, Integer isEval) {
        // The response body is a JSON envelope. Its "data" field is deserialized into a DataBean
        // that carries the page's records.
        JSONObject jsonObject = JSON.parseObject(data);
        String dataStr = jsonObject.getString("data");
        EvaluateData.DataBean evaluateData = JSON.parseObject(dataStr, EvaluateData.DataBean.class);
        // A non-empty page is appended after load-more, and replaces the list otherwise. For
        // example, 10 records on page 1 and then 10 from load-more show 20 rows.
        if (evaluateData.getRecords() != null && evaluateData.getRecords().size() > 0) {
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                evaluateDatas.clear();
                binding.refreshLayout.finishRefresh();
            }
            evaluateDatas.addAll(evaluateData.getRecords());
            // isEval is stamped on every accumulated record, including those from earlier pages,
            // not only the new ones.
            for (int i = 0; i < evaluateDatas.size(); i++) {
                evaluateDatas.get(i).setIsEval(isEval);
            }
            adapter.replaceData(evaluateDatas);
        } else {
            // On an empty page, a first load or refresh shows the empty record list. Load-more
            // keeps the rows already shown. Either way the layout is told there is no more data.
            if (!isLoadMore) {
                adapter.replaceData(evaluateData.getRecords());
                binding.refreshLayout.finishRefresh();
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // An empty adapter is replaced by the shared empty view with the no-data icon.
        if (adapter.getData().size() == 0) {
            evaluateDatas.clear();
            getEmptyErrorCommonView(adapter, evaluateDatas, 4, true, R.mipmap.icon_no_data, 0, 0);
        }
    }

    @Override
    public void evaluationNumSuccess(String data) {
        // The "data" field is parsed a second time as its own JSON object. A missing count comes
        // back as null, and string concatenation then shows it as "null" in the label.
        JSONObject jsonObject = JSON.parseObject(data);
        String dataStr = jsonObject.getString("data");
        JSONObject jsonObject1 = JSON.parseObject(dataStr);
        String evalCnt = jsonObject1.getString("evalCnt");
        String imageEvalNum = jsonObject1.getString("imageEvalNum");
        String videoEvalNum = jsonObject1.getString("videoEvalNum");

        binding.tvSuoyous.setText("全部(" + evalCnt + ")");
        binding.tvYoutu.setText("有图(" + imageEvalNum + ")");
        binding.tvShiping.setText("视频(" + videoEvalNum + ")");
    }

    @Override
    public void evaluationNumError(int code, String msg) {
        ApiError(code, msg);
    }

    @Override
    public void evaluationNumError(ApiException e) {
        onError(e);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        type = 1;
        pageNum++;
        mPresenter.getEvalList(goodsId, searchType, pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        type = 2;
        pageNum = 1;
        mPresenter.getEvalList(goodsId, searchType, pageNum, pageSize);
    }


    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        if (type == 1) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
        evaluateDatas.clear();
        getEmptyErrorCommonView(adapter, evaluateDatas, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);

    }

    @Override
    public void stateError(int code, String msg) {
        super.stateError(code, msg);
        if (type == 1) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
        evaluateDatas.clear();

        getEmptyErrorCommonView(adapter, evaluateDatas, 4, true, R.mipmap.icon_total_solution, 0, 0);
    }

}
