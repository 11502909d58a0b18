/*
 * Describes the sku choices of one goods item. It holds a purchase limit with its text, a list of
 * skus with price and stock, and the specification groups, each with a name and its values.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class GoodsSkuBean {

    /**
     * userPurchaseLimitText : 限购3哈！
     * purchaseLimit : 3
     * skuList : [{"goodsCode":"","skuId":"1366065134493077505","salePrice":444,"stock":2232,"goodsImgUrl":"","marketPrice":0,"skuText":"[99, 九十九]","goodsId":"1366065134025310208","sort":3}]
     * specificationList : [{"specificationName":"色号","specificationValueList":[{"specificationValue":"001"},{"specificationValue":"002"},{"specificationValue":"003"},{"specificationValue":"004"}]},{"specificationName":"尺寸","specificationValueList":[{"specificationValue":"50*80"},{"specificationValue":"80*100"},{"specificationValue":"100*120"}]},{"specificationName":"材质","specificationValueList":[{"specificationValue":"100%纯棉"},{"specificationValue":"95%棉5%聚酯纤维"},{"specificationValue":"疫苗级材质"}]}]
     */


    public String userPurchaseLimitText;
    /**
     * purchaseLimit is an int, so a limit that was never set reads as 0.
     */
    public int purchaseLimit;
    public List<SkuListBean> skuList;
    public List<SpecificationListBean> specificationList;


    public static class SkuListBean {
        /**
         * goodsCode :
         * skuId : 1366065134493077505
         * salePrice : 444
         * stock : 2232
         * goodsImgUrl :
         * marketPrice : 0
         * skuText : [99, 九十九]
         * goodsId : 1366065134025310208
         * sort : 3
         */

        public String goodsCode;
        public String skuId;
        /**
         * salePrice and marketPrice are Strings while stock and sort are ints, so price math needs
         * parsing but stock checks do not.
         */
        public String salePrice;
        public int stock;
        public String goodsImgUrl;
        public String marketPrice;
        /**
         * skuText is one String shaped like a bracketed list, so matching it against the chosen
         * specification values needs parsing.
         */
        public String skuText;
        public String goodsId;
        public int sort;
    }

    public static class SpecificationListBean {
        /**
         * specificationName : 色号
         * specificationValueList : [{"specificationValue":"001"},{"specificationValue":"002"},{"specificationValue":"003"},{"specificationValue":"004"}]
         */

        public String specificationName;
        /**
         * Each value is wrapped in its own object, so read the text through specificationValue on
         * each entry.
         */
        public List<SpecificationValueListBean> specificationValueList;

        public static class SpecificationValueListBean {
            /**
             * specificationValue : 001
             */

            public String specificationValue;
        }
    }
}
