/*
 * Client for a server endpoint that grants features to an account. It turns an email, a password
 * hash and a feature list into request parameters, sends them through the inherited postRequest
 * and gets back a parsed FeaturesResponse. The set overload joins the features with commas and
 * delegates to the string overload. Result codes 1, 2 and 5 are turned into exceptions; any other
 * code is returned.
 */
package com.ralretia.application.api;

import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public class FeaturesAPI extends ServerApi {
	private String serverUrl;

	public FeaturesAPI(String serverUrl) {
		super();
		this.serverUrl = serverUrl;
	}

	/**
	 * One static registry is shared by every instance and passed to each postRequest.
	 */
	public static ExtensionRegistry registry = ExtensionRegistry.newInstance();

	public FeaturesPB$FeaturesResponse grantFeatures(String email, String passwordHash, Set<String> features, String gameName)
			throws JsonException, IOException {

		// Example: features {"a","b"} builds "a,b,", which is trimmed below to "a,b"; the order
		// follows the set's iteration order.
		String lFeatures = new String();
		Iterator<String> iter = features.iterator();

		while (iter.hasNext())
			lFeatures += iter.next() + ",";

		// Drops the trailing comma. An empty set gives an empty string.
		if (!lFeatures.isEmpty())
			lFeatures = lFeatures.substring(0, lFeatures.length() - 1);

		return grantFeatures(email, passwordHash, lFeatures, gameName);

	}

	public FeaturesPB$FeaturesResponse grantFeatures(String email, String passwordHash, String features, String gameName)
			throws JsonException, IOException {

		ImmutableMap.Builder lParams = new ImmutableMap.Builder();
		lParams.put("json", "1");
		// String.valueOf turns a null email into the text "null", while passwordHash is put
		// unchanged, and ImmutableMap.Builder rejects a null value with a NullPointerException.
		lParams.put("login", String.valueOf(email));
		lParams.put("password_hash", passwordHash);
		lParams.put("feature", String.valueOf(features));

		// The default instance serves as the prototype that tells postRequest which message type
		// to parse.
		FeaturesPB$FeaturesResponse lResponse = postRequest(serverUrl,
				FeaturesPB$FeaturesResponse.getDefaultInstance(), registry, lParams.build(), gameName);

		// Result codes 1 and 2 reject the request's parameters, 5 is a server-side failure
		switch (lResponse.getResult()) {
			case 1:
			case 2:
				throw new IllegalArgumentException(lResponse.getResultStr());
			case 5:
				throw new RuntimeException(lResponse.getResultStr());
			default:
				// Codes other than 1, 2 and 5, including 0, reach the caller unchanged, so callers
				// must still read getResult themselves.
				break;
		}
		return lResponse;
	}
}
