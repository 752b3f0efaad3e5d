/*
 * Wraps the list of order statuses inside LookUpData.
 */
package com.zalteto.goldenVendor.Model;

import java.util.List;

public class OrderStatus {
    private List<OrderStatusList> orderStatusLists;

    public List<OrderStatusList> getOrderStatusLists() {
        return orderStatusLists;
    }
}
