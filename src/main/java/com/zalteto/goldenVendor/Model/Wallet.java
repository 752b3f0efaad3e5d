/*
 * Read-only holder of a balance kept as text and a list of Deposit entries; no code here sets
 * either field.
 */
package com.zalteto.goldenVendor.Model;

import java.util.List;

public class Wallet {
    private String balance;
    private List<Deposit> deposits;

    public String getBalance() {
        return balance;
    }

    public List<Deposit> getDeposits() {
        return deposits;
    }
}
