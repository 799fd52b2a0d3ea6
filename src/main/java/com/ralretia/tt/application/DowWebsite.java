/*
 * Turns a link to the publisher site into a login link that carries the user's credentials and
 * returns to the original address. toAuthenticatedUrl decides whether the link targets this host
 * and picks the format by credentials type. formatUrl then fills in the host and the URL-encoded
 * values.
 */
package com.ralretia.tt.application;

import com.ralretia.login.Credentials;
import com.ralretia.login.HashedCredentials;
import com.ralretia.login.SessionCredentials;
import com.ralretia.login.UserCredentials;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DowWebsite {

	private static final String HTTPS_PREFIX = "https://";

	private static final String HTTP_PREFIX = "http://";

	String host;
	
	/**
	 * Each format takes the host first, then the encoded values in order, with the original URL
	 * last as returnto.
	 */
	String loginUrlFormat = HTTPS_PREFIX + "%s/en/login/np/?login=%s&password=%s&returnto=%s";

	String hashedLoginUrlFormat = HTTPS_PREFIX + "%s/en/login/np/?login=%s&password_hash=%s&returnto=%s";

	String sessionLoginUrlFormat = HTTPS_PREFIX + "%s/en/login/np/?partner=%s&partner_user=%s&session_token=%s&returnto=%s";
	
	private DowWebsite(String host) {
		this.host = host;
	}
	
	public DowWebsite() {
		this("www.publisher.example");
	}
	
	public final String toAuthenticatedUrl(String url, Credentials credentials) throws UnsupportedEncodingException {
		boolean useUrl = false;
		if (url.startsWith("/")) {
		    // Absolute relative url: no host, useUrl is true
			useUrl = true;
		} else {
			// A link without an http or https prefix is checked from index 0, so a bare host also
			// matches.
			int length = 0;
			if (url.startsWith(HTTPS_PREFIX)) {
				length = HTTPS_PREFIX.length();
			} else if (url.startsWith(HTTP_PREFIX)) {
				length = HTTP_PREFIX.length();
			}
			// The host must be followed by an optional port and then the end, '/', '?' or '#'. A
			// longer host name that merely starts with this one doesn't match.
			useUrl = url.startsWith(host, length) && isHostEnd(url, length + host.length());				
		}

		// Credentials of any other type, or null, leave the URL unchanged.
		if (useUrl) {
			if (credentials instanceof HashedCredentials) {
				HashedCredentials hashedCredentials = (HashedCredentials)credentials;
				url = formatUrl(hashedLoginUrlFormat, hashedCredentials.getUsername(), hashedCredentials.getPasswordHash(), url);
			} else if (credentials instanceof UserCredentials) {
				UserCredentials userCredentials = (UserCredentials)credentials;
				url = formatUrl(loginUrlFormat, userCredentials.getUsername(), userCredentials.getPassword(), url);
			} else if (credentials instanceof SessionCredentials) {
				SessionCredentials sessionCredentials = (SessionCredentials)credentials;
				url = formatUrl(sessionLoginUrlFormat, sessionCredentials.getPartnerId(), sessionCredentials.getPartnerUserId(), sessionCredentials.getSessionToken(), url);
			}

		}
		
		return url;
	}

    /**
     * With the https prefix (length 8), a host followed by :8443/ skips the colon and the digits,
     * finds '/', and returns true.
     */
    private static boolean isHostEnd(String url, int index) {
        if (index < url.length() && url.charAt(index) == ':') {
            index++;
            while (index < url.length() && Character.isDigit(url.charAt(index))) {
                index++;
            }
        }
        if (index >= url.length()) {
            return true;
        }
        char c = url.charAt(index);
        return c == '/' || c == '?' || c == '#';
    }

    private String formatUrl(String format, String ... urlParameters) throws UnsupportedEncodingException {
        String[] parameters = new String[urlParameters.length + 1];
        parameters[0] = host;
        for(int i=0;i<urlParameters.length;i++) {
            // Every value, including the returnto URL, is encoded as UTF-8 form data, so '/'
            // becomes %2F and a space becomes '+'.
            parameters[i+1] = URLEncoder.encode(urlParameters[i], "UTF-8");
        }

        return String.format(format, parameters);
    }
}
