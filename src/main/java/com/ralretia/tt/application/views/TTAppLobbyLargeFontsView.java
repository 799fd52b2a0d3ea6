/*
 * Runs a lobby view in which table tabs (join, create, observe) and player tabs (lobby, buddies,
 * ignored) share space. Two actions swap which set of tabs is visible and which top-page clipper
 * gets the higher layer. initializeLobby runs the superclass setup, opens the table pages and
 * selects the join tab; any other action goes to the superclass.
 */
package com.ralretia.tt.application.views;

import com.ralretia.client.ClientInfo;
import com.ralretia.client.LobbyClient;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.application.AbstractCreateGameView$CreateGameViewConfig;
import com.ralretia.tt.application.TTAppLobbyController;
import com.ralretia.tt.application.TTAppLobbyView;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.Control;
import com.google.common.collect.Maps;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

public class TTAppLobbyLargeFontsView extends TTAppLobbyView {
    //~--- fields ---------------------------------------------------------------

    public ImmutableSet tablesTabs = ImmutableSet.of("join.tab", "create.tab",
                                         "observe.tab");

    public ImmutableSet playersTabs = ImmutableSet.of("lobby.tab", "buddies.tab",
                                          "ignored.tab");

	/**
	 * Built on the first "show_tables_pages" action; maps each table tab key to its tab button and
	 * its page control.
	 */
	public Map pagesByTab;

    //~--- constructors ---------------------------------------------------------

    public TTAppLobbyLargeFontsView(int version, LobbyClient tpsClient,
                                    TTAppLobbyController controller, ClientInfo clientInfo,
                                    AbstractCreateGameView$CreateGameViewConfig config) {
        super(version, tpsClient, controller, clientInfo, config);
    }

	@Override
	public final synchronized void initializeLobby() {
		super.initializeLobby();
		// A new Object stands in as the sender and the event is null, so updateAfterAction
		// receives null here.
		handleAction(new Object(), "show_tables_pages", null);
		onTabSelectedByName("join.tab");
	}

	@Override
	public final void handleAction(Object sender, String acp, InputEvent event) {
		// A null action throws NullPointerException here.
		if (acp.equals("show_tables_pages")) {
			hideTabs(this.playersTabs);
			for (String tabKey : (Iterable<String>) tablesTabs) {
				if (this.pagesByTab == null) {
					this.pagesByTab = Maps.newHashMapWithExpectedSize(6);
					for (String tab : (Iterable<String>) tablesTabs) {
						// Drops the ".tab" suffix: "join.tab" gives the stem "join" and the
						// controls "join.tab" and "join.page".
						String stem = tab.substring(0,tab.length() - 4);
						Control[] value = new Control[]{
								getControl(stem+".tab"),
								getControl(stem+".page")};
						this.pagesByTab.put(tab,value);
					}
				}
				Control[] pageArray = (Control[])this.pagesByTab.get(tabKey);
				// Shows both the button and the page of every table tab; this is how the table tab
				// buttons become visible again after the players branch hid them. A control
				// missing from the layout throws NullPointerException here.
				for (Control control: pageArray){
					control.setVisible(true);
				}
				// Specific for create
				if (tabKey.equals("create.tab")){
			        prepareCreateTab();
				}
				
			}
			// Reselects the table tab last saved in preferences; the players branch does the same
			// with its own saved tab.
			this.updateTabGroups((ButtonControl) getControl(TTAppPreferences
					.getInstance().getLobbyActiveTablesTab()));
			showBottomPage("games.top.page.clipper");
			hideTabGroup("players.top.page.clipper");
			updateAfterAction(event);
		} else if (acp.equals("show_players_pages")) {
			showTabs(this.playersTabs);
			hideTabs(this.tablesTabs);

			this.updateTabGroups((ButtonControl) getControl(TTAppPreferences
					.getInstance().getLobbyActivePlayersTab()));

			hideTabGroup("games.top.page.clipper");
			showBottomPage("players.top.page.clipper");
			updateAfterAction(event);
		} else {
			super.handleAction(sender, acp, event);
		}
	}

	private void hideTabGroup(String controlName) {
		Control c = getControl(controlName);
		// Keeps the control visible and only sets layer 0, against layer 2 in showBottomPage. The
		// two branches swap these layers between the games clipper and the players clipper.
		c.setVisible(true);
		setLayer(c, 0);
	}

	private void showBottomPage(String controlName) {
		Control c = getControl(controlName);
		c.setVisible(true);
		setLayer(c, 2);
	}

    private void showTabs(ImmutableSet iter) {
        for (String buttonName: (Iterable<String>) iter) {
        	setControlVisible(buttonName,true);
        }
    }

    private void hideTabs(ImmutableSet iter) {
        for (String buttonName: (Iterable<String>) iter) {
        	setControlVisible(buttonName,false);
        }
    }

	@Override
	protected final void restoreSelection() {
		setControlVisible("player_name_search", true);
		setControlVisible("table_name_search", false);
		setControlVisible("player.info", true);
	}

}
