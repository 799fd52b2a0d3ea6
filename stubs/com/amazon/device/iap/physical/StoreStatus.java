// Stands in for Amazon's physical-goods in-app purchasing SDK: whether this device may buy physical goods.
package com.amazon.device.iap.physical;

public final class StoreStatus {
    private final boolean canPurchasePhysical;

    public StoreStatus(boolean canPurchasePhysical) {
        this.canPurchasePhysical = canPurchasePhysical;
    }

    public boolean canPurchasePhysical() { return canPurchasePhysical; }
}
