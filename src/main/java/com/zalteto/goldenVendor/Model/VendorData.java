/*
 * Vendor data with name and photo plus seven more strings: whatsapp, messenger, technicalSupport,
 * order, wallet, product and notification. There are no setters, so instances are only read.
 */
package com.zalteto.goldenVendor.Model;

public class VendorData {
    private String name;
    private String photo;
    private String whatsapp;
    private String messenger;
    private String technicalSupport;
    private String order;
    private String wallet;
    private String product;
    private String notification;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getMessenger() {
        return messenger;
    }

    public String getTechnicalSupport() {
        return technicalSupport;
    }

    public String getOrder() {
        return order;
    }

    public String getWallet() {
        return wallet;
    }

    public String getProduct() {
        return product;
    }

    public String getNotification() {
        return notification;
    }
}
