/*
 * A name and value pair. LookUpData keeps a list of these for the common questions screen.
 */
package com.zalteto.goldenVendor.Model;

public class CommonQuestion {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
