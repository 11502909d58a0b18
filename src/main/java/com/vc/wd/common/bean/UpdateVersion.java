package com.vc.wd.common.bean;

/**
 * Payload of the app version check (common/check-app-version); handed whole to the update
 * download.
 */
public class UpdateVersion {
}
