package com.ralretia.request.legacy;

import com.ralretia.req.LegacyRequestClassifier;
import com.ralretia.req.Request;
import com.ralretia.req.RequestAdapter;

/**
 * The classifier of clients that speak the protobuf protocol: no request has a legacy adapter, so
 * every request goes out as it is.
 */
public class DefaultRequestClassifier implements LegacyRequestClassifier {

	@Override
	public RequestAdapter classify(Request req) {
		return null;
	}
}
