/*
 * Detects the operating system once at class load from system properties. It then loads the
 * matching platform implementation class by reflection, falling back to the default implementation
 * if loading fails. The static flags answer isWindows and isMacOSX, and getScratchDisk forwards to
 * the chosen implementation.
 */
package com.ralretia.gamelib;

import com.ralretia.util.DebugLog;

import java.io.File;

public class Platform {
	/**
	 * Indexed by the choice made in the static block: 0 default, 1 Windows, 2 Mac OS X, 3 Linux.
	 */
	private static final String[] IMPLEMENTATIONS = new String[] {"com.ralretia.gamelib.DefaultPlatformImplementation", "com.ralretia.gamelib.Win32PlatformImplementation", "com.ralretia.gamelib.MacOSXPlatformImplementation", "com.ralretia.gamelib.LinuxPlatformImplementation"};
	private static final boolean macOSX;
	private static final boolean mac;
	private static final boolean linux;
	private static final boolean windows;
	private static PlatformImplementation implementation;

	public static boolean isMacOSX() {
		return macOSX;
	}

	public static boolean isWindows() {
		return windows;
	}

	static {
		String osName = System.getProperty("os.name");
		String vendor = System.getProperty("java.vendor");
		boolean m = osName.toLowerCase().startsWith("mac os x");
		macOSX = m;
		// mac is true only on a Mac that is not OS X, detected from either the vendor or the OS
		// name.
		mac = !m && (vendor.indexOf("Apple") >= 0 || osName.indexOf("Mac OS") >= 0);
		linux = osName.indexOf("Linux") >= 0;
		windows = osName.indexOf("Windows") >= 0;
		// Windows takes precedence over Mac OS X, and Mac OS X over Linux. Any other system stays
		// at index 0.
		byte i = 0;
		if(windows) {
			i = 1;
		} else if(macOSX) {
			i = 2;
		} else if(linux) {
			i = 3;
		}

		try {
			// Reflection failures are logged rather than thrown, which leaves implementation null
			// for the fallback below.
			implementation = (PlatformImplementation)Class.forName(IMPLEMENTATIONS[i]).newInstance();
		} catch (ClassNotFoundException ex) {
			DebugLog.logException(ex);
		} catch (SecurityException ex) {
			DebugLog.logException(ex);
		} catch (IllegalAccessException ex) {
			DebugLog.logException(ex);
		} catch (InstantiationException ex) {
			DebugLog.logException(ex);
		}

		if(implementation == null) {
			DebugLog.log("Using default PlatformImplementation");
			implementation = new DefaultPlatformImplementation();
		}

	}

	public interface QuitHandler {
	}

	public static File getScratchDisk(String commonExtension) {
		return implementation.getScratchDisk(commonExtension);
	}
}
