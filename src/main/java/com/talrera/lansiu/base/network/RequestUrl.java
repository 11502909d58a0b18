/*
 * Holds the server endpoint paths as static String fields, plus a value of 20,000 ms (20 s) that
 * its comment labels as the read timeout. The paths carry no host and no leading slash, and they
 * fall under two roots, app/api/... and portal/.... Entries that end in "=" (the address list, the
 * user-info query and the invite link) expect a value appended after them. Fields marked final are
 * compile-time constants, so Java copies their values into any class that reads them. The
 * non-final ones are read at run time and any code can reassign them, which changes the value for
 * every later reader.
 */
package com.talrera.lansiu.base.network;

/**
 * 统一管理接口类
 */

public class RequestUrl {
    //读取超时长
    public static final int DEFAULT_MILLISECONDS = 20000;
    /***********************************************common相关******************************************************************/
    //获取版本信息
    public static final String getVersion = "app/api/common/version";
    //完善信息地址
    public static String up_userInfo ="app/api/user/modifyUserInfo";
    /**
     * Non-final like up_userInfo above, so its value is looked up at run time. It sits beside the
     * profile-update path under app/api/user.
     */
    public static String up_userHead ="app/api/user/avatar";

    /**
     * This path is not the same endpoint as getVerifyCode further down, which targets
     * app/api/sms/sendVerifyCode. The two are kept as separate entries.
     */
    public static String getCaptcha ="app/api/user/getCaptcha";
    //反馈接口
    public static String feedBack ="app/api/other/addSuggest";
    //获取阿里授权登录参数
    public static String getAliCfg ="app/api/login/getAliLoginAuthInfo";
    //获取用户信息
    public static String getUserByUM ="app/api/login/getUserByUM";
    //上传文件
    public static String singleFile ="app/api/upload/singleFile";
    //绑定手机号
    public static String bindUserPhoneNo ="app/api/user/bindUserPhoneNo";
    //获取收货地址列表
    public static String getAddressList="app/api/user/addr/list?memId=";
    //获取首页
    public static String common_getIndex="app/api/common/getIndex";
    //获取帮助
    public static String Help="app/api/common/helpInfo";
    //获取关于我们
    public static String About="app/api/common/aboutUs";

    /**************** 红包相关 start ***************/
    //提现
    public static String takeCash="app/api/other/takeCash";
    //获取东西的类型
    public static String get_allType="app/api/common/getAllGoodType";
    //邀请用户
    public static String inviteUser="app/api/beans/inviteUser";


    /**
     * Declared without a comment under the group heading above, yet both this entry and
     * getRickText use the app/api/common prefix rather than a group-specific one.
     */
    public static String getMemberFee = "app/api/common/getMemberFee";
    public static String getRickText = "app/api/common/getRickText";

    /**
     * The three search entries split across two prefixes: reading the record and listing results
     * go to app/api/common, while clearing goes to app/api/user.
     */
    public static String getSearchRecord = "app/api/common/getSearchRecord";
    public static String clearSearch = "app/api/user/clearSearch";
    public static String getSearchGoodList = "app/api/common/searchGoodList";
    /**
     * The name mineActivity points at the common getAdvList path, unlike get_activityList, which
     * uses app/api/user/activityList.
     */
    public static String mineActivity ="app/api/common/getAdvList";
    /**************** 选购币相关 start ***************/
    //送币
    public static String give_beans="app/api/beans/gift";
    //规则
    public static String give_beans_rule="app/api/beans/beansCotent";
    //消耗选购币
    public static String consumeService="app/api/beans/consumeService";
    /**************** 商品相关 start ***************/
    //根据分类ID获取商品列表（商品列表）
    public static final String get_goodList = "app/api/common/getGoodList";
    //获取商品详情
    public static String get_goodDetails = "app/api/good/info";
    //收藏相关
    public static String get_CollectionList = "app/api/user/fav/goodList";
    /**
     * Together with get_CollectionList and del_CollectionList, these favourites entries all share
     * the app/api/user/fav prefix and differ only in the last segment.
     */
    public static String addFav="app/api/user/fav/add";
    public static String goodIsfav="app/api/user/fav/good";
    public static String del_CollectionList = "app/api/user/fav/clear";

    //获取首页商品列表
    public static String get_homeGoodList = "app/api/common/homeGoodList";
    //根据大分类id，查询分类下的小分类列表
    public static String get_typeGoodList = "app/api/common/typeGoodList";
    //获取消息通知
    public static String get_messageList = "app/api/other/msgList";
    //读取消息
    public static String readMsg = "app/api/other/msg/id";
    //精准查找通知
    public static String oepnJpushMsg = "app/api/other/msg/msgId";
    //消息数量
    public static String msgCnt = "app/api/other/msgCnt";

