/*
 * Lists activities for new users as type and id pairs; a caller scans activityList for the wanted
 * activityType and uses that entry's activityId.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Activities open to new users; type 10 is the newcomers blind box.
 */
public class NewcomersBoxModel {
    private List<ActivityListBean> activityList;

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public static class ActivityListBean {
        private int activityType;
        private String activityId;

        public int getActivityType() {
            return activityType;
        }

        public String getActivityId() {
            return activityId;
        }
    }
}
