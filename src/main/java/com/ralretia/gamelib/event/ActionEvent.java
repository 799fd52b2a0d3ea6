/*
 * Event holding a source, an int type and a command string; only the command has an accessor.
 */
package com.ralretia.gamelib.event;

import java.util.EventObject;

public class ActionEvent extends EventObject {

	private final int type;
	private final String command;
	
	public ActionEvent(Object source, int type, String command) {
		super(source);
		this.type = type;
		this.command = command;
	}

	public final String getCommand() {
		return command;
	}
}