    /**************** 获取个人投资 start ***************/
    public static String get_inverstment="app/api/user/investment";
    /**************** 活动 start ***************/
    //获取活动列表
    public static String get_activityList="app/api/user/activityList";
    //参加活动、取消参加
    public static String join_activity="app/api/user/joinActivity";
    /**
     * The comment count, getEvalList and evalGoods all sit under app/api/good/comment, so moving
     * that prefix means updating all three.
     */
    public static String getEvaluationNum="app/api/good/comment/count";
    //提交商品评价
    public static String evalGoods="app/api/good/comment/submit";
    /**************** 购物车 start ***************/
    public static String addShoppingCar="app/api/biz/addShopCar";
    /**
     * These cart entries use app/api/biz, and so do getShopCarNum and getShopCartSku near the end
     * of the class.
     */
    public static String get_shoppingCar="app/api/biz/userShopCarList";
    public static String removeShopCar="app/api/biz/removeShopCar";
    public static String pushShopCart="app/api/biz/pushShopCart";
    /**************** 选购币事业部 start ***************/
    public static String get_storelistPage="app/api/beans/store/listPage";
    /**
     * Here storeId is a literal path segment, not a query key ending in "=" like getAddressList,
     * so nothing in the string itself marks where an ID would go.
     */
    public static String getStoreServerList="app/api/beans/service/storeId/list";
    public static String get_serviceList="app/api/beans/service/list";
    public static String getStoreDtl="app/api/beans/service/getStoreDtl";
    public static String getEvalList = "app/api/good/comment/list";
    /**
     * Final, so the customer-service path is fixed when compiled and inlined into every class that
     * references getSupplier.
     */
    public static final String getSupplier = "app/api/common/customerService";
    /***********************************************根据类型查询商品******************************************************************/
    public static final String getServiceExchange="app/api/beans/service/serviceExchange";
    //查询可以享受该功能的账号列表
    public static final String getEaMemberList="portal/user/member_list";
    //选购币名品汇创建订单
    public static final String getBeansShoppingMallOrder="portal/order/create";
    //查询选购币名品汇台账详情
    public static final String getHasChangeBeanDetail="app/api/beans/service/detail";

    /***********************************************登录相关******************************************************************/
    //微信登录（第二步，微信用户授权登录后用户授权时获取的code，系统根据该code解析用户进行注册登录）
    public static String loginByWxCode = "app/api/login/loginByWxCode";
    //支付宝登录（根据支付宝授权时获取的code进行注册登录）
    public static String loginByAliCode = "app/api/login/loginByAliCode";
    //获取验证码
    public static String getVerifyCode = "app/api/sms/sendVerifyCode";
    //验证码登录
    public static String VerifyCode_login = "app/api/login/loginBySmsCode";
    /***********************************************获取享受功能的账户列表******************************************************************/
    //查询企业账号可使用的功能列表
    public static final String getEaInfo="portal/user/ea_info";
    /***********************************************收货地址接口******************************************************************/
    //新建收货地址
    public static String addAddress = "app/api/user/addr/save";
    //修改收货地址
    public static String updataAddress = "app/api/user/addr/modity";
    //删除收货地址
    public static String delAddress = "app/api/user/addr/del";
    //获取用户信息
    public static String get_userInfo="app/api/user/id?memId=";
    /**************** 购物车相关 start ***************/

    //描述: 获取商品sku信息,针对选购币事业部
    public static final String getUpdate = "app/api/biz/sku";
    //描述: 送货上门(商品单独购买),针对选购币事业部
    public static String getConfrimGood = "portal/order/confirmOrderByGood";
    //描述: 送货上门(购物车提交的订单),针对选购币事业部
    public static String getConfrimGoodByShopCar = "portal/order/confirmOrderByShopCar";
    //描述: 创建用户(根据商品购买)
    public static final String getCreateGoodMember="portal/order/createGoodMember";
    //描述: 创建用户(根据购物车购买)
    public static final String getCreateGoodMemberByShopCar="portal/order/createGoodMemberByShopCar";
    //描述: 创建订单(根据商品购买)
    public static String createOrderByGood = "portal/order/createOrderByGood";
    //描述: 创建订单(根据购物车)
    public static String createOrderByShopCar = "portal/order/createOrderByShopCar";

