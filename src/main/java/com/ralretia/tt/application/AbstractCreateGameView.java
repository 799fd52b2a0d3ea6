/*
 * Base for the screen where a player picks a map and starts a table. The selected map is one index
 * shared by the gameNames control names, the variantNames entitlement keys and
 * MapSettings.values(), and it is remembered in the app preferences. Arrow actions move the
 * selection, which toggles the map's controls, rechecks entitlement with cached access rights and
 * lets the subclass update; createTable sends a request built from preferences through the
 * GameCreator.
 */
package com.ralretia.tt.application;

import com.ralretia.client.GameCreator;
import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBRequest$TableRequest$GameDetail;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.ui.KarmaLevels;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract public class AbstractCreateGameView extends OutOfGameView implements GameListView {

	static Logger LOG = LoggerFactory
			.getLogger(AbstractCreateGameView.class);

	/**
	 * Parallel arrays indexed by selectedIndex: control names to show or hide, and variant names
	 * checked for entitlement.
	 */
	protected String[] gameNames;
	protected String[] variantNames;
	private int selectedIndex;
	/**
	 * Cached between selections; refresh and init clear it so the next selection reads it again
	 * from localRights.
	 */
	private PBGame$AccessRights accessRights;
	private LocalRights localRights;
	private Platform settings;
	private CreateGameViewCallback callback;

	GameCreator gameCreator;
	Thread thread;

	public AbstractCreateGameView(AbstractCreateGameView$CreateGameViewConfig config) {
		super(config);
		localRights = config.localRights;
		settings = config.settings;
		callback = config.callback;
	}

	@Override
	public final void refresh() {
		accessRights = null;// Will be taken again at the next selection
	}

	@Override
	public void init() {
		super.init();
		// Both arrays are loaded before restoreSelection, which indexes them.
		gameNames = getViewProperties().getStringArray("available.games");
		variantNames = getViewProperties().getStringArray("available.variants");
		if (callback != null)
			callback.attach(this);
		accessRights = null;
		restoreSelection();
	}

	@Override
	public synchronized void dispose() {
		if (callback != null)
			callback.detach(this);
		super.dispose();
	}

	private void restoreSelection() {
		// The stored index must be valid for variantNames, which selectIndex reads without bounds
		// checks.
		selectedIndex = TTAppPreferences.getInstance().getLastMap();
		selectIndex(selectedIndex);
	}

	@Override
	public final void reloadList() {
		restoreSelection();
	}

	@Override
	public synchronized void handleAction(Object p_source, String p_action, InputEvent p_event) {

		LOG.debug("got acp: {}", p_action);

		if (p_action != null) {
			if (p_action.equals("next.game")) {
				if (selectedIndex < gameNames.length - 1) {
					// Arguments are evaluated left to right, so at index 2 this calls
					// changeSelection(2, 3) and leaves selectedIndex at 3.
					changeSelection(selectedIndex, ++selectedIndex);
					onSelectionChanged(p_event);
				}
			} else if (p_action.equals("previous.game")) {
				if (selectedIndex > 0) {
					changeSelection(selectedIndex, --selectedIndex);
					onSelectionChanged(p_event);
				}
			}
			else if (p_action.startsWith("purchase.")) {
				handleAction(p_action, p_event);
			}
			else {
				super.handleAction(p_source, p_action, p_event);
			}
		} else {
			super.handleAction(p_source, p_action, p_event);
		}

		// Cancel any pending game creation
		if ((state == ApplicationWorkflow.State.BACK ||
			state == ApplicationWorkflow.State.STORE ||
			state == ApplicationWorkflow.State.QUIT ||
			state == ApplicationWorkflow.State.QUICK_PLAY) && gameCreator != null)
		{
			gameCreator.cancel(thread);
		}
	}
	
	protected abstract void handleAction(String p_action, InputEvent p_event);

	/**
	 * Called after the arrows moved to another game: the tap is used, so the screen does not move on again.
	 */
	protected void onSelectionChanged(InputEvent p_event) {
		consume(p_event);
	}

	/**
	 * Shows the "error" control when a table could not be asked for.
	 */
	protected void showError() {
		setControlVisible("error", true);
	}

	private void changeSelection(int previous, int index) {
		showGame(previous, false);
		selectIndex(index);
	}

	protected void selectIndex(int p_which) {
		selectedIndex = p_which;
		showGame(p_which, true);

		String name = variantNames[p_which];

		if (accessRights == null) {
			accessRights = localRights.getAccessRights();
		}

		boolean entitled = TTAccessRights
				.isEntitled(accessRights, settings, name);

		showSetup(entitled);

		TTAppPreferences pref = TTAppPreferences.getInstance();
		pref.setLastMap(p_which);

		updateView();
	}

	abstract void updateView();

	public void showSetup(boolean entitled) {
		if (entitled) {
			setControlVisible("setup", true);
			setControlVisible("purchase", false);
		} else {
			setControlVisible("setup", false);
		}
	}

	private void showGame(int index, boolean show) {
		// The index is clamped into gameNames so the previous and next buttons are hidden at the
		// first and last map.
		if (index < 0) {
			index = 0;
		}

		if (index >= gameNames.length) {
			index = gameNames.length - 1;
		}

		setControlVisible(gameNames[index], show);
		getControl("previous.game.button").setVisible(index != 0);
		getControl("next.game.button").setVisible(
				index != gameNames.length - 1 ? true : false);
	}

	protected final MapSettings getMapSettings() {
		// Relies on MapSettings declaring its values in the same order as the configured game
		// lists.
		return MapSettings.values()[selectedIndex];
	}

	public final GameCreator getGameCreator() {
		return gameCreator;
	}

	public final void createTable(MapSettings settings, String gameName, String playerPassword, int botCount) {
		// Any exception from building or sending the request is logged and shown through the error
		// control.
		try {
			requestTableCreation(settings, gameName, playerPassword, botCount, gameCreator);
		} catch (Exception exn) {
			LOG.error("Table creation failed.", exn);
			showError();
		}
	}

	public static void requestTableCreation(MapSettings settings, String gameName, String playerPassword, int botCount,
			GameCreator gameCreator) {
		TTAppPreferences pref = TTAppPreferences.getInstance();

		int minPlayers = pref.getMinimumPlayers();
		int maxPlayers = pref.getMaximumPlayers();
		int lurkMode = pref.getLurkMode();
		boolean doNotPlayFirst = pref.isDoNotPlayFirst();
		boolean talkingBots = pref.isTalkingBots();
		boolean lurkableCards = pref.isLurkableCards();
		boolean unrated = !pref.isRanked();

		// The name and a non-empty password are cut to 25 characters; a null password becomes
		// empty.
		gameName = gameName.substring(0, Math.min(gameName.length(), 25));
		if (playerPassword == null) {
			playerPassword = "";
		} else if (playerPassword != null && playerPassword.length() > 0) {
			playerPassword = playerPassword.substring(0, Math.min(playerPassword
					.length(), 25));
		}

		// Any lurk mode other than 3 marks the table lurkable.
		boolean lurkable = lurkMode != 3;
		int minKarma = KarmaLevels.toKarma(pref.getMinimumKarma());

		// General table settings, the map data carried as an extension of the generic game data,
		// and default player preferences go to the creator together.
		PBRequest$TableRequest$GameDetail gameDetail = PBRequest$TableRequest$GameDetail
				.newBuilder().setName(gameName).setPass(playerPassword)
				.setJoinOrCreate(true).setUnrated(unrated).setLurkable(lurkable)
				.setBotNb(botCount).setMinKarma(minKarma).build();
		TTPB$TTGameData tableGameData = TTPB$TTGameData
				.newBuilder().setMap(settings.getCode()).setMaxPlayer(
						maxPlayers).setLurkMode(lurkMode).setNotFirst(
								doNotPlayFirst).setNoCards(lurkableCards).setMinPlayer(
										minPlayers).setTalkingBots(talkingBots).build();
		PBGame$GameData gameData = PBGame$GameData
				.newBuilder().setExtension(TTPB$TTGameData.ttGameData,
						tableGameData).build();
		
		gameCreator.createGame(gameDetail, gameData, PBGame$PlayerPreferences.getDefaultInstance());
	}
}
