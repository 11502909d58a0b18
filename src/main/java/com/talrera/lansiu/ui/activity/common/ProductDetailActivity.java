/*
 * Product detail screen: it loads a good's details, reviews, favourite state and cart count
 * through the presenter, then hands each result to the three tab fragments and to the
 * specification and service dialogs. Buy, add-to-cart, favourite, customise and customer-service
 * actions first pass through isLogin. Before that check, the pending request is written to SPUtil
 * under "AddCar" or "buyShop". When the screen resumes, getDetails reads the "AddCarbuyShop" code
 * and replays the matching action, then resets the code to -1. String events on EventBus switch
 * the title bar between its transparent and white looks; the subscription runs from onCreate to
 * onDestroy.
 */
package com.talrera.lansiu.ui.activity.common;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ProductDetailContract;
import com.talrera.lansiu.base.https.presenter.ProductDetailPresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.ActivityProductDetailBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.model.request.AddShopCarRequest;
import com.talrera.lansiu.model.response.EvaluateData;
import com.talrera.lansiu.ui.adapter.common.NewPagerAdapter;
import com.talrera.lansiu.ui.fragment.AgentWebFragment;
import com.talrera.lansiu.ui.fragment.CommentFragment;
import com.talrera.lansiu.ui.fragment.GoodsDetailFragment;
import com.talrera.lansiu.utils.AddShopcarAnimUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.dialog.ChooseSpecificationsDialog;
import com.talrera.lansiu.view.dialog.ProductServerDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.moudle.CommodityKfBean;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.permissionx.guolindev.callback.RequestCallback;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class ProductDetailActivity
    extends BasePresenterViewBindingActivity<ActivityProductDetailBinding, ProductDetailContract.Presenter>
    implements View.OnClickListener, TabLayout.OnTabSelectedListener, ProductDetailContract.View {

  /**
   * Page fragments in tab order (goods, details, reviews), built in initViewPagerFragment; detail
   * and review results are forwarded to them.
   */
  private GoodsDetailFragment goodsDetailFragment;
  private AgentWebFragment agentWebFragment;
  private CommentFragment commentFragment;
  /**
   * Request code for the cart screen; onActivityResult uses it to reload the page for the good id
   * the cart returns.
   */
  public final static int SHOPCAR = 10000;
  private List<Fragment> fragmentList;
  /**
   * Tab titles, which must stay in fragment order; onTabSelected matches the first title text, and
   * setCommentTag selects index 2.
   */
  private String[] longTitles = { "商品", "详情", "评价" };
  private NewPagerAdapter pagerAdapter;
  private QBadgeView qBadgeView;
  /**
   * Last cart count from the server; 0 hides the badge.
   */
  private int shopCarNum;
  /**
   * Specification picker; its callbacks start buy, add-to-cart and SKU-change handling.
   */
  private ChooseSpecificationsDialog dialog;
  private ProductServerDialog productServerDialog;
  private AddShopcarAnimUtils animUtils;

  private String goodsId;
  /**
   * One reusable add-to-cart request created in initData; onAddShopcar overwrites its fields on
   * every add.
   */
  private AddShopCarRequest shopCarRequest;

  private SkuPriceBean skuPriceBean;
  private String goodsName;
  private String forntImage;
  private String tenantId;
  private String goodOrigin;
  private String goodMerit;
  /**
   * Price of the first SKU in the loaded details; it is used for the customer-service card and the
   * customisation screen.
   */
  private double salePrice;
  /**
   * Last "AddCarbuyShop" code read by getDetails; it keeps that value after the preference is
   * reset, and addShoppingCarSuccess compares it with -1.
   */
  int details;
  /**
   * Last SKU picked in the dialog; its image replaces the product image.
   */
  private SkuPriceBean curSkuBean;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dark mode passes false to setPureColorActionBar, light mode passes true.
    if (isDarkMode()) {
      setPureColorActionBar(false);
    } else {
      setPureColorActionBar(true);
    }
    // The check avoids registering twice with EventBus, which throws if a subscriber is registered
    // again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected View ViewBindingInitLayout() {
    binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  /**
   * Builds the three fragments and binds the TabLayout to the ViewPager with fixed-width tabs;
   * this activity listens for tab changes to restyle the title bar.
   */
  private void initViewPagerFragment() {
    pagerAdapter = new NewPagerAdapter(getSupportFragmentManager());
    fragmentList = new ArrayList<>();
    goodsDetailFragment = new GoodsDetailFragment();
    agentWebFragment = new AgentWebFragment();
    commentFragment = new CommentFragment();

    fragmentList.add(goodsDetailFragment);
    fragmentList.add(agentWebFragment);
    fragmentList.add(commentFragment);

    pagerAdapter.setTitles(longTitles);
    pagerAdapter.setFragments(fragmentList);
    binding.viewpager.setAdapter(pagerAdapter);
    binding.tlayTitle.setupWithViewPager(binding.viewpager);
    binding.tlayTitle.setTabMode(TabLayout.MODE_FIXED);
    binding.tlayTitle.addOnTabSelectedListener(this);
  }

  private void setCommentTag() {
    // Index 2 is the reviews tab, given the order of fragmentList and longTitles.
    binding.tlayTitle.getTabAt(2).select();
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, including the return from login, so an action deferred by isLogin is
    // replayed here.
    getDetails();
  }

  // Resumes the action that was pending before the user was sent to log in
  private void getDetails() {
    // Codes 1 to 6 match the type numbers that the actions pass to isLogin; any other value,
    // including the default 0, only refreshes the cart badge for a logged-in user. Each handled
    // case writes -1 so the action does not repeat on the next resume.
    details=SharePreferenceUtil.getPrefInt("AddCarbuyShop", 0);
    if (details==1){
      String plus = (String) SPUtil.get(this, "AddCar", "");
      // Restores the request that onAddShopcar saved with Gson, and fills in the current member id
      // because it may have been empty when the request was saved.
      AddShopCarRequest parseObject = JSON.parseObject(plus, AddShopCarRequest.class);
      parseObject.setMemId(SharePreferenceUtil.getPrefString("memberId",""));
      mPresenter.addShoppingCar(parseObject);
      SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
    }else if (details==2){
      String plus = (String)SPUtil.get(mContext, "buyShop", "");

      // The "buyShop" value is written as the SKU JSON, then "=", then the quantity. The part
      // before the last "=" is the JSON and the rest the count, so "{...}=2" gives a quantity of
      // "2". The JSON itself may contain "=", the quantity never does.
      int sep = plus.lastIndexOf("=");
      String skuJson = plus.substring(0, sep);
      SkuPriceBean skuPriceBean = JSON.parseObject(skuJson, SkuPriceBean.class);
      SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
      mPresenter.getConfrimGood(skuPriceBean.getGoodId(), skuJson,skuPriceBean.getId(),plus.substring(sep + 1));
    }else if (details==3){
      // Code 3 replays customGoods, the single-argument confirm call for this good.
      mPresenter.getConfrimGood(goodsId);
      SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
    }else if(details==4){
      goodsDetailFragment.updataFav();
      SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
    }else if (details==5){
      // Code 5 repeats the permission-granted customer-service path; if there is still no member
      // id, it asks for login again with the same code.
      if (!TextUtils.isEmpty(tenantId)){
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))){
          mPresenter.getHuanxConfig(tenantId);
        }else {
          isLogin(5);
        }
      }
      SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
    }else if (details==6){
      // Code 6 replays the customer-service path used when the chat client has not logged in
      // before.
      mPresenter.getCustomerService();
      SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
    }else {
      if (MyApp.getInstance().isLogin()) {
        mPresenter.getShopCarNum();
      }
    }
  }

  @Override protected void initView() {
    binding.ivBack.setOnClickListener(this);
    binding.tvQueren.setOnClickListener(this);
    binding.tvAddShopcar.setOnClickListener(this);
    binding.layShopping.setOnClickListener(this);
    binding.linGoodsDetailsCustomerService.setOnClickListener(this);
    binding.llShare.setOnClickListener(this);
    // Both dialogs are created only if they are null, so calling initView again keeps the existing
    // instances and their state.
    if (dialog == null) {
      dialog = new ChooseSpecificationsDialog(ProductDetailActivity.this);
    }
    if (productServerDialog == null) {
      productServerDialog = new ProductServerDialog(ProductDetailActivity.this);
    }
    animUtils = new AddShopcarAnimUtils();
    qBadgeView = new QBadgeView(this);
    qBadgeView.setBadgeTextSize(8f, true);

    dialog.setOnCallback(new ChooseSpecificationsDialog.OnCallback() {
      // The SKU and quantity are saved under "buyShop" before the login check, so that getDetails
      // code 2 can rebuild the same confirm request after login.
      @Override public void onConfirmBuy(SkuPriceBean bean, String num) {
        super.onConfirmBuy(bean, num);
        if (bean==null){
          showToast("参数错误，请联系管理员");
          return;
        }
        String plus = JSON.toJSONString(bean);
        // Example: num "2" stores the SKU JSON followed by "=2".
        SPUtil.put(ProductDetailActivity.this, "buyShop", plus+"="+num);
        if (!isLogin(2)) {
          return;
        }
        String json=JSON.toJSONString(bean);
        mPresenter.getConfrimGood(bean.getGoodId(), json,bean.getId(),num);
      }

      @Override
      public void onAddShopcar(ImageView imageView, SkuPriceBean bean, String num) {
        super.onAddShopcar(imageView, bean, num);
        if (bean==null){
          showToast("参数错误，请联系管理员");
          return;
        }

        shopCarRequest.setGoodId(bean.getGoodId());
        shopCarRequest.setSkuId(bean.getId());
        shopCarRequest.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        shopCarRequest.setGoodNum(num);
        Log.i(TAG, "onAddShopcar: "+shopCarRequest.toString());

        Gson gson = new Gson();
        String json = gson.toJson(shopCarRequest);
        SPUtil.put(ProductDetailActivity.this, "AddCar", json);
        if (!isLogin(1)) {
          return;
        }
        mPresenter.addShoppingCar(shopCarRequest);
      }

      // Called when the dialog's SKU changes; the chosen SKU goes to the goods fragment, and its
      // image is shown in the product image view, which is also where the add-to-cart animation
      // starts.
      @Override public void getSkuGoods(SkuPriceBean bean,String num) {
        super.getSkuGoods(bean,num);
        if (bean != null) {
          curSkuBean = bean;
          goodsDetailFragment.getSkuGoods(bean,num);
          if (curSkuBean != null) {
            SingleImageLoader.displayImage(curSkuBean.getSkuImg(), binding.ivProductImg);
          }
        }else {
          showToast("数据有误，请联系管理员");
        }
      }
    });
  }

  @Override protected void initData() {
    // The good id comes from the launching intent; every detail, review and favourite request uses
    // it until onActivityResult replaces it.
    goodsId = getIntent().getStringExtra("goodsId");
    shopCarRequest = new AddShopCarRequest();
    // Clears any leftover replay code so that the first onResume does not repeat an old action.
    SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
    initViewPagerFragment();
    // The loading indicator is hidden in getGoodDetailsSuccess or getConfrimGoodError.
    showLoading(true);
    mPresenter.getGoodDetails(goodsId);
    mPresenter.getEvalList(goodsId,null,1,1);
    // Cart count and favourite state are only requested for a logged-in user; otherwise the badge
    // and favourite state stay as they are.
    if (MyApp.getInstance().isLogin()) {
      mPresenter.getShopCarNum();
      mPresenter.goodIsfav(goodsId);
    }
  }

  @Override public void onBackPressed() {
    // On the first tab, back writes 0 to "isNotRegistered", returns RESULT_OK and closes; on any
    // other tab, it first switches to the goods tab.
    if (binding.tlayTitle.getSelectedTabPosition()==0){
      SPUtil.put(this,"isNotRegistered",0);
      setResult(RESULT_OK);
      finishActivity();
    }else {
      binding.tlayTitle.getTabAt(0).select();
    }

  }


  @Override public void onClick(View view) {
    // Taps less than 300 ms after the last accepted one are dropped: with an accepted tap at 1000
    // ms, a tap at 1200 ms is ignored and one at 1300 ms is handled.
    long clickTime = System.currentTimeMillis();
    if (clickTime - lastClickTime >= 300) {
      lastClickTime = clickTime;
    } else {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_share:
        sharePorduct();
        break;
      case R.id.tv_queren:
      // Both the buy and the add-to-cart buttons open the same specification dialog; the dialog
      // callback then decides which action runs.
      case R.id.tv_add_shopcar:
        dialog.showOneDialog();
        break;
      case R.id.lin_goods_details_customer_service:
        // If the chat client has logged in before, storage, camera and microphone permissions are
        // requested, and the shop's chat configuration is fetched only when every permission is
        // granted. Otherwise the account credentials are fetched through getCustomerService.
        if (ChatClient.getInstance().isLoggedInBefore()) {

          String[] PERMISSION;
          PERMISSION = new String[] {
              Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO
          };
          PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
              if (allGranted){
                if (!TextUtils.isEmpty(tenantId)){
                  if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))){
                    mPresenter.getHuanxConfig(tenantId);
                  }else {
                    isLogin(5);
                  }
                }
              }
            }
          }, PERMISSION);

        } else {
          if (!isLogin(6)) {
            return;
          }
          mPresenter.getCustomerService();
        }
        break;
      case R.id.lay_shopping:
        // Opening the cart needs login (code 0, which getDetails treats as no pending action); the
        // cart result comes back under SHOPCAR.
        if (!isLogin(0)) {
          return;
        }
        Intent intent = new Intent(this, ShoppingCarActivity.class);
        intent.putExtra("GoodsId", goodsId);
        startActivityForResult(intent, SHOPCAR);
        break;
      case R.id.iv_back:
        if (binding.tlayTitle.getSelectedTabPosition() == 0) {
          SPUtil.put(this,"isNotRegistered",0);
          setResult(RESULT_OK);
          finishActivity();
        } else {
          binding.tlayTitle.getTabAt(0).select();
        }
        break;
    }
  }

  /**
   * Shares the good as a mini-program card to WEIXIN, with the front image as thumbnail, the name
   * as title and description, and a path that carries goodsId. forntImage and goodsName stay null
   * until the details have loaded.
   */
  private void sharePorduct() {
    UMMin min = new UMMin("www.baidu.com");
    min.setThumb(new UMImage(ProductDetailActivity.this, forntImage));
    min.setTitle(goodsName);
    min.setDescription(goodsName);
    Config.setMiniPreView() ;
    min.setPath("/pages/good/detail?id=" + goodsId);
    min.setUserName("YOUR_MINI_PROGRAM_ID");
    new ShareAction(ProductDetailActivity.this).withMedia(min)
        .setPlatform(SHARE_MEDIA.WEIXIN)
        .setCallback(shareListener)
        .share();
  }

  /**
   * Only failure and cancel are reported to the user; start and success do nothing.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override public void onStart(SHARE_MEDIA platform) {

    }

    @Override public void onResult(SHARE_MEDIA platform) {

    }

    @Override public void onError(SHARE_MEDIA platform, Throwable t) {
      showToast("分享失败");
      Log.i(TAG, "onCancel: 分享失败");
    }

    @Override public void onCancel(SHARE_MEDIA platform) {
      showToast("分享取消");
      Log.i(TAG, "onCancel: 分享取消");
    }

  };

  /**
   * The event string is parsed as an int. The three fixed codes are checked before the 150
   * threshold because each of them is also greater than 150 and would otherwise fall into the
   * white-bar branch.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveMsg(String msg) {
    int position = Integer.parseInt(msg);
    Log.i(TAG, "onReceiveMsg: "+position);
    // This code shows the plain title and the divider, hides the tabs, and makes the bar white.
    if (position == 10010110) {
      binding.tvTitle.setVisibility(View.VISIBLE);
      binding.viewLine.setVisibility(View.VISIBLE);
      binding.tlayTitle.setVisibility(View.INVISIBLE);
      binding.layTitle.setBackgroundColor(getResources().getColor(R.color.white));
    } else if (position==10086110) {

      binding.tvTitle.setVisibility(View.INVISIBLE);
      binding.tlayTitle.setVisibility(View.VISIBLE);
      binding.viewLine.setVisibility(View.INVISIBLE);
      binding.layTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }else if (position==10000110) {
      // This code opens the specification dialog, as the buy buttons do.
      dialog.showOneDialog();
    }
    else if (position > 150) {
      binding.tvTitle.setVisibility(View.INVISIBLE);

      binding.viewLine.setVisibility(View.VISIBLE);
      binding.layTitle.setBackgroundColor(getResources().getColor(R.color.white));
    } else if (position <= 150) {
      binding.tvTitle.setVisibility(View.INVISIBLE);
      binding.viewLine.setVisibility(View.INVISIBLE);
      binding.layTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Matches the registration in onCreate, so this activity is not kept as an event subscriber
    // after it is destroyed.
    EventBus.getDefault().unregister(this);
  }

  @Override protected void initPresenter() {
    mPresenter = new ProductDetailPresenter();
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    Log.i(TAG, "onTabSelected: " + tab.getText());
    // Tabs are told apart by their title text: the goods tab gets a transparent bar, and the
    // detail and review tabs get a white bar with a divider.
    if ("商品".equals(tab.getText())) {
      binding.viewLine.setVisibility(View.INVISIBLE);
      binding.tvTitle.setVisibility(View.INVISIBLE);
      binding.tlayTitle.setVisibility(View.VISIBLE);
      binding.layTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    } else {
      binding.tlayTitle.setVisibility(View.VISIBLE);
      binding.tvTitle.setVisibility(View.INVISIBLE);
      binding.viewLine.setVisibility(View.VISIBLE);
      binding.layTitle.setBackgroundColor(getResources().getColor(R.color.white));
    }
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override public void onTabReselected(TabLayout.Tab tab) {

  }



  /**
   * The response is an envelope whose "data" member holds the details JSON, so the body is parsed
   * twice. Nothing else happens if "data" parses to null.
   */
  @Override public void getGoodDetailsSuccess(String data) {
    HideLoading();
    JSONObject jsonObj = JSONObject.parseObject(data);
    String datas = jsonObj.getString("data");
    GoodsDetailsBean detailsBean = JSON.parseObject(datas, GoodsDetailsBean.class);
    if (detailsBean != null) {
      goodOrigin=detailsBean.getGoodOrigin();
      goodsName = detailsBean.getGoodName();
      tenantId=detailsBean.getTenantId();
      goodMerit=detailsBean.getGoodMerit();
      // The sale price is taken from the first SKU in the list.
      salePrice=detailsBean.getSkuPriceList().get(0).getSalePrice();

      // The first front image, when present, becomes the share thumbnail and the customisation
      // image.
      if (detailsBean.getGoodFrontImageFile()!=null){
        forntImage=detailsBean.getGoodFrontImageFile().get(0).getUrl();
      }
      goodsDetailFragment.getGoodsDetails(detailsBean);
      agentWebFragment.getGoodsDetails(detailsBean);
      // Stock type, stock count, SKU prices and SKU options go to the specification dialog, where
      // later buy and add-to-cart choices are made.
      dialog.getSkuList(detailsBean.getStockType(), detailsBean.getStockNum(),
          detailsBean.getSkuPriceList(), detailsBean.getSkuSelList());
      if (!TextUtils.isEmpty(detailsBean.getServiceRule())) {
        // The comma-separated service rules are split for the service dialog and the goods
        // fragment; "a,b" becomes ["a", "b"], and an empty rule passes null to both.
        productServerDialog.getServers(detailsBean.getServiceRule().split(","));
        goodsDetailFragment.getServerRuler(detailsBean.getServiceRule().split(","));
      } else {
        productServerDialog.getServers(null);
        goodsDetailFragment.getServerRuler(null);
      }
    }
  }
  @Override public void goodIsfavSuccess(String datas) {
    JSONObject jsonObj = JSONObject.parseObject(datas);
    // The "data" integer is handed to the goods fragment as the favourite state.
    int data = jsonObj.getIntValue("data");
    goodsDetailFragment.getFavState(data);
  }
  /**
   * Any error code other than 200 resets the favourite state to 0, whichever request failed.
   */
  @Override public void stateError(int code, String error) {
    super.stateError(code, error);
    if (code == 200) return;
    goodsDetailFragment.getFavState(0);
  }

  /**
   * Unwraps the "data" envelope into a page of reviews; the goods fragment gets the records and
   * their count, or null and 0 when the page is empty.
   */
  @Override public void getEvalListSuccess(String data) {
    Log.i(TAG, "getEvalListSuccess: "+true);
    JSONObject jsonObj = JSONObject.parseObject(data);
    String datas = jsonObj.getString("data");
    EvaluateData.DataBean dataBean = JSON.parseObject(datas, EvaluateData.DataBean.class);
    if (dataBean != null) {
      if (dataBean != null) {
        if (dataBean.getRecords().size() > 0) {
          goodsDetailFragment.getEvaluteBean(dataBean.getRecords(),dataBean.getRecords().size());
        }else {
          goodsDetailFragment.getEvaluteBean(null,0);
        }
      }
    }
  }

  /**
   * Plays the fly-to-cart animation from the product image to the cart icon, then closes the
   * dialog.
   */
  @Override public void addShoppingCarSuccess(String data) {
    animUtils.startAnim(this, binding.ivProductImg, binding.layShopping);
    showToast("加入购物车成功");
    dialog.dissmissDialog();
    UserBean userinfo = SharePreferenceUtil.getData("userinfo", UserBean.class);
    // An activated user (flag "1") arriving through a replayed action (details not -1) gets the
    // code set to 2 and the screen closed. In every other case only the badge count is refreshed.
    if (userinfo!=null&&userinfo.getData()!=null&&!TextUtils.isEmpty(userinfo.getData().getActivateFlag())&&userinfo.getData().getActivateFlag().equals("1")&&details!=-1){
      SharePreferenceUtil.setPrefInt("AddCarbuyShop", 2);
      finishActivity();
    }else
    mPresenter.getShopCarNum();
  }

  /**
   * The count comes from "data". For example, 3 binds the badge to the cart layout and shows 3,
   * while 0 hides the badge.
   */
  @Override public void getShopCarNumSuccess(String datas) {
    JSONObject jsonObj = JSONObject.parseObject(datas);
    shopCarNum = jsonObj.getIntValue("data");
    if (shopCarNum == 0) {
      qBadgeView.setVisibility(View.INVISIBLE);
    } else {
      qBadgeView.setVisibility(View.VISIBLE);
      qBadgeView.bindTarget(binding.layShopping).setBadgeNumber(shopCarNum);
    }
  }

  @Override public void huanxConfigSuccess() {
    // Reached after huanxConfig succeeds with the fetched credentials; it then fetches the shop's
    // chat configuration by tenant id.
    mPresenter.getHuanxConfig(tenantId);
  }

  /**
   * Both the chat account number and the skill group must be present to open a chat; otherwise a
   * busy message is shown.
   */
  @Override public void getHuanxConfigSuccess(String data) {
    JSONObject jsonObject = JSON.parseObject(data);
    String shop=jsonObject.getString("data");
    JSONObject parseObject = JSON.parseObject(shop);

    String huanxNo = parseObject.getString("huanxNo");
    String skillGroup = parseObject.getString("skillGroup");
    if (!TextUtils.isEmpty(huanxNo) && !TextUtils.isEmpty(skillGroup)) {
      // When launched with "ShopCar", the pitch text and price come from the loaded details;
      // otherwise they come from the GoodsBean extra. Id, image, name and member price always come
      // from GoodsBean.
      boolean shopcar = getIntent().getBooleanExtra("ShopCar", false);
      GoodsBean goodsBean= getIntent().getParcelableExtra("GoodsBean");
      CommodityKfBean bean=new CommodityKfBean();
      if (shopcar){
        bean.setGoodMerit(goodMerit);          //话术
        bean.setSalePrice(salePrice);                      //售价
      }else {
        bean.setGoodMerit(goodsBean.getGoodMerit());          //话术
        bean.setSalePrice(goodsBean.getSalePrice());                      //售价
      }
      bean.setGoodsId(goodsBean.getId());                   //商品id
      bean.setUrl(goodsBean.getFrontImage());                 //商品图片
      bean.setGoodName(goodsBean.getGoodName());            //商品名称
      bean.setSaleMemPrice(goodsBean.getSaleMemPrice());    //VIP价格

      // The product card and a flag are stored in SPUtil before the chat opens; the chat result
      // comes back under KF_LOGINREQUESTCODE.
      SPUtil.put(this,"CommodityKfBean",new Gson().toJson(bean));
      SPUtil.put(this,"KPJKF",true);

      startActivityForResult(new IntentBuilder(this)
          .setServiceIMNumber(huanxNo) //会话服务者的id
          .setTitleName(skillGroup) //展示技能组名称
          .setScheduleQueue(ContentFactory.createQueueIdentityInfo(skillGroup)) //设置初始会话技能组
          .build(),KF_LOGINREQUESTCODE);
    } else {
      showToast("系统繁忙");
    }
  }

  /**
   * Request codes that onActivityResult uses to tell a login result from a chat result.
   */
  public final static int LOGINREQUESTCODE = 1002;
  public final static int KF_LOGINREQUESTCODE = 1003;

  /**
   * Reads the "username" and "password" pair from the "data" envelope and passes it to
   * huanxConfig; if either is missing, the user is told how to configure customer service instead.
   */
  @Override public void getCustomerServiceSuccess(String data) {
    HideLoading();
    JSONObject jsonObject = JSON.parseObject(data);

    String shop=jsonObject.getString("data");
    JSONObject parseObject = JSON.parseObject(shop);

    String username = parseObject.getString("username");
    String password = parseObject.getString("password");
    Log.i(TAG, "getCustomerServiceSuccess: "+username);
    if (!TextUtils.isEmpty(username)&&!TextUtils.isEmpty(password)){
      mPresenter.huanxConfig(username, password);
    }else {
      showToast("通过我的->点击客服头像联系提醒配置！");
    }
  }

  /**
   * Opens order confirmation with the server's order bean as JSON, together with the SKU request
   * JSON and the quantity used to build it.
   */
  @Override public void getBuyConfrimGoodSuccess(ConfrimOrderBean bean, String requestJson, String num) {
    Intent confirmOrderIn = new Intent(this, ConfirmOrderActivity.class);
    confirmOrderIn.putExtra("ConfrimOrderBean", new Gson().toJson(bean));
    confirmOrderIn.putExtra("skuBean", requestJson);
    confirmOrderIn.putExtra("goodsNum", num);
    startActivity(confirmOrderIn);
  }

  @Override
  public void getConfrimGoodError(ApiException ex) {
    HideLoading();
    onError(ex);
  }

  @Override
  public void getDinzhiSuccess(ConfrimOrderBean confrimOrderBean) {
    Intent productCustomizationActivity=new Intent(this, ProductCustomizationActivity.class);
    if (!TextUtils.isEmpty(forntImage)){
      productCustomizationActivity.putExtra("forntImage",forntImage);
    }
    if (!TextUtils.isEmpty(goodOrigin)) {
      productCustomizationActivity.putExtra("goodsOrigin",goodOrigin);
    }
    if (!TextUtils.isEmpty(goodsId)) {
      productCustomizationActivity.putExtra("goodsId",goodsId);
    }
    if (!TextUtils.isEmpty(goodsName)) {
      productCustomizationActivity.putExtra("goodsName",goodsName);
    }
    if (!TextUtils.isEmpty(tenantId)) {
      productCustomizationActivity.putExtra("tenantId",tenantId);
    }
    GoodsBean goodsBean= getIntent().getParcelableExtra("GoodsBean");
    goodsBean.setSalePrice(salePrice);
    goodsBean.setGoodMerit(goodMerit);
    productCustomizationActivity.putExtra("GoodsBean",goodsBean);
    startActivity(productCustomizationActivity);
  }
  public void chooseComment() {
    setCommentTag();
  }

  /**
   * Returns true only for a user who is logged in and registered as a member. In every other case
   * it shows a prompt and returns false, so the caller stops. The type number is stored under
   * "isNotRegistered" and sent to LoginActivity as "AddCar", which ties the login result to the
   * deferred action.
   */
  private boolean isLogin(int type) {
    boolean login = MyApp.getInstance().isLogin();
    if (!login) {
      TwoButtonDialog dialog = new TwoButtonDialog(this);
      dialog.showOneDialog();
      dialog.tv_context.setText("亲，您还未登录，请先登录！");
      dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
        @Override public void onConfirm() {
          super.onConfirm();
          showToast("正在进入登录页面...");
          // One-tap login through UMAuthManager is used when its environment check passes and its
          // fast-login flag is set; otherwise LoginActivity is started for a result.
          if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin){
            SPUtil.put(ProductDetailActivity.this,"isNotRegistered",type);
            UMAuthManager.getInstance().preLogin(ProductDetailActivity.this,type);
          }else {
            SPUtil.put(ProductDetailActivity.this,"isNotRegistered",type);
            Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
            intent.putExtra("AddCar", type);
            startActivityForResult(intent, LOGINREQUESTCODE);
          }


          if (ProductDetailActivity.this.dialog != null) {
            ProductDetailActivity.this.dialog.isShowing();
          }
        }
      });
      return false;
    } else {
      // A logged-in user who is not yet a member is sent to LoginActivity with the same type
      // number.
      if (!MyApp.getInstance().isRegister()) {
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.showOneDialog();
        dialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
        dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
          @Override
          public void onConfirm() {
            super.onConfirm();
            if (ProductDetailActivity.this.dialog != null) {
              ProductDetailActivity.this.dialog.isShowing();
            }
            SPUtil.put(ProductDetailActivity.this,"isNotRegistered",type);
            Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
            intent.putExtra("AddCar", type);
            startActivityForResult(intent, LOGINREQUESTCODE);
          }
        });
        return false;
      } else {
        return true;
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK are ignored. Login and cart results carry a "goodsId" that may
    // differ from the current one, so the whole page reloads for it and the field is replaced.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case LOGINREQUESTCODE:
          mPresenter.getShopCarNum();
          String goodId = data.getStringExtra("goodsId");
          Log.i(TAG, "onActivityResult: goodid==>"+goodId+"===>goodsId==>"+goodsId);
          mPresenter.getGoodDetails(goodId);
          mPresenter.getEvalList(goodId,null,1,1);
          mPresenter.goodIsfav(goodId);
          this.goodsId=goodId;
          break;
        // After a chat, the current good is reloaded; cart count and favourite state are refreshed
        // only when the user is logged in.
        case KF_LOGINREQUESTCODE:
          mPresenter.getGoodDetails(goodsId);
          mPresenter.getEvalList(goodsId,null,1,1);
          if (MyApp.getInstance().isLogin()) {
            mPresenter.getShopCarNum();
            mPresenter.goodIsfav(goodsId);
          }
          break;
        case ProductDetailActivity.SHOPCAR:
          mPresenter.getShopCarNum();
          // This local variable hides the goodsId field, which is why the field is assigned
          // through this.
          String goodsId = data.getStringExtra("goodsId");
          mPresenter.getGoodDetails(goodsId);
          mPresenter.getEvalList(goodsId,null,1,1);
          mPresenter.goodIsfav(goodsId);
          this.goodsId=goodsId;
          break;
      }
    }
  }

  /**
   * Toggling a favourite needs login with code 4, which getDetails replays by calling updataFav.
   */
  public void FavClick() {
    if (!isLogin(4)) {
      return;
    }
    goodsDetailFragment.updataFav();
  }

  /**
   * Customising needs login with code 3, which getDetails replays with the same confirm call.
   */
  public void customGoods() {
    if (!isLogin(3)) {
      return;
    }
    mPresenter.getConfrimGood(goodsId);
  }

  public void showServer() {
    productServerDialog.showOneDialog();
  }
}
