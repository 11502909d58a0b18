package com.talrera.lansiu.bean;

public class NewThemeModel {
    public static class ThemeItemListBean {
        public static class CategoryGoodsTwoList {
        }

        public static class GoodsListInfo {
        }

        public static class PortalImageInfoVOListBean {
            public static class ImageJumpList {
            }

        }

        public static class PostInfoList {
        }

        public static class PostOrThemeInfoList {
        }

    }
}
