/*
 * Checks a host name by asking the platform's default HttpsURLConnection verifier, looked up at
 * each call.
 */
package com.ralretia.tt.application;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class XMLRpcHelperHostnameVerifier implements HostnameVerifier {

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

}
