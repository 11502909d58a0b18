/*
 * A reply that lists store services. Each has an id, exchange status, name, bean cost, content,
 * user count and a list of files, each file holding one url. Counts and costs come as strings, so
 * they must be parsed before any comparison.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class ServiceStoreBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String exchangeStatus;
        private String serviceName;
        private String beanCost;
        private String serviceContent;
        private List<FilesBean> files;
        private String userCnt;

        public String getId() {
            return id;
        }

        public String getExchangeStatus() {
            return exchangeStatus;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getBeanCost() {
            return beanCost;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public String getUserCnt() {
            return userCnt;
        }

        /**
         * A local file type holding only a url. It is separate from the Parcelable Files class, so
         * it cannot be put in a Parcel as it is.
         */
        public static class FilesBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
