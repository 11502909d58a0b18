/*
 * Lets the user search for places and pick one, then hands the choice back either as an activity
 * result or as an event to a Flutter page. initData wires the views, registers observers on the
 * view model's search result and error LiveData, then fires the first search. poiSearch builds
 * each request, and the observers fill the static list mPoiList, which the adapter shows and item
 * clicks read from. pageNum is shared by the refresh, load-more, keyboard and text listeners and
 * by both observers, which use it to tell a first page (replace, finish refresh) from a later page
 * (append, finish load-more). The isFlutter intent extra, read in initTopData, switches both the
 * search button and item clicks to the Flutter path.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.PoiAddressAdapter;
import com.talrera.lansiu.bean.MapWorldPoiSearchData;
import com.talrera.lansiu.bean.PoiModel;
import com.talrera.lansiu.bean.PoiSearchModel;
import com.talrera.lansiu.bean.common.AddAddressBean;
import com.talrera.lansiu.bean.common.PoiInfoFlutterModel;
import com.talrera.lansiu.databinding.ActivityPoiAddressBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.PublishNotesViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描   述：地址搜索选择页面
 */
public class PoiAddressActivity extends WDActivity<PublishNotesViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Results of the current and earlier pages; it is cleared only when a page-1 result arrives,
     * and being static it belongs to the class rather than to one activity instance.
     */
    public static ArrayList<PoiSearchModel.PoisBean> mPoiList = new ArrayList<>();
    ActivityPoiAddressBinding binding;
    private PoiAddressAdapter adapter;
    /**
     * One-based page index; poiSearch turns it into a result offset and the observers compare it
     * with 1.
     */
    private int pageNum = 1;
    /**
     * Handles the back button only; any other view id is ignored.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mFlBack) {
                finish();
            }
        }
    };
    /**
     * Set by the first empty-keyword search, which goes through LocationUtil; every later search,
     * even with empty text, uses the keyword request instead.
     */
    boolean isFirstSearch = false;
    /**
     * When true, the button confirms typed text and item clicks send events to Flutter instead of
     * returning an activity result.
     */
    private boolean isFlutter;

    @Override
    protected View getLayoutId() {
        binding = ActivityPoiAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // initTopData must run first: it creates the adapter that the result observer uses and
        // reads isFlutter, which the search button checks.
        initTopData();
        searchLocation();
        // Page 1 replaces the list and later pages append to it, e.g. a third page of 10 results
        // after 20 held leaves 30 items. A null pois list adds nothing, but the adapter is still
        // refreshed.
        viewModel.mPoiSearch.observe(this, poiSearchModel -> {
            hideLoading();
            if (pageNum == 1) {
                binding.refreshLayout.finishRefresh();
                mPoiList.clear();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            if (poiSearchModel.getPois() != null) {
                mPoiList.addAll(poiSearchModel.getPois());
            }

            adapter.replaceData(mPoiList);
        });

        // Errors hide the loading dialog and finish the refresh header or load-more footer. A
        // failed load-more steps pageNum back so the same page is asked for again.
        viewModel.mPoiSearchError.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable error) {
                hideLoading();
                if (pageNum == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    pageNum--;
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        // Because isFirstSearch starts false and the text field starts empty, this first call goes
        // through LocationUtil rather than the keyword request.
        pageNum = 1;
        poiSearch();
    }

    private void searchLocation() {

        // In Flutter mode the typed text becomes both name and address of a new PoisBean, is sent
        // to Flutter as addressMap and the page closes without searching. Otherwise a search runs
        // with the current pageNum, which is not reset here because the text watcher resets it on
        // every edit. Empty text only shows a toast.
        binding.mTvSearch.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                String keyWord = binding.mEtSearch.getText().toString().trim();
                if (StringUtils.isEmpty(keyWord)) {
                    CommonUtils.ToastUtils("不能为空！");
                    return;
                }
                if (isFlutter) {
                    if (!StringUtils.isEmpty(keyWord)) {
                        Map<String, Object> params = new HashMap<>();
                        PoiSearchModel.PoisBean model = new PoiSearchModel.PoisBean();
                        model.setName(keyWord);
                        model.setAddress(keyWord);
                        params.put("addressMap", new Gson().toJson(model));
                        FlutterBoost.instance().sendEventToFlutter("selectBdAddressFromNativeMethod", params);
                        finish();
                    }
                } else {
                    poiSearch();
                }
            }
        });
        //保存一份空的地址数据
        AddAddressBean addAddressBean = new AddAddressBean();
        // Writes an empty AddAddressBean as JSON under the addressData key each time the listeners
        // are set up, so that key holds an empty address once this page opens.
        SPUtils.getInstance().put("addressData", new Gson().toJson(addAddressBean));
        //搜索指定的位置信息
        binding.mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action restarts from page 1; other actions return false so the
            // editor handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                poiSearch();
                return true;
            }
            return false;
        });

        binding.mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit resets paging so the next search starts at the first page. The button
                // turns grey for empty text and black otherwise, but only outside Flutter mode,
                // where it keeps its confirm styling.
                pageNum = 1;
                if (!isFlutter) {
                    if (StringUtils.isEmpty(s)) {
                        binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
                    } else {
                        binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_ff000000));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 描    述：初始化头部数据
     */
    private void initTopData() {
        // After the status bar is made translucent, the top spacer view is sized to the status bar
        // height so the content starts below it.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mViewTopLine.setLayoutParams(layoutParams);
        binding.mFlBack.setOnClickListener(onClickUtils);

        adapter = new PoiAddressAdapter(R.layout.item_poi);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));

        // The refresh layout calls onRefresh and onLoadMore on this activity.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //判断是否是来自于flutter页面的跳转
        isFlutter = getIntent().getBooleanExtra("isFlutter", false);
        // Flutter callers get a confirm button that is black from the start; other callers get a
        // search button coloured by the text watcher.
        if (isFlutter) {
            binding.mTvSearch.setText("确认");
            binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
        } else {
            binding.mTvSearch.setText("搜索");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 描    述：获取定位地址
     */
    private void poiSearch() {
        // Shows loading and hides the keyboard, then picks the request; its result or error
        // arrives through the observers registered in initData.
        showLoading(true);
        hideSoftInput();
        String keyWord = binding.mEtSearch.getText().toString().trim();
        //首次进入搜索。
        if (StringUtils.isEmpty(keyWord) && (!isFirstSearch)) {
            isFirstSearch = true;
            LocationUtil.getPoiSearchLocation(PoiAddressActivity.this, keyWord, viewModel);
        } else {
            // Keyword search around the position stored as longitude,latitude in SPUtils, within
            // radius 10000, with level 12 and query type 3. For pageNum 3 the start offset is 20,
            // so results 21 to 30 are asked for.
            MapWorldPoiSearchData data = new MapWorldPoiSearchData();
            data.setKeyWord(keyWord);
            data.setLevel(12);
            data.setQueryRadius(10000);
            data.setPointLonlat(SPUtils.getInstance().getString("longitude") + "," + SPUtils.getInstance().getString("latitude"));
            data.setQueryType(3);
            // start is the offset of the page's first result, and each request asks for 10 results.
            data.setStart((pageNum - 1) * 10);
            data.setCount(10);
            String json = new Gson().toJson(data);
            viewModel.searchLocation(json, "query", "YOUR_MAP_API_KEY");
        }


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down always restarts from the first page.
        pageNum = 1;
        poiSearch();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; the error observer steps it back if that page
        // fails.
        pageNum++;
        poiSearch();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is checked against mPoiList because the adapter shows that same list. Any
        // exception in the handling, such as from parsing a malformed lonlat, is caught and
        // printed and the page stays open.
        try {
            if (position < mPoiList.size()) {
                if (isFlutter) {

                    Map<String, Object> params = new HashMap<>();
                    PoiSearchModel.PoisBean model = mPoiList.get(position);
                    PoiModel flutterModel = new PoiModel();
                    // The display name joins name and distance with no separator, e.g. name "Park"
                    // and distance "120" give "Park120". The address falls back to the name when
                    // it is empty.
                    String name = "";
                    if (!StringUtils.isEmpty(model.getName())) {
                        name = name + model.getName();
                    }
                    if (!StringUtils.isEmpty(model.getDistance())) {
                        name = name + model.getDistance();
                    }

                    String address = "";
                    if (!StringUtils.isEmpty(model.getAddress())) {
                        address = address + model.getAddress();
                    } else {
                        address = address + model.getName();
                    }
                    flutterModel.address = address;
                    flutterModel.name = name;
                    PoiModel.Location loca = new PoiModel.Location();
                    double longitude = 0;
                    double latitude = 0;
                    // A lonlat of "116.4,39.9" splits into longitude 116.4 and latitude 39.9; any
                    // other number of parts gives 0,0, and the E6 fields are always 0. When lonlat
                    // is null, no location is set on the model.
                    if (model != null) {
                        if (model.getLonlat() != null) {
                            String[] locationArray = model.getLonlat().split(",");
                            if (locationArray.length == 2) {
                                longitude = Double.parseDouble(locationArray[0]); // 获取经度
                                latitude = Double.parseDouble(locationArray[1]);  // 获取纬度
                                loca.longitude = longitude;
                                loca.latitude = latitude;
                            } else {
                                loca.longitude = 0.0;
                                loca.latitude = 0.0;
                            }
                            loca.latitudeE6 = 0.0;
                            loca.longitudeE6 = 0.0;
                            flutterModel.location = loca;
                        }
                    }

                    String str = new Gson().toJson(flutterModel);
                    // The checkPosAddress extra picks the Flutter event: a locationMap object with
                    // name, address and lat/lon strings, or an addressMap string holding the Gson
                    // JSON of the PoiModel. Without lonlat, lat and lon stay at 0.
                    boolean checkPosAddress = getIntent().getBooleanExtra("checkPosAddress", false);
                    if (checkPosAddress) {
                        PoiInfoFlutterModel model1 = new PoiInfoFlutterModel();
                        model1.setAddress(address);
                        model1.setName(name);

                        if (model != null) {
                            if (model.getLonlat() != null) {
                                String[] locationArray = model.getLonlat().split(",");
                                if (locationArray.length == 2) {
                                    longitude = Double.parseDouble(locationArray[0]); // 获取经度
                                    latitude = Double.parseDouble(locationArray[1]);  // 获取纬度
                                } else {
                                    longitude = 0.0;
                                    latitude = 0.0;
                                }
                            }
                        }

                        model1.setLat(String.valueOf(latitude));
                        model1.setLon(String.valueOf(longitude));
                        // Re-parsing the Gson output into a fastjson JSONObject makes this event
                        // carry an object, whereas the addressMap branch sends a JSON string.
                        JSONObject jsonObject = JSON.parseObject(new Gson().toJson(model1));
                        params.put("locationMap", jsonObject);
                        FlutterBoost.instance().sendEventToFlutter("selectPostNoteLocationFromNativeMethod", params);
                        finish();
                    } else {
                        params.put("addressMap", str);
                        FlutterBoost.instance().sendEventToFlutter("selectBdAddressFromNativeMethod", params);
                        finish();
                    }
                } else {
                    // Non-Flutter callers receive the picked item as content and the whole result
                    // list as allPoi, with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("content", mPoiList.get(position));        //传递的参数
                    intent.putExtra("allPoi", mPoiList);        //传递的参数
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Asks LocationUtil to stop its POI-search updates whenever the page is paused.
        LocationUtil.removeUpdatesPoiSearch();
    }


}
