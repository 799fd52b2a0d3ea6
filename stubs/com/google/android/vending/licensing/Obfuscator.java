// Stands in for the licence library's (LVL) Obfuscator of cached licence answers.
package com.google.android.vending.licensing;

public interface Obfuscator {
    String obfuscate(String original, String key);
}
