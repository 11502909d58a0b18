/*
 * Shows one product's detail page: a banner of images and an optional video, prices, an activity
 * countdown, service tags, the first review and an HTML description rendered in an AgentWeb
 * WebView. The host ProductDetailActivity pushes product data in through getGoodsDetails,
 * getSkuGoods and getServerRuler. Review loading and favourite toggling go through
 * GoodsDetailPresenter, whose results come back through the contract's success and error
 * callbacks. Scroll and page changes of the two-page container are broadcast as EventBus string
 * posts. Image taps inside the WebView pass through a JavaScript bridge and a Handler into a photo
 * viewer.
 */
package com.talrera.lansiu.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingFragment;
import com.talrera.lansiu.base.https.contract.GoodsDetailContrcat;
import com.talrera.lansiu.base.https.presenter.GoodsDetailPresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.ActivityProductDetailBinding;
import com.talrera.lansiu.databinding.FragmentGoodsDetailWithWebviewBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.Product;
import com.talrera.lansiu.model.common.EvalImgBean;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.model.response.EvaluateData;
import com.talrera.lansiu.ui.activity.common.VideoPreviewActivity;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.common.EvalImgAdapter;
import com.talrera.lansiu.ui.adapter.common.MultipleTypesAdapter;
import com.talrera.lansiu.ui.adapter.common.ProductServerHorAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.banner.VideoHolder;
import com.talrera.lansiu.view.CenterImageSpan;
import com.talrera.lansiu.view.common.CountDownView;
import com.talrera.lansiu.view.common.RVItemDecoration;
import com.talrera.lansiu.view.dialog.ProductDetailsContentDialog;
import com.talrera.lansiu.view.dialog.ProductSkuDialog;
import com.talrera.lansiu.view.dialog.ShopPhotoShowDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.talrera.lansiu.view.indicator.CustomNumIndicator;
import com.talrera.lansiu.view.page.PageBehavior;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's View, so getEvalListSuccess, getUpdataFavSuccess, goodIsfavSuccess and
 * goodIsfavError are how network results reach the UI.
 */
