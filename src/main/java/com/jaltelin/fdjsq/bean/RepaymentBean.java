/*
 * Carries one loan result as strings that are already formatted. Whoever fills it does the
 * arithmetic and rounding, and views only set text. There is no validation, and any field never
 * set stays null. principal and months can be set but have no getters here.
 */
package com.jaltelin.fdjsq.bean;

/**
 * One loan summary: first (or equal) monthly payment, total interest, total repaid, monthly
 * decrease, principal and month count, all as display text.
 */
public class RepaymentBean {
    private String preLoan;
    private String interest;
    private String totalMoney;
    private String decreaseMonth;
    private String principal;
    private String months;

    public String getPreLoan() {
        return preLoan;
    }

    public void setPreLoan(String preLoan) {
        this.preLoan = preLoan;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getDecreaseMonth() {
        return decreaseMonth;
    }

    public void setDecreaseMonth(String decreaseMonth) {
        this.decreaseMonth = decreaseMonth;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setMonths(String months) {
        this.months = months;
    }
}
