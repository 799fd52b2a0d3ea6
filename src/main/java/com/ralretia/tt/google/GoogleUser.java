package com.ralretia.tt.google;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.ralretia.application.Preferences;
import com.ralretia.tt.application.PlatformUserInterface;
import com.ralretia.tt.application.TTAppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The player on a Google device: one of the device's Google accounts, named by its e-mail address.
 * With a single account that one is taken; with several, the player picks one (on the main menu)
 * and the choice is kept in the preferences.
 */
public class GoogleUser implements PlatformUserInterface {

	static final String ACCOUNT_TYPE = "com.google";

	private final Context context;

	public GoogleUser(Context context) {
		this.context = context;
	}

	/**
	 * The names of the device's Google accounts, in the order the device lists them.
	 */
	@Override
	public List potentialPlatformUserId() {
		List<String> names = new ArrayList<String>();
		for (Account account : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
			names.add(account.name);
		}
		return names;
	}

	/**
	 * True while the device has several accounts and none was chosen yet.
	 */
	@Override
	public boolean needToResolvePlatformUserId() {
		return getResolved() == null && potentialPlatformUserId().size() > 1;
	}

	@Override
	public boolean platformUserIdIsAnEmail() {
		return true;
	}

	/**
	 * The chosen account, else the device's only account; null when there is none to take.
	 */
	@Override
	public String getPlatformUserId() {
		String resolved = getResolved();
		if (resolved != null) {
			return resolved;
		}
		List names = potentialPlatformUserId();
		return names.size() == 1 ? (String) names.get(0) : null;
	}

	@Override
	public void setResolvedPlatformUserId(String userId) {
		Preferences node = node();
		node.putString("account", userId);
		node.flush();
	}

	private String getResolved() {
		return node().getString("account", null);
	}

	private static Preferences node() {
		return TTAppPreferences.getStore().getNode("google");
	}
}
