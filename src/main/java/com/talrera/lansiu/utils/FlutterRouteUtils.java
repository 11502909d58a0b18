/*
 * Bridges the native Android screens and the Flutter pages hosted by FlutterBoost, in both
 * directions. setFlutter registers one delegate with FlutterBoost: when a Flutter page pushes a
 * native page name, the delegate maps it to an Activity intent started from FlutterBoost's current
 * activity, and Flutter-to-Flutter pushes open a FlutterBoostActivity on the cached engine. The
 * static route methods go the other way: each Flutter-opening method first refreshes the stored
 * user JSON through setUserData, then fills an argument map with shared keys plus page-specific
 * ones, and opens the page with request code 120. Shared state lives only in SPUtils preferences,
 * such as user, token, coordinates, blindBoxDailyTasksModelLists, flutterData and isLoadMore.
 */
package com.talrera.lansiu.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.ui.activity.AddCheckStoreActivity;
import com.talrera.lansiu.ui.activity.AllTopicsDetailActivity;
import com.talrera.lansiu.ui.activity.AttentionActivity;
import com.talrera.lansiu.ui.activity.BeansDetailsActivity;
import com.talrera.lansiu.ui.activity.BeansOrderActivity;
import com.talrera.lansiu.ui.activity.BeansRecordActivity;
import com.talrera.lansiu.ui.activity.BeansShoppingMallActivity;
import com.talrera.lansiu.ui.activity.BindPhoneActivity;
import com.talrera.lansiu.ui.activity.EvaluateActivity;
import com.talrera.lansiu.ui.activity.ExplosiveGoodsActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.HaowuMallActivity;
import com.talrera.lansiu.ui.activity.InviteFriendsActivity;
import com.talrera.lansiu.ui.activity.NewThemeActivity;
import com.talrera.lansiu.ui.activity.NoteDetailActivity;
import com.talrera.lansiu.ui.activity.PersonalDataActivity;
import com.talrera.lansiu.ui.activity.PoiAddressActivity;
import com.talrera.lansiu.ui.activity.ProductDetailsActivity;
import com.talrera.lansiu.ui.activity.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.activity.ReliableCommunityActivity;
import com.talrera.lansiu.ui.activity.ReportNotesActivity;
import com.talrera.lansiu.ui.activity.SignUpActivity;
import com.talrera.lansiu.utils.log.SLog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.FlutterBoostUtils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.vc.wd.common.core.http.NetworkManager;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from the lazily created singleton, all shared state is kept in SPUtils preferences and
 * inside FlutterBoost. The only instance member with real work is openPermission, which the
 * delegate registered in setFlutter calls on its enclosing instance.
 */
public class FlutterRouteUtils {
    public FlutterRouteUtils() {

    }

    /**
     * Created lazily by getInstance. setFlutter returns this field rather than the receiver, so
     * the value a caller gets back from setFlutter is whatever getInstance stored here.
     */
    private static FlutterRouteUtils flutterUtils;

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists. The
     * second test, made inside the lock, stops two threads that both saw null from each building
     * an instance.
     */
    public static FlutterRouteUtils getInstance() {
        if (flutterUtils == null) {
            synchronized (FlutterRouteUtils.class) {
                if (flutterUtils == null) {
                    flutterUtils = new FlutterRouteUtils();
                }
            }
        }
        return flutterUtils;
    }