    /***********************************************请求地址******************************************************************/
    //描述: 统计订单数量
    public static final String getOrderStatistics = "portal/order/orderStatistics";
    //描述: 获取所有订单列表（根据订单状态进行筛选）即：获取我的订单列表
    public static final String getAllOrderList = "portal/order/list";
    //获取我的订单详情
    public static String getMyorderDetails="portal/order/detail";


    //上报应用异常
    public static final String getEx= "portal/record/app_exception";

    //快递查询
    public static String getExpress="portal/express/getLogisticsInfo";
    /**
     * These three express entries share the portal/express prefix with getExpress above.
     */
    public static final String getOrderSendAddress="portal/express/orderSendAddress";
    public static final String getReturnGoodsInfo="portal/express/returnGoodsInfo";
    public static final String getReturnGoodsReservation="portal/express/returnGoodsReservation";
    /**
     * Final like most entries in this block. The non-final exceptions here are getHuanxUser,
     * payOrder, getShopCarNum and getShopCartSku.
     */
    public static final String getRturnBean="app/api/beans/refundService";
    public static final String getExchangeService="app/api/beans/exchangeService";
    /**
     * getEaMemberList and getEaInfo share the portal/user prefix with this entry.
     */
    public static final String getApplyEa="portal/user/apply_ea";
    public static final String getExchangeGoodsDetails="portal/exchange_goods/detail";
    public static final String getUserDesc="portal/exchange_goods/user_desc";
    public static final String getExcheangeGoods="portal/exchange_goods/list";
    /**
     * The path spells leifeng while the field names read Leifen and LeiFen. This entry and the
     * next differ only in their last segment.
     */
    public static final String getLeifenGoods="app/api/good/leifeng_goods/list";
    public static final String getLeiFenGoodsSubscription="app/api/good/leifeng_goods/subscription";
    public static final String getReliableDetailList="portal/beans/detail_list";
    /**
     * Pairs with gethuanxConfig below, but this one lives under app/api/other while the config
     * path is under app/api/common.
     */
    public static String getHuanxUser="app/api/other/getHuanxUser";
    public static final String getPercentAgeList="portal/user/percentage_list";
    public static final String getKpBeansConfirmOrder="portal/order/confirm";
    /**
     * This path is under app/api/pay, distinct from getCreateGoodMember and
     * getCreateGoodMemberByShopCar, which use portal/order.
     */
    public static final String getCreateMember="app/api/pay/createMember";
    /**
     * Non-final, so the payment path can be replaced at run time, unlike the final order constants
     * around it.
     */
    public static String payOrder="portal/pay/payOrder";
    public static final String getFirstOrderInfo="portal/order/firstOrder";
    /**
     * Extends the order-detail path held by getMyorderDetails with two more segments.
     */
    public static final String getOthersGoodsReturn = "portal/order/detail/have_returning";
    public static final String getDeviceInfo = "app/api/common/deviceInfo";
    public static final String getadvertisementList = "app/api/common/advertisementList";
    public static final String gethuanxConfig = "app/api/common/huanxConfig";
    /**
     * Logout shares the app/api/login prefix with the code-based login entries.
     */
    public static final String getLoginOut = "app/api/login/out";
    public static final String getServiceExchangeList="app/api/beans/service/serviceExchangeList";
    public static String getShopCarNum = "app/api/biz/getShopNumByUser";
    /**
     * Holds the same path string as the final constant getUpdate in the cart section. This copy is
     * non-final, so it can be reassigned without affecting getUpdate.
     */
    public static String getShopCartSku="app/api/biz/sku";
    //获取活动商品列表
    public static String getActivityGoodList = "app/api/common/activityGoodList";
    //saveinvoice
    public static String saveInvoice = "app/api/user/tax/save";
    public static String cancalOrder = "portal/order/cancelOrder";
    /**
     * Targets the express return-goods path next to getReturnGoodsInfo and
     * getReturnGoodsReservation, not the portal/order prefix used by cancalOrder above.
     */
    public static String rejectOrd = "portal/express/returnGoods";


    //邀请好友链接
    public static String inviteFriends = "https://share.example/share.html?inviteCode=";

    /**
     * Used by the member-gift and coupon screens of the base.BaseActivity version; their paths are
     * not in this copy and follow the app/api/... naming of the entries above.
     */
    //会员礼包
    public static String getGiftList = "app/api/common/getGiftList";
    //优惠券详情
    public static String findCouponById = "app/api/coupon/findCouponById";
    //我的优惠券
    public static String myCoupon = "app/api/user/myCoupon";
}
