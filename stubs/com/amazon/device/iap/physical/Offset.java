// Stands in for Amazon's physical-goods in-app purchasing SDK: where a receipts request starts.
package com.amazon.device.iap.physical;

public final class Offset {
    public static final Offset BEGINNING = new Offset();

    private Offset() {
    }
}
