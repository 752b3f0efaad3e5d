/*
 * Wraps the list of main categories held inside LookUpData.
 */
package com.zalteto.goldenVendor.Model;

import java.util.List;

public class Categories {
    private List<MainCategory> mainCategoryList;

    public List<MainCategory> getMainCategoryList() {
        return mainCategoryList;
    }
}
