package com.jaltelin.fdjsq.bean;

/**
 * One row of a repayment schedule: period label, principal, interest, monthly payment and the
 * principal still owed, all as display text.
 */
public class ReimbursementDetailBean {
    private String periods;
    private String principal;
    private String interest;
    private String monthly;
    private String oddCorpus;

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getOddCorpus() {
        return oddCorpus;
    }

    public void setOddCorpus(String oddCorpus) {
        this.oddCorpus = oddCorpus;
    }
}
