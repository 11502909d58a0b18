/*
 * Holds a device's type, device id, member id and version as strings. All four fields are
 * write-only, with setters and no getters, and any that is not set stays null.
 */
package com.talrera.lansiu.model.basemodel;

public class DevicesBean {
    private String type;
    private String deviceId;
    private String memId;
    private String version;

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
