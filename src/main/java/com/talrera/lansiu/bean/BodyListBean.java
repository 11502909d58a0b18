/*
 * The outer class only namespaces DataBean, whose files list holds the banner images by url; both
 * the list and each url can be replaced through setters.
 */
package com.talrera.lansiu.bean;

import java.util.List;

/**
 * Banner entries of the beans mall.
 */
public class BodyListBean {

    public static class DataBean {
        private List<FilesBean> files;

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public static class FilesBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
