/*
 * Request for one page of test property data: product id, property type and page number, set only
 * through setters.
 */
package com.cyrodex.yinbao011.ztest.dto;

public class TestDto {
    private String productId;
    private String propertyType;
    private int page;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
