package com.talrera.lansiu.model.order;

import java.util.List;

public class LogisticsInformationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public static class TracesBean {
            private String acceptStation;
            private String acceptTime;
            private String action;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public String getAction() {
                return action;
            }
        }
    }
}
