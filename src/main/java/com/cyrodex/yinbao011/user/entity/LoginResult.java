/*
 * A Result subclass whose result field carries a LoginEntity, read and written through plain
 * accessors.
 */
package com.cyrodex.yinbao011.user.entity;

import com.cyrodex.yinbao011.common.entity.Result;

public class LoginResult extends Result {
    private LoginEntity result;

    public LoginEntity getResult() {
        return result;
    }

    public void setResult(LoginEntity result) {
        this.result = result;
    }
}
