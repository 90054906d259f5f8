/*
 * Test reply: the common Result fields plus the TestEntity under result.
 */
package com.cyrodex.yinbao011.ztest.entity;

import com.cyrodex.yinbao011.common.entity.Result;

public class TestResult extends Result {
    private TestEntity result;

    public TestEntity getResult() {
        return result;
    }
}
