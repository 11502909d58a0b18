package com.talrera.lansiu.bean;

public class ThemeTabBarListModel {
    public static class BannerListBean {
        public static class PortalImageInfoVOListBean {
            public static class ImageJumpList {
            }

        }

    }

    public static class InnerListBean {
    }
}
