/*
 * Shows the user's receiver addresses in a swipeable list and lets them add, edit, delete or pick
 * one. The presenter loads the list and calls back addressListSuccess with JSON, which is parsed
 * into addressBeanList, the list the adapter displays. The add and edit screens are started for a
 * result, and any RESULT_OK reloads the list. A swipe-menu delete sends a request, and
 * delAddressSuccess uses pendingDeletes to find which entry to drop. Tapping a row returns that
 * address as JSON to the caller unless the "setting" extra is true, and the error callbacks clear
 * the list and show an error view.
 */
package com.talrera.lansiu.ui.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ReceiverAddressContract;
import com.talrera.lansiu.base.https.presenter.ReceiverAddressPresenter;
import com.talrera.lansiu.databinding.ActivityAddressListBinding;
import com.talrera.lansiu.model.basemodel.ConfrimGoodBean;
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
import java.util.List;

public class ReceiverAddressListActivity extends BasePresenterViewBindingActivity<ActivityAddressListBinding, ReceiverAddressContract.Presenter>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, MyAddressAdapter.AddressUpdataListener, ReceiverAddressContract.View {
    private MyAddressAdapter adapter;
    /**
     * One request code serves both the add and the edit launches, and onActivityResult does not
     * check it.
     */
    public static final int UPDATA_ADDRESS_CODE = 1001;
    /**
     * Holds the last loaded addresses and is the list passed to replaceData, so swipe positions
     * and toEdit positions index straight into it.
     */
    private List<ConfrimGoodBean.DataBean.AddressBean> addressBeanList = new ArrayList<>();
    /**
     * Entries sent for deletion; the index in this list is the position passed to delAddress.
     */
    private final List<ConfrimGoodBean.DataBean.AddressBean> pendingDeletes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In dark mode setPureColorActionBar gets false, otherwise true.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAddAddress.setOnClickListener(this);
        tvReload.setOnClickListener(this);
        binding.cmmRecyc.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a light grey divider between rows; the swipe creator and click listener below
        // supply the delete menu for each row.
        binding.cmmRecyc.addItemDecoration(new SwipeMenuDecoration(Color.parseColor("#CCCCCC")));
        binding.cmmRecyc.setSwipeMenuCreator(swipeMenuCreator);
        binding.cmmRecyc.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
    }

    @Override
    protected void initData() {
        tvReload.setOnClickListener(this);
        // The loading indicator is hidden again in addressListSuccess.
        showLoading(true);
        // The adapter must exist before the request goes out, because the success callback calls
        // replaceData on it.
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
        // Clicks arriving less than MIN_CLICK_DELAY_TIME after the last accepted one are dropped;
        // lastClickTime is also updated by onItemClick, so a back tap right after a row tap is
        // ignored too.
        long now = System.currentTimeMillis();
        if ((now - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Back reports RESULT_OK with no data Intent.
            setResult(RESULT_OK);
            finishActivity();
        } else if (id == R.id.tv_add_address) {
            //新增地址
            SharePreferenceUtil.setData("saveAddress", new AddressBean());
            // An empty AddressBean replaces whatever toEdit last stored under "saveAddress", and
            // no "type" extra is sent, unlike the edit path.
            startActivityForResult(new Intent(ReceiverAddressListActivity.this, EditAddressListActivity.class),
                    UPDATA_ADDRESS_CODE);
        } else if (id == com.example.library.R.id.tv_reload) {
            mPresenter.addressList();
        }
    }

    /**
     * 编辑修改地址
     *
     * @param position pos
     */
    private void toEdit(int position) {
        // The chosen entry reaches the edit screen twice: as a field-by-field AddressBean saved
        // under "saveAddress", and as its full JSON in the "addressBean" extra with "type" set
        // true; position must be a valid index into addressBeanList.
        Intent intent = new Intent(ReceiverAddressListActivity.this, EditAddressListActivity.class);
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
        String addressListJson = JSON.toJSONString(addressBeanList.get(position));
        SharePreferenceUtil.setData("saveAddress", addressBean);
        Log.i(TAG, "toEdit: " + addressListJson);
        intent.putExtra("addressBean", addressListJson);
        intent.putExtra("type", true);
        startActivityForResult(intent,
                UPDATA_ADDRESS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful return from either launch shows loading and reloads the whole list from
        // the presenter.
        if (resultCode == RESULT_OK) {
            showLoading(true);
            mPresenter.addressList();
        }
    }

    @Override
    public void updata(int position) {
        toEdit(position);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ReceiverAddressPresenter();
    }

    @Override
    public void addressListSuccess(String returnStr) {
        HideLoading();
        // The response body is parsed as ConfrimGoodBean.DataBean, whose getData holds the
        // addresses.
        ConfrimGoodBean.DataBean mData = JSON.parseObject(returnStr, ConfrimGoodBean.DataBean.class);
        // Only a non-empty result replaces the list; an empty one keeps the rows already shown, so
        // with 3 rows displayed and an empty reply, the 3 rows stay and the empty view appears
        // only when nothing was loaded before.
        if (mData.getData() != null && mData.getData().size() > 0) {
            addressBeanList.clear();
            addressBeanList.addAll(mData.getData());
            adapter.replaceData(addressBeanList);
        } else {
            if (addressBeanList.size() == 0) {
                getEmptyErrorCommonView(adapter, addressBeanList,
                        4, false, R.mipmap.icon_address_no, R.mipmap.icon_address_no, 0);
            }
        }
    }

    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The delete button is 60dp wide, converted to pixels; its height of -1 matches the
            // row height, the first option listed below.
            int width = getResources().getDimensionPixelSize(R.dimen.DIMEN_60DP);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem deleteItem = new SwipeMenuItem(ReceiverAddressListActivity.this)
                    .setBackground(R.color.red)
                    .setImage(R.mipmap.icon_delete_right)
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(-1);
            // 添加右侧的菜单。
            rightMenu.addMenuItem(deleteItem);
        }
    };

    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 先关闭菜单。
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // This position indexes addressBeanList directly, since that list backs the adapter.
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            Log.i(TAG, "onItemClick: " + adapterPosition + "\n" + menuPosition);
            // -1：右侧菜单
            if (direction == -1) {
                // For example, with pendingDeletes empty, swiping the second row adds it at index
                // 0 and sends delAddress(id, 0).
                ConfrimGoodBean.DataBean.AddressBean cartItem = addressBeanList.get(adapterPosition);
                pendingDeletes.add(cartItem);
                // The entry's index in pendingDeletes travels with the request so
                // delAddressSuccess can remove the same entry.
                mPresenter.delAddress(cartItem.getId(), pendingDeletes.size() - 1);
            }
        }
    };

    @Override
    public void delAddressSuccess(String returnStr, int position) {
        showToast("删除成功！");
        // Removes the entry that was sent with this index, even if the list has shifted since.
        addressBeanList.remove(pendingDeletes.get(position));
        adapter.replaceData(addressBeanList);
        // When the last address is deleted, the same empty view as an empty load replaces the
        // list.
        if (addressBeanList.size() == 0) {
            getEmptyErrorCommonView(adapter, addressBeanList,
                    4, false, R.mipmap.icon_address_no, R.mipmap.icon_address_no, 0);
        }
    }

    @Override
    public void delAddressError(ApiException e) {
        // Delete failures go to the base class handlers, and the list is left as it was.
        onError(e);
    }

    @Override
    public void delAddressError(int switchCode, String msg) {
        ApiError(switchCode, msg);
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Clearing the list first keeps old rows from showing beside the error view; whether the
        // code equals 1009 is passed on as the view's flag.
        addressBeanList.clear();
        getEmptyErrorCommonView(adapter, addressBeanList,
                0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void stateError(int switchCode, String msg) {
        super.stateError(switchCode, msg);
        addressBeanList.clear();
        // The same error view is used here with the flag always false.
        getEmptyErrorCommonView(adapter, addressBeanList,
                0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the activity was started with "setting" true, row taps do nothing, so addresses can
        // only be managed here, not picked.
        Boolean isFastDoubleClick = getIntent().getBooleanExtra("setting", false);
        {
            if (isFastDoubleClick)
                return;
        }
        long now = System.currentTimeMillis();
        if ((now - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        // The item comes from the adapter's data, which after replaceData is addressBeanList.
        ConfrimGoodBean.DataBean.AddressBean item = (ConfrimGoodBean.DataBean.AddressBean) adapter.getData().get(position);
        String AddressListItem = JSON.toJSONString(item);
        Intent intent = new Intent();
        intent.putExtra("addressBean", AddressListItem);
        // The caller receives the picked address as JSON under "addressBean", the same key toEdit
        // uses for the edit screen.
        setResult(RESULT_OK, intent);
        finishActivity();
    }
}
