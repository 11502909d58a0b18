/*
 * Eleven home section switches, each a boxed Boolean behind an is/set pair with no logic. A switch
 * that was never set returns null rather than false.
 */
package com.talrera.lansiu.bean.home;

public class HomeSwitchModel {
    /**
     * Boxed so that a missing value differs from false; writing if (isSwitchX()) unboxes the value
     * and throws NullPointerException when it is null, so test with Boolean.TRUE.equals.
     */
    private Boolean switchBeauty;
    private Boolean switchReview;
    private Boolean switchCommunity;
    private Boolean switchLive;
    private Boolean switchRank;
    private Boolean switchJoinVip;
    private Boolean switchNew;
    private Boolean switchFeatured;
    private Boolean switchGood;
    private Boolean switchFlash;
    private Boolean switchTheme;


    /**
     * Returns the stored Boolean, which may be null; the other ten getters behave the same way.
     */
    public Boolean isSwitchBeauty() {
        return switchBeauty;
    }

    /**
     * Also accepts null, which returns the switch to the unset state.
     */
    public void setSwitchBeauty(Boolean switchBeauty) {
        this.switchBeauty = switchBeauty;
    }

    public Boolean isSwitchReview() {
        return switchReview;
    }

    public void setSwitchReview(Boolean switchReview) {
        this.switchReview = switchReview;
    }

    public Boolean isSwitchCommunity() {
        return switchCommunity;
    }

    public void setSwitchCommunity(Boolean switchCommunity) {
        this.switchCommunity = switchCommunity;
    }

    public Boolean isSwitchLive() {
        return switchLive;
    }

    public void setSwitchLive(Boolean switchLive) {
        this.switchLive = switchLive;
    }

    public Boolean isSwitchRank() {
        return switchRank;
    }

    public void setSwitchRank(Boolean switchRank) {
        this.switchRank = switchRank;
    }

    public Boolean isSwitchJoinVip() {
        return switchJoinVip;
    }

    public void setSwitchJoinVip(Boolean switchJoinVip) {
        this.switchJoinVip = switchJoinVip;
    }

    public Boolean isSwitchNew() {
        return switchNew;
    }

    public void setSwitchNew(Boolean switchNew) {
        this.switchNew = switchNew;
    }

    public Boolean isSwitchFeatured() {
        return switchFeatured;
    }

    public void setSwitchFeatured(Boolean switchFeatured) {
        this.switchFeatured = switchFeatured;
    }

    public Boolean isSwitchGood() {
        return switchGood;
    }

    public void setSwitchGood(Boolean switchGood) {
        this.switchGood = switchGood;
    }

    public Boolean isSwitchFlash() {
        return switchFlash;
    }

    public void setSwitchFlash(Boolean switchFlash) {
        this.switchFlash = switchFlash;
    }

    public Boolean isSwitchTheme() {
        return switchTheme;
    }

    public void setSwitchTheme(Boolean switchTheme) {
        this.switchTheme = switchTheme;
    }

}
