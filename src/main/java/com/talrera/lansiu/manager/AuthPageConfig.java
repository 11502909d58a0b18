/*
 * Contract for an auth page setup: configure, release and a resume hook.
 */
package com.talrera.lansiu.manager;

/**
 * 授权页面的配置管理
 */
public interface AuthPageConfig {
    void configAuthPage();

    void release();

    void onResume();

}
