/*
 * Wraps a response made of a numeric code, a message and a list of advert entries, each with its
 * own list of file URLs. Every field is getter-only. code reads 0 and data reads null when they
 * are never assigned.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

public class BodyListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<FilesBean> files;
        private String advertUrl;
        /**
         * enable is an int, so a missing value reads as 0 rather than null.
         */
        private int enable;
        private String dataType;
        private String advertName;
        private String advertImage;

        public List<FilesBean> getFiles() {
            return files;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public int getEnable() {
            return enable;
        }

        public String getDataType() {
            return dataType;
        }

        public String getAdvertName() {
            return advertName;
        }

        public String getAdvertImage() {
            return advertImage;
        }

        /**
         * Holds one url per entry; a DataBean whose files list is null has no entries to iterate.
         */
        public static class FilesBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
