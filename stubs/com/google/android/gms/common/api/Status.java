// Stands in for Google Play services' Status of a finished call.
package com.google.android.gms.common.api;

public final class Status {
    /** The user is not signed in: what every call answers without Play services. */
    public static final int SIGN_IN_REQUIRED = 4;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
