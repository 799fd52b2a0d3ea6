package com.ralretia.views;

import com.ralretia.client.ClientRoot;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.TextControl2;

/**
 * The chat of a screen: what the player types in its "chattext" field goes to the client root when
 * sent (Enter in the field, or the "chat.send" action), and shows in its "chat" control under the
 * player's name; "chat.clear" empties the chat. The controls are looked up once the screen is
 * built (start).
 */
public class ChatController {

	/** The longest line sent; the rest is cut. */
	static final int MAX_LINE = 200;

	private final ControlContainer view;
	private final ClientRoot root;
	private TextControl2 field;
	private ChatControl chat;
	private boolean started;

	public ChatController(ControlContainer view, ClientRoot root) {
		this.view = view;
		this.root = root;
	}

	/** Nothing is sent until the screen's controls are there. */
	public final void init() {
		started = false;
		field = null;
		chat = null;
	}

	/** The screen is built: its chat controls are looked up. */
	public final void start() {
		Control f = view.getControl("chattext");
		field = f instanceof TextControl2 ? (TextControl2) f : null;
		Control c = view.getControl("chat");
		chat = c instanceof ChatControl ? (ChatControl) c : null;
		started = true;
	}

	/** An action of the screen whose name starts with "chat.". */
	public final void handleChat(String action) {
		if ("chat.send".equals(action)) {
			send();
		} else if ("chat.clear".equals(action) && chat != null) {
			chat.clear();
		}
	}

	/** Enter in the chat field sends its line; other sources are not the chat's. */
	public final void handleChat(ActionEvent e) {
		if (field != null && e != null && e.getSource() == field) {
			send();
		}
	}

	/** Sends the typed line, shows it, and empties the field; an empty line is not sent. */
	final boolean send() {
		if (!started || field == null) {
			return false;
		}
		String text = field.getText() != null ? field.getText().trim() : "";
		if (text.length() == 0) {
			return false;
		}
		if (text.length() > MAX_LINE) {
			text = text.substring(0, MAX_LINE);
		}
		root.sendChat(text);
		if (chat != null) {
			chat.addMessage(root.getPlayerName(), text);
		}
		field.setText("");
		return true;
	}
}
