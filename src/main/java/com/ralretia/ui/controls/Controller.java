package com.ralretia.ui.controls;

import com.ralretia.req.ClientFindInfoRequest;
import com.ralretia.req.ClientPlayerInfoRequest;

/**
 * What a running game tells its screen: chat lines and messages, help and alert texts, and the
 * player and state changes the server reports.
 */
public interface Controller {

	public void postChatLine(String text, int ttl);

	public void postChatMessage(String author, String text);

	public void showHelpMessage(int msgid, Object[] args);

	public void showMessage(String message);

	public void showAlert(int alertid, Object[] args);

	public void onPlayerReset();

	public void onStateChanged(int state);

	public void onPlayerInfo(ClientPlayerInfoRequest info);

	public void onFindInfo(ClientFindInfoRequest info);
}
