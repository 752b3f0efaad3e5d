/*
 * Summary row of one order: order number, client name, total, day, photo and status. All are
 * read-only strings.
 */
package com.zalteto.goldenVendor.Model;

public class Order {
    private String order_num;
    private String clientName;
    private String total;
    private String day;
    private String photo;
    private String status;

    public String getOrder_num() {
        return order_num;
    }

    public String getClientName() {
        return clientName;
    }

    public String getTotal() {
        return total;
    }

    public String getDay() {
        return day;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }
}