public class GoodsDetailFragment extends BasePresenterViewBindingFragment<FragmentGoodsDetailWithWebviewBinding , GoodsDetailContrcat.Presenter>
		implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener , View.OnTouchListener, GoodsDetailContrcat.View {
	/**
	 * Created in initView before any other setup runs; shopDetailWebview, loadData and
	 * addImageClickListner all reach the WebView through it.
	 */
	private AgentWeb mAgentWeb ;
	/**
	 * Holds at most four service names for productServerHorAdapter; getShoppingDetailinitDatas and
	 * getServerRuler fill it.
	 */
	private String[] serverList;
	private ProductServerHorAdapter productServerHorAdapter;
	/**
	 * Holds the latest bean pushed by the host. onResume re-renders only when it is non-null, so
	 * nothing is drawn until getGoodsDetails or getSkuGoods has stored one.
	 */
	private GoodsDetailsBean goodsDetailsBean ;
	/**
	 * Read from the activity intent in showEval and reused by updataFav, so a favourite request
	 * before initData would send null.
	 */
	private String goodsId;
	private String skuText  ; //规格
	/**
	 * Passed to the presenter so it knows whether to add or remove the favourite; getFavState and
	 * getUpdataFavSuccess keep it in step with the icon.
	 */
	private boolean isFav; //是否收藏
	private String custom ;
	/**
	 * True while the first page is shown. It gates the scroll-offset posts: toBottom clears it and
	 * toTop sets it again.
	 */
	private boolean isSend=true;
	private List<String> commonImgs;
	/**
	 * Together with the next two fields, stays null until onPageSelected finds a VideoHolder in
	 * the banner; until then onPause and onResume skip the sensor work.
	 */
	private JzvdStd myJzvdStd;
	private SensorManager mSensorManager;
	private Jzvd.JZAutoFullscreenListener mSensorEventListener;
	/**
	 * Request code used when isLogin starts LoginActivity for a result.
	 */
	public static final int LOGINREQUESTCODE = 1002;

	/**
	 * The customise, service and all-reviews buttons call straight into the host, so this fragment
	 * only works when attached to a ProductDetailActivity; any other host throws
	 * ClassCastException on the cast.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.abtn_dingzhi:
				((ProductDetailActivity) getActivity()).customGoods();
				break;
			case R.id.iv_collect:
					updataFav();
				break;
			case R.id.iv_goods_details_collection:
					updataFav();
				break;
			case R.id.lin_product_server:
				((ProductDetailActivity) getActivity()).showServer();
				break;
			case R.id.relay_guige:
				// Spec selection is signalled with a fixed string event, so subscribers must match
				// this exact text.
				EventBus.getDefault().post("10000110");
				break;
			case R.id.rel_goods_details_all_evaluate: // 查看所有评论
				((ProductDetailActivity) getActivity()).chooseComment();
				break;
			default:
				break;
		}
	}

	/**
	 * The order below matters: the AgentWeb must exist before webviewSetting configures it, and
	 * setAdapter must run before getShoppingDetailinitDatas hands service names to
	 * productServerHorAdapter.
	 */
	@Override
	protected void initView(View view) {
		// The web content grows to its own height inside the paged scroll layout.
		mAgentWeb = AgentWeb.with(this)
				.setAgentWebParent(binding.llWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
				.useDefaultIndicator()
				.setAgentWebWebSettings(new AbsAgentWebSettings() {
					@Override
					protected void bindAgentWebSupport(AgentWeb agentWeb) {
					}
					@Override
					public IAgentWebSettings toSetting(WebView webView) {
						return super.toSetting(webView);
					}
				}).createAgentWeb().ready().get();
		listener();
		webviewSetting();
		setAdapter();
		//设置文字中划线
		binding.tvRetailPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	}

	/**
	 * The horizontal service-tag list starts empty; setItems fills it later from the product's
	 * service rule.
	 */
	private void setAdapter() {
		productServerHorAdapter = new ProductServerHorAdapter(getActivity());
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置 recyclerview 布局方式为横向布局
		binding.rvServerList.setLayoutManager(linearLayoutManager);
		binding.rvServerList.setAdapter(productServerHorAdapter);
	}

	private void listener() {
		// Binds the banner to the activity lifecycle so the banner is started and stopped with it.
		// The favourite icon listener set here may later be removed by getGoodsDetails.
		binding.bannerShop.addBannerLifecycleObserver(getActivity());
		binding.abtnDingzhi.setOnClickListener(this);
		binding.relayGuige.setOnClickListener(this);
		binding.relGoodsDetailsAllEvaluate.setOnClickListener(this);
		binding.ivCollect.setOnClickListener(this);
		binding.linProductServer.setOnClickListener(this);
	}

	private void webviewSetting() {
		// The paged container reports which of its two pages is active; each callback posts a
		// fixed string event, swaps the up and down hint layouts and flips isSend.
		binding.container.setOnPageChanged(new PageBehavior.OnPageChanged() {
			@Override
			public void toTop() {
				EventBus.getDefault().post("10086110");
				// Resets the first page to its top so that returning to it always starts from
				// offset 0.
				binding.pageOne.scrollTo(0, 0);
				binding.layShangla.setVisibility(View.VISIBLE);
				binding.layXiala.setVisibility(View.GONE);
				isSend = true;
			}

			@Override
			public void toBottom() {
				EventBus.getDefault().post("10010110");
				binding.layShangla.setVisibility(View.GONE);
				binding.layXiala.setVisibility(View.VISIBLE);
				isSend = false;
				Log.i(TAG, "toBottom: " + isSend);
			}
		});
		// Also reapplies the immersion status bar on every scroll step, so the font colour tracks
		// dark mode.
		binding.pageOne.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				Log.i(TAG, isSend + "onScrollChange: " + scrollY);
				if (isSend) {
					// Posts the raw offset as a decimal string; a scroll to 240 px posts "240".
					EventBus.getDefault().post(scrollY + "");
				}
				// In dark mode the status bar text is made light (statusBarDarkFont(false));
				// otherwise it is dark.
				if (isDarkMode()) {
					ImmersionBar.with(getActivity()).transparentStatusBar()
							.statusBarDarkFont(false).keyboardEnable(true).init();
				} else {
					ImmersionBar.with(getActivity()).transparentStatusBar()
							.statusBarDarkFont(true).keyboardEnable(true).init();
				}

			}
		});
		binding.pageOne.setHorizontalFadingEdgeEnabled(false);
		binding.pageOne.setVerticalScrollBarEnabled(false);
		binding.pageOne.setOverScrollMode(View.OVER_SCROLL_NEVER); //设置边缘不具有发光效果

		shopDetailWebview();//商品详情 webview
	}

	/*
	 * WebView 设置
	 * */
	private void shopDetailWebview() {
		IAgentWebSettings webViewSettings = mAgentWeb.getAgentWebSettings();
		// setMixedContentMode exists only from API 21, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webViewSettings.getWebSettings()
					.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		webViewSettings.getWebSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
		webViewSettings.getWebSettings().setLoadWithOverviewMode(true); // 自适应
		webViewSettings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST); // 设置字体大小。
		webViewSettings.getWebSettings().setJavaScriptEnabled(true); // 做js支持
		webViewSettings.getWebSettings().setLoadsImagesAutomatically(true);
		mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
		webViewSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置后不加载缓存的数据。
		mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);

		// The bridge name must match the "imagelistner" object called by the script in
		// addImageClickListner; renaming either side stops image taps from reaching openImage.
		mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new JavascriptInterface(), "imagelistner");
		mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				mAgentWeb.getWebCreator().getWebView().loadUrl(url);

				return true;
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				if (view.getSettings().getLoadsImagesAutomatically() == false) {
					view.getSettings().setLoadsImagesAutomatically(true);
				}
				addImageClickListner();
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// 证书校验失败时不继续加载
				handler.cancel();
			}
		});
		mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);  // 隐藏白线
		mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER); //设置边缘不具有发光效果

		mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
		});
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webViewSettings.getWebSettings()
					.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
	}
	@Override
	protected void initData(Context context) {
		// Only the review request starts here; the product itself arrives later from the host
		// through getGoodsDetails.
		showEval();//加载商品评论
	}

	public void showEval() {
		// Asks the presenter for the review list of this product; the reply lands in
		// getEvalListSuccess, which shows the total and only the first record.
		goodsId = getActivity().getIntent().getStringExtra("goodsId");
		mPresenter.getEvalList(goodsId, null, 1, 1);
	}

	/**
	 * 设置纯色状态栏
	 */
	@Override
	public void initImmersionBar() {
		this.setPureColorActionBar(isDarkMode());
	}

	/**
	 * Called by the host with the product, its SKU dialog and the activity binding. The bean is
	 * stored before any check, so a null bean replaces the previous one. If the view is not yet
	 * created, only the bean is kept and onResume draws it later.
	 */
	public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean, ProductSkuDialog product, ActivityProductDetailBinding detailBinding){
		this.goodsDetailsBean = goodsDetailsBean ;

		if(goodsDetailsBean == null) {
			return;
		}
		Log.i("productDel" , "详情1");

		if(binding != null) {
			// A non-empty marketing goods id hides the favourite icon and removes its listener;
			// otherwise both are restored.
			if(!TextUtils.isEmpty(goodsDetailsBean.getMarketingGoodsId())) {
				binding.ivCollect.setVisibility(View.INVISIBLE);
				binding.ivCollect.setOnClickListener(null);
			} else {
				binding.ivCollect.setOnClickListener(this);
				binding.ivCollect.setVisibility(View.VISIBLE);
			}
			// 设置活动倒计时字段
			if(TextUtils.isEmpty(goodsDetailsBean.getPreheatTime())) goodsDetailsBean.setPreheatTime("0"); // 等效于预热时间
			else product.preheatTime = Long.parseLong(goodsDetailsBean.getPreheatTime()); // 只要传值就给赋值

			// Empty preheat and activity times are written back as "0", so the Long.parseLong
			// calls below never receive an empty string. A non-empty preheat time is also copied
			// into the SKU dialog.
			if(TextUtils.isEmpty(goodsDetailsBean.getActivityTime())) goodsDetailsBean.setActivityTime("0");// 等效于活动持续时间
			// Stops any earlier countdown first, so repeated calls from the host never leave two
			// timers updating the same views.
			binding.mCountDownView.cancel();
			// 如果活动持续时间不为 0 开启倒计时 控制控件文案
			if(!goodsDetailsBean.getActivityTime().equals("0")) {
				// The countdown starts only when the activity time is not "0"; otherwise the
				// countdown view's visibility is left as it was.
				binding.mCountDownView.setVisibility(View.VISIBLE);
				binding.mCountDownView.setAllTime(Long.parseLong(goodsDetailsBean.getPreheatTime()) , Long.parseLong(goodsDetailsBean.getActivityTime()));
				binding.mCountDownView.setmOnActivity(new CountDownView.OnActivity() {
					@Override
					public void onActivityTime(long perhearTime) {
						// The callback reports the remaining preheat value, which is mirrored into
						// the SKU dialog so that dialog reads the same phase.
						product.preheatTime = perhearTime;

						// During preheat the main button reads as a reminder and the cart button
						// is hidden. It is greyed and disabled when isSubscribed is "1" and
						// enabled in gold otherwise; an empty isSubscribed leaves the buttons
						// untouched.
						if(perhearTime != 0) {
							if(!TextUtils.isEmpty(goodsDetailsBean.getIsSubscribed())) {
								if(goodsDetailsBean.getIsSubscribed().equals("1")) {
									detailBinding.tvQr.setText("活动提醒");
									detailBinding.rlQueren.setEnabled(false);
									detailBinding.tvAddShopcar.setVisibility(View.GONE);
									detailBinding.rlQueren.setBackgroundResource(R.color.color_FFE6E6E6);
								} else {
									detailBinding.tvQr.setText("活动提醒");
									detailBinding.rlQueren.setEnabled(true);
									detailBinding.tvAddShopcar.setVisibility(View.GONE);
									detailBinding.rlQueren.setBackgroundResource(R.color.color_D3C792);
								}
							}
						} else if (perhearTime == 0 && !goodsDetailsBean.getActivityTime().equals("0")) {
							// Preheat has reached zero while the activity still runs, so buying is
							// enabled and the cart button is shown.
							detailBinding.tvAddShopcar.setVisibility(View.VISIBLE);
							detailBinding.tvQr.setVisibility(View.VISIBLE);
							detailBinding.tvQr.setText("立即购买");
							detailBinding.rlQueren.setEnabled(true);
							detailBinding.rlQueren.setBackgroundResource(R.color.color_D3C792);
						}
						// Rebuilds the SKU product from the bean and marks it as an activity item.
						// A dialog that is currently showing is dismissed so it cannot keep stale
						// data.
						Product skuBean = Utils.getSkuBean(goodsDetailsBean);
						String str = new Gson().toJson(skuBean);
						Log.i(TAG, "getActivityTimeStart: " + str);
						if (product != null) {
							product.setActivity(true);
							product.setProduct(skuBean);
							if (product != null && product.isShowing()) {
								product.dismiss();
							}
						}
					}

					@Override
					public void onActivityOver() {
						if(binding.mCountDownView != null) {
							binding.mCountDownView.cancel();
							binding.mCountDownView.setVisibility(View.GONE);
						}
						Product skuBean = Utils.getSkuBean(goodsDetailsBean);
						String str = new Gson().toJson(skuBean);
						Log.i(TAG, "getActivityTimeStart: " + str);
						if (product != null) {
							product.setProduct(skuBean);
							if (product != null && product.isShowing()) {
								product.dismiss();
							}
						}
						detailBinding.tvQr.setText("立即购买");
						detailBinding.tvAddShopcar.setVisibility(View.GONE);
						detailBinding.rlQueren.setEnabled(true);
						detailBinding.rlQueren.setBackgroundResource(R.color.color_D3C792);

						ProductDetailsContentDialog dialog = new ProductDetailsContentDialog(getActivity() , 3 , "活动已结束请确认返回上一页");
						// Confirming the end-of-activity dialog dismisses it and finishes the host
						// activity; onClear does nothing here.
						dialog.setData(new ProductDetailsContentDialog.Callback() {
							@Override
							public void onClear(List<AllGoodListBean> beanList) {
							}

							@Override
							public void onCheck(ProductDetailsContentDialog dialog) {
								dialog.dismiss();
								getActivity().finish();
							}
						});
						dialog.show();
					}
				});
			}

			// 商品 题目 等信息
			getShoppingDetailinitDatas();
		}
	}

	/**
	 * The skuText argument is stored but then replaced, because updataData reloads skuText from
	 * the "skuText" preference.
	 */
	public void getSkuGoods( GoodsDetailsBean goodsDetailsBean , String skuText) {
		this.goodsDetailsBean = goodsDetailsBean ;
		this.skuText = skuText;
		if(goodsDetailsBean == null || binding == null) {
			return;
		}

		updataData();

	}
	/**
	 * WebView calls bridge methods on its own background thread, not the main thread, so openImage
	 * only packs its two strings into a Message for the handler, which opens the viewer on the
	 * main thread.
	 */
	public class JavascriptInterface {

		@android.webkit.JavascriptInterface
		public void openImage(String img , String url){
			Log.i(TAG, "openImage1: " + img );
			Log.i(TAG, "openImage2: " + url );
			Bundle bundle = new Bundle();
			bundle.putString("AllImg" , img);
			bundle.putString("srcImg" , url);
			Message message = new Message();
			// Code 0 is the only case the handler reacts to.
			message.what =  0;
			message.setData(bundle);
			handler.sendMessage(message);
		}
	}

	/**
	 * 评论
	 */
	private void setEval(List<EvaluateData.DataBean.RecordsBean> evaluateList){
		// 商品评论
		if(evaluateList == null || evaluateList.size() == 0) {
			// A null or empty list hides the review block with INVISIBLE, which keeps its layout
			// space.
			binding.linItemEval.setVisibility(View.INVISIBLE);
			return;
		}

		// Only the first record is rendered. Each field is set only when non-empty, so a missing
		// field keeps whatever the view showed before.
		binding.linItemEval.setVisibility(View.VISIBLE);
		if(!TextUtils.isEmpty(evaluateList.get(0).getUserAvatar())) {
			SingleImageLoader.displaymage(true , evaluateList.get(0).getUserAvatar() , binding.ivTouxiang);
		}
		if(!TextUtils.isEmpty(evaluateList.get(0).getNickName())) {
			binding.tvEvalNickName.setText(evaluateList.get(0).getNickName());
		}
		if(!TextUtils.isEmpty(evaluateList.get(0).getCreateTimeText())) {
			binding.tvEvalCreateTime.setText(evaluateList.get(0).getCreateTimeText());
		}
		if(!TextUtils.isEmpty(evaluateList.get(0).getSkuInfo())) {
			binding.tvEvalSku.setText(evaluateList.get(0).getSkuInfo());
		}
		if(!TextUtils.isEmpty(evaluateList.get(0).getEvalContent())) {
			// 处理评论内容换行问题
			String replaceEval = evaluateList.get(0).getEvalContent().replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
			// The regex removes each line break and the whitespace after it, so "Nice\n   fabric"
			// becomes "Nicefabric". Text over 50 characters gets a collapsed view (first 50
			// characters plus an expand link) and a full view with a collapse link. The touch
			// listener lets the icon at the end of each view respond.
			if(replaceEval.length() > 50) {
				setEvaContentUp(true, replaceEval.substring(0,50));
				setEvaContentDown(true , replaceEval);
				binding.tvEvalContentUp.setVisibility(View.VISIBLE);
				binding.tvEvalContentDown.setVisibility(View.GONE);
				binding.tvEvalContentUp.setOnTouchListener(this);
				binding.tvEvalContentDown.setOnTouchListener(this);
			} else {
				binding.tvEvalContentUp.setVisibility(View.VISIBLE);
				binding.tvEvalContentDown.setVisibility(View.GONE);
				binding.tvEvalContentUp.setText(replaceEval);
			}
		}
		// Video comes first (with its cover), then each comma-separated image, so a video plus
		// "a.jpg,b.jpg" gives three cells with the video at position 0; onItemClick relies on this
		// order.
		if(TextUtils.isEmpty(evaluateList.get(0).getVideoSrc()) && TextUtils.isEmpty(evaluateList.get(0).getImageSrc())) {
			binding.rvItemEvalImg.setVisibility(View.INVISIBLE);
		} else {
			binding.rvItemEvalImg.setVisibility(View.VISIBLE);
			List<EvalImgBean> list = new ArrayList<>();
			if (!TextUtils.isEmpty(evaluateList.get(0).getVideoSrc())) {
				list.add(new EvalImgBean(evaluateList.get(0).getVideoSrc(), evaluateList.get(0).getVideoFrontSrc()));
			}
			if (!TextUtils.isEmpty(evaluateList.get(0).getImageSrc())) {
				String imgArr[] = evaluateList.get(0).getImageSrc().split(",");
				for (String s : imgArr) {
					list.add(new EvalImgBean(s));
				}
			}
			EvalImgAdapter evalImgAdapter = new EvalImgAdapter();
			binding.rvItemEvalImg.setAdapter(evalImgAdapter);
			binding.rvItemEvalImg.addItemDecoration(new RVItemDecoration());
			// Three columns per row.
			binding.rvItemEvalImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));
			evalImgAdapter.replaceData(list);
			evalImgAdapter.setOnItemClickListener(this);
		}
		if(!TextUtils.isEmpty(evaluateList.get(0).getReplyMsg())) {
			// 处理商家回复换行问题
			String replaceMsg = evaluateList.get(0).getReplyMsg().replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
			String replaceMasg = evaluateList.get(0).getReplyMsg().replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
			// Long replies use the false variant of the helpers, which targets the reply views;
			// short replies show the original reply text with its line breaks intact.
			if(replaceMasg.length() > 50) {
				setEvaContentUp(false , replaceMasg.substring(0,50));
				setEvaContentDown(false , replaceMasg);
				binding.tvEvalReplyMsgUp.setVisibility(View.VISIBLE);
				binding.tvEvalReplyMsgDown.setVisibility(View.GONE);
			} else {
				binding.linEvalReplymsg.setVisibility(View.VISIBLE);
				binding.tvEvalReplyMsgUp.setVisibility(View.VISIBLE);
				binding.tvEvalReplyMsgDown.setVisibility(View.GONE);
				binding.tvEvalReplyMsgUp.setText(evaluateList.get(0).getReplyMsg());
			}
		} else {
			binding.linEvalReplymsg.setVisibility(View.INVISIBLE);
		}

	}

	//当判断评论全部展开时
	private void isUp(boolean isUp){
		// The flag chooses the pair, true for the review and false for the merchant reply; in both
		// branches the ternaries resolve to hiding the 50-character view and showing the full one.
		if(isUp) {
			binding.tvEvalContentUp.setVisibility(isUp?View.GONE:View.VISIBLE);
			binding.tvEvalContentDown.setVisibility(isUp?View.VISIBLE:View.GONE);
		}else {
			binding.tvEvalReplyMsgUp.setVisibility(isUp?View.VISIBLE:View.GONE);
			binding.tvEvalReplyMsgDown.setVisibility(isUp?View.GONE:View.VISIBLE);
		}

	}
	//当判断评论收起时
	private void isDown(boolean isDown){
		// Mirror of isUp: for either pair the ternaries resolve to showing the 50-character view
		// and hiding the full one.
		if(isDown) {
			binding.tvEvalContentUp.setVisibility(isDown?View.VISIBLE:View.GONE);
			binding.tvEvalContentDown.setVisibility(isDown?View.GONE:View.VISIBLE);
		}else {
			binding.tvEvalReplyMsgUp.setVisibility(isDown?View.GONE:View.VISIBLE);
			binding.tvEvalReplyMsgDown.setVisibility(isDown?View.VISIBLE:View.GONE);
		}

	}


	/**
	 * 展开文本处理
	 */
	private void setEvaContentUp(boolean isUp ,String evaluateUp) {
		String s = "" ;
		// The review puts the expand label on a new line, the reply keeps it on the same line;
		// both separators are one character, so the span indices below hold for either.
		if(isUp) {
			s = evaluateUp + "\n展开\t.";

		}else{
			s = evaluateUp + "\t展开\t.";
		}
		// For a 50-character excerpt, s has 55 characters. The clickable span covers [51, 54),
		// which is the label plus tab. The final "." at [54, 55) is replaced by the icon drawn by
		// CenterImageSpan.
		SpannableString spanStr = new SpannableString(s);
		//起始坐标
		int indexOfstart = (evaluateUp+"\t").length();
		//结尾坐标
		int indexOfEnd = s.length()-1;
		//显示的图片作为 ImageSpan 使用的图片
		Drawable d = AppCompatResources.getDrawable(getActivity(), R.mipmap.icon_eva_up);
		//设置相应的 Drawable 的宽高
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		CenterImageSpan imageSpan = new CenterImageSpan(d) {
			// A plain LinkMovementMethod does not click image spans, so this onClick is reached
			// only through this fragment's onTouch, which finds the span under the finger.
			@Override
			public void onClick(View v) {
				isUp(isUp);
			}
		};

		//为“展开”文字添加点击事件
		spanStr.setSpan(new ClickableSpan(){
			@Override
			public void onClick(@NonNull View widget) {
				isUp(isUp);
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#D3C792"));
				//去掉下划线
				ds.setUnderlineText(false);
			}

		}, indexOfstart, indexOfEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		spanStr.setSpan(imageSpan, s.length()-1, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		if(isUp) {
			binding.tvEvalContentUp.setText(spanStr);
			// LinkMovementMethod is what delivers taps to the ClickableSpan; without it the label
			// text would not respond.
			binding.tvEvalContentUp.setMovementMethod(LinkMovementMethod.getInstance());
		}else {
			binding.tvEvalReplyMsgUp.setText(spanStr);
			binding.tvEvalReplyMsgUp.setMovementMethod(LinkMovementMethod.getInstance());
		}

	}

	/**
	 * 收起文本处理
	 */
	private void setEvaContentDown(boolean isDown, String evaluateDown) {
		// Always uses a tab separator. For a 120-character text, s has 125 characters, the
		// clickable span covers [121, 124) and the icon takes the final position.
		String s = evaluateDown + "\t收起\t.";
		SpannableString spanStr = new SpannableString(s);
		//起始坐标
		int indexOfstart = (evaluateDown+"\t").length();
		//结尾坐标
		int indexOfEnd = s.length()-1;
		//显示的图片作为 ImageSpan 使用的图片
		Drawable d = AppCompatResources.getDrawable(getActivity(), R.mipmap.icon_eva_down);
		//设置相应的 Drawable 的宽高
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		CenterImageSpan imageSpan = new CenterImageSpan(d) {
			@Override
			public void onClick(View v) {
				isDown(isDown);
			}
		};

		//为“收起”文字添加点击事件
		spanStr.setSpan(new ClickableSpan(){
			@Override
			public void onClick(@NonNull View widget) {
				isDown(isDown);
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#D3C792"));
				//去掉下划线
				ds.setUnderlineText(false);
			}

		}, indexOfstart, indexOfEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		spanStr.setSpan(imageSpan, s.length()-1, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		if(isDown) {
			binding.tvEvalContentDown.setText(spanStr);
			binding.tvEvalContentDown.setMovementMethod(LinkMovementMethod.getInstance());
		}else {
			binding.tvEvalReplyMsgDown.setText(spanStr);
			binding.tvEvalReplyMsgDown.setMovementMethod(LinkMovementMethod.getInstance());
		}

	}

	public void updataData() {
		// A saved "skuText" preference wins. Otherwise the first SKU's text before its first colon
		// becomes the prompt, so "颜色:红" shows "请选择：颜色", and text without a colon is used whole. A
		// null SKU list leaves the label unchanged.
		skuText = SharePreferenceUtil.getPrefString("skuText", "");
		if(!TextUtils.isEmpty(skuText)) {
			binding.tvSkuName.setText(skuText);
		} else {
			if(goodsDetailsBean.getSkuPriceList() != null) {
				if(!TextUtils.isEmpty(goodsDetailsBean.getSkuPriceList().get(0).getSkuText())) {
					int num = goodsDetailsBean.getSkuPriceList().get(0).getSkuText().indexOf(":");
					String skuNames = num >= 0 ? goodsDetailsBean.getSkuPriceList().get(0).getSkuText().substring(0, num) : goodsDetailsBean.getSkuPriceList().get(0).getSkuText();
					binding.tvSkuName.setText( "请选择：" + skuNames);
				} else {
					binding.tvSkuName.setText( "请选择");
				}
			}
		}
	}

	/**
	 * 设置 banner数据加载
	 */
	private void setBanner() {
		// 加载图片
		RequestOptions options = new RequestOptions();
		options.skipMemoryCache(false);  // 加载完放入内存缓存
		options.error(R.mipmap.zanwutupian);  // 加载出错显示图片
		options.placeholder(R.mipmap.loading);  // 提交加载显示图片

		// With no images the banner is left untouched, and a video alone is not shown either,
		// since the video cover is taken from the first image.
		if (goodsDetailsBean.getGoodImageFile() == null || goodsDetailsBean.getGoodImageFile().size() <= 0) return;

		List<GoodsFileBean> list = new ArrayList<>();

		// When a video exists it becomes banner item 0 (viewType 2) with the first image as its
		// cover, which shifts every image one position right relative to getGoodImageFile.
		if (!TextUtils.isEmpty(goodsDetailsBean.getGoodsVideo())) {
			GoodsFileBean goodsFileBean = new GoodsFileBean();
			goodsFileBean.setViewType(2);
			// 视频封面
			goodsFileBean.setFilePath(goodsDetailsBean.getGoodImageFile().get(0).getUrl());
			// 视频播放地址
			goodsFileBean.setUrl(goodsDetailsBean.getGoodsVideo());
			list.add(goodsFileBean);
		}

		list.addAll(goodsDetailsBean.getGoodImageFile());

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int widthPixels = dm.widthPixels;
		ViewGroup.LayoutParams layoutParams = binding.bannerShop.getLayoutParams();
		layoutParams.height = widthPixels;
		binding.bannerShop.setLayoutParams(layoutParams);

		binding.bannerShop.setAdapter(new MultipleTypesAdapter(list, new MultipleTypesAdapter.Callback() {
			@Override
			public void onItemVideoClick(GoodsFileBean goodsFileBean, int mPosition) {
				// An image tap opens the viewer over the product images only. With a video present
				// the position is reduced by one, so banner position 2 opens image 1. A video tap
				// opens VideoPreviewActivity instead.
				if (goodsFileBean.getViewType() == 1) {
					String[] arr = new String[goodsDetailsBean.getGoodImageFile().size()];
					for (int i = 0; i < arr.length; i++) {
						arr[i] = goodsDetailsBean.getGoodImageFile().get(i).getUrl();
					}
					new ShopPhotoShowDialog(getActivity(), arr, TextUtils.isEmpty(goodsDetailsBean.getGoodsVideo()) ? mPosition : mPosition - 1).show();
				} else {
					Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
					intent.putExtra("videoUrl", goodsFileBean.getUrl());
					intent.putExtra("videoFroniImg", goodsFileBean.getFilePath());
					startActivity(intent);
				}
			}

			@Override
			public void isStartVideo() {
				// Starting or stopping video playback both force a light status bar font.
				ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init();
			}

			@Override
			public void cancelVideo() {
				ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init();

			}
		}))
				.setIndicator(new CustomNumIndicator(getActivity()))
				.setIndicatorGravity(2)
				.isAutoLoop(false)
				.addBannerLifecycleObserver(getActivity())
				.addOnPageChangeListener(new OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int position) {
						// Both item types apply the same rule: outside dark mode the status bar
						// font is light, in dark mode it is dark.
						if (list.get(position).getViewType() == 2) {
							if(!isDarkMode()) {
								ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init();
							} else {
								ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).init();
							}

						} else {
							if (!isDarkMode()) {
								ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init();
							} else {
								ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).init();
							}
						}

						// The video player, sensor manager and listener are captured from the
						// adapter's current holder only while myJzvdStd is still null. Once a
						// VideoHolder has been seen, these fields stay fixed for onPause and
						// onResume.
						if (myJzvdStd == null) {
							RecyclerView.ViewHolder viewHolder = binding.bannerShop.getAdapter().getViewHolder();
							if (viewHolder instanceof VideoHolder) {
								myJzvdStd = ((VideoHolder) viewHolder).myJzvdStd;
								mSensorManager = ((VideoHolder) viewHolder).mSensorManager;
								mSensorEventListener = ((VideoHolder) viewHolder).mSensorEventListener;
							}
						}
					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
	}

	private void getShoppingDetailinitDatas() {
		// Re-renders every product field from goodsDetailsBean; onResume calls it again, so each
		// step must be safe to repeat.
		updataData();
		Log.i("productDel" , "详情2" + binding);
		// The assignment inside the test also stores the flag in custom; an empty flag or "0"
		// hides the customise button.
		if(!TextUtils.isEmpty(custom = goodsDetailsBean.getCustom()) ) {
			if(custom.equals("0")) {
				binding.abtnDingzhi.setVisibility(View.GONE);
			} else {
				binding.abtnDingzhi.setVisibility(View.VISIBLE);
			}
		} else {
			binding.abtnDingzhi.setVisibility(View.GONE);
		}
		//首先显示 商品轮播图
		if(goodsDetailsBean.getGoodImageFile() != null) {
			setBanner();
		}

		// --- 设置价格
		binding.tvVipPrice.setText(Utils.showPrice(goodsDetailsBean.getSaleMemPrice() , 22));
		binding.tvRetailPrice.setText(Utils.showPrice(goodsDetailsBean.getSalePrice() , 17));
		// Shows the sales count between a fixed label and unit, for example "总销量: 35件" for 35.
		binding.tvGrossSales.setText("总销量: "+goodsDetailsBean.getSaleNum()+"件");
		///-----  商品名字  和 品牌 介绍 等数据
		if(!TextUtils.isEmpty(goodsDetailsBean.getGoodOrigin())) {
			binding.tvProducingArea.setText(goodsDetailsBean.getGoodOrigin());
		}
		if(!TextUtils.isEmpty(goodsDetailsBean.getGoodName())) {
			binding.tvGoodsDetailsTitle.setText(goodsDetailsBean.getGoodName());
		}
		if(!TextUtils.isEmpty(goodsDetailsBean.getGoodMerit())) {
			binding.tvGoodsDetailsContent.setText(goodsDetailsBean.getGoodMerit());
		}
		if(!TextUtils.isEmpty(goodsDetailsBean.getGoodStyle())) {
			binding.tvGoodsDetailsStyle.setText(goodsDetailsBean.getGoodStyle());
		}

		// 显示商品详情
		if(goodsDetailsBean.getDetail() != null) {
			if(!TextUtils.isEmpty(goodsDetailsBean.getDetail().getDetailContent())) {
				loadData(goodsDetailsBean.getDetail().getDetailContent());  // 加载 商品详情数据
			}
		}

		if(!TextUtils.isEmpty(goodsDetailsBean.getBrandName())) {
			binding.tvGoodsDetailsBrand.setText(goodsDetailsBean.getBrandName());
		}
		//---服务
		if(goodsDetailsBean.getServiceRule() != null) {
			// Keeps at most the first four comma-separated entries, so "a,b,c,d,e" shows a to d.
			// Splitting an empty rule still yields one empty entry, so the visible branch is
			// taken.
			String[] serviceList = goodsDetailsBean.getServiceRule().split(",");
			if(serviceList != null && serviceList.length > 0) {
				binding.linProductServer.setVisibility(View.VISIBLE);
				if(serviceList.length > 4) {
					serverList = new String[4];
					serverList[0] = serviceList[0];
					serverList[1] = serviceList[1];
					serverList[2] = serviceList[2];
					serverList[3] = serviceList[3];
				} else {
					serverList = serviceList;
				}
				productServerHorAdapter.setItems(serverList);
			} else {
				binding.linProductServer.setVisibility(View.GONE);
			}
		}
		// isFav must be numeric text; 0 means not saved, a positive value means saved, and a
		// negative value leaves the current state.
		if(!TextUtils.isEmpty(goodsDetailsBean.getIsFav())) {
			// 是否收藏
			getFavState(Integer.parseInt(goodsDetailsBean.getIsFav()));
		}
	}

	private void loadData(String content){    // 加载html
		//这个是为了内容图片变大
		content=content.replace("<img","<img style='height:auto; width:100%; min-Width:100%'");
		// Relative URLs in the HTML resolve against the fixed base URL; the null history URL
		// leaves no history entry to navigate back to.
		mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(
				"http://webhost.net",
				"<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in " +
					" $img){$img[p].style.width = '100%';" +
					"" + "  $img[p].style.height ='auto'}}</script>" + content,
				"text/html",
				"UTF-8",
				null
		);
	}

	/**
	 * Converts the touch point into a character offset: padding is removed, scroll is added, then
	 * the point is mapped to a line and a horizontal offset. DOWN and UP over a CenterImageSpan
	 * are consumed, and its onClick fires on UP. Other touches return false so LinkMovementMethod
	 * still handles the text labels.
	 */
	@SuppressLint("ClickableViewAccessibility") @Override public boolean onTouch(View v, MotionEvent event) {
		TextView textView = (TextView) v;
		//textview 上的内容
		CharSequence text = textView.getText();
		Spannable buffer = Spannable.Factory.getInstance().newSpannable(text);
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP ||
				action == MotionEvent.ACTION_DOWN) {
			//获取到触摸位置相对于 textView 中的位置坐标
			int x = (int) event.getX();
			int y = (int) event.getY();
			//减去 textView 的内边距
			x -= textView.getTotalPaddingLeft();
			y -= textView.getTotalPaddingTop();
			//获取到当前控件滚动到的位置
			x += textView.getScrollX();
			y += textView.getScrollY();
			//获取到当前文字的排版
			Layout layout = textView.getLayout();
			//获取到文字的真正位置
			int line = layout.getLineForVertical(y);
			//获取到触摸位置的位置信息
			int off = layout.getOffsetForHorizontal(line, x);
			//获取到图片的点击坐标
			CenterImageSpan[] link = buffer.getSpans(off, off, CenterImageSpan.class);
			if (link.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					link[0].onClick(textView);
				}
				//如果是点击图片，返回 true，若点击的是图片之外的区域，返回false
				return true;
			}
		}
		return false;
	}

	@Override
	protected void initPresenter() {
		mPresenter = new GoodsDetailPresenter() ;
	}

	// 获取图片实际长宽
	private Bitmap getBimap(String url) {
		try {
			URL fileUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection)fileUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			int imgW = bitmap.getWidth();
			int imgH = bitmap.getHeight();
			Log.i(TAG, "getImgWH: " + imgW);
			Log.i(TAG, "getImgWH: " + imgH);
			bitmap.recycle();
			is.close();
			conn.disconnect();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	private void addImageClickListner() {
			// Builds one string of every image src, each followed by a comma, and gives each image
			// a handler that reads that shared string at tap time. With images a and b, tapping b
			// calls openImage("a,b,", "b").
			mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName(\"img\");" +
				"var imgurl='';" +
				" for(var i=0;i<objs.length;i++)  " +
				"{imgurl+=objs[i].src+',';" +
				"    objs[i].onclick=function()   " +
				"   {" +
				"          imagelistner.openImage(imgurl,this.src);" +
				"      }" +
				"  }" +
				"})()");
	}

	/**
	 * @param state 是否收藏
	 */
	private void getFavState(int state) {
		// Only 0 and positive states change anything; a negative state leaves both isFav and the
		// icon as they were.
		if(state == 0) {
			isFav = false;
			binding.ivCollect.setImageResource(R.drawable.ic_product_detail_shoucang);
		} else if(state > 0) {
			isFav = true;
			binding.ivCollect.setImageResource(R.mipmap.icon_collection_press);
		}

	}

	/**
	 * 发送收藏请求
	 */
	public void updataFav() {
		// Type 4 is the value onResume later checks in the "AddCarbuyShop" preference to retry the
		// favourite after logging in. The result arrives in getUpdataFavSuccess.
		if(!isLogin(4)) return;
		mPresenter.getUpdataFav(isFav ,goodsId);
	}
	/**
	 * Returns true only for a user who is both logged in and registered. Otherwise it shows a
	 * dialog and returns false at once without waiting. On confirm, the type is saved under
	 * "isNotRegistered", then either one-tap pre-login runs (when the environment check passes and
	 * the accelerate flag is set) or LoginActivity starts for LOGINREQUESTCODE with the type as
	 * "AddCar".
	 */
	private boolean isLogin(int type){
		boolean isLogin = MyApp.getInstance().isLogin();
		if(!isLogin) {
			TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getActivity());
			twoButtonDialog.showOneDialog();
			twoButtonDialog.tv_context.setText("亲，您还未登录，请先登录！");
			twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
				@Override
				public void onConfirm() {
					super.onConfirm();
					showToast("正在进入登录页面...");
					if(UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
						// 进入一键登录页面
						SPUtil.put(getActivity() , "isNotRegistered" , type);
						UMAuthManager.getInstance().preLogin(getActivity() , type);
					} else {
						// 不符合一键登录使用条件
						SPUtil.put(getActivity() , "isNotRegistered" , type);
						Intent intent = new Intent(getActivity(), LoginActivity.class);
						intent.putExtra("AddCar", type);
						startActivityForResult(intent, LOGINREQUESTCODE);
					}
				}
			});
			return false;
		} else {
			if(!MyApp.getInstance().isRegister()) {
				TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getActivity());
				twoButtonDialog.showOneDialog();
				twoButtonDialog.tv_context.setText("亲，您还不是示例商城会员哦,快去完成会员认证吧！");
				twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback(){
					@Override
					public void onConfirm() {
						super.onConfirm();
						SPUtil.put(getActivity() , "isNotRegistered" , type);
						Intent intent = new Intent(getActivity(), LoginActivity.class);
						intent.putExtra("AddCar", type);
						startActivityForResult(intent, LOGINREQUESTCODE);
					}
				});
			return false;
			}
		}
		return true;
	}


	public void getServerRuler(String[] serviceList) {
		// Skipped when the view does not exist; otherwise the list is trimmed to four entries the
		// same way getShoppingDetailinitDatas trims it.
		if(binding == null) return;
		if(serviceList != null && serviceList.length > 0) {
			binding.linProductServer.setVisibility(View.VISIBLE);
			if(serviceList.length > 4) {
				serverList = new String[4];
				serverList[0] = serviceList[0];
				serverList[1] = serviceList[1];
				serverList[2] = serviceList[2];
				serverList[3] = serviceList[3];
			} else {
				serverList = serviceList;
			}
			productServerHorAdapter.setItems(serverList);
		} else {
			binding.linProductServer.setVisibility(View.GONE);
		}

	}
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// 防止立即点击
		long thisTime = System.currentTimeMillis();
		// Taps within MIN_CLICK_DELAY_TIME of lastClickTime are dropped, so a double tap opens
		// only one screen.
		if (thisTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
			return;
		}
		lastClickTime = thisTime;
		List<EvalImgBean> list1 = adapter.getData();
		// A video cell opens the preview screen. For an image cell, the viewer gets the image URL
		// of every cell in adapter order and opens at the tapped position; commonImgs collects the
		// same URLs but skips a leading video cell.
		if (!TextUtils.isEmpty(list1.get(position).getVideoUrl())) {
			Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
			intent.putExtra("videoUrl", list1.get(position).getVideoUrl());
			intent.putExtra("videoFroniImg", list1.get(position).getVideoFroniImg());
			startActivity(intent);
		} else {
			commonImgs = new ArrayList<>();
			if (TextUtils.isEmpty(list1.get(0).getVideoUrl())) {
				for (int i = 0; i < list1.size(); i++) {
					commonImgs.add(list1.get(i).getImageUrl());
				}
			} else {
				for (int i = 1; i < list1.size(); i++) {
					commonImgs.add(list1.get(i).getImageUrl());
				}
			}
			String[] arr = new String[list1.size()];
			for (int i = 0; i < arr.length; i++) {
				arr[i] = list1.get(i).getImageUrl();
			}
			new ShopPhotoShowDialog(getActivity(), arr, position).show();
		}
	}
	/**
	 * Created without a Looper argument, so it binds to the looper of the thread that builds the
	 * fragment, and the viewer is opened there.
	 */
	Handler handler=new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					Bundle data = msg.getData();
					String img = data.getString("AllImg");
					// String.split drops trailing empty strings, so "a,b," becomes ["a", "b"]. The
					// loop keeps the last index that matches the tapped src, and defaults to 0
					// when none matches.
					String[] arr = data.getString("AllImg").split(",");
					String src = data.getString("srcImg");
					int positon = 0;
					for (int i = 0; i < arr.length; i++) {
						if (arr[i].equals(src)) {
							positon = i;
						}
					}
					new ShopPhotoShowDialog(getActivity(), arr, positon).show();
					break;

			}
		}
	};

	@Override
	public void getEvalListSuccess(String response) {
		Log.i(TAG, "getEvalListSuccess: true");
		// The response's "data" member is parsed a second time into the bean; the header then
		// shows the total, such as "商品评价(12)", and setEval renders the records.
		EvaluateData.DataBean dataBean = JSON.parseObject(JSON.parseObject(response).getString("data"), EvaluateData.DataBean.class);
		if(dataBean == null || dataBean == null) return;

		binding.tvGoodsDetailsAllEvaluateNum.setText("商品评价("+ dataBean.getTotal() +")");
		setEval(dataBean.getRecords());
	}

	@Override
	public void getUpdataFavSuccess(String response, boolean isFav1) {
		// isFav1 is the state before the request, so true means the favourite was just removed and
		// false means it was just added.
		if (isFav1) {
			isFav = false;
			binding.ivCollect.setImageResource(R.drawable.ic_product_detail_shoucang);
			showToast("取消收藏");
		} else {
			isFav = true;
			binding.ivCollect.setImageResource(R.mipmap.icon_collection_press);
			showToast("已收藏");
		}
	}

	@Override
	public void goodIsfavSuccess(String response) {
		getFavState(JSON.parseObject(response).getIntValue("data"));
	}

	@Override
	public void goodIsfavError(int code) {
		// Any error is shown as not saved.
		getFavState(0);
	}

	@Override
	public void onPause() {
		Log.i(TAG , "onPause: 123");
		ProductDetailActivity activity = (ProductDetailActivity) getActivity();
		// Video and sensor teardown runs only while the host's share flag is 0. It unregisters the
		// accelerometer, clears saved playback progress and releases all players; a nonzero flag
		// leaves playback alone.
		if(activity.getShare() == 0) {
			if (mSensorManager != null) {
				mSensorManager.unregisterListener(mSensorEventListener);
			}
			//Fragment 切换进入到别的 Fragment 时，关闭视频播放
			//清除所有视频的播放进度
			JZUtils.clearSavedProgress(getContext(), null);
			// 停止视频播放
			Jzvd.releaseAllVideos();
			activity.setShare(0);
		}


		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i(TAG, "onResume: 倒计时");
		if(goodsDetailsBean != null) {
			// Re-renders the stored product every time the fragment resumes.
			getShoppingDetailinitDatas();
		}
		// A stored 4 means a favourite was requested before logging in; it is retried once, and
		// the preference is reset to -1 so it does not repeat.
		if(SharePreferenceUtil.getPrefInt("AddCarbuyShop", 0) == 4){
			updataFav();
			SharePreferenceUtil.setPrefInt("AddCarbuyShop",-1);
		}
		ProductDetailActivity activity = (ProductDetailActivity) getActivity();
		// Same share-flag gate as onPause: re-register the accelerometer listener when one was
		// captured, then resume the paused Jzvd player.
		if(activity.getShare() == 0) {
			if (mSensorManager != null) {
				Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
				mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
			}
			Jzvd.goOnPlayOnResume();
			activity.setShare(0);
		}


	}

	@Override
	public void onDestroy() {
		if (mAgentWeb != null) {
			// Clears the WebView's cache, history and form data before the base class tears the
			// fragment down.
			mAgentWeb.getWebCreator().getWebView().clearCache(true);
			mAgentWeb.getWebCreator().getWebView().clearHistory();
			mAgentWeb.getWebCreator().getWebView().clearFormData();
		}
		super.onDestroy();
	}
	//交给 Jzvd 处理返回事件
	public void setVideoAllCallBack() {
		// Jzvd.backPress lets the player handle the back press, for example to leave fullscreen;
		// its boolean result drives no further action here.
		if (Jzvd.backPress()) {

		}

	}
}
