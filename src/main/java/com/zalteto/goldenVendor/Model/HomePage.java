/*
 * Home screen figures: three Total counters for underway, canceled and complete, a totalSales
 * string, and lists of most-rated and most-seller products. All members are read-only, through
 * getters.
 */
package com.zalteto.goldenVendor.Model;

import java.util.List;

public class HomePage {
    private Total underway;
    private Total canceled;
    private Total complete;
    private String totalSales;
    private List<MostRatedProduct> mostRatedList;
    private List<MostSellerProduct> mostSellerList;

    public Total getUnderway() {
        return underway;
    }

    public Total getCanceled() {
        return canceled;
    }

    public Total getComplete() {
        return complete;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public List<MostRatedProduct> getMostRatedList() {
        return mostRatedList;
    }

    public List<MostSellerProduct> getMostSellerList() {
        return mostSellerList;
    }
}
