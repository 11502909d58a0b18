/*
 * Pairs a reason name with a check flag, both readable and settable. check starts false, so a new
 * instance counts as unchecked until setCheck(true) is called.
 */
package com.talrera.lansiu.model.common;

public class BeansBackReason {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
