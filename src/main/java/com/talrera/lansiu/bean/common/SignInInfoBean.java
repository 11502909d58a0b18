package com.talrera.lansiu.bean.common;

import java.util.List;

public class SignInInfoBean {

    /**
     * browseGoodsFiftySeconds : 浏览商品50秒
     * browseGoodsRedirectTheme : 浏览商品跳转主题
     * continueSignDay : 3
     * currBeanQty : 7
     * frozeBeanQty : 3
     * isReceiveReward : 0
     * isSignIn : 0
     * orderEvaluation : 订单评价
     * ruleText : 规则说明
     * totalBeanQty : 100
     * recommendGoodsList : 推荐商品列表
     * signSevenDayList : 七天签到列表
     * signThirtyDayList : 三十天签到列表
     */

    public String browseGoodsFiftySeconds;
    public String browseGoodsRedirectTheme;
    public int continueSignDay;
    public int currBeanQty;
    public int frozeBeanQty;
    public int isReceiveReward;
    public int isSignIn;
    public String orderEvaluation;
    public String ruleText;
    public int totalBeanQty;
    /**
     * Inside this class, RecommendGoodsBean means the nested class below, not the top-level one
     * whose saleVolume is an int.
     */
    public List<RecommendGoodsBean> recommendGoodsList;
    public List<SignSevenDayListBean> signSevenDayList;
    public List<SignThirtyDayListBean> signThirtyDayList;
    public List<TaskBean> taskList;

    public static class RecommendGoodsBean {
        /**
         * goodsCoverImgUrl : 商品主图地址
         * goodsId : 商品id
         * goodsName : 商品名称
         * marketPrice : 0.01
         * salePrice : 0.01
         * saleVolume : 0
         */

        public String goodsCoverImgUrl;
        public String goodsId;
        public String goodsName;
        public String marketPrice;
        public String salePrice;
        public String saleVolume;
    }

    public static class SignSevenDayListBean {
        /**
         * beanNum : 25
         * date : 日期
         * isSignIn : 0
         */

        public int beanNum;
        public String date;
        public int isSignIn;
    }

    public static class SignThirtyDayListBean {
        /**
         * beanNum : 25
         * date : 日期
         * isSignIn : 1
         */

        public int beanNum;
        public String date;
        public int isSignIn;
    }

    /**
     * 当type = 1 2 3 4 5 6 返回 rewardId ruleDesc  processNum  endNum  rewardBeanNum status
     * 当type = 10 时返回 rewardId redirectValue
     */
    public static class TaskBean {
        public String rewardId;
        /**
         * Which fields are filled depends on type. For type 10 only rewardId and redirectValue
         * come back, so processNum and endNum stay 0 and status stays null.
         */
        public int type;

        public String redirectValue;

        public String ruleDesc;
        /**
         * Progress reads as processNum of endNum, for example 2 of 5. endNum can be 0, so it must
         * not be used as a divisor unchecked.
         */
        public int processNum;//当前完成次数
        public int endNum;//最大次数
        public String rewardBeanNum;//赠送乐豆数

        /**
         * Integer, so status can be null for task types that do not return it.
         */
        public Integer status;//0已点亮,1可点亮,2未点亮

        public boolean isClick;//首页tab点击
        public String name;

    }

    public static class RewardBean {

        public String browseGoodsRedirectTheme;
        public String name;
        public String subTitle;
        public String beans;
        public int isReceiveReward;
        public boolean isClick;

    }

}
