/*
 * Holds a theme's row number and pixel size together with its image or video entries, each of
 * which reports a view type for a multi-type list.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ThemeDetailsBean {
    public int rowNo;
    public int width;
    public int height;

    public List<GoodsThemeProductVOListBean> goodsThemeProductVOList;



    /**
     * itemType is independent of type, so setting type to 1 does not change the view type unless
     * itemType is set as well.
     */
    public static class GoodsThemeProductVOListBean implements MultiItemEntity {
        public int itemType;
        /**
         * type : 0 图片   1 视屏
         */
        public int type;
        public String imageUrl;
        public String videoUrl;
        public String videoCoverImgUrl;
        public int sort;
        public int goodsId;


        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
