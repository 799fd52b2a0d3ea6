/*
 * Reports the logged-in user name from the app preferences as the platform user id, or an empty
 * string when nobody is logged in. Ids are never emails and never need resolving, and no
 * candidates are offered (null).
 */
package com.ralretia.tt.application;

import java.util.List;

public class DefaultPlatformUser implements PlatformUserInterface {

    /** {@inheritDoc} */
    @Override
    public String getPlatformUserId() {
        TTAppPreferences prefs = TTAppPreferences.getInstance();
        return prefs.isLoggedIn() ? prefs.getUserName() : "";
    }

    /** {@inheritDoc} */
    @Override
    public boolean platformUserIdIsAnEmail() {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean needToResolvePlatformUserId() {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public List potentialPlatformUserId() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public void setResolvedPlatformUserId(String userId) {

    }
}
