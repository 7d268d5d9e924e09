/*
 * Mirrors the article-list response for gson: data holds list, and each entry holds name and url.
 * A level absent from the JSON stays null, so callers check each getter before going deeper.
 */
package com.jaltelin.fdjsq.bean;

import java.util.List;

/**
 * Articles of one buying step: {"data":{"list":[{"name":..,"url":..}]}}.
 */
public class FlowListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