    /**
     * 初始化flutter页面，并设置flutter跳转原生页面
     *
     * @param application
     * @return
     */
    public FlutterRouteUtils setFlutter(Application application) {
        // Registers the delegate and start callback with FlutterBoost for the given Application.
        // After this, Flutter pushes reach either pushNativeRoute or pushFlutterRoute below,
        // depending on whether the target is a native or a Flutter page.
        FlutterBoost.instance().setup(application, new FlutterBoostDelegate() {
            // Runs when a Flutter page asks for a native page. Every launch here uses
            // FlutterBoost's current activity as both context and launcher. Most cases call
            // startActivityForResult with the route's own requestCode, so the result of the native
            // screen comes back to that activity under the same code the Flutter side supplied.
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions flutterBoostRouteOptions) {
                // StringUtils.isEmpty treats null and the empty string alike, so a route without a
                // page name is dropped before the switch.
                if (!StringUtils.isEmpty(flutterBoostRouteOptions.pageName())) {
                    // A switch on a String compares with equals, so page names must match exactly,
                    // including case; an unlisted name reaches default and is ignored.
                    switch (flutterBoostRouteOptions.pageName()) {
                        // The map picker is opened through AlbumCameraUtil with only the current
                        // activity; neither the route arguments nor its request code are passed
                        // along.
                        case "selectLocationPage":
                            //地图选择
                            AlbumCameraUtil.openPermissionPoiAddress(FlutterBoost.instance().currentActivity());
                            break;
                        case "selectStorePage":
                            //门店
                            try {
                                // Both isFlutter and checkStore are set to true as extras for the
                                // store screen. Any exception while building or starting the
                                // intent is printed and the push simply produces no screen.
                                Intent intent = new Intent(FlutterBoost.instance().currentActivity(), AddCheckStoreActivity.class);
                                intent.putExtra("isFlutter", true);
                                intent.putExtra("checkStore", true);
                                // startActivityForResult is called on the activity FlutterBoost
                                // reports as current, so that activity receives the result under
                                // the route's request code.
                                FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "reportNotePage":
                            //举报笔记
                            try {
                                // Opens only when arguments exist and contain postsId; a route
                                // without them is ignored without feedback.
                                if (flutterBoostRouteOptions.arguments() != null) {
                                    if (flutterBoostRouteOptions.arguments().containsKey("postsId")) {
                                        Intent intent = new Intent(FlutterBoost.instance().currentActivity(), ReportNotesActivity.class);
                                        // The cast expects Flutter to send postsId as a String. A
                                        // value of another type throws ClassCastException, which
                                        // the catch prints, and nothing opens.
                                        String postsId = (String) flutterBoostRouteOptions.arguments().get("postsId");
                                        intent.putExtra("isFlutter", true);
                                        // The two report launches share ReportNotesActivity; they
                                        // differ in the isTalk flag (false here, true for
                                        // comments), in the id key (postsId here, memId there) and
                                        // in the title.
                                        intent.putExtra("isTalk", false);
                                        intent.putExtra("postsId", postsId);
                                        intent.putExtra("title", "举报笔记");
                                        FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "otherReportPage":
                            //举报评论 传评论ID
                            try {
                                if (flutterBoostRouteOptions.arguments() != null) {
                                    // Requires commentId in the arguments; without it the route is
                                    // ignored.
                                    if (flutterBoostRouteOptions.arguments().containsKey("commentId")) {
                                        Intent intent = new Intent(FlutterBoost.instance().currentActivity(), ReportNotesActivity.class);
                                        String commentId = (String) flutterBoostRouteOptions.arguments().get("commentId");
                                        intent.putExtra("isFlutter", true);
                                        intent.putExtra("isTalk", true);
                                        // The comment id travels under the memId extra. A
                                        // ReportNotesData built from fixed values (a label, true
                                        // and 9) is passed as the content extra, so the report
                                        // screen receives that entry together with the id.
                                        intent.putExtra("memId", commentId);
                                        intent.putExtra("content", new ReportNotesData("其他", true, 9));
                                        intent.putExtra("title", "举报评论");
                                        FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "topicDetailPage":
                            try {
                                if (flutterBoostRouteOptions.arguments() != null) {
                                    // Requires topicId; the value is cast to String and forwarded
                                    // under a different extra name.
                                    if (flutterBoostRouteOptions.arguments().containsKey("topicId")) {
                                        Intent intent = new Intent(FlutterBoost.instance().currentActivity(), AllTopicsDetailActivity.class);
                                        String subjectId = (String) flutterBoostRouteOptions.arguments().get("topicId");
                                        // topicId from Flutter becomes the subjectId extra, and
                                        // isFlutter true is added alongside it.
                                        intent.putExtra("subjectId", subjectId);
                                        intent.putExtra("isFlutter", true);
                                        FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "atMyFollowPage":
                            //我的关注
                            Intent attentionIntent = new Intent(FlutterBoost.instance().currentActivity(), AttentionActivity.class);
                            attentionIntent.putExtra("isFlutter", true);
                            FlutterBoost.instance().currentActivity().startActivityForResult(attentionIntent, flutterBoostRouteOptions.requestCode());
                            break;

                        case "postAtTheMomentPage":
                            //所有人社区页面发布
                            try {
                                // When UserInfoUtil.login returns true the handler returns at
                                // once, before any preference is written or the file picker opens.
                                if (UserInfoUtil.login(FlutterBoost.instance().currentActivity())) {
                                    return;
                                }
                                // Every field below is optional: a missing key falls back to 0,
                                // the empty string or false. A null arguments map makes
                                // containsKey throw, which the catch prints. Example: arguments
                                // {publishType: 2} store publishType 2 and, since
                                // isTalkDetailsOrActivity defaults to false, leave no
                                // activityInfoData preference.
                                Map<String, Object> map = flutterBoostRouteOptions.arguments();
                                // The int cast needs the value to arrive as an Integer; any other
                                // boxed number type throws ClassCastException inside the try.
                                int publishType = map.containsKey("publishType") ? (int) map.get("publishType") : 0;
                                String activityId = map.containsKey("activityId") ? (String) map.get("activityId") : "";
                                String address = map.containsKey("address") ? (String) map.get("address") : "";
                                String areaText = map.containsKey("areaText") ? (String) map.get("areaText") : "";
                                String cityText = map.containsKey("cityText") ? (String) map.get("cityText") : "";
                                String provinceText = map.containsKey("provinceText") ? (String) map.get("provinceText") : "";
                                String receivePhone = map.containsKey("receivePhone") ? (String) map.get("receivePhone") : "";
                                String receiveUser = map.containsKey("receiveUser") ? (String) map.get("receiveUser") : "";
                                String subjectName = map.containsKey("subjectName") ? (String) map.get("subjectName") : "";
                                String subjectId = map.containsKey("subjectId") ? (String) map.get("subjectId") : "";
                                String isTalk = map.containsKey("isTalk") ? (String) map.get("isTalk") : "";
                                // The boolean casts need real Boolean values; a string such as
                                // "true" would throw ClassCastException and abort the whole
                                // branch.
                                boolean isTalkDetailsOrActivity = map.containsKey("isTalkDetailsOrActivity") ? (boolean) map.get("isTalkDetailsOrActivity") : false;
                                boolean isBlindBox = map.containsKey("isBlindBox") ? (boolean) map.get("isBlindBox") : false;
                                boolean isMsg = map.containsKey("isMsg") ? (boolean) map.get("isMsg") : false;
                                // The address bean carries more than an address: it also holds the
                                // activity, subject and the isBlindBox, isTalk and isMsg values,
                                // all serialised together by Gson below.
                                AddressListBean.RecordsBean receiverAddressBean = new AddressListBean.RecordsBean();
                                receiverAddressBean.areaText = areaText;
                                receiverAddressBean.cityText = cityText;
                                receiverAddressBean.address = address;
                                receiverAddressBean.provinceText = provinceText;
                                receiverAddressBean.receiveUser = receiveUser;
                                receiverAddressBean.receivePhone = receivePhone;
                                receiverAddressBean.activityId = activityId;
                                receiverAddressBean.subjectName = subjectName;
                                receiverAddressBean.subjectId = subjectId;
                                receiverAddressBean.isBlindBox = isBlindBox;
                                receiverAddressBean.isTalk = isTalk;
                                receiverAddressBean.isMsg = isMsg;
                                // publishType is stored in every case. activityInfoData is written
                                // and then removed when isTalkDetailsOrActivity is false, so
                                // afterwards the preference exists only in the true case, and any
                                // value left by an earlier publish is cleared too.
                                SPUtils.getInstance().put("publishType", publishType);
                                SPUtils.getInstance().put("activityInfoData", new Gson().toJson(receiverAddressBean));
                                if (!isTalkDetailsOrActivity) {
                                    SPUtils.getInstance().remove("activityInfoData");
                                }
                                // The file picker opens last, after both preferences are settled,
                                // so anything reading them after the picker sees this call's
                                // values.
                                AlbumCameraUtil.openFile(FlutterBoost.instance().currentActivity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "themePage":
                            //主题页面
                            try {
                                if (flutterBoostRouteOptions.arguments() != null) {
                                    if (flutterBoostRouteOptions.arguments().containsKey("themeId")) {
                                        // Only themeId is checked. type is read without a check,
                                        // so a route lacking it yields null, the unboxing throws,
                                        // and the catch leaves the theme unopened.
                                        int themeId = (int) flutterBoostRouteOptions.arguments().get("themeId");
                                        int themeType = (int) flutterBoostRouteOptions.arguments().get("type");

                                        Intent intent = new Intent(FlutterBoost.instance().currentActivity(), NewThemeActivity.class);
                                        intent.putExtra("themeId", themeId);
                                        intent.putExtra("themeType", themeType);
                                        // Started with plain startActivity, so no request code
                                        // travels with this launch.
                                        FlutterBoost.instance().currentActivity().startActivity(intent);
                                        // This break leaves the switch from inside the try; the
                                        // outer break handles the paths where nothing was
                                        // launched.
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "beansDetailsPage":
                            //跳转到当前原生豆子界面详情
                            if (flutterBoostRouteOptions.arguments() != null) {
                                // Launches only when goodsId is present; it is the single extra
                                // given to the beans detail screen.
                                if (flutterBoostRouteOptions.arguments().containsKey("goodsId")) {
                                    String goodsId = (String) flutterBoostRouteOptions.arguments().get("goodsId");
                                    Intent intent = new Intent(FlutterBoost.instance().currentActivity(), BeansDetailsActivity.class);
                                    intent.putExtra("goodsId", goodsId);
                                    // The route's request code lets the detail screen's result
                                    // reach the activity FlutterBoost reported as current.
                                    FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());
                                }
                            }

                            break;
                        case "findDetailPage":
                            //进入详情界面
                            if (flutterBoostRouteOptions.arguments() != null) {
                                // The member id arrives as dbBigShotMemberId and is forwarded
                                // under the plain id extra.
                                if (flutterBoostRouteOptions.arguments().containsKey("dbBigShotMemberId")) {
                                    String id = (String) flutterBoostRouteOptions.arguments().get("dbBigShotMemberId");
                                    Intent intent = new Intent(FlutterBoost.instance().currentActivity(), FindDetailActivity.class);
                                    intent.putExtra("id", id);
                                    FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());
                                }
                            }

                            break;
                        case "beansOrderPage":
                            //跳转到原生的豆豆订单页面
                            Intent intent = new Intent(FlutterBoost.instance().currentActivity(), BeansOrderActivity.class);
                            FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());

                            break;
                        case "bindPhonePage":
                            //跳转到原生的绑定手机页面
                            Intent bindPhoneActivity = new Intent(FlutterBoost.instance().currentActivity(), BindPhoneActivity.class);
                            FlutterBoost.instance().currentActivity().startActivityForResult(bindPhoneActivity, flutterBoostRouteOptions.requestCode());

                            break;
                        case "personalDataPage":
                            //跳转到原生的个人资料页面
                            Intent dataActivity = new Intent(FlutterBoost.instance().currentActivity(), PersonalDataActivity.class);
                            FlutterBoost.instance().currentActivity().startActivityForResult(dataActivity, flutterBoostRouteOptions.requestCode());

                            break;
                        case "reliableArticlesWonPraisePage":
                            //跳转到所有人社区点赞收藏界面
                            Intent appraiseLikeActivity = new Intent(FlutterBoost.instance().currentActivity(), FindDetailActivity.class);
                            // Uses the id saved under the memId preference rather than any route
                            // argument, so the same screen as findDetailPage opens for that stored
                            // id.
                            appraiseLikeActivity.putExtra("id", SPUtils.getInstance().getString("memId"));
                            FlutterBoost.instance().currentActivity().startActivityForResult(appraiseLikeActivity, flutterBoostRouteOptions.requestCode());

                            break;

                        case "commentOnReliableArticlesPage":
                            //所有人评论
                            Intent reliableCommentActivity = new Intent(FlutterBoost.instance().currentActivity(), ReliableCommunityActivity.class);
                            FlutterBoost.instance().currentActivity().startActivityForResult(reliableCommentActivity, flutterBoostRouteOptions.requestCode());

                            break;
                        case "inviteFriendsToRegisterPage":
                            //邀请好友跳转原生
                            Intent inviteFriendsActivity = new Intent(FlutterBoost.instance().currentActivity(), InviteFriendsActivity.class);
                            // The invite, beans mall and beans record screens use plain
                            // startActivity, so no request code is attached to these three
                            // launches.
                            FlutterBoost.instance().currentActivity().startActivity(inviteFriendsActivity);

                            break;
                        case "beansShoppingMallPage":
                            //原生豆豆商城
                            Intent beansShoppingMallActivity = new Intent(FlutterBoost.instance().currentActivity(), BeansShoppingMallActivity.class);
                            FlutterBoost.instance().currentActivity().startActivity(beansShoppingMallActivity);

                            break;
                        case "reliableBeanRecordPage":
                            //原生豆豆记录
                            Intent reliableBeanRecordActivity = new Intent(FlutterBoost.instance().currentActivity(), BeansRecordActivity.class);
                            FlutterBoost.instance().currentActivity().startActivity(reliableBeanRecordActivity);

                            break;

                        case "flashSalePage":
                            //原生爆款商品页面
                            if (flutterBoostRouteOptions.arguments() != null) {
                                // goodsActivityId defaults to an empty string when the key is
                                // absent, but the launch is skipped entirely if arguments are
                                // null.
                                String goodsActivityId = flutterBoostRouteOptions.arguments().containsKey("goodsActivityId") ? (String) flutterBoostRouteOptions.arguments().get("goodsActivityId") : "";

                                Intent intent1 = new Intent(FlutterBoost.instance().currentActivity(), ExplosiveGoodsActivity.class);
                                intent1.putExtra("goodsActivityId", goodsActivityId);
                                // The screen opens for result with the route's request code and
                                // only the goodsActivityId extra.
                                FlutterBoost.instance().currentActivity().startActivityForResult(intent1, flutterBoostRouteOptions.requestCode());
                            }

                            break;

                        case "loginNativePage":
                            //登录跳转
                            Map<String, Object> map = flutterBoostRouteOptions.arguments();
                            String s = new Gson().toJson(map);
                            SPUtils.getInstance().put("flutterData", s);
                            Intent intent1 = new Intent(FlutterBoost.instance().currentActivity(), SignUpActivity.class);
                            // Opened for result so the sign-up screen's outcome returns under the
                            // route's request code.
                            FlutterBoost.instance().currentActivity().startActivityForResult(intent1, flutterBoostRouteOptions.requestCode());
                            break;
                        case "goodsDetailNativePage":
                            //商品详情
                            String goodsId = (String) flutterBoostRouteOptions.arguments().get("goodsId");
                            boolean isCollection = flutterBoostRouteOptions.arguments().containsKey("isCollection") ?
                                    (boolean) flutterBoostRouteOptions.arguments().get("isCollection") : false;
                            String marketingGoodsId = flutterBoostRouteOptions.arguments().containsKey("marketingGoodsId") ?
                                    (String) flutterBoostRouteOptions.arguments().get("marketingGoodsId") : "";
                            Intent intent2 = new Intent(FlutterBoost.instance().currentActivity(), ProductDetailsActivity.class);
                            intent2.putExtra("goodsId", goodsId);
                            intent2.putExtra("marketingGoodsId", marketingGoodsId);
                            intent2.putExtra("isCollection", isCollection);
                            // isCollection is put as a boolean extra, so the product screen
                            // receives a primitive boolean, never null.
                            FlutterBoost.instance().currentActivity().startActivityForResult(intent2, flutterBoostRouteOptions.requestCode());
                            break;
                        case "goodsCommentNativePage":
                            //商品评论
                            Intent intent3 = new Intent(FlutterBoost.instance().currentActivity(), EvaluateActivity.class);
                            // goodsId is cast and forwarded directly; if the key is missing the
                            // extra holds null.
                            intent3.putExtra("goodsId", (String) flutterBoostRouteOptions.arguments().get("goodsId"));
                            FlutterBoost.instance().currentActivity().startActivityForResult(intent3, flutterBoostRouteOptions.requestCode());
                            break;
                        case "myAddressNativePage":
                            //我的地址
                            Intent intent4 = new Intent(FlutterBoost.instance().currentActivity(), ReceiverAddressListActivity.class);
                            // Both address screens get isFlutter true and return their result
                            // under the route's request code.
                            intent4.putExtra("isFlutter", true);
                            FlutterBoost.instance().currentActivity().startActivityForResult(intent4, flutterBoostRouteOptions.requestCode());
                            break;
                        case "bddwAddressNativePage":
                            //豆豆地址
                            Intent intent5 = new Intent(FlutterBoost.instance().currentActivity(), PoiAddressActivity.class);
                            intent5.putExtra("isFlutter", true);
                            FlutterBoost.instance().currentActivity().startActivityForResult(intent5, flutterBoostRouteOptions.requestCode());
                            break;
                        case "goodsCustomerServiceNativePage":
                            //商品客服
                            break;
                        case "orderCustomerServiceNativePage":
                            //订单客服
                            break;
                        case "applicationDescriptionServiceNativePage":
                            //应用说明客服
                            break;
                        case "memberBenefitPage":
                            //会员权益

                            break;
                        case "notedetailsPage":
                            // Launches only for a non-empty postId; null or empty leaves the push
                            // without any screen.
                            String postId = (String) flutterBoostRouteOptions.arguments().get("postId");
                            if (!StringUtils.isEmpty(postId)) {
                                Intent intent6 = new Intent(FlutterBoost.instance().currentActivity(), NoteDetailActivity.class);
                                intent6.putExtra("id", postId);
                                // postId is forwarded under the id extra, the same key setRoutes
                                // uses when it opens this screen natively with request code 118.
                                FlutterBoost.instance().currentActivity().startActivityForResult(intent6, flutterBoostRouteOptions.requestCode());
                            }

                            break;
                        case "storeListNativePage":
                            // The store list is not a native screen: openPermission checks
                            // location first and then opens the Flutter storePage through
                            // setRoutes.
                            openPermission(FlutterBoost.instance().currentActivity());
                            break;
                        // Unknown page names are ignored without feedback.
                        default:
                            break;
                    }
                }

            }

            // Handles Flutter-to-Flutter pushes by opening a new FlutterBoostActivity on the
            // cached engine with a transparent background. destroyEngineWithActivity(false) keeps
            // that cached engine when this activity finishes. uniqueId, pageName and arguments are
            // copied straight from the route options, and the intent is built for and started from
            // the current activity.
            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions flutterBoostRouteOptions) {
                //打开下一个flutter页面
                Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)//透明
                        .destroyEngineWithActivity(false)
                        .uniqueId(flutterBoostRouteOptions.uniqueId())
                        .url(flutterBoostRouteOptions.pageName())
                        .urlParams(flutterBoostRouteOptions.arguments())
                        .build(FlutterBoost.instance().currentActivity());
                FlutterBoost.instance().currentActivity().startActivity(intent);
            }
        }, new FlutterBoost.Callback() {
            // Nothing runs when the engine starts; all routing setup happens in the delegate
            // above.
            @Override
            public void onStart(FlutterEngine flutterEngine) {

            }
        });
        // Returns the static singleton field, so the result can be chained after getInstance().
        return flutterUtils;
    }

    /**
     * Builds a one-entry map holding the given integer under isFavorite; for example getMap(1)
     * returns {isFavorite=1}. A new mutable HashMap is returned on each call, so callers may add
     * further keys.
     */
    public static Map<String, Object> getMap(int integer) {
        Map<String, Object> map = new HashMap<>();
        map.put("isFavorite", integer);
        return map;
    }

    /**
     * type为1时打开原生笔记详情，否则打开对应的flutter页面
     *
     * @param activity 用于打开原生笔记详情
     * @param page     flutter页面名
     * @param type     为1时打开原生笔记详情
     * @param id       笔记ID
     */
    public static void setRoutes(FragmentActivity activity, String page, int type, String id) {
        // On the native path the request code is 118, distinct from the 120 used for every Flutter
        // open in this class, so the caller's onActivityResult can tell the two apart. An empty or
        // null id opens nothing.
        if (type == 1) {
            if (!StringUtils.isEmpty(id)) {
                Intent intent4 = new Intent(activity, NoteDetailActivity.class);
                intent4.putExtra("id", id);
                activity.startActivityForResult(intent4, 118);
            }
        } else {
            // Refreshes the stored user JSON first so the userAccountMap put below carries the
            // current token and coordinates.
            setUserData();
            Map<String, Object> map = new HashMap<>();
            // The daily task list is cached in preferences as JSON. For themePage only, the first
            // entry with code 11 and status 0 adds its code and browse time; the break ignores
            // later matches. Other pages, an empty string or an absent list add neither key.
            String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
            if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
                // Gson returns null for a JSON literal null, which is why the list is null-checked
                // before size is read.
                List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
                }.getType());
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                        if ((page.equals("themePage"))) {
                            if (boxDailyTasksModel.getCode() == 11) {
                                if (boxDailyTasksModel.getStatus() == 0) {
                                    map.put("code", boxDailyTasksModel.getCode());
                                    // The task's browse time is sent under the shorter key time,
                                    // next to its code.
                                    map.put("time", boxDailyTasksModel.getBrowseTime());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // The search page receives the last saved searchText (empty if none) and
            // isSearchNavtive true.
            if (page.equals("goodsSearchListPage")) {
                map.put("searchText", SPUtils.getInstance().getString("searchText", ""));
                map.put("isSearchNavtive", true);
            }
            // The platform SDK level and isFromNative true are also set by most other route
            // methods; setCheckRoutes sends SDK_INT but not isFromNative.
            map.put("SDK_INT", Build.VERSION.SDK_INT);
            map.put("isFromNative", true);
            // requestMap groups the saved device id (empty if none), a fixed version label,
            // NetworkManager.getPhoneModel() under the appVersion key, and fixed server and share
            // addresses. It is nested as one value inside the route arguments.
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
            dataMap.put("version", "a5.4.2");
            dataMap.put("appVersion", NetworkManager.getPhoneModel());
            dataMap.put("serverUrl", "https://app.shop.example/api/");
            dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
            dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
            map.put("requestMap", dataMap);
            map.put("isShowBack", true);
            // shoppingMallType is 2 here, while getFlutterMap sends 1 and
            // setThemeOrRandkingListRoutes -1, so this value depends on the entry point.
            map.put("shoppingMallType", 2);
            // fastjson parses the stored user JSON into a map; setUserData has just written that
            // preference, so the string is never empty at this point.
            map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
            map.put("isRecommend", isRecommend());
            map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
            // postsId is sent for every page on this branch, even when id is null or empty.
            map.put("postsId", id);
            // Request code 120 is used by every Flutter open in this class.
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName(page)//设置你要进入的页面名
                    .arguments(map)//路由参数
                    .requestCode(120)
                    .build();
            FlutterBoost.instance().open(options);

        }


    }

    /**
     * @param platformFavoriteBranchId 主题ID
     * @param isNewcomerGiftBox 是否为新人礼盒
     * */
    public static void setThemePage(FragmentActivity activity, int platformFavoriteBranchId,boolean isNewcomerGiftBox) {

        // Opens the native theme screen with only the two extras, without refreshing the user
        // preference and without a request code.
        Intent intent = new Intent(activity, NewThemeActivity.class);
        intent.putExtra("themeId", platformFavoriteBranchId);
        intent.putExtra("isNewcomerGiftBox",isNewcomerGiftBox);
        activity.startActivity(intent);
    }

    /**
    * 设置企语任务参数信息
     * @param page 跳转到的页面名
     * @param isShoppingMallType 作为position和themeId传递
     * @param hasInitialIndex 是否需要制定tab切换
     * @param initialIndex 制定tab的index
     * */
    public static void setThemeOrRandkingListRoutes(String page, int isShoppingMallType,boolean hasInitialIndex,int initialIndex) {
        // Same base argument map as the other routes, but the daily task matched depends on page
        // and the one int parameter is sent under two keys.
        setUserData();
        Map<String, Object> map = new HashMap<>();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                // Each page name looks for its own task code: evaluatingPage code 8, themePage
                // code 7, reliableListPage code 10, each with status 0; the first match wins.
                // Example: for themePage with tasks [{code 7, status 1}, {code 7, status 0}] the
                // second entry supplies code and time.
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((page.equals("evaluatingPage"))) {
                        if (boxDailyTasksModel.getCode() == 8) {
                            if (boxDailyTasksModel.getStatus() == 0) {
                                map.put("code", boxDailyTasksModel.getCode());
                                map.put("time", boxDailyTasksModel.getBrowseTime());
                                break;
                            }

                        }
                    } else if (page.equals("themePage")) {
                        // Here themePage matches code 7, whereas the other route methods use code
                        // 11 for the same page name.
                        if (boxDailyTasksModel.getCode() == 7) {
                            if (boxDailyTasksModel.getStatus() == 0) {
                                map.put("code", boxDailyTasksModel.getCode());
                                map.put("time", boxDailyTasksModel.getBrowseTime());
                                break;
                            }
                        }
                    } else if (page.equals("reliableListPage")) {
                        if (boxDailyTasksModel.getCode() == 10) {
                                                if (boxDailyTasksModel.getStatus() == 0) {
                                                    map.put("code",  boxDailyTasksModel.getCode());
                                                    map.put("time", boxDailyTasksModel.getBrowseTime());
                                                    break;
                                                }
                        }
                    }

                }
            }
        }
        map.put("SDK_INT", Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        // shoppingMallType -1 is specific to this entry point.
        map.put("shoppingMallType", -1);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        // initialIndex is only sent when hasInitialIndex is true; otherwise the key is absent from
        // the map.
        if (hasInitialIndex){
            map.put("initialIndex", initialIndex);
        }
        // The cart page always receives confirmType 2 from this method.
        if (page.equals("shoppingCatPage")) {
            map.put("confirmType", 2);
        }
        // isLoadMore is a one-shot flag: its stored value is sent and then reset to false, so only
        // the first route after it was set sees true.
        map.put("isLoadMore", SPUtils.getInstance().getBoolean("isLoadMore",false));
        SPUtils.getInstance().put("isLoadMore",false);
        // The single int is sent under both position and themeId; for example 3 yields position=3
        // and themeId=3.
        map.put("position", isShoppingMallType);
        map.put("themeId", isShoppingMallType);
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(page)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }



    /**
     * 设置企语任务参数信息
     * @param page 跳转到的页面名
     * @param orderSource 来源类型 0-商城 1-爆款 2-有好货【根据不同类型需录入不同ID】
     * @param goodsId 商品ID
     * @param marketingGoodsId 营销商品ID
     * @param themeType 主题类型
     * */
    public static void setGoodsDetailRoutes(String page, int orderSource, String goodsId, String marketingGoodsId,boolean isLiveRoom, int themeType) {
        setUserData();
        Map<String, Object> map = new HashMap<>();
        // Unlike the page-filtered lookups, the first task with code 9 and status 0 is applied
        // whatever page is opened.
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((boxDailyTasksModel.getCode() == 9)) {
                        if (boxDailyTasksModel.getStatus() == 0) {
                            map.put("code", boxDailyTasksModel.getCode());
                            map.put("time",  boxDailyTasksModel.getBrowseTime());
                            break;
                        }
                    }

                }
            }
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        // No shoppingMallType key is set on this route, unlike setRoutes and getFlutterMap.
        map.put("isShowBack", true);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        if (page.equals("shoppingCatPage")) {
            map.put("confirmType", 2);
        }
        // orderSource, goodsId, marketingGoodsId and themeType pass through unchanged; null ids
        // are sent as null values in the map.
        map.put("orderSource", orderSource);
        map.put("goodsId", goodsId);
        map.put("marketingGoodsId",marketingGoodsId);//营销商品ID 【切换有好货，爆款等都需传】
        map.put("themeType", themeType);
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(page)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }
    /**
     * 设置企语任务参数信息
     * @param page 跳转到的页面名
     * @param orderSource 来源类型 0-商城 1-爆款 2-有好货【根据不同类型需录入不同ID】
     * @param goodsId 商品ID
     * @param marketingGoodsId 营销商品ID
     * @param liveGoodsId 直播商品ID
     * @param hasInitialIndex 是否需要制定tab切换
     * @param initialIndex 制定tab的index
     * */
    public static void setGoodsDetailLiveRoutes(String page, int orderSource, String goodsId, String marketingGoodsId,String liveGoodsId,boolean hasInitialIndex,int initialIndex) {
        setUserData();
        Map<String, Object> map = new HashMap<>();
        // Same shape as setGoodsDetailRoutes, with liveGoodsId and an optional initialIndex
        // instead of themeType, and the same page-independent code 9 task lookup.
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((boxDailyTasksModel.getCode() == 9)) {
                        if (boxDailyTasksModel.getStatus() == 0) {
                            map.put("code", boxDailyTasksModel.getCode());
                            map.put("time",  boxDailyTasksModel.getBrowseTime());
                            break;
                        }
                    }

                }
            }
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        if (hasInitialIndex){
            map.put("initialIndex", initialIndex);
        }
        if (page.equals("shoppingCatPage")) {
            map.put("confirmType", 2);
        }
        map.put("orderSource", orderSource);
        map.put("goodsId", goodsId);
        // liveGoodsId and marketingGoodsId are forwarded as given, including null.
        map.put("liveGoodsId",liveGoodsId);
        map.put("marketingGoodsId",marketingGoodsId);
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(page)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }


    public static void setRoutes(FragmentActivity activity,String page) {
        //彼此原生商城跳转
        if (page.equals("exclusiveMallPage")) {
            Intent intent = new Intent(activity, HaowuMallActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 原生转flutter
     *
     * @param page
     * @param s    是否指定tab，同时作为addGoodsTag和isWithdrawalList传递
     * @param i    可提现金额，同时作为草稿ID、settleType和tab的index传递
     */
    public static void setRoutes(String page, boolean s, double i) {
        // Both parameters are reused under several keys. Example: s=true, i=3.0 sends settleType
        // 3, incomeAvailable 3.0, initialIndex 3, addGoodsTag and isWithdrawalList true and
        // isStoreOrPartner true. openPermission's call with false and -1 sends settleType -1,
        // incomeAvailable -1.0 and isStoreOrPartner false, with no initialIndex.
        setUserData();
        Map<String, Object> map = new HashMap<>();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i2 = 0; i2 < datas.size(); i2++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i2);
                    // Only themePage picks up a daily task here, and only the first entry with
                    // code 11 and status 0.
                    if (page.equals("themePage")){
                        if ((boxDailyTasksModel.getCode() == 11)) {
                            if (boxDailyTasksModel.getStatus() == 0) {
                                map.put("code", boxDailyTasksModel.getCode());
                                map.put("time", boxDailyTasksModel.getBrowseTime());
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (page.equals("postNotePage")) {
            //草稿传ID
            map.put("id", (int) i);
            map.put("isDraft", true);
        }
        if (page.equals("goodsSearchListPage")) {
            map.put("searchText", SPUtils.getInstance().getString("searchText", ""));
            map.put("isSearchNavtive", true);
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        map.put("shoppingMallType", 2);
        map.put("addGoodsTag",s);
        // The int cast truncates: 2.9 becomes 2 and NaN becomes 0, while incomeAvailable keeps the
        // exact double.
        map.put("settleType",(int)i);
        map.put("incomeAvailable",i);
        map.put("isWithdrawalList",s);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        // Only when s is true is i also sent as initialIndex; isStoreOrPartner mirrors s in both
        // branches.
        if (s){
            map.put("initialIndex",(int)i);
            map.put("isStoreOrPartner",true);
        }else {
            map.put("isStoreOrPartner",false);
        }
        if (page.equals("shoppingCatPage")) {
            map.put("confirmType", 2);
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(page)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);

    }

    /**
     * 原生跳转flutter
     *
     * @param page
     * @param key
     * @param id
     */
    public static void setRoutes(String page, String[] key, Object... id) {
        setUserData();
        Map<String, Object> map = new HashMap<>();
        // Caller pairs are copied only when both arrays are non-null, non-empty and equal in
        // length; keys {"a","b"} with one value copy nothing. Copied keys go in first, so any that
        // share a name with keys set below (SDK_INT, requestMap, userAccountMap and so on) are
        // overwritten.
        if (key != null && key.length > 0 && id != null && id.length > 0 && key.length == id.length) {
            for (int i = 0; i < key.length; i++) {
                map.put(key[i], id[i]);
            }
        }
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((page.equals("themePage"))) {
                        if (boxDailyTasksModel.getCode() == 11) {
                            if (boxDailyTasksModel.getStatus() == 0) {
                                map.put("code", boxDailyTasksModel.getCode());
                                map.put("time", boxDailyTasksModel.getBrowseTime());
                                break;
                            }
                        }

                    }
                }
            }
        }
        // postNotePage gets isDraft true here but, unlike the double overload, no id key unless
        // the caller supplied one through the key and value arrays.
        if (page.equals("postNotePage")) {
            //草稿
            map.put("isDraft", true);
        }
        if (page.equals("goodsSearchListPage")) {
            map.put("searchText", SPUtils.getInstance().getString("searchText", ""));
            map.put("isSearchNavtive", true);
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        map.put("shoppingMallType", 2);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        if (page.equals("shoppingCatPage")) {
            map.put("confirmType", 2);
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(page)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }

    /**
     * 使用调用方传入的参数集合打开flutter页面
     *
     * @param page
     * @param map  路由参数，会在此基础上补充公共参数
     */
    public static void setBoxPayRoutes(String page, Map<String, Object> map) {
        // Writes into the caller's map in place, so it must be non-null and mutable, and the
        // caller sees every shared key added afterwards. Shared keys overwrite any caller entries
        // of the same name.
        setUserData();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((page.equals("themePage"))) {
                        if (boxDailyTasksModel.getCode() == 11) {
                            if (boxDailyTasksModel.getStatus() == 0) {
                                map.put("code", boxDailyTasksModel.getCode());
                                map.put("time", boxDailyTasksModel.getBrowseTime());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // No page-specific keys are added; apart from the themePage task, everything besides the
        // caller's entries is the same for every page.
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        map.put("shoppingMallType", 2);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(page)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }

    /**
     * Location services must be on before permissions are asked. With them on, fine and coarse
     * location are both requested and storePage opens only when all are granted. With them off, a
     * dialog offers the location settings, and cancelling still opens storePage without location.
     */
    private void openPermission(Activity activity) {
        if (LocationUtil.gpsIsOpen(activity)) {
            // The permission request is made on FlutterBoost's current activity, while the dialog
            // on the other branch uses the activity passed in; the single caller passes the
            // current activity for both.
            XXPermissions.with(FlutterBoost.instance().currentActivity())
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant (all false) opens nothing and shows no message.
                            if (all) {
                                //获取权限成功
                                setRoutes("storePage", false, -1);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true for a permanent denial: the user gets a toast and is
                            // sent to the app's permission settings page. Any other denial only
                            // shows a failure toast.
                            if (never) {
                                CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(FlutterBoost.instance().currentActivity(), permissions);
                            } else {
                                CommonUtils.ToastUtils("获取权限失败");
                            }
                        }

                    });
        } else {
            // The dialog texts are set on its text views after show().
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity);
            twoButtonDialog.show();
            twoButtonDialog.tv_qurding.setText("确定");
            twoButtonDialog.tv_context.setText("示例应用需要获取您的定位权限");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // FLAG_ACTIVITY_NEW_TASK is added to the settings intent. storePage is not
                    // opened on the confirm path.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    // Cancel opens storePage anyway, passing s=false and i=-1 through the double
                    // overload.
                    setRoutes("storePage", false, -1);
                }
            });
        }

    }

    /**
     * Prepares arguments for a FlutterBoostFragment placed inside a native screen instead of
     * opening a route. The Bundle holds the cached engine id, an engine lifetime flag, surface
     * rendering with transparency, an activity attachment flag, the page url, the base argument
     * map and a unique id.
     */
    public static void createArgs(FlutterBoostFragment fragment, int type) {
        //fragment引擎嵌套方案
        try {
            Bundle arg = new Bundle();
            arg.putString("cached_engine_id", "flutter_boost_default_engine");
            arg.putBoolean("destroy_engine_with_fragment", false);

            arg.putString("flutterview_render_mode", RenderMode.surface.name());
            arg.putString("flutterview_transparency_mode", TransparencyMode.transparent.name());//透明
            arg.putBoolean("should_attach_engine_to_activity", true);
            // type picks the page: 2 gives sortOutPage, 3 storePage, and 1 or any other value
            // keeps the reliableCommunityPage default; type 0, for example, opens
            // reliableCommunityPage.
            String url = "reliableCommunityPage";
            switch (type) {
                case 1:
                    url = "reliableCommunityPage";
                    break;
                case 2:
                    url = "sortOutPage";
                    break;
                case 3:
                    url = "storePage";
                    break;
            }
            arg.putString("url", url);
            // putSerializable needs a Serializable value, so the map is used as a HashMap, copying
            // only when it is not one. Each getFlutterMap call reruns setUserData and rebuilds the
            // map, and the map passed on is the one from the chosen branch.
            HashMap<String, Object> map = getFlutterMap() instanceof HashMap ? (HashMap<String, Object>) getFlutterMap() : new HashMap<>(getFlutterMap());
            arg.putSerializable("url_param", map);
            // A fresh unique id is created per call from the url through FlutterBoostUtils.
            arg.putString("unique_id", FlutterBoostUtils.createUniqueId(url));
            // With a null fragment the Bundle is built and then discarded. Any exception during
            // the build is printed, and the fragment keeps whatever arguments it had before.
            if (fragment != null) {
                fragment.setArguments(arg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the base argument map for embedded fragments and the fallback for flutterData(). It
     * differs from the routed maps: deviceId is empty unless the profile preference is true,
     * isShowBack is false and shoppingMallType is 1. The first task with code 11 and status 0
     * applies here for every caller, not only themePage.
     */
    public static Map<String, Object> getFlutterMap() {
        setUserData();
        Map<String, Object> map = new HashMap<>();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((boxDailyTasksModel.getCode() == 11)) {
                        if (boxDailyTasksModel.getStatus() == 0) {
                            map.put("code", boxDailyTasksModel.getCode());
                            map.put("time", boxDailyTasksModel.getBrowseTime());
                            break;
                        }
                    }

                }
            }
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        // profile defaults to false, so until it is stored as true the Flutter side receives an
        // empty device id from this map.
        Boolean login = SPUtils.getInstance().getBoolean("profile", false);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", login ? SPUtils.getInstance().getString("uniqueDeviceId", "") : "");
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        // isShowBack is false here, while the routed opens that set the key send true.
        map.put("isShowBack", false);
        map.put("requestMap", dataMap);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        map.put("shoppingMallType", 1);
        return map;
    }


    //通知flutter侧登录等数据已更新
    public static void flutterData() {
        // Picks the base map: the JSON saved by the loginNativePage branch when present, otherwise
        // a freshly built getFlutterMap. Either way userAccountMap and requestMap are replaced
        // with current values before the event is sent, and here deviceId is filled regardless of
        // the profile flag.
        String flutterData = SPUtils.getInstance().getString("flutterData");
        Map<String, Object> map;
        if (StringUtils.isEmpty(flutterData)) {
            map = getFlutterMap();
        } else {
            // fastjson returns a JSONObject, which is a mutable Map, so the puts below modify the
            // parsed object directly.
            map = JSON.parseObject(flutterData);
        }
        // On the saved-JSON path no setUserData call runs first, so userAccountMap reflects
        // whatever user JSON is already stored.
        Object user = JSON.parseObject(SPUtils.getInstance().getString("user"));
        map.put("userAccountMap", user);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        SLog.e("测试===》1",flutterData);
        // The map is sent to the Flutter side as the allIsLoginFinishFromNativeMethod event; a
        // listener there must use that exact name.
        FlutterBoost.instance().sendEventToFlutter("allIsLoginFinishFromNativeMethod", map);
        //只记录键名，用户数据中含有token
        SLog.e("测试===》2",map.keySet().toString());
    }

    /**
     * Keeps the user preference in step with the token and location. An existing user JSON is
     * parsed, its token replaced by the token preference and its coordinates by the stored
     * latitude and longitude, then written back. With no user stored, a bean holding only
     * coordinates is written, so after this call the preference is never empty and later
     * JSON.parseObject calls get an object.
     */
    private static void setUserData() {
        String user = SPUtils.getInstance().getString("user");
        String latitude = SPUtils.getInstance().getString("latitude", "");
        String longitude = SPUtils.getInstance().getString("longitude", "");
        if (!StringUtils.isEmpty(user)) {
            // Gson fills only the fields present in the JSON; the three fields set next overwrite
            // whatever was parsed for them.
            UserInfoBean userInfoBean = new Gson().fromJson(user, new TypeToken<UserInfoBean>() {
            }.getType());
            userInfoBean.token = SPUtils.getInstance().getString("token");
            userInfoBean.longitude = longitude;
            userInfoBean.latitude = latitude;
            String s = new Gson().toJson(userInfoBean);
            // Writing back keeps the refreshed token and coordinates in the preference, so every
            // later read of user, including flutterData(), sees them.
            SPUtils.getInstance().put("user", s);
        } else {
            UserInfoBean userInfoBean = new UserInfoBean();
            // Without a stored user, only coordinates are filled; missing coordinates become empty
            // strings through the defaults read above.
            userInfoBean.longitude = longitude;
            userInfoBean.latitude = latitude;
            String s = new Gson().toJson(userInfoBean);
            SPUtils.getInstance().put("user", s);
        }
    }

    public static void setOrderDetailsRoutes(String pageName, String orderNo, boolean hasInitialIndex, int initialIndex) {
        setUserData();
        Map<String, Object> map = new HashMap<>();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    // Like the goods routes, the first task with code 9 and status 0 is applied
                    // whatever page is opened.
                    if ((boxDailyTasksModel.getCode() == 9)) {
                        if (boxDailyTasksModel.getStatus() == 0) {
                            map.put("code", boxDailyTasksModel.getCode());
                            map.put("time",  boxDailyTasksModel.getBrowseTime());
                            break;
                        }
                    }

                }
            }
        }
        // orderDetailPage also receives beansOrder true; other page names get only the shared keys
        // and the order list.
        if (pageName.equals("orderDetailPage")) {
            map.put("beansOrder", true);
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        // isRecommend is put twice from the same preference; the second put is the value kept.
        map.put("isRecommend", SPUtils.getInstance().getBoolean("isRecommend",false));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        if (hasInitialIndex){
            map.put("initialIndex", initialIndex);
        }
        // The single orderNo is wrapped in a one-element orderNoList; for example "A1" becomes
        // ["A1"], and a null orderNo becomes [null].
        List<String> orderNoList = new ArrayList<>();
        orderNoList.add(orderNo);
        map.put("orderNoList", orderNoList);
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }

    public static void setGoodsDetailsRoutes(String pageName,boolean hasInitialIndex,int initialIndex,Object data,int confirmType) {
        setUserData();
        Map<String, Object> map = new HashMap<>();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((boxDailyTasksModel.getCode() == 9)) {
                        if (boxDailyTasksModel.getStatus() == 0) {
                            map.put("code", boxDailyTasksModel.getCode());
                            map.put("time",  boxDailyTasksModel.getBrowseTime());
                            break;
                        }
                    }

                }
            }
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        if (hasInitialIndex){
            map.put("initialIndex", initialIndex);
        }
        // For orderCreatePage, data's type depends on confirmType: 1 expects an
        // OrderBean.OrderBodyBean whose fields are copied, 2 expects a List<String> of cart item
        // ids. A mismatched type throws ClassCastException. Any other confirmType, or any other
        // page, ignores data.
        if (pageName.equals("orderCreatePage")) {
            map.put("confirmType", confirmType);
            switch (confirmType) {
                case 1:
                    //直接购买,核对信息中信息集合
                    OrderBean.OrderBodyBean orderBodyBean = (OrderBean.OrderBodyBean)data;
                    map.put("goodsId",orderBodyBean.goodsId);
                    map.put("goodsNum",orderBodyBean.goodsNum);
                    map.put("skuId",orderBodyBean.skuId);
                    map.put("marketingGoodsId",orderBodyBean.marketingGoodsId);//营销商品id
                    map.put("liveGoodsId",orderBodyBean.liveGoodsId);//直播商品id
                    // liveId is sent as an empty string for both confirm types.
                    map.put("liveId", "");//直播间id
                    map.put("orderSource",orderBodyBean.orderSource);    //来源类型 0-商城 1-爆款 2-有好货
                    break;
                case 2:
                    //购物车，核对信息中信息集合
                    List<String> list = (List<String>) data;
                    map.put("liveId", "");
                    map.put("shoppingCartItemIds",list);
                    break;
            }
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }

    public static void setRoutesApply(String pageName,String redirectValue,boolean hasInitialIndex,int initialIndex) {
        setUserData();
        // Same shared keys plus redirectValue passed through unchanged, an optional initialIndex,
        // and confirmType 2 for the cart page.
        Map<String, Object> map = new HashMap<>();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    if ((boxDailyTasksModel.getCode() == 9)) {
                        if (boxDailyTasksModel.getStatus() == 0) {
                            map.put("code", boxDailyTasksModel.getCode());
                            map.put("time",  boxDailyTasksModel.getBrowseTime());
                            break;
                        }
                    }

                }
            }
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        // redirectValue is sent as given, including null.
        map.put("redirectValue", redirectValue);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        if (hasInitialIndex){
            map.put("initialIndex", initialIndex);
        }
        if (pageName.equals("shoppingCatPage")) {
            map.put("confirmType", 2);
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }

    public static void setRoutesExclusiveGoodsListPage(String pageName, NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo) {
        setUserData();
        Map<String, Object> map = new HashMap<>();
        String blindBoxDailyTasksModelStr = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelStr)) {
            List<BlindBoxDailyTasksModel> datas = new Gson().fromJson(blindBoxDailyTasksModelStr, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    BlindBoxDailyTasksModel boxDailyTasksModel = datas.get(i);
                    // Only themePage picks up a task here, matched on code 11 with status 0.
                    if ((pageName.equals( "themePage"))) {
                        if (boxDailyTasksModel.getCode() == 11) {
                            if (boxDailyTasksModel.getStatus() == 0) {
                                map.put("code", boxDailyTasksModel.getCode());
                                map.put("time", boxDailyTasksModel.getBrowseTime());
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (pageName.equals("goodsSearchListPage")) {
            map.put("searchText", SPUtils.getInstance().getString("searchText", ""));
            map.put("isSearchNavtive", true);
        }
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        map.put("isFromNative", true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        map.put("isShowBack", true);
        map.put("shoppingMallType", 2);
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        // Every GoodsListInfo getter is called, so goodsListInfo must be non-null. The theme item
        // id is sent under both themeId and id.
        map.put("themeTitle", goodsListInfo.getTitle());
        map.put("isTheme", goodsListInfo.isTheme());
        map.put("isThemeGoodsList", goodsListInfo.isThemeGoodsList());
        map.put("themeId", goodsListInfo.getThemeItemId());
        map.put("id", goodsListInfo.getThemeItemId());
        if (pageName.equals("shoppingCatPage")) {
            map.put("confirmType", 2);
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }

    public static void setCheckRoutes(String pageName,boolean addGoodsTag,String subjectId,String activityId) {
        setUserData();
        // This map is lighter than the other routes: no daily-task keys and no isFromNative,
        // isShowBack or shoppingMallType.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        map.put("SDK_INT",  Build.VERSION.SDK_INT);
        dataMap.put("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        dataMap.put("version", "a5.4.2");
        dataMap.put("appVersion", NetworkManager.getPhoneModel());
        dataMap.put("serverUrl", "https://app.shop.example/api/");
        dataMap.put("shareUrl", "https://app.shop.example/inviteShare/signUp.html?inviteCode=");
        dataMap.put("shareUrlSignUp", "https://app.shop.example/inviteShare/memberShipInterest.html?inviteCode=");
        map.put("requestMap", dataMap);
        if (pageName.equals("circleDetailsPage")){
            // circleDetailsPage needs subjectId to be a decimal integer string; Integer.parseInt
            // throws NumberFormatException otherwise, so "42" gives 42 while "" or null throws.
            map.put("socialCircleId",Integer.parseInt(subjectId));
        }else {
            // For other pages subjectId is repeated under several keys, addGoodsTag is also sent
            // as isTalkContent, and activityId is sent as secondTalkContent.
            map.put("subjectId",subjectId);
            map.put("addGoodsTag",addGoodsTag);
            map.put("isTalkContent",addGoodsTag);
            map.put("tagContent",subjectId);
            map.put("firstTalkContent",subjectId);
            map.put("secondTalkContent",activityId);
            map.put("activityId",subjectId);
        }
        // associatedGoodsPage and applicationDescriptionPage additionally receive subjectId as
        // goodsIdListStr and infoType respectively.
        if (pageName.equals("associatedGoodsPage")){
            map.put("goodsIdListStr",subjectId);
        }
        // isShowAll is always false from this method.
        map.put("isShowAll",false);
        if (pageName.equals("applicationDescriptionPage")){
            map.put("infoType",subjectId);
        }
        map.put("userAccountMap", JSON.parseObject(SPUtils.getInstance().getString("user")));
        map.put("isRecommend", isRecommend());
        map.put("enableStatus", SPUtils.getInstance().getInt("enableStatus", 0));
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)//设置你要进入的页面名
                .arguments(map)//路由参数
                .requestCode(120)
                .build();
        FlutterBoost.instance().open(options);
    }


    /**
     * Reads the isRecommend preference, false when never stored. Each route map calls this afresh,
     * so a change shows on the next route.
     */
    private static boolean isRecommend(){
        return SPUtils.getInstance().getBoolean("isRecommend",false);
    }


}
