/*
 * Login response model: the common Result fields plus one data object with the user's id, username
 * and user_level, all strings. Only getters exist, so nothing in the class sets these fields.
 */
package com.cyrodex.yinbao011.user.entity;

import com.cyrodex.yinbao011.common.entity.Result;

public class LoginEntity extends Result {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String username;
        private String user_level;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getUser_level() {
            return user_level;
        }
    }
}
