/*
 * Holds shipping route data: the route info carries its state, codes and a list of traces, and
 * each trace holds a time, station, action and location.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class LogisticsInformationBean {

    public DataBean expressRouteInfo;
    /**
     * total appears both here and inside DataBean, as a String in each, and neither value is
     * copied from the other.
     */
    public String total;

    public static class DataBean {

        public String total;
        public Object reason;
        public String state;
        public String location;
        public String shipperCode;
        public String logisticCode;
        public String stateEx;
        public String success;
        public List<TracesBean> traces;

        public static class TracesBean {

            public String acceptTime;
            public String acceptStation;
            public String action;
            public Object remark;
            public String location;
        }
    }
}
