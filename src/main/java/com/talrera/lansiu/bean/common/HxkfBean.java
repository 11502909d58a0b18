/*
 * Extends Result with login credentials, a number, a config id and a skill group, all as Strings.
 */
package com.talrera.lansiu.bean.common;

import com.vc.wd.common.bean.Result;

public class HxkfBean extends Result {

    public String username;
    public String password;
    public String hxNo;
    public String hxConfigId;
    public String skillGroup;
}
