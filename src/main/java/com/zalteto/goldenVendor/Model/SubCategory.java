/*
 * A subcategory with id and name. toString returns name, so list widgets that rely on toString
 * show the name.
 */
package com.zalteto.goldenVendor.Model;

public class SubCategory {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
