/*
 * Four income amounts for an account, held as doubles with no derived totals.
 */
package com.talrera.lansiu.bean.home;

public class AccountInfoModel {

    public double incomeTotal;//累积总收入
    public double incomeInProcess;//已结算总收入
    public double incomeAvailable;//可提现金额
    public double incomeCleared; //已提现（失败要减回来）


}
