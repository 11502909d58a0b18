/*
 * Collects an EA application (real name, phone, region, bank account, bank, ID number and both ID
 * card photos), checks it on submit and sends it through the presenter, either as a new
 * application or as an edit of an existing one. When started with the isEa extra, initData asks
 * the presenter for the existing record. getEaInfoSuccess then fills the form, the region ids and
 * both photo URLs, and builds the reject-reason dialog. Each ID photo is picked once permissions
 * are granted, shown at once and uploaded, and its URL reaches the map only when singleFileSuccess
 * runs for slot 1 (front) or slot 2 (back). Submit reads the form, the region pick from SPUtils
 * and the map into applyForBean, and stops at the first failing check with a toast.
 */
package com.talrera.lansiu.ui.activity.my;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ApplyForContract;
import com.talrera.lansiu.base.https.presenter.ApplyForPresneter;
import com.talrera.lansiu.databinding.ActivityApplyForBinding;
import com.talrera.lansiu.model.basemodel.ApplyForBean;
import com.talrera.lansiu.model.basemodel.ApplyForInfoBean;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.utils.ChinaAddressUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.UIHelper;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.view.dialog.ChangeTheTimeDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyForActivity extends BasePresenterViewBindingActivity<ActivityApplyForBinding, ApplyForContract.Presneter> implements View.OnClickListener, ApplyForContract.View{
    /**
     * True when the screen edits an existing application. It decides whether initData loads a
     * record, whether the phone field is locked, and whether submit calls getUpdateApplyfor or
     * applyFor.
     */
    private boolean isEa;
    /**
     * All four permissions are requested together before the image picker opens, and the picker
     * opens only if every one of them is granted.
     */
    String[] permission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    /**
     * Replaced in initData with the custom up-in/down-out animation before any picker can be
     * opened.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * Uploaded ID photo URLs keyed by slot: 1 is the front and 2 the back. Submit requires exactly
     * these two keys, and a new upload for a slot overwrites the URL loaded for it.
     */
    private Map<Integer, String> map = new HashMap<>();
    /**
     * Built up over the screen's life: the id and region ids come from the loaded record, the rest
     * from the form at submit time. The same object is reused on every submit, so values from an
     * earlier rejected attempt stay set.
     */
    private ApplyForBean applyForBean;
    /**
     * Created only once the existing record has loaded, so tapping tvYY before that does nothing.
     */
    private ChangeTheTimeDialog daialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else {
            setPureColorActionBar(true);
        }
    }
    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityApplyForBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.ivIdCardJust.setOnClickListener(this);
        binding.ivIdCardAgainst.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvAddr.setOnClickListener(this);
        binding.tvYY.setOnClickListener(this);

        SpannableString adressRed=new SpannableString("地区测试");
        // Characters 2 and 3 get a color with zero alpha, so only the first two characters are
        // visible.
        adressRed.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")),2,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAddress.setText(adressRed);
    }

    @Override
    protected void initData() {

        mWindowAnimationStyle = PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in,R.anim.picture_anim_down_out);
        applyForBean=new ApplyForBean();
        // Measuring with UNSPECIFIED specs gives the view's own preferred width, which is
        // available before layout has run.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        binding.ivIdCardAgainst.measure(widthMeasureSpec, heightMeasureSpec);
        Log.i(TAG, "initData: "+ binding.ivIdCardAgainst.getMeasuredWidth());
        ViewGroup.LayoutParams params = binding.ivIdCardAgainst.getLayoutParams();

        // Both card images get the same height, derived by Utils.getBlHeight from that measured
        // width and the 0.63 factor.
        int blHeight = Utils.getBlHeight(binding.ivIdCardAgainst.getMeasuredWidth(), 0.63d);
        params.height = blHeight;
        binding.ivIdCardAgainst.setLayoutParams(params);
        ViewGroup.LayoutParams justParams = binding.ivIdCardJust.getLayoutParams();
        justParams.height=blHeight;
        binding.ivIdCardJust.setLayoutParams(justParams);
        // The region picker keeps its last pick across screens and sessions; only a pick made on
        // this screen counts, so an earlier one is dropped here.
        SPUtils.getInstance().remove("provinceidAndCityid");
        isEa = getIntent().getBooleanExtra("isEa", false);
        if (isEa){
            showLoading(true);
       // Loads the existing record for eaMemId. The result arrives in getEaInfoSuccess, which also
       // hides the loading indicator shown above.
       String eaMemId = getIntent().getStringExtra("eaMemId");
       String memberId=  SharePreferenceUtil.getPrefString("memberId", "");
            mPresenter.getEaInfo(eaMemId,memberId);

            binding.tvYY.setVisibility(View.VISIBLE);
            // In edit mode the phone number cannot be changed, and the field gets a different
            // background.
            binding.etPhone.setFocusable(false);
            binding.etPhone.setBackgroundResource(R.drawable.shape_screen_status);
        }else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.tvYY.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come within MIN_CLICK_DELAY_TIME of the last accepted tap are dropped, so a
        // quick double tap cannot submit twice.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()){
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_id_card_just:
                startRequestrWritePermision(v);
                break;
            case R.id.iv_id_card_against:
                startRequestrWritePermision(v);
                break;
            case R.id.tvYY:
                if(daialog!=null)
                daialog.show();
                break;
            case R.id.tv_addr:
                hideSoftInput();
                ChinaAddressUtils address=new ChinaAddressUtils();
                address.showAddressView(this,binding.tvAddr);
                break;
            case R.id.tv_submit:
                // Name and phone are taken as typed, without trimming, unlike the bank and ID
                // fields below.
                applyForBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                applyForBean.setProviderName(binding.etName.getText().toString());
                applyForBean.setMobileNo(binding.etPhone.getText().toString());
                if (TextUtils.isEmpty(applyForBean.getProviderName())){
                    showToast("真实姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(applyForBean.getMobileNo())){
                    showToast("手机号码不能为空！");
                    return;
                }
                // Only the length is checked: any 11-character text passes, and a 10-character one
                // is rejected.
                if (applyForBean.getMobileNo().length()!=11){
                    UIHelper.toastMsg("手机号码无效，请重新输入!");
                    return ;
                }
                // The picker stores its pick as "province-city". The value must contain a "-",
                // because index 1 is read. Without a pick on this screen, the region of the loaded
                // record stays. The address text on screen is not used for submitting.
                String addr=SPUtils.getInstance().getString("provinceidAndCityid", "");
                // In edit mode the loaded city satisfies this check, so the region may be left
                // unchanged; a new application needs a pick.
                if (TextUtils.isEmpty(addr) && TextUtils.isEmpty(applyForBean.getCity())){
                    UIHelper.toastMsg("地区不能为空！");
                    return;
                }else if (!TextUtils.isEmpty(addr)){
                    // Example: "12-345" gives province "12" and city "345".
                    applyForBean.setProvince(addr.split("-")[0]);
                    applyForBean.setCity(addr.split("-")[1]);
                }
                applyForBean.setCardNo(binding.etBankAccount.getText().toString().trim());
                if (TextUtils.isEmpty(applyForBean.getCardNo())){
                    UIHelper.toastMsg("银行账号不能为空!");
                    return;
                }
                applyForBean.setBankName(binding.etBepositBank.getText().toString().trim());
                if (TextUtils.isEmpty(applyForBean.getBankName())){
                    UIHelper.toastMsg("开户银行不能为空!");
                    return;
                }
                applyForBean.setIdCard(binding.etCard.getText().toString().trim());


                if (TextUtils.isEmpty(applyForBean.getIdCard())){
                    showToast("身份证号不能为空！");
                    return;
                }

                // Fails when a photo was not picked or its upload has not yet returned, since the
                // map is filled only in singleFileSuccess or getEaInfoSuccess.
                if (map.size()!=2){
                    showToast("请选择身份证正面或反面不能为空！");
                    return;
                }

                if (map.size()==2){
                    // Copies the URLs from the map into the bean. An entry loaded with a null URL
                    // still counts toward the size, so the emptiness checks below are what catch
                    // it.
                    for (Map.Entry<Integer, String> stringEntry : map.entrySet()) {
                        if (stringEntry.getKey()==1){
                            applyForBean.setPersonFrontImg(stringEntry.getValue());
                        }else if (stringEntry.getKey()==2){
                            applyForBean.setPersonSideImg(stringEntry.getValue());
                        }
                    }

                    if (TextUtils.isEmpty(applyForBean.getPersonFrontImg())){
                        showToast("身份证正面不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(applyForBean.getPersonSideImg())){
                        showToast("身份证反面不能为空！");
                        return;
                    }
                    // Edit mode updates the loaded record, identified by the id set in
                    // getEaInfoSuccess; otherwise a new application is created.
                    if (isEa){
                        mPresenter.getUpdateApplyfor(applyForBean);
                    }else{
                        mPresenter.applyFor(applyForBean);
                    }

                }

                break;
        }
    }

    /**
     * Requests the permission array and, if all of it is granted, opens a single-image gallery.
     * The tapped view is passed into MyResultCallback so the picked image goes to the right slot.
     */
    private void startRequestrWritePermision(View view) {


        PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted){
                    PictureSelector.create(ApplyForActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .isWeChatStyle(true)//是否开启微信图片选择风格
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .setPictureWindowAnimationStyle(mWindowAnimationStyle)//自定义相册启动退出动画
                            .maxSelectNum(1)
                            .selectionMode(1)// 单选
                            .maxSelectNum(1)
                            .isCompress(true)// 是否压缩
                            .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                            .forResult(new MyResultCallback(view));
                }else{
                    showToast("请开启权限");
                }
            }

        },permission);
    }
    /**
     * Routes a picked image to the slot of the view that opened the picker. The image is shown at
     * once, then uploaded with slot 1 for the front or 2 for the back.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        View mView;
        public MyResultCallback(View view) {
            mView=view;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mView.getId() == R.id.iv_id_card_just) {
                // Only the first result is read, as the picker allows one selection.
                SingleImageLoader.displaymage(false, result.get(0).getRealPath(),binding.ivIdCardJust);
                mPresenter.singleFile(result.get(0).getRealPath(),1);
            } else if (mView.getId() == R.id.iv_id_card_against) {
                SingleImageLoader.displaymage(false, result.get(0).getRealPath(),binding.ivIdCardAgainst);
                mPresenter.singleFile(result.get(0).getRealPath(),2);
            }
        }
        @Override
        public void onCancel() {
            // Cancelling leaves the previous image and its map entry as they were.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter=new ApplyForPresneter();
    }

    @Override
    public void applyForSuccess(String success) {
        // Unlike the update path, no result code is set before closing.
        showToast("EA申请已提交，正在审核中");
        finishActivity();
    }

    @Override
    public void singleFileSuccess(GoodsFileBean bean, int a) {

        // Only slots 1 and 2 are stored, and any other slot number is ignored. The URL replaces
        // any earlier one for that slot.
        if (a==1){
            map.put(a,bean.getUrl());
        }else if (a==2){
            map.put(a,bean.getUrl());
        }

    }

    @Override
    public void getEaInfoSuccess(String success) {
        HideLoading();
        // The response string is parsed straight into the record. A null parse leaves the form
        // empty and the dialog unset.
        ApplyForInfoBean.DataBean data = gson.fromJson(success, ApplyForInfoBean.DataBean.class);
    if (data!=null){
        // Only non-empty values overwrite the form, so blank fields in the record keep the
        // layout's defaults.
        if (!TextUtils.isEmpty(data.getProviderName())){
            binding.etName.setText(data.getProviderName());
        }
        if (!TextUtils.isEmpty(data.getMobileNo())){
            binding.etPhone.setText(data.getMobileNo());
        }
        if (!TextUtils.isEmpty(data.getCityName())){
            // Shows the province title and the city name separated by a space. The ids used for
            // submitting are set further down.
            binding.tvAddr.setText(data.getProvinceTitle()+" "+data.getCityName());
        }
        if (!TextUtils.isEmpty(data.getBankName())){
            binding.etBepositBank.setText(data.getBankName());
        }
        if (!TextUtils.isEmpty(data.getCardNo())){
            binding.etBankAccount.setText(data.getCardNo());
        }
        if (!TextUtils.isEmpty(data.getIdCard())){
            binding.etCard.setText(data.getIdCard());
        }
        // The id lets the update call target this record.
        applyForBean.setId(data.getId());
        // The record's region ids, kept unless the user picks another region.
        applyForBean.setProvince(data.getProvince());
        applyForBean.setCity(data.getCity());
        // Both slots are filled even if a URL is null, so the map size is 2 and submit relies on
        // its later emptiness checks.
        map.put(1,data.getPersonFrontImg());
        map.put(2,data.getPersonSideImg());
        Log.i(TAG, "getEaInfoSuccess: "+map.size());
        SingleImageLoader.displayImage(data.getPersonFrontImg(), binding.ivIdCardJust);
        SingleImageLoader.displayImage(data.getPersonSideImg(), binding.ivIdCardAgainst);
        // A missing reject reason falls back to a fixed placeholder text.
        String reason= data.getRejectReason()==null?"原因待查明":data.getRejectReason();
        daialog = new ChangeTheTimeDialog(this, true, reason);
    }
    }

    @Override
    public void getEaInfoError(ApiException e) {
        onError(e);
    }

    @Override
    public void getEaInfoError(int code, String msg) {
        ApiError(code, msg);
    }

    @Override
    public void getUpdateApplyforSuccess(String success) {
        showToast("EA申请修改已提交，正在审核中");
        // RESULT_OK tells the calling screen that the record was changed.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void getUpdateApplyforError(ApiException e) {
        onError(e);
    }

    @Override
    public void getUpdateApplyforError(int code, String msg) {
        ApiError(code, msg);
    }
}
