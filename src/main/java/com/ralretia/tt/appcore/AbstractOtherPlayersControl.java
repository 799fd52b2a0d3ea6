package com.ralretia.tt.appcore;

import com.ralretia.client.GameClient;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTPlayer;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.MenuControl;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * The opponents of the local player, each in a slot of the screen. The screen must be a GameView.
 * A press on an opponent's slot may open the screen's player menu ("name.action" names the
 * command its entries send).
 */
public abstract class AbstractOtherPlayersControl extends Control {

	protected final GameView gameView;
	/** The player menu last opened over a slot, or null. */
	protected MenuControl playerPopup;
	/** The command the player menu's entries send. */
	protected String fAction;
	/** The client of the online game, or null. */
	protected GameClient client;

	public AbstractOtherPlayersControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
		super(view, name, properties, bundle);
		gameView = (GameView) view;
		fAction = properties == null ? null : properties.getProperty(name + ".action");
	}

	/**
	 * The client the player menu's commands go to.
	 */
	public final void setClient(GameClient client) {
		this.client = client;
	}

	public final TTGame getGame() {
		return gameView.getGame();
	}

	/**
	 * The bounds of the slot that shows the player of the seat index; the control's bounds for the
	 * local player or an index out of the table.
	 */
	public abstract Rectangle getSlotBounds(int playerIndex);

	/**
	 * The bounds of the slot showing the player.
	 */
	public final Rectangle getSlotBounds(TTPlayer player) {
		return getSlotBounds(getGame().getPlayers().indexOf(player));
	}
}
