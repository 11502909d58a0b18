package com.vc.wd.common.bean;

/**
 * The logged-in user held by the view models.
 */
public class UserInfo {
}
