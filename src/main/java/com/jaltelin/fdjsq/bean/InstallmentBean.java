package com.jaltelin.fdjsq.bean;

/**
 * Installment figures: total fees, monthly instalment with its fee, grand total, and the monthly
 * instalment without the fee.
 */
public class InstallmentBean {

    private double allcommission;
    private double monthMoney;
    private double totalMoney;
    private double money;

    public double getAllcommission() {
        return allcommission;
    }

    public void setAllcommission(double allcommission) {
        this.allcommission = allcommission;
    }

    public double getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(double monthMoney) {
        this.monthMoney = monthMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
