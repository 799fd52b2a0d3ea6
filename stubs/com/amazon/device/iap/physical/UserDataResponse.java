// Stands in for Amazon's physical-goods in-app purchasing SDK: the answer naming the store's user.
package com.amazon.device.iap.physical;

public final class UserDataResponse {
    public enum Status { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final Status status;
    private final boolean canPurchasePhysical;
    private final UserData userData;

    public UserDataResponse(Status status, boolean canPurchasePhysical, UserData userData) {
        this.status = status;
        this.canPurchasePhysical = canPurchasePhysical;
        this.userData = userData;
    }

    public Status getStatus() { return status; }
    public boolean canPurchasePhysical() { return canPurchasePhysical; }
    public UserData getUserData() { return userData; }
}
