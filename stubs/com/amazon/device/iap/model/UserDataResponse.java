// Stands in for Amazon IAP's UserDataResponse.
package com.amazon.device.iap.model;

/**
 * Unlike Amazon IAP's class, it carries no request id.
 */
public final class UserDataResponse {
    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final RequestStatus status;
    private final UserData userData;

    public UserDataResponse(RequestStatus status, UserData userData) {
        this.status = status;
        this.userData = userData;
    }

    public RequestStatus getRequestStatus() { return status; }
    public UserData getUserData() { return userData; }
}
