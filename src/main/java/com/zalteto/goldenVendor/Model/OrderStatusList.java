/*
 * One order status, given by its id and name_ar strings.
 */
package com.zalteto.goldenVendor.Model;

public class OrderStatusList {
    private String id;
    private String name_ar;

    public String getId() {
        return id;
    }

    public String getName_ar() {
        return name_ar;
    }
}
