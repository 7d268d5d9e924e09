/*
 * Holds the parsed region data. Each group has a type name and a list of cities, and each city
 * keeps its rates and bases exactly as the JSON gives them. There are only getters, so every value
 * comes from gson, which fills the private fields by reflection. Callers read a group's
 * insuranceList and then each city's fields.
 */
package com.jaltelin.fdjsq.bean;

import java.util.List;

/**
 * Salary regions read with gson from assets/addresses.json: groups ("result") of cities, each with
 * its personal contribution rates ("8%", "10.5%+3") and the minimum fund and insurance bases.
 */
public class AddressBean {

    /**
     * gson matches these fields to JSON keys by name, so a renamed field would silently stay null
     * after parsing.
     */
    public static class ResultBean {

        private String typeName;
        private List<InsuranceListBean> insuranceList;

        public String getTypeName() {
            return typeName;
        }

        public List<InsuranceListBean> getInsuranceList() {
            return insuranceList;
        }

        public static class InsuranceListBean {

            private String addressName;
            private String provideAged;
            private String medical;
            private String unemployment;
            private String inductrialInjury;
            private String fertility;
            private String total;
            private String accumulationFund;
            /**
             * jizhun is read as an int and must be a whole number in the JSON. The other fields
             * stay text, so rates keep their "%" and "+" parts for whoever parses them.
             */
            private int jizhun;
            private String shebao;

            public String getAddressName() {
                return addressName;
            }

            public String getProvideAged() {
                return provideAged;
            }

            public String getMedical() {
                return medical;
            }

            public String getUnemployment() {
                return unemployment;
            }

            public String getInductrialInjury() {
                return inductrialInjury;
            }

            public String getFertility() {
                return fertility;
            }

            public String getTotal() {
                return total;
            }

            public String getAccumulationFund() {
                return accumulationFund;
            }

            public int getJizhun() {
                return jizhun;
            }

            public String getShebao() {
                return shebao;
            }
        }
    }
}
