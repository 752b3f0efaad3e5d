/*
 * Wraps one main category's MainCategoryModel, which holds its subcategories.
 */
package com.zalteto.goldenVendor.Model;

public class MainCategory {
    private MainCategoryModel model;

    public MainCategoryModel getModel() {
        return model;
    }
}
