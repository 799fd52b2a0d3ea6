package com.ralretia.ui.controls;

/**
 * Base of the game controllers: a {@link Controller} whose game and screen the subclass holds.
 */
public abstract class AbstractControl implements Controller {

	protected AbstractControl() {
	}
}
