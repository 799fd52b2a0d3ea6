// Stands in for Amazon's physical-goods in-app purchasing SDK: a product's price, as the store shows it.
package com.amazon.device.iap.physical;

public final class Price {
    private final String formatted;

    public Price(String formatted) {
        this.formatted = formatted;
    }

    public String getFormattedString() { return formatted; }
}
