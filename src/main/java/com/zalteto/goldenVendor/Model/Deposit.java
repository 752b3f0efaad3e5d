/*
 * One deposit with its amount and date, both read-only strings.
 */
package com.zalteto.goldenVendor.Model;

public class Deposit {
    private String amount;
    private String date;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
