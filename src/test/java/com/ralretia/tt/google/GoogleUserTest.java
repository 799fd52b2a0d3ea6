/*
 * Checks, under Robolectric, how GoogleUser picks the player's id from the accounts that the
 * shadowed AccountManager holds. With one account of type com.google, that name is the id, nothing
 * needs resolving, and accounts of other types are ignored. With two such accounts, the id stays
 * null until one is picked through setResolvedPlatformUserId. A later GoogleUser on the same
 * context then reads the pick back, which is why the preferences are set up before each test.
 */
package com.ralretia.tt.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.ralretia.platform.AndroidPreferencesStore;
import com.ralretia.tt.application.TTAppPreferences;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Google player is the device's only Google account; with several, the one the player picks,
 * which the preferences keep.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleUserTest {

    private Context context;

    @Before
    public void preferences() {
        context = RuntimeEnvironment.getApplication();
        // The preferences must exist before any GoogleUser is built, since the picked account is
        // kept there; each test gets them on the Robolectric application context.
        TTAppPreferences.init(new AndroidPreferencesStore(context));
    }

    private void addAccount(String name, String type) {
        // Accounts are added only to the Robolectric shadow, so each test sees just the accounts
        // it adds itself.
        shadowOf(AccountManager.get(context)).addAccount(new Account(name, type));
    }

    @Test
    public void theOnlyGoogleAccountIsThePlayerAndOthersAreIgnored() {
        GoogleUser user = new GoogleUser(context);
        assertNull(user.getPlatformUserId());

        addAccount("ann@example.org", "com.google");
        addAccount("ann", "com.example.mail");
        // The user was built before any account existed yet reports the Google one, so the id is
        // looked up when asked, not fixed at construction.
        assertEquals("ann@example.org", user.getPlatformUserId());
        assertFalse(user.needToResolvePlatformUserId());
    }

    @Test
    public void withSeveralAccountsThePickedOneIsKept() {
        addAccount("ann@example.org", "com.google");
        addAccount("bob@example.org", "com.google");
        GoogleUser user = new GoogleUser(context);
        assertTrue(user.needToResolvePlatformUserId());
        assertNull(user.getPlatformUserId());
        assertEquals(Arrays.asList("ann@example.org", "bob@example.org"), user.potentialPlatformUserId());

        user.setResolvedPlatformUserId("bob@example.org");
        // A fresh instance shows that the choice outlives the object that made it.
        GoogleUser later = new GoogleUser(context);
        assertFalse(later.needToResolvePlatformUserId());
        assertEquals("bob@example.org", later.getPlatformUserId());
    }
}
