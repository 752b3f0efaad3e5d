/*
 * One message with type, msg, date and photo. All are read-only strings.
 */
package com.zalteto.goldenVendor.Model;

public class ChatWithClient {
    private String type;
    private String msg;
    private String date;
    private String photo;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getDate() {
        return date;
    }

    public String getPhoto() {
        return photo;
    }
}
