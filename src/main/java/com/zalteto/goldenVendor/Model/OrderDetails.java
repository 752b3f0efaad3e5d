/*
 * Full data of one order: number, status and date; client id, name, phone and photo; location as
 * lat and lon strings; final_total, tax_value, delivery and capone; the is_rated flag as a string;
 * and the cart lines. Every field has only a getter.
 */
package com.zalteto.goldenVendor.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with Cart, so the whole order can be written as one serialized object.
 */
public class OrderDetails implements Serializable {
    private String order_num;
    private String status;
    private String date;
    private String clientId;
    private String clientName;
    private String clientPhone;
    private String clientPhoto;
    private String lat;
    private String lon;
    private String final_total;
    private String tax_value;
    private String delivery;
    private String capone;
    private String is_rated;
    /**
     * Declared as List. Serializing the order also needs the list object actually stored here to
     * be Serializable.
     */
    private List<Cart> cartList;

    public String getOrder_num() {
        return order_num;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getClientPhoto() {
        return clientPhoto;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getFinal_total() {
        return final_total;
    }

    public String getTax_value() {
        return tax_value;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getCapone() {
        return capone;
    }

    public String getIs_rated() {
        return is_rated;
    }

    public List<Cart> getCartList() {
        return cartList;
    }
}
