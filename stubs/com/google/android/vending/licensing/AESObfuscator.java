// Stands in for the licence library's (LVL) AESObfuscator. Nothing is cached by the stand-in
// checker, so nothing is ever obfuscated.
package com.google.android.vending.licensing;

public class AESObfuscator implements Obfuscator {

    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }

    public String obfuscate(String original, String key) {
        throw new UnsupportedOperationException("nothing to obfuscate");
    }
}
