/*
 * A theme page: a name plus rows, each row holding width and height strings and a list of image or
 * video items that each carry a sort field.
 */
package com.talrera.lansiu.bean;

import java.util.List;

public class ThemeDetailsBean {

    public String themeName;
    public List<GoodsThemeProductRowListBean> goodsThemeProductRowList;

    public static class GoodsThemeProductRowListBean {
        public int rowNo;
        public boolean task;
        /**
         * Width and height are strings, so any numeric layout use must parse them.
         */
        public String width;
        public String height;
        public List<GoodsThemeProductVOListBean> goodsThemeProductVOList;

        public static class GoodsThemeProductVOListBean {
            public String goodsId;
            public int goodsType;
            public String imageUrl;
            public String videoUrl;
            public String videoCoverUrl;
            public int sort;
            public int type;//	类型 0.图片 1.视频
        }
    }
}
