// Stands in for Amazon IAP's Product (a product's listing).
package com.amazon.device.iap.model;

/**
 * Unlike Amazon IAP's Product, this one has no product type or icon URL.
 */
public final class Product {
    private final String sku, title, description, price;

    public Product(String sku, String title, String description, String price) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public String getSku() { return sku; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getPrice() { return price; }
}
