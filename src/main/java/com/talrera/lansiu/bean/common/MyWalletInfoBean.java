/*
 * Wallet summary with the balance and three settlement amounts as doubles and the bean and coupon
 * totals as ints. Each value is a public field and also has a getter/setter pair that reads or
 * writes that field with no checks, so both routes give the same result.
 */
package com.talrera.lansiu.bean.common;

/**
 * 我的钱包信息
 */
public class MyWalletInfoBean {

    /**
     * currentBalance : 当前余额
     * totalBeanQty : 乐豆总数
     * unusedCouponCount : 未使用优惠券数量
     * noSettlementAmount : 待确认结算金额
     * waitingForSettlementAmount : 即将结算金额
     * settledAmount : 已结算金额
     */

    public double currentBalance;
    public int totalBeanQty;
    public int unusedCouponCount;
    /**
     * The settlement amounts are independent doubles; nothing here sums them or ties them to
     * currentBalance, and as binary floating point a value like 0.1 is not stored exactly, so
     * format it before display.
     */
    public double noSettlementAmount;
    public double waitingForSettlementAmount;
    public double settledAmount;

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public int getTotalBeanQty() {
        return totalBeanQty;
    }

    public void setTotalBeanQty(int totalBeanQty) {
        this.totalBeanQty = totalBeanQty;
    }

    public int getUnusedCouponCount() {
        return unusedCouponCount;
    }

    public void setUnusedCouponCount(int unusedCouponCount) {
        this.unusedCouponCount = unusedCouponCount;
    }

    public double getNoSettlementAmount() {
        return noSettlementAmount;
    }

    public void setNoSettlementAmount(double noSettlementAmount) {
        this.noSettlementAmount = noSettlementAmount;
    }

    public double getWaitingForSettlementAmount() {
        return waitingForSettlementAmount;
    }

    public void setWaitingForSettlementAmount(double waitingForSettlementAmount) {
        this.waitingForSettlementAmount = waitingForSettlementAmount;
    }

    public double getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(double settledAmount) {
        this.settledAmount = settledAmount;
    }
}
