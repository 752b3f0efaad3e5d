/*
 * Vendor profile: remember_token, full_name, email, phone, photo and wallet, all strings. Token,
 * name, email and phone have setters; photo and wallet can only be read.
 */
package com.zalteto.goldenVendor.Model;

public class Vendor {
    private String remember_token;
    private String full_name;
    private String email;
    private String phone;
    private String photo;
    private String wallet;

    public String getRemember_token() {
        return remember_token;
    }

    public void setRemember_token(String remember_token) {
        this.remember_token = remember_token;
    }

    public String getFull_name() {
        return full_name;
    }

    /**
     * Writes full_name, the field that getFull_name returns.
     */
    public void setName(String name) {
        this.full_name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getWallet() {
        return wallet;
    }
}
