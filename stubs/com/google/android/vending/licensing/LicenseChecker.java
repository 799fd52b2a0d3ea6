// Stands in for the licence library's (LVL) LicenseChecker. There is no licence server here, so
// every check is refused (NOT_LICENSED) and there is no licensing page to follow.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.NOT_LICENSED);
    }

    public void followLastLicensingUrl(Context context) {
    }

    public void onDestroy() {
    }
}
