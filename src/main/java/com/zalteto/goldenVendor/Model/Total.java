package com.zalteto.goldenVendor.Model;

/**
 * A total and its percent as strings. HomePage keeps one for each order state.
 */
public class Total {
    private String total;
    private String percent;

    public String getTotal() {
        return total;
    }

    public String getPercent() {
        return percent;
    }
}
