/*
 * One chat entry: sender id, product id, sender full name and photo, message text and date. All
 * are strings with getters only.
 */
package com.zalteto.goldenVendor.Model;

public class Chat {
    private String from_id;
    private String product_id;
    private String full_name;
    private String photo;
    private String msg;
    private String date;

    public String getFrom_id() {
        return from_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMsg() {
        return msg;
    }

    public String getDate() {
        return date;
    }
}
