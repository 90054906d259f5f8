/*
 * Payload of the test reply: a list of property entries, each holding only the type name shown by
 * the test lists.
 */
package com.cyrodex.yinbao011.ztest.entity;

import java.util.List;

public class TestEntity {
    private List<PropertyList> propertyList;

    public List<PropertyList> getPropertyList() {
        return propertyList;
    }

    public static class PropertyList {
        private String propertyTypeName;

        public String getPropertyTypeName() {
            return propertyTypeName;
        }
    }
}
