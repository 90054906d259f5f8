/*
 * Account response model: the common Result fields plus one data object holding property and
 * not_arrive as strings, readable only through getters.
 */
package com.cyrodex.yinbao011.user.entity;

import com.cyrodex.yinbao011.common.entity.Result;

public class AccountEntity extends Result {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String property;
        private String not_arrive;

        public String getProperty() {
            return property;
        }

        public String getNot_arrive() {
            return not_arrive;
        }
    }
}
