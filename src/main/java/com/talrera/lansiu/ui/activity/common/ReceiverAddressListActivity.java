/*
 * Shows the user's receiver addresses in a swipeable list and lets the user pick, add, edit or
 * delete one. initData builds the adapter and asks the presenter for the list, and
 * addressListSuccess parses the JSON into addressBeanList, which every position-based handler
 * indexes. Add and edit open EditAddressListActivity for a result, and an OK result reloads the
 * list. A swipe delete records its row in pendingDeletes before the request, and delAddressSuccess
 * removes that row when the server confirms. Tapping a row returns it as JSON to the caller and
 * finishes.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ReceiverAddressContract;
import com.talrera.lansiu.base.https.presenter.ReceiverAddressPresenter;
import com.talrera.lansiu.databinding.ActivityAddressListBinding;
import com.talrera.lansiu.model.common.AddressListBean;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.ui.adapter.mine.MyAddressAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.SwipeMenuDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiverAddressListActivity extends BasePresenterViewBindingActivity<ActivityAddressListBinding, ReceiverAddressContract.Presenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, MyAddressAdapter.AddressUpdataListener, ReceiverAddressContract.View {
    private MyAddressAdapter adapter;
    /**
     * Request code for both the add and the edit launches; onActivityResult does not compare it,
     * so either one reloads the list on an OK result.
     */
    public static final int UPDATA_ADDRESS_CODE = 1001;
    /**
     * Backing rows for the adapter; positions from the adapter listener and the swipe menu index
     * straight into it, so it is pushed back to the adapter with replaceData after every change.
     */
    private List<AddressListBean.DataBean> addressBeanList = new ArrayList();
    /**
     * Rows whose delete request is in flight, keyed by the position sent with the request.
     */
    private Map<Integer, AddressListBean.DataBean> pendingDeletes = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode passes false to setPureColorActionBar and light mode passes true.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        // Assigns the inherited binding that initView and every handler read.
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAddAddress.setOnClickListener(this);
        tvReload.setOnClickListener(this);


        binding.cmmRecyc.setLayoutManager(new LinearLayoutManager(mContext));
        binding.cmmRecyc.addItemDecoration(new SwipeMenuDecoration(Color.parseColor("#CCCCCC")));
        // The creator and listener are field initializers, so they already exist when the
        // framework calls initView.
        binding.cmmRecyc.setSwipeMenuCreator(swipeMenuCreator);
        binding.cmmRecyc.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
    }

    @Override
    protected void initData() {
        tvReload.setOnClickListener(this);
        // The loading view is hidden again in addressListSuccess; setAdapter must run before the
        // request because both success callbacks call adapter.replaceData.
        showLoading(true);
        setAdapter();
        mPresenter.addressList();
    }

    private void setAdapter() {
        adapter = new MyAddressAdapter();
        adapter.setListener(this);
        binding.cmmRecyc.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Drops clicks less than 300 ms after the last accepted one, sharing lastClickTime with
        // onItemClick; with an accepted click at 1000 ms, a click at 1200 is ignored and one at
        // 1300 is accepted.
        if (currentTimeMillis - lastClickTime >= 300L) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.tv_add_address: {
                    AddressBean addressBean = new AddressBean();
                    // Replaces whatever address toEdit last stored under "saveAddress" with an
                    // empty AddressBean before the editor opens.
                    SharePreferenceUtil.setData("saveAddress", addressBean);
                    Intent intent = new Intent(this, EditAddressListActivity.class);
                    startActivityForResult(intent, UPDATA_ADDRESS_CODE);
                    break;
                }
                case R.id.iv_back:
                    // Finishes with RESULT_OK but no data, unlike a row tap, which attaches the
                    // chosen address.
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_reload:
                    // Reloads without showing the loading view.
                    mPresenter.addressList();
                    break;
            }
        }
    }

    /**
     * Sends the row twice: its fields copied into an AddressBean stored under "saveAddress", and
     * the whole row as JSON in the "addressBean" extra, with "type" set to true; position must be
     * a valid index into addressBeanList.
     */
    private void toEdit(int position) {
        Intent intent = new Intent(this, EditAddressListActivity.class);
        AddressBean addressBean = new AddressBean();
        addressBean.setAddress(addressBeanList.get(position).getAddress());
        addressBean.setAreaText(addressBeanList.get(position).getAreaText());
        addressBean.setCityText(addressBeanList.get(position).getCityText());
        addressBean.setId(addressBeanList.get(position).getId());
        addressBean.setIsDefault(addressBeanList.get(position).getIsDefault());
        addressBean.setProvinceText(addressBeanList.get(position).getProvinceText());
        addressBean.setReceivePhone(addressBeanList.get(position).getReceivePhone());
        addressBean.setReceiveUser(addressBeanList.get(position).getReceiveUser());
        addressBean.setUserArea(addressBeanList.get(position).getUserArea());
        addressBean.setUserCity(addressBeanList.get(position).getUserCity());
        addressBean.setUserProvince(addressBeanList.get(position).getUserProvince());
        String jsonString = JSON.toJSONString(addressBeanList.get(position));
        SharePreferenceUtil.setData("saveAddress", addressBean);
        Log.i(TAG, "toEdit: " + jsonString);
        intent.putExtra("addressBean", jsonString);
        intent.putExtra("type", true);
        startActivityForResult(intent, UPDATA_ADDRESS_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is RESULT_OK; any other result leaves the current list untouched.
        if (resultCode == -1) {
            showLoading(true);
            mPresenter.addressList();
        }

    }

    @Override
    public void updata(int position) {
        // Reached through adapter.setListener(this) with the row position to edit.
        toEdit(position);
    }


    @Override
    protected void initPresenter() {
        mPresenter = new ReceiverAddressPresenter();
    }

    @Override
    public void addressListSuccess(String result) {
        HideLoading();
        AddressListBean addressListBean = JSON.parseObject(result, AddressListBean.class);
        // Missing or empty data keeps any rows already shown; for example, with 3 rows loaded and
        // an empty response, the 3 rows stay and the empty view is used only when the list was
        // already empty.
        if (addressListBean.getData() != null && addressListBean.getData().size() > 0) {
            // Clears before refilling, so the list holds exactly the server's rows in server
            // order.
            addressBeanList.clear();
            addressBeanList.addAll(addressListBean.getData());
            adapter.replaceData(addressBeanList);
        } else if (addressBeanList.size() == 0) {
            getEmptyErrorCommonView(adapter, addressBeanList, 4, false, R.mipmap.icon_address_no, R.mipmap.icon_address_no, 0);
        }
    }

    @Override
    public void delAddressSuccess(String result, int position) {
        showToast("删除成功！");
        // Removes the row that was at the position captured when the delete request was sent.
        AddressListBean.DataBean deleted = pendingDeletes.remove(position);
        // When no row was recorded for this position, nothing is removed, but the adapter is still
        // refreshed.
        if (deleted != null) {
            addressBeanList.remove(deleted);
        }
        adapter.replaceData(addressBeanList);
        // After the last row is deleted, the empty-state view takes over the list.
        if (addressBeanList.size() == 0) {
            getEmptyErrorCommonView(adapter, addressBeanList, 4, false, R.mipmap.icon_address_no, R.mipmap.icon_address_no, 0);
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Any API error clears the rows before the error view is shown; the flag argument is true
        // only for error code 1009.
        addressBeanList.clear();
        getEmptyErrorCommonView(adapter, addressBeanList, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void stateError(int errorCode, String errorMsg) {
        super.stateError(errorCode, errorMsg);
        addressBeanList.clear();
        getEmptyErrorCommonView(adapter, addressBeanList, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution, 0);

    }

    /**
     * Each row gets the same right-hand menu: one delete item with a red background and an icon,
     * as wide as DIMEN_60DP and as tall as the row.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.DIMEN_60DP);

            SwipeMenuItem deleteItem = new SwipeMenuItem(ReceiverAddressListActivity.this).setBackground(R.color.red).setImage(R.mipmap.icon_delete_right).setTextSize(14).setWidth(dimensionPixelSize)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            swipeRightMenu.addMenuItem(deleteItem);// 添加的右菜单

        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the swiped menu before acting on the click.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            Log.i(TAG, "onItemClick: " + adapterPosition + "\n" + menuPosition);
            // -1: 右侧菜单
            if (direction == -1) {
                // adapterPosition indexes addressBeanList and is carried through to
                // delAddressSuccess, which removes the row recorded for it here.
                AddressListBean.DataBean dataBean = addressBeanList.get(adapterPosition);
                // A second delete at the same position before the first returns replaces the
                // earlier entry in pendingDeletes.
                pendingDeletes.put(adapterPosition, dataBean);
                // The id identifies the address on the server; the position comes back in
                // delAddressSuccess to find the recorded row.
                mPresenter.delAddress(dataBean.getId(), adapterPosition);

            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime >= 300L) {
            lastClickTime = currentTimeMillis;
            String jsonString = JSON.toJSONString(adapter.getData().get(position));
            Intent intent = new Intent();
            intent.putExtra("addressBean", jsonString);
            setResult(RESULT_OK, intent);
            finishActivity();
        }
    }
}
