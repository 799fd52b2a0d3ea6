/*
 * Handles store tasks for one view manager and view config: checking connectivity, opening the
 * purchase page for a product family, and keeping per-family access rights in the app preferences.
 * Rights are read and written through the TTAppPreferences singleton. grantRight stores a new
 * right locally first and, when a user is logged in, reports it to the features server on a
 * background thread. openPurchasePage needs a connected network and uses a session property as the
 * page URL, with a built-in default when that property is absent.
 */
package com.ralretia.tt.android;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralretia.application.api.FeaturesAPI;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.PBGame$AccessRights$Builder;
import com.ralretia.game.pb.PBGame$AccessRights$Right;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.TTFeatures;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.tt.google.GoogleStore;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreHelper {

	private AndroidViewManager viewManager;

	TTViewConfig            viewConfig;

	static Logger logger = LoggerFactory.getLogger(GoogleStore.class);

	public StoreHelper(TTViewConfig viewConfig, AndroidViewManager viewManager) {

		this.viewConfig = viewConfig;
		this.viewManager = viewManager;
	}

	/**
	 * Returns false both when the system reports no active network (null info) and when a network
	 * exists but is not connected.
	 */
	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
		        .getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
		        .getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public final void openPurchasePage(String family) {
		try {
			if (!isNetworkAvailable(viewManager.getActivity())) {
				throw new Exception("No connection");
			}

			// The family string is the property key; when the session has no such property, the
			// default URL is used instead.
			String url = viewConfig.session.getProperty( family, "https://shop.example/buy/?family=YY-OL" );

			// URL and page errors are only logged here, so they never reach the outer catch or the
			// caller, and the method returns normally with the page unchanged.
			try {
				viewManager.setPageUrl(new URL(url));
			}
			catch (MalformedURLException e) {
				logger.error("Exception caught", e );
			}
			catch (IOException e) {
				logger.error("Exception caught", e );
			}
		}
		catch (Exception e) {
			// Passes the failure on to the caller, "No connection" included
			throw StoreHelper.<RuntimeException>sneakyThrow(e);
		}

	}


	/**
	 * Loads the family's rights and, when they lack the "us" region, replaces them with a set
	 * built from that region alone rather than adding to what was loaded.
	 */
	public final void ensureAccessRights(String family) {
		TTAppPreferences preferences = TTAppPreferences.getInstance();
		PBGame$AccessRights accessRights = preferences.loadRights( family );

		// Grant the default "us" rights when they are missing
		if (!TTAccessRights.hasRightInRegion(accessRights, viewConfig.game, "us")) {
			accessRights = TTAccessRights.buildRights(Lists
			        .newArrayList( new String[] {"us"} ), viewConfig.game);

			// Save confirmly the new rights in the preferences
			preferences.saveRights( family, accessRights );
		}
	}

	/**
	 * Does nothing for a null right or one already held, so a repeated call neither saves again
	 * nor contacts the server.
	 */
	public final void grantRight( final PBGame$AccessRights$Right right, final String family ) {

		if (right != null) {

			final TTAppPreferences preferences = TTAppPreferences.getInstance();
			PBGame$AccessRights accessRights = preferences.loadRights( family );

			if (!TTAccessRights.containsRight(accessRights, right)) {
				// The builder starts from the loaded rights, so earlier rights are kept and the
				// new one is appended after them.
				PBGame$AccessRights$Builder builder = PBGame$AccessRights
				        .newBuilder(accessRights);
				builder.addRights(right);

				final PBGame$AccessRights newRights = builder.build();

				// Save confirmly the new rights in the preferences
				TTAppPreferences.getInstance().saveRights( family, newRights );

				// The local save above happens in every case; the server call is made only for a
				// logged-in user and runs on its own thread, so the caller never waits on the
				// network.
				if (preferences.isLoggedIn()) {
					new Thread(new Runnable() {

						public void run() {
							FeaturesAPI api = new FeaturesAPI(
							        viewConfig.getStringProperty("url.features"));
							// Any failure, network or otherwise, is only logged; the locally saved
							// right stays in place and the server call is not retried.
							try {
								String featureName = TTFeatures.getFeatureName(
								        right, viewConfig.game );
								api.grantFeatures(preferences.getLogin(),
								        preferences.getPasswordHash(), featureName,
								        viewConfig.name);
							}
							catch (IOException e) {
								logger.error("AmazonStore - Exception caught", e);
							}
							catch (Exception e) {
								logger.error("AmazonStore - Exception caught", e);
							}
						}
					}).start();
				}
			}
		}

	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
