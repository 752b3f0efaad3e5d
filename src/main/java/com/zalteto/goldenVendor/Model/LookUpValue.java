package com.zalteto.goldenVendor.Model;

// a lookup entry given by its value: the currency and the about / privacy / terms texts
public class LookUpValue {
    private String value;

    public String getValue() {
        return value;
    }
}
