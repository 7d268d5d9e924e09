package com.jaltelin.fdjsq.bean;

import java.util.List;

/**
 * One bank of the installment screen: its icon, its name and the periods it offers with their
 * monthly fee rates.
 */
public class BankBeanList {

    private int icon;
    private String bank;
    private List<prientBean> prientBeanList;

    public BankBeanList(int icon, String bank, List<prientBean> prientBeanList) {
        this.icon = icon;
        this.bank = bank;
        this.prientBeanList = prientBeanList;
    }

    public int getIcon() {
        return icon;
    }

    public String getBank() {
        return bank;
    }

    public List<prientBean> getPrientBeanList() {
        return prientBeanList;
    }

    /**
     * One period of a bank: the monthly fee rate in percent ("0.60"), the label ("12期") and the
     * bank it belongs to.
     */
    public static class prientBean {

        private String rate;
        private String prient;
        private String bank;

        public prientBean(String rate, String prient, String bank) {
            this.rate = rate;
            this.prient = prient;
            this.bank = bank;
        }

        public String getRate() {
            return rate;
        }

        public String getPrient() {
            return prient;
        }
    }
}
