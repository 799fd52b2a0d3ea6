package com.ralretia.tt.req;

import com.ralretia.req.Request;
import com.ralretia.req.RequestBuilder;

/**
 * Turns an incoming request into a SecondCard by decoding its extension.
 */
public class SecondCard$Factory implements RequestBuilder {

	@Override
	public Request makeRequest(Request uninitializedRequest) {
		return new SecondCard(uninitializedRequest);
	}

}
