/*
 * Exposes a third-party type and id through getters only. Both stay null unless something fills
 * them.
 */
package com.talrera.lansiu.model.common;

public class HxUserBean {
    private String thirdType;
    private String thirdId;

    public String getThirdType() {
        return thirdType;
    }

    public String getThirdId() {
        return thirdId;
    }
}
