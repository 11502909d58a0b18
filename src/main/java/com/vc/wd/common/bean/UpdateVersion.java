/*
 * Public fields for the version number, content text and download URL, with isForceUpdate deciding
 * whether the update can be dismissed.
 */
package com.vc.wd.common.bean;

/**
 * Payload of the app version check (common/check-app-version); handed whole to the update
 * download.
 */
public class UpdateVersion {
    public String versionNo;
    public String content;
    public String downloadUrl;
    /**
     * 1: the update cannot be dismissed.
     */
    public int isForceUpdate;
}
