/*
 * Response model for the advert list: the common Result fields plus a data list whose entries hold
 * id, title, web URL and hit price, all as strings.
 */
package com.cyrodex.yinbao011.home.entity;

import com.cyrodex.yinbao011.common.entity.Result;

import java.util.List;

public class AdvertEntity extends Result {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String web_url;
        /**
         * Kept as a string; AdvertAdapter shows it as text without parsing it.
         */
        private String hit_price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getHit_price() {
            return hit_price;
        }
    }
}
