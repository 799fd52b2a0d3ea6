// Stands in for Amazon's physical-goods in-app purchasing SDK: the store's user.
package com.amazon.device.iap.physical;

public final class UserData {
    private final String userId;

    public UserData(String userId) {
        this.userId = userId;
    }

    public String getUserId() { return userId; }
}
