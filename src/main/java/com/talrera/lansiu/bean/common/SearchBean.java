/*
 * Paged search response holding paging counters, a records list of goods and the hot search terms.
 * Each RecordsBean row serves both as an adapter item, where getItemType returns the itemType
 * field, and as a Parcelable value. The Parcel constructor reads nine fields in exactly the order
 * writeToParcel writes them. isHot and isNew are not parceled and return as 0.
 */
package com.talrera.lansiu.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchBean {

    /**
     * countId : null
     * current : 1
     * maxLimit : null
     * optimizeCountSql : true
     * orders : []
     * pages : 0
     * records : 商品列表
     * searchCount : true
     * size : 10
     * total : 1
     */

    public Object countId;
    public int current;
    public boolean hitCount;
    public Object maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<?> orders;
    public List<RecordsBean> records;
    public List<String> hotSearchRecordList;

    public static class RecordsBean implements MultiItemEntity , Parcelable {
        /**
         * goodsCoverImgUrl : 商品主图地址
         * goodsId : 商品id
         * goodsName : 商品名称
         * marketPrice : 80
         * salePrice : 80.00
         * saleVolume : 160
         */

        public String goodsCoverImgUrl;
        public String goodsId;
        public String goodsName;
        public String marketPrice;
        public String salePrice;
        public int saleVolume;
        public boolean isTask;
        public int isHot;
        public int isNew;
        /**
         * Chooses the row layout through getItemType; a row left unset reports type 0.
         */
        public int itemType;
        public boolean check;

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * The read order must match writeToParcel field for field, because a Parcel has no field
         * names and any mismatch misassigns every later value.
         */
        public RecordsBean(Parcel in) {
            goodsId = in.readString();
            goodsName = in.readString();
            saleVolume = in.readInt();
            goodsCoverImgUrl = in.readString();
            salePrice = in.readString();
            marketPrice = in.readString();
            // readValue returns a boxed Boolean that the cast unboxes; the writer boxes a
            // primitive boolean, so the stored value is never null and the cast does not fail.
            isTask = (boolean) in.readValue(Boolean.class.getClassLoader());
            check = (boolean) in.readValue(Boolean.class.getClassLoader());
            itemType = in.readInt();

        }

        /**
         * No-argument constructor for rows built in code or filled by a deserializer; every field
         * starts null, 0 or false.
         */
        public RecordsBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Adding a parceled field means inserting it at the same position here and in the
            // Parcel constructor.
            dest.writeString(goodsId);
            dest.writeString(goodsName);
            dest.writeInt(saleVolume);
            dest.writeString(goodsCoverImgUrl);
            dest.writeString(salePrice);
            dest.writeString(marketPrice);
            dest.writeValue(isTask);
            dest.writeValue(check);
            dest.writeInt(itemType);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
