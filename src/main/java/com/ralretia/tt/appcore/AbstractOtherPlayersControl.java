package com.ralretia.tt.appcore;

import com.ralretia.client.GameClient;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTPlayer;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.MenuControl;
import com.ralretia.ui.controls.MenuItem;
import com.ralretia.ui.controls.MenuModel;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.Vector;

/**
 * The opponents of the local player, each in a slot of the screen. The screen must be a GameView.
 * A press on an opponent's slot may open the screen's player menu ("name.action" names the
 * command its entries send).
 */
public abstract class AbstractOtherPlayersControl extends Control implements MenuModel {

	protected final GameView gameView;
	/** The player menu last opened over a slot, or null. */
	protected MenuControl playerPopup;
	/** The command the player menu's entries send. */
	protected String fAction;
	/** The client of the online game, or null. */
	protected GameClient client;
	/**
	 * The player menu's entries, "name.menu.1" to "name.menu.5" of the layout: show the player,
	 * add and remove a friend, block and unblock; a missing one is left out.
	 */
	private final String[] menuLabels = new String[5];

	public AbstractOtherPlayersControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
		super(view, name, properties, bundle);
		gameView = (GameView) view;
		fAction = properties == null ? null : properties.getProperty(name + ".action");
		for (int i = 0; i < menuLabels.length; i++) {
			menuLabels[i] = properties == null ? null : properties.getProperty(name + ".menu." + (i + 1));
		}
	}

	/**
	 * The client the player menu's commands go to: the screen's player menu shows this control's
	 * entries.
	 */
	public final void setClient(GameClient client) {
		this.client = client;
		MenuControl popup = getView().getPlayerPopup();
		if (popup != null) {
			popup.setModel(this, null);
		}
	}

	/**
	 * The player menu's entries for the player of the index the menu was opened for, each with
	 * the player as its value.
	 */
	@Override
	public final Vector getChatItems(Object caller) {
		Vector items = new Vector();
		TTPlayer player = caller instanceof Integer ? getGame().getPlayer((Integer) caller) : null;
		for (int i = 0; i < menuLabels.length; i++) {
			if (player != null && menuLabels[i] != null) {
				items.add(new MenuItem(menuLabels[i], i + 1, player));
			}
		}
		return items;
	}

	@Override
	public final int getCurrentChatIdx() {
		return getNoneIndex();
	}

	@Override
	public final void setCurrentChatIdx(int index) {
	}

	@Override
	public final void onChatReset() {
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
