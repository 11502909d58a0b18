/*
 * Holds one product for list display and for passing between Android components: its prices,
 * origin, brand and series ids, cover image data and activity pricing fields. It plugs into a
 * multi-type list adapter through getItemType. It crosses process or component boundaries through
 * writeToParcel, the Parcel constructor and CREATOR, which must stay in step field by field. Beans
 * built with the no-argument or eleven-argument constructor start with itemType 0 and with no
 * activity data until the setters run.
 */
package com.talrera.lansiu.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.lansiu.model.common.GoodsFileBean;

import java.util.List;

public class GoodsBean implements MultiItemEntity, Parcelable {
    /**
     * These are mutable instance fields, not constants. writeToParcel sends them after itemType
     * and the Parcel constructor reads them back, so a received bean carries the sender's values
     * rather than the initial 0 and 1.
     */
    public int HEADER_BANNER = 0;
    public int LIST = 1;

    private String goodCode;//商品编号
    private String goodOrigin;//商品产地
    private String goodName;//商品名称
    private String id;//商品代码
    private String goodMerit;//商品优点
    private double salePrice;//销售价
    private double saleMemPrice;//会员价
    private String typeId;//品牌代码
    private String typeId2;//产品系列代码
    //图片
    private String frontImage;
    //图片
    private List<GoodsFileBean> goodFrontImageFile;
    /**
     * No setter exists, and within this class only the Parcel constructor assigns it. A bean built
     * any other way reports 0 from getItemType.
     */
    private int itemType;

    private String activityImageUrl;//        活动标识图地址
    private double activityPrice;//    活动价
    /**
     * Boxed so it can be null when the value is absent. writeValue and readValue carry that null
     * through a Parcel, which writeInt could not.
     */
    private Integer isMarketing;//    是否可以营销

    public GoodsBean() {
    }

    /**
     * 活动标识图地址
     */
    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    /**
     * 活动标识图地址
     */
    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    /**
     * 活动价
     */
    public double getActivityPrice() {
        return activityPrice;
    }

    /**
     * 活动价
     */
    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * 是否可以营销
     */
    public Integer getIsMarketing() {
        return isMarketing;
    }

    /**
     * 是否可以营销
     */
    public void setIsMarketing(Integer isMarketing) {
        this.isMarketing = isMarketing;
    }

    /**
     * Sets only the base product fields. activityImageUrl, activityPrice, isMarketing and itemType
     * keep their defaults of null, 0.0, null and 0, and the image list is stored as given.
     */
    public GoodsBean(String goodCode, String goodOrigin, String goodName, String id, String goodMerit, double salePrice, double saleMemPrice, String typeId, String typeId2, String frontImage, List<GoodsFileBean> goodFrontImageFile) {
        this.goodCode = goodCode;
        this.goodOrigin = goodOrigin;
        this.goodName = goodName;
        this.id = id;
        this.goodMerit = goodMerit;
        this.salePrice = salePrice;
        this.saleMemPrice = saleMemPrice;
        this.typeId = typeId;
        this.typeId2 = typeId2;
        this.frontImage = frontImage;
        this.goodFrontImageFile = goodFrontImageFile;
    }

    /**
     * Reads must follow writeToParcel exactly in order and type, or every later value shifts.
     */
    protected GoodsBean(Parcel in) {
        goodCode = in.readString();
        goodOrigin = in.readString();
        goodName = in.readString();
        id = in.readString();
        goodMerit = in.readString();
        salePrice = in.readDouble();
        saleMemPrice = in.readDouble();
        typeId = in.readString();
        typeId2 = in.readString();
        frontImage = in.readString();
        itemType = in.readInt();
        HEADER_BANNER = in.readInt();
        LIST = in.readInt();
        // readArrayList builds a new ArrayList, so the received list is a different object from
        // the sender's; a null list written by writeList comes back as null.
        goodFrontImageFile = in.readArrayList(GoodsFileBean.class.getClassLoader());
        activityImageUrl = in.readString();
        activityPrice = in.readDouble();
        isMarketing = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild beans. createFromParcel hands
     * the Parcel to the protected constructor, and newArray serves typed array reads.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public String getGoodCode() {
        return goodCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public String getGoodOrigin() {
        return goodOrigin;
    }

    public void setGoodOrigin(String goodOrigin) {
        this.goodOrigin = goodOrigin;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodMerit() {
        return goodMerit;
    }

    public void setGoodMerit(String goodMerit) {
        this.goodMerit = goodMerit;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getSaleMemPrice() {
        return saleMemPrice;
    }

    public void setSaleMemPrice(double saleMemPrice) {
        this.saleMemPrice = saleMemPrice;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeId2() {
        return typeId2;
    }

    public void setTypeId2(String typeId2) {
        this.typeId2 = typeId2;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public List<GoodsFileBean> getGoodFrontImageFile() {
        return goodFrontImageFile;
    }

    public void setGoodFrontImageFile(List<GoodsFileBean> goodFrontImageFile) {
        this.goodFrontImageFile = goodFrontImageFile;
    }

    /**
     * The multi-type list adapter calls this to pick the row layout registered for the returned
     * type value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodCode);
        dest.writeString(goodOrigin);
        dest.writeString(goodName);
        dest.writeString(id);
        dest.writeString(goodMerit);
        dest.writeDouble(salePrice);
        dest.writeDouble(saleMemPrice);
        dest.writeString(typeId);
        dest.writeString(typeId2);
        dest.writeString(frontImage);
        dest.writeInt(itemType);
        dest.writeInt(HEADER_BANNER);
        dest.writeInt(LIST);
        dest.writeList(goodFrontImageFile);
        dest.writeString(activityImageUrl);
        dest.writeDouble(activityPrice);
        dest.writeValue(isMarketing);
    }
}
