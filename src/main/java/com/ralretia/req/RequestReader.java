/*
 * Contract for a reader that can be shut down and later queried.
 */
package com.ralretia.req;

public interface RequestReader {
	void shutdown();
	boolean isShutdowned();
}
