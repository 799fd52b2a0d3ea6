// Stands in for the in-app billing helper's SkuDetails (a product's listing).
package com.android.vending.billing;

public class SkuDetails {
    /**
     * Unlike the sample billing helper's SkuDetails, which parses these values from the store's
     * JSON, this stub takes each value straight from its constructor.
     */
    private final String sku, title, description, price, currencyCode;
    private final double priceAmount;

    public SkuDetails(String sku, String title, String description, String price, double priceAmount, String currencyCode) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceAmount = priceAmount;
        this.currencyCode = currencyCode;
    }

    public String getSku() { return sku; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getPrice() { return price; }
    public double getPriceAmount() { return priceAmount; }
    public String getCurrencyCode() { return currencyCode; }
}
