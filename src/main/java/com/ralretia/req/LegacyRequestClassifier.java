/*
 * Chooses the RequestAdapter to use for a given request.
 */
package com.ralretia.req;

public interface LegacyRequestClassifier
{
	public RequestAdapter classify(Request req);
}
