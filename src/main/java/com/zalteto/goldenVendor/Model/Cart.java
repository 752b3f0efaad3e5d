/*
 * One line of an order's cart: product id, product name, price and quantity, all held as strings.
 * It is Serializable so it can travel inside OrderDetails.
 */
package com.zalteto.goldenVendor.Model;

import java.io.Serializable;

public class Cart implements Serializable {
    private String product_id;
    private String product_name;
    private String price;
    private String quantity;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }
}
