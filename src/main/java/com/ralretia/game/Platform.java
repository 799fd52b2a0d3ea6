package com.ralretia.game;

/**
 * The platform a client runs on. The app knows its own from its build (the tt_user_agent string),
 * sends its name when it logs in, and the server reads it back with fromName to pick the access
 * right that platform's purchases grant.
 */
public enum Platform implements ClientPlatform {
	Applet,
	Downloadable,
	Steam,
	iPad,
	Pocket,
	MacOSX,
	Android,
	AndroidNook,
	AndroidKindle,
	AndroidGoogle;

	/**
	 * The platform of that name, ignoring case; an unknown or missing name is the applet.
	 */
	public static Platform fromName(String name) {
		if (name != null) {
			String trimmed = name.trim();
			for (Platform platform : values()) {
				if (platform.name().equalsIgnoreCase(trimmed)) {
					return platform;
				}
			}
		}
		return Applet;
	}

	@Override
	public boolean isIpad() {
		return this == iPad;
	}

	/**
	 * The online applet, whose players may play a few games of a map they have not bought.
	 */
	public boolean allowsFreeGames() {
		return this == Applet;
	}
}
