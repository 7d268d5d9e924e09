package com.jaltelin.fdjsq.bean;

import java.util.List;

/**
 * One bank of the installment screen: its icon, its name and the periods it offers with their
 * monthly fee rates.
 */
public class BankBeanList {

    private int icon;
    private String bank;
    private List<PeriodBean> periodBeanList;

    public BankBeanList(int icon, String bank, List<PeriodBean> periodBeanList) {
        this.icon = icon;
        this.bank = bank;
        this.periodBeanList = periodBeanList;
    }

    public int getIcon() {
        return icon;
    }

    public String getBank() {
        return bank;
    }

    public List<PeriodBean> getPeriodBeanList() {
        return periodBeanList;
    }

    /**
     * One period of a bank: the monthly fee rate in percent ("0.60"), the label ("12期") and the
     * bank it belongs to.
     */
    public static class PeriodBean {

        private String rate;
        private String periodLabel;
        private String bank;

        public PeriodBean(String rate, String periodLabel, String bank) {
            this.rate = rate;
            this.periodLabel = periodLabel;
            this.bank = bank;
        }

        public String getRate() {
            return rate;
        }

        public String getPeriodLabel() {
            return periodLabel;
        }
    }
}
