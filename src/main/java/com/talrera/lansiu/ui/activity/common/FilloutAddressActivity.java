/*
 * Collects a delivery address (recipient, phone, sex, province/city/district, street details, job
 * text) and submits it to create a new address or update an existing one. initData decides the
 * mode: a JSON "addressBean" intent extra is parsed and shown through setData for editing;
 * otherwise a blank bean is created and the stored user info is loaded. The sex radio group, the
 * region picker and the submit handler all write into the one shared addressBean. upAddress then
 * sends that bean and, on success, returns the server's copy as JSON under "addressBean" with
 * RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talrera.hexylibs.http.RequestManager;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BaseActivity;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.utils.KeyboardUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.ViewBinder;
import com.talrera.lansiu.view.common.ClearEditText;

import io.reactivex.disposables.Disposable;

/**
 * 编辑地址
 */
public class FilloutAddressActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_back;
    TextView tv_tijiao;
    ClearEditText et_activity_edit_address_person,et_activity_edit_address_phone;
    TextView tv_suozai_quyu;
    ClearEditText et_activity_edit_address_details;
    ClearEditText et_activity_edit_work_type;
    /**
     * Province id from the last region picked; it is assigned only in the picker callback, so
     * submitting needs a region chosen in this session, even in edit mode where the region text is
     * prefilled.
     */
    String provinceid;

    RadioGroup rg_activity_personal_sex;
    RadioButton rb_activity_personal_man,rb_activity_personal_woman;

    String address;
    /**
     * Decides which endpoint upAddress uses; stays 0 unless initData receives a non-empty
     * "addressBean" extra.
     */
    int type;//type=0新增地址，1是编辑地址
    /**
     * Single bean that every input handler writes into and that upAddress sends as the request
     * body.
     */
    AddressBean addressBean;
    /**
     * Loaded only when adding a new address; the picker callback reads its member id from here.
     */
    UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPureColorActionBar(true);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_fillout_address;
    }

    @Override
    protected void initView() {
        ViewBinder.ActivityBindViews( this);
        iv_back.setOnClickListener(this);
        tv_tijiao.setOnClickListener(this);
        tv_suozai_quyu.setOnClickListener(this);
        // Each branch sets both buttons explicitly and records the sex on addressBean as the same
        // literal that setData compares against when prefilling.
        rg_activity_personal_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_activity_personal_man:
                        rb_activity_personal_man.setChecked(true);
                        rb_activity_personal_woman.setChecked(false);
                        addressBean.setSex("男");
                        break;
                    case R.id.rb_activity_personal_woman:
                        rb_activity_personal_man.setChecked(false);
                        rb_activity_personal_woman.setChecked(true);
                        addressBean.setSex("女");
                        break;
                }
            }
        });
    }
    @Override
    protected void initData() {
        // A null or empty extra both count as "add" mode, since TextUtils.isEmpty treats them the
        // same way.
        address = getIntent().getStringExtra("addressBean");
        if (!TextUtils.isEmpty(address)){
            type=1;
            addressBean = JSON.parseObject(address, AddressBean.class);
            setData();
        }else {
            addressBean = new AddressBean();
            userBean= SharePreferenceUtil.getData("userinfo", UserBean.class);
        }
    }

    /**
     * Copies only the non-empty fields into the views. A missing sex clears both radio buttons
     * instead of leaving one preselected.
     */
    private void setData() {
        if (addressBean!=null){
            if (!TextUtils.isEmpty(addressBean.getReceiveUser())){
                et_activity_edit_address_person.setText(addressBean.getReceiveUser());
            }
            if (!TextUtils.isEmpty(addressBean.getReceivePhone())){
                et_activity_edit_address_phone.setText(addressBean.getReceivePhone());
            }
            if (!TextUtils.isEmpty(addressBean.getAddress())){
                et_activity_edit_address_details.setText(addressBean.getAddress());
            }
            if (!TextUtils.isEmpty(addressBean.getJobText())){
                et_activity_edit_work_type.setText(addressBean.getJobText());
            }
            if (!TextUtils.isEmpty(addressBean.getSex())){
                if (addressBean.getSex().equals("男")){
                    rb_activity_personal_man.setChecked(true);
                    rb_activity_personal_woman.setChecked(false);
                }else {
                    rb_activity_personal_man.setChecked(false);
                    rb_activity_personal_woman.setChecked(true);
                }
            }else {
                rb_activity_personal_man.setChecked(false);
                rb_activity_personal_woman.setChecked(false);
            }
            // The region line is shown only when all three names exist, joined with no separator,
            // whereas the picker joins them with spaces.
            if (!TextUtils.isEmpty(addressBean.getProvinceText())&&!
                    TextUtils.isEmpty(addressBean.getCityText())&&
                    !TextUtils.isEmpty(addressBean.getAreaText())){
                tv_suozai_quyu.setText(addressBean.getProvinceText()+addressBean.getCityText()+addressBean.getAreaText());
            }
        }
    }
    @Override
    public void onClick(View v) {
        // The click is dropped unless at least MIN_CLICK_DELAY_TIME ms have passed since the last
        // accepted click; for example, with a 500 ms delay a second tap 200 ms later does nothing.
        long currentTimeMillis = System.currentTimeMillis();
        //重复点击
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()){
                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.tv_suozai_quyu:
                    KeyboardUtils.hideKeyboard(this);
                    showPickerView();
                    break;
                case R.id.tv_tijiao:
                    String name = et_activity_edit_address_person.getText().toString().trim();
                    String phone = et_activity_edit_address_phone.getText().toString().trim();
                    String position = tv_suozai_quyu.getText().toString().trim();
                    String details = et_activity_edit_address_details.getText().toString().trim();
                    String jobText = et_activity_edit_work_type.getText().toString().trim();

                    if (TextUtils.isEmpty(name)){
                        showToast("请添加收货人！");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)){
                        showToast("请添加手机号码！");
                        return; }
                    // Only a minimum length of 11 characters is checked; longer or non-digit input
                    // passes this check.
                    if (phone.length() < 11) {
                        showToast("手机号码格式错误！");
                        return;
                    }
                    // The region is checked through provinceid, not through the displayed text.
                    if (TextUtils.isEmpty(provinceid)) {
                        showToast("请选择所在区域！");
                        return;
                    }
                    if (TextUtils.isEmpty(details)) {
                        showToast("请添加详细收货地址！");
                        return;
                    }
                    // An empty job field leaves any earlier job text on the bean unchanged, so
                    // clearing it in edit mode does not erase the stored value.
                    if (!TextUtils.isEmpty(jobText)){
                        addressBean.setJobText(jobText);
                    }
                    addressBean.setReceiveUser(name);
                    addressBean.setReceivePhone(phone);
                    addressBean.setAddress(details);
                    // Every address saved from this screen is marked with default flag "1".
                    addressBean.setIsDefault("1");
                    if (type == 0) {//新增地址
                        upAddress(0);
                    } else {
                        upAddress(1);
                    }
                    break;
            }
        }
    }
    /**
     * Shows a three-level picker backed by the shared province, city and district lists held on
     * MyApp.
     */
    public void showPickerView(){
        //条件选择器初始化
        OptionsPickerView pvOptions = new  OptionsPickerBuilder(this, new  OnOptionsSelectListener() {

            // options2Items and options3Items are nested by the parent positions. For example,
            // selecting (2, 0, 3) reads city [2][0] and district [2][0][3], and the displayed text
            // joins the three names with single spaces.
            @Override
            public  void  onOptionsSelect(int  options1, int  options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx  = MyApp.getInstance().options1Items.get(options1).getPickerViewText()
                        + " "
                        + MyApp.getInstance().options2Items.get(options1).get(options2).getCity()
                        + " "
                        + MyApp.getInstance().options3Items.get(options1).get(options2).get(options3).getArea();
                // The ids and names for all three levels are written to addressBean here, so the
                // region in the request always matches the last confirmed selection.
                provinceid = MyApp.getInstance().options1Items.get(options1).getProvinceid();
                addressBean.setUserProvince(MyApp.getInstance().options1Items.get(options1).getProvinceid());//省id
                addressBean.setProvinceText(MyApp.getInstance().options1Items.get(options1).getPickerViewText());//省名
                addressBean.setUserCity(MyApp.getInstance().options2Items.get(options1).get(options2).getCityid());//市id
                addressBean.setCityText(MyApp.getInstance().options2Items.get(options1).get(options2).getCity());//市名
                addressBean.setUserArea(MyApp.getInstance().options3Items.get(options1).get(options2).get(options3).getAreaid());//区县id
                addressBean.setAreaText(MyApp.getInstance().options3Items.get(options1).get(options2).get(options3).getArea());//区县名
                // The member id is set only when the stored user info and its member id are
                // present; in edit mode userBean is never loaded, so the parsed bean keeps its own
                // member id.
                if (userBean!=null&&userBean.getData()!=null&&!TextUtils.isEmpty(userBean.getData().getPkMemberId())){
                    addressBean.setMemId(userBean.getData().getPkMemberId());
                }
                tv_suozai_quyu.setText(tx);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setSubCalSize(14)//确定和取消字体大小
                .setTitleSize(18)
                .setContentTextSize(16)//设置滚轮文字大小
                .setOutSideCancelable(false)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(2.3f)
                .build();

        // The picker must be given data before show(); the three lists must line up index by index
        // or the selection callback can read out of range.
        pvOptions.setPicker(MyApp.getInstance().options1Items, MyApp.getInstance().options2Items,MyApp.getInstance().options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 新增或编辑地址
     * @param type=0新增地址，1是编辑地址
     */
    private void upAddress(int type) {
        showLoading(true);
        // Both modes send a PUT request and differ only in the URL.
        String userAddress= type==0?RequestUrl.addAddress:RequestUrl.updataAddress;
        // The subscription is registered with the activity so the request can be disposed with it;
        // errors are passed to the activity's onError.
        RequestManager.getInstance().putRequest(userAddress, addressBean, new SimpleCallBack<AddressBean>() {
            @Override
            public void subscription(Disposable d) {FilloutAddressActivity.this.addDisposable(d);}

            @Override
            public void onError(ApiException e) {FilloutAddressActivity.this.onError(e);}

            @Override
            public void onSuccess(AddressBean addre) {
                HideLoading();
                // With a null body the loading indicator is hidden but the screen stays open and
                // no result is set.
                if (addre!=null){
                    String jsonString = JSON.toJSONString(addre);
                    Intent intent = new Intent();
                    intent.putExtra("addressBean",jsonString);
                    setResult(RESULT_OK,intent);
                    finishActivity();
                }
            }
        });
    }
}
