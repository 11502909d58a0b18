/*
 * A reply that lists activities. Each entry has a status, image, name, cost, content and id, and
 * only the name and content can be changed after parsing, through their setters.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class ActivityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status is an int while activityCost is a String, so the cost must be parsed before any
         * arithmetic.
         */
        private int status;
        private String activityImage;
        private String activityName;
        private String activityCost;
        private String activityContent;
        private String id;

        public int getStatus() {
            return status;
        }

        public String getActivityImage() {
            return activityImage;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityCost() {
            return activityCost;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getId() {
            return id;
        }
    }
}
