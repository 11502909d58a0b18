/*
 * Extends Result with a list of image strings, which is null until set.
 */
package com.talrera.lansiu.bean.common;

import com.vc.wd.common.bean.Result;

import java.util.List;

public class InviteFriendsBean extends Result {
    public List<String> images;
}
