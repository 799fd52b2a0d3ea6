package com.ralretia.views;

/**
 * Names of the UI property files (under the app's ui assets) that hold a view's layout and
 * strings: the view called "lobby" reads "lobby.properties".
 */
public final class ViewResources {

	private ViewResources() {
	}

	public static String getResource(String viewName) {
		return viewName + ".properties";
	}
}
