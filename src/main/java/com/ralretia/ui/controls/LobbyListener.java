package com.ralretia.ui.controls;

import com.ralretia.req.ClientFindInfoRequest;
import com.ralretia.req.ClientPlayerInfoRequest;
import com.ralretia.ui.core.UiController;

/**
 * What the lobby client tells the lobby screen: chat lines, player records, rings, changes of its
 * state and events to show.
 */
public interface LobbyListener {

	void onProgress(String keyLocation, int value);

	void onChatMessage(String userId, String message);

	void onEvent(int event, Object[] args);

	/** An event of the lobby for the screen to show (a table refused, a player who rang). */
	void dispatchEvent(int event, Object[] params);

	void onStateChanged();

	void onTick();

	void showPlayerInfo(ClientPlayerInfoRequest info);

	void showFindInfo(ClientFindInfoRequest info);

	/** The client of the id rang the player. */
	void onSelectIndex(int newIdx);

	void showMessage(String infoStr);

	void onUpdate(String profileKey, int percent);

	void onAction(UiController controller, int msg);

	void addChatMessage(String userId, String message);
}
