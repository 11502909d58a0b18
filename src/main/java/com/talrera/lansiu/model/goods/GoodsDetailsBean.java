/*
 * Holds the full detail of one good: name, origin, brand, code, style and merit text; front and
 * other images; a video; a DetailBean; per-sku price and selection lists; stock; sale, member and
 * activity prices; activity timing; and purchase limits. Almost every field is read-only. Only
 * preheatTime, activityTime and isMarketing have setters, so those are the fields callers can
 * change after it is filled.
 */
package com.talrera.lansiu.model.goods;

import com.talrera.lansiu.model.common.GoodsFileBean;
import java.util.List;

public class GoodsDetailsBean {
    private String goodOrigin;
    private String goodName;
    private String tenantId;
    private String goodMerit;
    private List<SkuPriceBean> skuPriceList;
    /**
     * goodFrontImageFile and goodImageFile are two separate GoodsFileBean lists, and
     * goodFrontImage is a third, plain-string form. Nothing here keeps them consistent.
     */
    private List<GoodsFileBean> goodFrontImageFile;
    /**
     * stockType is text, while stockNum is a primitive int that reads 0 when absent, so a missing
     * count looks the same as none in stock.
     */
    private String stockType;
    private int stockNum;
    private List<SkuSelBean> skuSelList;
    private String serviceRule;
    private String marketingGoodsId;
    /**
     * Both times are strings here, unlike the Long values in Product, so moving a time between the
     * two types needs an explicit conversion.
     */
    private String preheatTime;
    private String activityTime;
    private String isSubscribed;
    private List<GoodsFileBean> goodImageFile;
    private String goodsVideo;
    private String custom;
    private String saleMemPrice;
    private String salePrice;
    /**
     * A primitive int that reads 0 when absent, unlike the text prices, which read null.
     */
    private int saleNum;
    private String goodStyle;
    private DetailBean detail;
    private String brandName;
    /**
     * isFav and isSubscribed are text flags, not booleans, and stay null when absent.
     */
    private String isFav;
    private String goodCode;
    private String id;
    private String typeId;
    /**
     * typeId and typeId2 are independent strings, and nothing enforces a relation between them.
     */
    private String typeId2;
    private String goodFrontImage;
    /**
     * Boxed and settable, so callers can change the marketing flag after the bean is filled,
     * including setting it back to null.
     */
    private Integer isMarketing;
    private String discountText;
    private String userLimitText;
    /**
     * Boxed, so null means no limit was given. Unboxing it without a check throws
     * NullPointerException.
     */
    private Integer userLimit;
    private String activityPrice;

    public String getGoodOrigin() {
        return goodOrigin;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getGoodMerit() {
        return goodMerit;
    }

    public List<SkuPriceBean> getSkuPriceList() {
        return skuPriceList;
    }

    public List<GoodsFileBean> getGoodFrontImageFile() {
        return goodFrontImageFile;
    }

    public String getStockType() {
        return stockType;
    }

    public int getStockNum() {
        return stockNum;
    }

    public List<SkuSelBean> getSkuSelList() {
        return skuSelList;
    }

    public String getServiceRule() {
        return serviceRule;
    }

    public String getMarketingGoodsId() {
        return marketingGoodsId;
    }

    public String getPreheatTime() {
        return preheatTime;
    }

    public void setPreheatTime(String preheatTime) {
        this.preheatTime = preheatTime;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public List<GoodsFileBean> getGoodImageFile() {
        return goodImageFile;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public String getCustom() {
        return custom;
    }

    public String getSaleMemPrice() {
        return saleMemPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public String getGoodStyle() {
        return goodStyle;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getIsFav() {
        return isFav;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeId2() {
        return typeId2;
    }

    public String getGoodFrontImage() {
        return goodFrontImage;
    }

    public Integer getIsMarketing() {
        return isMarketing;
    }

    public void setIsMarketing(Integer isMarketing) {
        this.isMarketing = isMarketing;
    }

    public String getDiscountText() {
        return discountText;
    }

    public String getUserLimitText() {
        return userLimitText;
    }

    public Integer getUserLimit() {
        return userLimit;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    /**
     * Nests only the detail content string. getDetail returns null when no detail was filled, so
     * check it before calling getDetailContent.
     */
    public static class DetailBean {
        private String detailContent;

        public String getDetailContent() {
            return detailContent;
        }
    }
}
