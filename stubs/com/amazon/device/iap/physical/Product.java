// Stands in for Amazon's physical-goods in-app purchasing SDK: a product the store lists.
package com.amazon.device.iap.physical;

public final class Product {
    private final String productId;
    private final String title;
    private final String description;
    private final Price price;

    public Product(String productId, String title, String description, Price price) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public String getProductId() { return productId; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public Price getPrice() { return price; }
}
