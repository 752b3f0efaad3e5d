/*
 * Holds the subcategory list of one main category.
 */
package com.zalteto.goldenVendor.Model;

import java.util.List;

public class MainCategoryModel {
    private List<SubCategory> subCategoryList;

    public List<SubCategory> getSubCategoryList() {
        return subCategoryList;
    }
}
