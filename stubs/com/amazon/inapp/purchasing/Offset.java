// Stands in for Amazon's old in-app purchasing SDK: where a purchase-updates request starts.
package com.amazon.inapp.purchasing;

public final class Offset {
    public static final Offset BEGINNING = new Offset("BEGINNING");

    private final String value;

    private Offset(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
