// Stands in for Firebase Cloud Messaging's RemoteMessage (sender and data of a push message).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    private RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    /**
     * Gives the Builder's recipient; in Firebase that is getTo, and a built message's getFrom is
     * null.
     */
    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{from=" + from + ", data=" + data + "}";
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<String, String>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(to, new HashMap<String, String>(data));
        }
    }
}
