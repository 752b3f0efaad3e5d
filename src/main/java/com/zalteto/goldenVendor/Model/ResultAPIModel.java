/*
 * Response envelope: status flag, msg, typed data payload, token and http_code.
 */
package com.zalteto.goldenVendor.Model;

public class ResultAPIModel<T> {
    public boolean status;
    public String msg;
    public T data;
    public String token;
    public int http_code;
}
