// Stands in for Amazon's old in-app purchasing SDK: the proof that a product was bought.
package com.amazon.inapp.purchasing;

public final class Receipt {
    private final String sku;
    private final Item.ItemType itemType;

    public Receipt(String sku, Item.ItemType itemType) {
        this.sku = sku;
        this.itemType = itemType;
    }

    public String getSku() { return sku; }
    public Item.ItemType getItemType() { return itemType; }
}
