// Stands in for Google Play services' Scope (an OAuth scope a GoogleApiClient asks for).
package com.google.android.gms.common.api;

public final class Scope {
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    public String getScopeUri() {
        return uri;
    }
}
