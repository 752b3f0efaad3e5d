/*
 * One notification with its body text and date, both read-only strings.
 */
package com.zalteto.goldenVendor.Model;

public class Notification {
    private String body;
    private String date;

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }
}
