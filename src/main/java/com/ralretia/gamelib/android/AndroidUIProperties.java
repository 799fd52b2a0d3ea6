/*
 * Reads UI property files from the app's packaged assets: openResource resolves each name under
 * the ui folder, and unescape loads that file as UTF-8 into these properties.
 */
package com.ralretia.gamelib.android;

import android.app.Activity;

import com.ralretia.util.UIProperties;

import java.io.IOException;
import java.io.InputStream;

public class AndroidUIProperties extends UIProperties {
	
	private final Activity	activity;

	public AndroidUIProperties(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final InputStream openResource(String filePath) throws IOException {
		return activity.getAssets().open("ui/" + filePath);
		
	}

	public final void unescape(String name) throws IOException {
		load(openResource(name), "UTF-8");
	}

}
