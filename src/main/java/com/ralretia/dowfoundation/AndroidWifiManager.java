/*
 * Static helpers that read Wi-Fi state through the application context held by SystemUtils. Each
 * one returns false, an empty string or 0 when there is no context, the Wi-Fi service is missing
 * or Wi-Fi is disabled.
 */
package com.ralretia.dowfoundation;

import android.content.Context;
import android.net.wifi.WifiManager;

public class AndroidWifiManager {

	static public boolean isEnabled() {
		if (SystemUtils.getContext() == null)
			return false;

		WifiManager wifiManager = (WifiManager) SystemUtils.getContext()
				.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);

		if (wifiManager == null)
			return false;

		boolean enabled = wifiManager.isWifiEnabled();
		return enabled;
	}

	static public String getHostname() {
		String hostname = "";

		if (SystemUtils.getContext() != null) {
			WifiManager wifiManager = (WifiManager) SystemUtils.getContext()
					.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);

			if (wifiManager != null) {
				if (wifiManager.isWifiEnabled()) {
					// Built from the current network id; id 3 gives "com-ralretia-localserver-3".
					hostname = "com-ralretia-localserver-"
							+ Integer.toString(wifiManager
									.getConnectionInfo().getNetworkId());
				}
			}
		}
		return hostname;
	}
	
	static public long getIpAddress() {
		long address = 0;

		if (SystemUtils.getContext() != null) {
			WifiManager wifiManager = (WifiManager) SystemUtils.getContext()
					.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);

			if (wifiManager != null) {
				if (wifiManager.isWifiEnabled()) {
					// The int from getConnectionInfo is widened to long, so a negative int stays
					// negative here.
					address = wifiManager.getConnectionInfo().getIpAddress();
				}
			}
		}
		return address;
	}

}
