// Stands in for the in-app billing helper's Purchase (an owned product).
package com.android.vending.billing;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
