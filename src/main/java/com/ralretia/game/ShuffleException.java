/*
 * Checked error a Shuffler raises, as for a null array or random source.
 */
package com.ralretia.game;

public class ShuffleException extends Exception {

	public ShuffleException(String message) {
		super(message);
	}
}
