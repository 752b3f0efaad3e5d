/*
 * Store-wide data fetched at startup and cached through mSharedPreferences: currency, category
 * tree, order statuses, about, privacy and terms texts, and common questions. Screens read the
 * cached copy. For example, WalletFragment appends getCurrency().getValue() after the balance, and
 * the text screens show getValue() of their entry.
 */
package com.zalteto.goldenVendor.Model;

import java.util.List;

public class LookUpData {
    private LookUpValue currency;
    private Categories categories;
    private OrderStatus orderStatus;
    private LookUpValue about;
    private LookUpValue privacy;
    private LookUpValue terms;
    private List<CommonQuestion> commonQuestions;

    public LookUpValue getCurrency() {
        return currency;
    }

    public Categories getCategories() {
        return categories;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public LookUpValue getAbout() {
        return about;
    }

    public LookUpValue getPrivacy() {
        return privacy;
    }

    public LookUpValue getTerms() {
        return terms;
    }

    public List<CommonQuestion> getCommonQuestions() {
        return commonQuestions;
    }
}
