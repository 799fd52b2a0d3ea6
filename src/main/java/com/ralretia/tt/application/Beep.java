/*
 * Holds one shared Beep; getInstance returns null until a subclass sets instance.
 */
package com.ralretia.tt.application;

public abstract class Beep {
	
	protected static Beep instance;
	
	public static Beep getInstance() { return instance; }
	
	public abstract void play2();
	
	
}
