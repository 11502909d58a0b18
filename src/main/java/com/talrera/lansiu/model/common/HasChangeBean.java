/*
 * Lists records under records. Each DataBean holds a service name and service id, a bean count, a
 * record id and an int status, all read-only through getters.
 */
package com.talrera.lansiu.model.common;

import java.util.List;

public class HasChangeBean {
    private List<DataBean> records;

    public List<DataBean> getRecords() {
        return records;
    }

    public static class DataBean {
        private String serviceName;
        /**
         * beanNum and status are primitive ints, so a record that lacks them reads 0, which cannot
         * be told apart from a real 0.
         */
        private int beanNum;
        private String id;
        private int status;
        private String serviceId;

        public String getServiceName() {
            return serviceName;
        }

        public int getBeanNum() {
            return beanNum;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getServiceId() {
            return serviceId;
        }
    }
}
