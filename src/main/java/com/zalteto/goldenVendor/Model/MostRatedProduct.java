/*
 * Product summary for the most-rated list: id, name, subCategory, price, photo, status,
 * totalSeller and percentSeller, all strings. status is the only field with a setter, so it can be
 * changed on the existing object.
 */
package com.zalteto.goldenVendor.Model;

public class MostRatedProduct {
    private String id;
    private String name;
    private String subCategory;
    private String price;
    private String photo;
    private String status;
    private String totalSeller;
    private String percentSeller;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getPrice() {
        return price;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalSeller() {
        return totalSeller;
    }

    public String getPercentSeller() {
        return percentSeller;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
