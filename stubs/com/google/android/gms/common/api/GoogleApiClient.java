// Stands in for Google Play services' GoogleApiClient. There are no Play services here: connect
// reports SERVICE_MISSING to the failure listeners and the client never becomes connected.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<OnConnectionFailedListener> failedListeners;

    private GoogleApiClient(List<OnConnectionFailedListener> failedListeners) {
        this.failedListeners = failedListeners;
    }

    /**
     * Failure listeners hear SERVICE_MISSING synchronously, inside this call; the real client
     * returns at once and reports the outcome later.
     */
    public void connect() {
        for (OnConnectionFailedListener l : failedListeners) {
            l.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
    }

    public static final class Builder {
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<OnConnectionFailedListener>();

        public Builder(Context context) {
        }

        /**
         * Unlike the real builder, this stub drops the callbacks, so onConnected and
         * onConnectionSuspended are never called.
         */
        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(failedListeners);
        }
    }
}
