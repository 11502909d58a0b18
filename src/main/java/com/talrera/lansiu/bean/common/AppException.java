/*
 * Holds an error log together with hardware and software info strings as one record.
 */
package com.talrera.lansiu.bean.common;

public class AppException {

    public String errorLog;
    public String hardwareInfo;
    public String softwareInfo;
}
