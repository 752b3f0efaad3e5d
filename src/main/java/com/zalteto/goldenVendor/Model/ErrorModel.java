/*
 * Error body shape. Fragments parse it with Gson and show message in a toast.
 */
package com.zalteto.goldenVendor.Model;

public class ErrorModel {
    public String message;
}
