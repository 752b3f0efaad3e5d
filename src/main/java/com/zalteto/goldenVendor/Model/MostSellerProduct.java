/*
 * Product summary for the most-seller list: id, name, subCategory, price, photo, status,
 * totalRated and percentRated, all strings. status is the only field with a setter, so it can be
 * changed on the existing object.
 */
package com.zalteto.goldenVendor.Model;

public class MostSellerProduct {
    private String id;
    private String name;
    private String subCategory;
    private String price;
    private String photo;
    private String status;
    private String totalRated;
    private String percentRated;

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

    public String getTotalRated() {
        return totalRated;
    }

    public String getPercentRated() {
        return percentRated;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
