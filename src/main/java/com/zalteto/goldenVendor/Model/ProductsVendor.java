/*
 * Holds a most-rated and a most-seller product list, using the same element types as HomePage.
 */
package com.zalteto.goldenVendor.Model;

import java.util.List;

public class ProductsVendor {
    private List<MostRatedProduct> mostRatedList;
    private List<MostSellerProduct> mostSellerList;

    public List<MostRatedProduct> getMostRatedList() {
        return mostRatedList;
    }

    public List<MostSellerProduct> getMostSellerList() {
        return mostSellerList;
    }
}
