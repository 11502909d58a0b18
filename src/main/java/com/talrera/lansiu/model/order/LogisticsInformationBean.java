/*
 * A tracking reply: data carries one parcel's code and its list of trace steps, each with station
 * text, time and action as strings.
 */
package com.talrera.lansiu.model.order;

import java.util.List;

public class LogisticsInformationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One parcel: its tracking number and its route, newest step as the server orders them.
     */
    public static class DataBean {
        private String logisticCode;
        private List<TracesBean> traces;

        public String getLogisticCode() {
            return logisticCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public static class TracesBean {
            private String acceptStation;
            /**
             * acceptTime is kept as text, so order the steps by their position in traces, which
             * holds the server's order.
             */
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
