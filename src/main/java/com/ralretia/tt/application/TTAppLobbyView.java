/*
 * Lobby screen of the game client. It builds Glazed Lists views of the lobby's players, the
 * buddies, the ignored players and the opened and closed tables, and turns the user's actions into
 * GameCreator requests: create, join, observe, resume, ring, and buddy or ignore edits. Table and
 * client lists reach it through updateLists and are applied only while their list control is
 * visible; otherwise the latest one is kept as pending and applied when its tab is shown, with a
 * minimum delay between refreshes of each list. Player details arrive through onPlayerInfo and
 * fill the info labels, and the local player's copy gates joining and the newbie filter. The
 * create-table settings live in TTAppPreferences, are restored in initializeLobby and are kept in
 * step as the controls change. The call order matters: loadResources sets the strings before the
 * control factory builds the list formats, and init then fetches and wires the controls.
 */
package com.ralretia.tt.application;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FilterList;
import ca.odell.glazedlists.SortedList;

import com.ralretia.application.ControlFactory;
import com.ralretia.application.lists.filters.ClientTextFilterator;
import com.ralretia.application.lists.filters.TableTextFilterator;
import com.ralretia.client.ClientRoot;
import com.ralretia.client.ContactList;
import com.ralretia.client.ContactListListener;
import com.ralretia.client.GameCreator;
import com.ralretia.client.GameCreatorListener;
import com.ralretia.client.TableRefusedException;
import com.ralretia.game.Platform;
import com.ralretia.game.Buddy;
import com.ralretia.game.BuddyList;
import com.ralretia.game.pb.PBGame$Client;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.PBGame$PlayerPreferences;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.ListSelectionEvent;
import com.ralretia.gamelib.event.ListSelectionListener;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.TextListener;
import com.ralretia.req.ClientFindInfoRequest;
import com.ralretia.req.ClientPlayerInfoRequest;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.application.lobby.BuddyClientsTableFormat;
import com.ralretia.tt.application.lobby.IgnoredClientsTableFormat;
import com.ralretia.tt.application.lobby.LobbyClientShowMatchEditor;
import com.ralretia.tt.application.lobby.LobbyClientsTableFormat;
import com.ralretia.tt.application.lobby.PlayerSeatsCellRenderer;
import com.ralretia.tt.application.lobby.PlayerStatusCellRenderer;
import com.ralretia.tt.application.lobby.TableOptionsCellRenderer;
import com.ralretia.tt.application.lobby.TableVariantCellRenderer;
import com.ralretia.tt.application.lobby.TablesTableFormat;
import com.ralretia.ui.Karma;
import com.ralretia.ui.TextFieldMatcherEditor;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ControlSelectionModel;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.ListTableModel;
import com.ralretia.ui.controls.SelectionModel;
import com.ralretia.ui.controls.TableSortInstaller;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.ui.controls.VirtualKeyboard;
import com.ralretia.ui.renderer.ClientNameCellRenderer;
import com.ralretia.util.DebugLog;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ChatController;
import com.ralretia.views.ClientDetailsCellRenderer;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.LobbyClient;
import com.ralretia.views.LobbyClientsList;
import com.ralretia.views.YesNoCallback;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

/**
 * Registered with the GameCreator in the constructor, and used as the action listener of both
 * tables lists and the chat field and as the text listener of the create-name and chat fields.
 */
public class TTAppLobbyView extends AbstractCreateGameView implements GameCreatorListener, ActionListener, TextListener 
{
	/**
	 * Used for error reports and debug traces of actions and layer changes.
	 */
	private static Logger LOG2 = LoggerFactory.getLogger(TTAppLobbyView.class);

	private final Object lobbyLock = new Object();
	/**
	 * Held by dispose and updateLists around the listening flag, so that no list is refreshed once
	 * the event lists have been disposed.
	 */
	private final Object stateLock = new Object();

	/**
	 * Indexed by the language number in a player's info; e.g. language 1 gives the translation of
	 * "lang.fr", and any number outside 0..2 gives an empty name.
	 */
	private String languageKeys[] = new String[] { "lang.en", "lang.fr", "lang.de" };

	/**
	 * Filled by BuddyListListener and IgnoreListListener; changes to both are forwarded to
	 * allClientsView in initializeLobby.
	 */
	EventList buddyList = new BasicEventList();
	EventList ignoreList = new BasicEventList();
	/**
	 * Raw clients from the lobby, replaced in place by updateClientList; allClientsView wraps it
	 * with the buddy and ignore lists and yields LobbyClient rows.
	 */
	private EventList clientList = new BasicEventList();
	EventList allClientsView = new LobbyClientsList(clientList, buddyList, ignoreList);
	/**
	 * Tables shown on the join and observe tabs, replaced by refreshTables and searched by
	 * findTable.
	 */
	EventList openedTablesData = new BasicEventList();
	EventList closedTablesData = new BasicEventList();

	/**
	 * Enabled only through updateJoinButtons, from the current table selection.
	 */
	ButtonControl joinButton;
	ButtonControl observeButton;
	private ButtonControl ringButton;
	private ButtonControl sendButton;
	private ButtonControl goButton;
	private TextControl infoNameLabel;
	private TextControl infoRankLabel;
	private TextControl infoScoreLabel;
	private TextControl infoNbGamesLabel;
	private TextControl infoKarmaLabel;
	private TextControl infoLangLabel;
	private TextControl infoTzLabel;
	private TextControl infoPlayTimeLabel;
	private TextControl chatZoneLabel;

	/**
	 * Optional in the layout; it is hidden whenever present and a player is selected.
	 */
	private Control inviteControl;

	/**
	 * The local player's karma, set when its own info arrives; it caps how high the minimum karma
	 * of a new table may be raised.
	 */
	private int karma;
	/**
	 * Lets beepClient react at most once every 750 ms.
	 */
	private long lastBeepTime;

	/**
	 * These fields hold the info of the player shown last and are overwritten by each onPlayerInfo
	 * call.
	 */
	private int rank;
	private int rankScore;
	private int nbGames;
	private String playerName;
	private String languageName;
	private String timeZone;
	private String playingHour1;
	private String playingHour2;

	private String karmaText;
	private Color karmaColor;
	private String karmaTier;

	/**
	 * Stored by onFindInfo only.
	 */
	private float frequency;
	private String lastPlayedGame;
	private String nextScheduledGame;

	private TextControl2 createPassField;
	private TextControl2 createNameField;
	private TextControl2 chatTextField;
	private CheckBoxControl rankedBox;
	private CheckBoxControl privateCheckBox;
	private CheckBoxControl privateLabel;
	private CheckBoxControl notFirstBox;
	private CheckBoxControl noCardsBox;
	private TextControl botsLabel;
	private TextControl minKarmaLabel;
	private CheckBoxControl lurkableBox;
	private CheckBoxControl lurkableByBox;
	private TextControl lurkModeLabel;

	/**
	 * Set from the lobby list; selectedBuddy and selectedIgnored are set by the contact lists'
	 * selection listeners, one field per list.
	 */
	PBGame$Player selectedPlayer;
	Buddy selectedBuddy;
	Buddy selectedIgnored;

	private ListControl2 lobbyList;
	ListControl2 buddiesList;
	ListControl2 ignoredList;
	private ListControl2 openedTablesList;
	private ListControl2 closedTablesList;

	/**
	 * The last row chosen in either tables list, or null when the selection is empty.
	 */
	PBGame$Table selectedTable;

	/** The WWW id of the local player. */
	int localWwwId;

	/** The local player's data, once received. */
	PBGame$Player localPlayer;

	/**
	 * Times of the last applied refresh of each list, for the per-list minimum delays.
	 */
	private long lastBuddyRefresh;
	private long lastOpenedRefresh;
	private long lastClosedRefresh;
	/**
	 * Maps "left.tabs" and "right.tabs" to their three tab buttons; it is built in initializeLobby
	 * and read by hideTabGroup.
	 */
	private Map tabGroups;
	/**
	 * The latest list received while its list control was hidden; each is set back to null once it
	 * is applied.
	 */
	private List pendingOpenedTables;
	private List pendingClosedTables;
	private List pendingClients;

	/**
	 * Set by the join action when the local player is a hot-swapped player of the chosen table.
	 */
	protected boolean hotSwapped;
	
	/**
	 * Buddy list received while the buddies list was hidden.
	 */
	public BuddyList buddyListData;

	/**
	 * Ignore list received while the ignored list was hidden.
	 */
	public BuddyList ignoreListData;

	/**
	 * Platform settings from the config, passed to TTAccessRights.hasRightForPlayer when deciding
	 * whether a table may be joined.
	 */
	private Platform accessRights2;

	/**
	 * Started at the end of initializeLobby; it gets every action event and every "chat." action.
	 */
	protected ChatController chatController;

	/** The screen's strings (read with the layout). */
	private UIProperties rights;

	/** Whether the lists the lobby sends are still shown; dispose ends it. */
	private boolean listening = true;


	//--------
	// Constructor
	//--------

	public TTAppLobbyView(final int localWwwId, final GameCreator gameCreator, TTAppLobbyController controller, final ClientRoot clientRoot, final AbstractCreateGameView$CreateGameViewConfig config)
	{
		// The config must go to the superclass first; the game creator, WWW id and settings are
		// stored before any listener is registered that could call back into this view.
		super(config);
		this.gameCreator = gameCreator;
		this.thread = null;
		this.localWwwId = localWwwId;
		this.accessRights2 = config.settings;

		// The controller is bound to this view before the chat controller and the GameCreator
		// listeners are set up.
		controller.setView(this);
		chatController = new ChatController(this, clientRoot);
		chatController.init();

		// All three listeners are registered before gameCreator.unlock(), the same lock and unlock
		// pair that the buddy and ignore actions wrap their requests in.
		this.gameCreator.addBuddyListener(new BuddyListListener(this));
		this.gameCreator.addIgnoreListener(new IgnoreListListener(this));
		this.gameCreator.addListener(this);
		this.gameCreator.unlock();
	}

	//--------
	// Abstract View implementation
	//--------

	@Override
	public final ControlFactory createControlFactory()
	{
		// Only "eventlist" controls are built here, while the layout is read; the list name picks
		// the data model, and an eventlist with any other name gets a ListControl2 with no model.
		return new ControlFactory() 
		{
			@Override
            public final Control create(ControlContainer view, String name, String type, UIProperties properties, UIProperties resources)
			{
				if (type.equalsIgnoreCase("eventlist")) 
				{
					final ListControl2 result = new ListControl2(view, name, properties, resources);
					if (name.equals("lobby.list")) 
					{
						showClientList(result, allClientsView);
					} 
					else if (name.equals("buddies.list") || name.equals("ignored.list")) 
					{
						// Both contact lists share createContactList; the flag picks the buddy
						// table format and status renderer over the ignored format.
						createContactList(result, name.equals("buddies.list") ? buddyList : ignoreList, name.equals("buddies.list"));
					}
					else if (name.equals("opened.tables.list")) 
					{
						createTablesList(result, openedTablesData);
					}
					else if (name.equals("closed.tables.list")) 
					{
						createTablesList(result, closedTablesData);
					}
					return result;
				} 
				else 
				{
					// Every other control type goes to the inherited factory, reached through
					// superControlFactory from inside this anonymous class.
					return superControlFactory().create(view, name, type, properties, resources);
				}
			}
		};
	}

	/**
	 * Delegates to the synchronized initializeLobby, so the setup runs under this view's monitor.
	 */
	@Override
	public final void init()
	{
		initializeLobby();
	}

	/**
	 * super.init() must come first so that getControl can find the controls; most lookups below
	 * are used without null checks, so the layout must define them with these types.
	 */
	public synchronized void initializeLobby()
	{
		DebugLog.log("TTAppLobbyView init");
		super.init();
		StatsTracker.trackScreen("Lobby");

		lobbyList = (ListControl2) getControl("lobby.list");

		openedTablesList = (ListControl2) getControl("opened.tables.list");
		openedTablesList.addActionListener(this);

		closedTablesList = (ListControl2) getControl("closed.tables.list");
		closedTablesList.addActionListener(this);

		buddiesList = (ListControl2) getControl("buddies.list");
		ignoredList = (ListControl2) getControl("ignored.list");

		createPassField = (TextControl2) getControl("createpass");
		rankedBox = (CheckBoxControl) getControl("create.ranked");
		privateCheckBox = (CheckBoxControl) getControl("create.private");
		privateLabel = (CheckBoxControl) getControl("create.private.label");
		botsLabel = (TextControl) getControl("create.bots");
		createNameField = (TextControl2) getControl("createname");
		createNameField.addTextListener(this);
		minKarmaLabel = (TextControl) getControl("create.minkarma");

		lurkModeLabel = (TextControl) getControl("create.lurkmode");
		lurkableBox = (CheckBoxControl) getControl("create.lurkable");
		lurkableByBox = (CheckBoxControl) getControl("create.lurkable.by");
		notFirstBox = (CheckBoxControl) getControl("create.notfirst");
		notFirstBox.setChecked(false);
		noCardsBox = (CheckBoxControl) getControl("create.nocards");
		noCardsBox.setChecked(false);

		sendButton = (ButtonControl) getControl("send");
		joinButton = (ButtonControl) getControl("join");
		observeButton = (ButtonControl) getControl("observe");
		ringButton = (ButtonControl) getControl("ring");

		infoNameLabel = (TextControl) getControl("infoname");
		infoRankLabel = (TextControl) getControl("inforank");
		infoScoreLabel = (TextControl) getControl("infoscore");
		infoNbGamesLabel = (TextControl) getControl("infonbgames");
		infoKarmaLabel = (TextControl) getControl("infokarma");
		infoLangLabel = (TextControl) getControl("infolang");
		infoTzLabel = (TextControl) getControl("infotz");
		infoPlayTimeLabel = (TextControl) getControl("infoplaytime");
		chatZoneLabel = (TextControl) getControl("chatzone");

		// Runs before ringButton is fetched, which is why resetBuddyButtons checks ringButton for
		// null.
		resetBuddyButtons();

		chatTextField = (TextControl2) getControl("chattext"); 
		chatTextField.addActionListener(this);
		chatTextField.addTextListener(this);

		// The chat field takes the focus only when the virtual keyboard is off.
		if (!VirtualKeyboard.getInstance().isEnabled())
		{
			setFocusedControl(chatTextField);
		}

		// Join, observe and ring stay disabled until a table or a player is selected.
		joinButton.setEnabled(false);
		observeButton.setEnabled(false);
		ringButton.setEnabled(false);

		minKarmaLabel.setText(Karma.getTierName(0));
		goButton = (ButtonControl) getControl("go");

		inviteControl = getControl("invite");
		if (inviteControl != null)
			inviteControl.setVisible(false);

		chatController.start();

		chatTextField.setEnabled(true);
		chatTextField.setVisible(true);

		// Restores the create-table settings of the last session from the preferences.
		final TTAppPreferences preferences = TTAppPreferences.getInstance();
		createPassField.setText(preferences.getLastPrivateGamePassword());

		final String userName = preferences.getUserName();
		String lastTableName = TTAppPreferences.getInstance().getLastTableName();
		// With no stored name, the "default.game.name" format (or "%s's game") gets the user name;
		// e.g. user "Player1" gives "Player1's game".
		if (lastTableName == null || lastTableName.length() == 0)
		{
			String nameFormat = this.getUIProperties().getProperty("default.game.name");
			if (nameFormat == null)
				nameFormat = "%s's game";
			lastTableName = String.format(nameFormat, userName); 
		}
		createNameField.setText(lastTableName);
		rankedBox.setChecked(preferences.isRanked());
		noCardsBox.setChecked(preferences.isLurkableCards());
		notFirstBox.setChecked(preferences.isDoNotPlayFirst());
		setPrivateGameEnabled(preferences.isPrivateGame());
		minKarmaLabel.setText(Karma.getTierName(preferences.getMinimumKarma()));
		setBotsLabel(preferences.getBotsCount());
		// Minimum before maximum: each setter clamps its value to the map's player count and pulls
		// the other bound along when it would cross.
		setMinPlayers(preferences.getMinimumPlayers());
		setMaxPlayers(preferences.getMaximumPlayers());

		// Sets the lurk check boxes and label from the stored lurk mode.
		updateLurkDefault(preferences.getLurkMode());

		// Enables the go button only when the table name field is shown and not empty.
		updateView();


		// Both tab groups are recorded so that hideTabGroup can drop the tabs of one side before
		// another of them is raised.
		final Control[] leftTabs = new Control[] {
				getControl("join.tab"),
				getControl("create.tab"),
				getControl("observe.tab")};
		tabGroups =
			ImmutableMap.of("right.tabs", new Control[] {
					getControl("lobby.tab"),
					getControl("buddies.tab"),
					getControl("ignored.tab")}, "left.tabs", leftTabs);

		// Default state: join and lobby tabs
		setGroupLayer("create.tab", 0);
		// Layer 1 is drawn above layer 0, so the join tab and the lobby tab start on top.
		setGroupLayer("observe.tab", 0);
		setGroupLayer("join.tab", 1);
		setGroupLayer("buddies.tab", 0);
		setGroupLayer("ignored.tab", 0);
		setGroupLayer("lobby.tab", 1);

		// Re-fires each change of the buddy list as a change of allClientsView, so the views built
		// on allClientsView follow buddy edits.
		buddyList.addListEventListener(new ca.odell.glazedlists.event.ListEventListener() 
        {
			private ca.odell.glazedlists.event.ListEventAssembler helper = new ca.odell.glazedlists.event.ListEventAssembler(buddyList, allClientsView.getPublisher());

			@Override
			public final void listChanged(ca.odell.glazedlists.event.ListEvent listChanges) 
			{
				helper.forwardEvent(listChanges);
			}

		});

		// Same forwarding for the ignore list.
		ignoreList.addListEventListener(new ca.odell.glazedlists.event.ListEventListener() 
		{
			private ca.odell.glazedlists.event.ListEventAssembler helper = new ca.odell.glazedlists.event.ListEventAssembler(ignoreList, allClientsView.getPublisher());

			@Override
			public final void listChanged(ca.odell.glazedlists.event.ListEvent listChanges) 
			{
				helper.forwardEvent(listChanges);
			}
		});

		// Starts with the table info panel empty and hidden.
		clearTableInfo();
	}

	/**
	 * The buddy buttons are turned off on every change of player; updateBuddyButtons turns the
	 * right ones on again when that player's info arrives.
	 */
	private synchronized void setSelectedPlayer(PBGame$Player client) 
	{
		resetBuddyButtons();
		selectedPlayer = client;
	}

	private void requestPlayerInfo(int selectedClientId) 
	{
		gameCreator.requestPlayerInfo(selectedClientId);
	}


	/**
	 * A null list is ignored. A list is applied only when its list control is visible; otherwise
	 * it is stored as pending and the method returns. A list that is visible but arrives too soon
	 * after the last refresh is dropped, not kept.
	 */
	private void refreshTables(final List pendingTables, final EventList tablesData, final boolean opened) 
	{
		if (pendingTables != null) 
		{
			if (opened && openedTablesList.isVisible())
			{
				// Cool, it's visible, we can update

			} 
			else if (!opened && closedTablesList.isVisible()) 
			{
				// Cool, it's visible, we can update
			}
			else
			{
				// Record the list that we want to use when we will be visible

				if (opened)
					pendingOpenedTables = pendingTables;
				else
					pendingClosedTables = pendingTables;

				return;
			}

			// Clears the pending list now that a visible list is being handled, even if the delay
			// check below skips it.
			if (opened)
				pendingOpenedTables = null;
			else
				pendingClosedTables = null;

			long currentTimeMillis = System.currentTimeMillis();
			// Opened tables refresh at most once a second, closed ones once every 8 s; e.g. opened
			// tables applied at 10000 ms are skipped at 10600 and applied again at 11000 or later.
			// The stamps start at 0, so the first list always passes.
			long minimumDelay = opened ? 1000 : 8000;

			if ((currentTimeMillis - (opened ? lastOpenedRefresh : lastClosedRefresh)) >= minimumDelay)
			{
				if (opened) 
					lastOpenedRefresh = currentTimeMillis;
				else
					lastClosedRefresh = currentTimeMillis;

				// The write lock keeps readers of tablesData, such as the sorted and filtered
				// views over it, from seeing the list while it is being rewritten.
				tablesData.getReadWriteLock().writeLock().lock();
				// replaceAllSorted brings tablesData to the filtered list with only the inserts,
				// deletes and updates needed, matching tables by id; tables whose game data gives
				// no MapSettings are left out.
				try 
				{
					// Only keep the tables whose map is known
					ca.odell.glazedlists.GlazedLists.replaceAllSorted(tablesData, Lists.newArrayList(com.google.common.collect.Iterables.filter(pendingTables, new com.google.common.base.Predicate() 
					{
						@Override
						public final boolean apply(Object input) 
						{
							MapSettings mapSettings = MapSettings.fromGameData(((PBGame$Table) input).getGameData());
							return mapSettings != null;
						}

					})), true, new Comparator() 
					{
						@Override
                        public int compare(Object o1, Object o2) 
						{
							PBGame$Table t1 = (PBGame$Table) o1;
							PBGame$Table t2 = (PBGame$Table) o2;

							// Orders by table id; e.g. ids 7 and 12 give -5, so 7 comes first.
							return t1.getId() - t2.getId();
						}

					});

				} 
				catch (IndexOutOfBoundsException e) 
				{
					// A failed replace is only logged; the finally block always releases the write
					// lock.
					LOG2.error("exception", e);
				}
				catch (Exception e) 
				{
					LOG2.error("exception", e);
				}
				finally
				{
					tablesData.getReadWriteLock().writeLock().unlock();
				}
			}
		}
	}

	/**
	 * Does nothing before init has fetched the check boxes. Lurk mode 3 unchecks the lurkable box
	 * and disables its dependent controls; any other mode checks it, enables them and shows the
	 * text for that mode.
	 */
	private void updateLurkDefault(int lurkMode)
	{
		if (lurkableBox != null) 
		{
			if (lurkMode != 3)
			{
				// e.g. mode 1 gives the AppSettings key "create.lurkmode.default.1", whose value
				// is then translated with the screen's strings.
				final String lurkModeMessage = String.format("create.lurkmode.default.%d", lurkMode);
				final String defaultLurkValue = AppSettings.getString(lurkModeMessage);
				final String lurkValueTranslated = rights.translate(defaultLurkValue);
				lurkModeLabel.setText(lurkValueTranslated);

				lurkableBox.setChecked(true);

				lurkModeLabel.setEnabled(true);
				lurkableByBox.setEnabled(true);
				noCardsBox.setEnabled(true);
			}
			else
			{
				lurkableBox.setChecked(false);

				lurkModeLabel.setEnabled(false);
				lurkableByBox.setEnabled(false);
				noCardsBox.setEnabled(false);
			}
		}
	}

	/**
	 * Keeps the private box and its label in step; the password field is shown and enabled only
	 * for a private game.
	 */
	private void setPrivateGameEnabled(boolean enabled)
	{
		privateCheckBox.setChecked(enabled);
		privateLabel.setChecked(enabled);
		createPassField.setEnabled(enabled);
		createPassField.setVisible(enabled);
	}

	/**
	 * Zero bots is shown as "-", any other count as its number; e.g. 2 gives "2".
	 */
	private void setBotsLabel(int botsCount) 
	{
		String txt;
		if (botsCount == 0) {
			txt = "-";
		}
		else
		{
			txt = String.format("%d", botsCount);
		}
		// Fetched on demand when this runs before initializeLobby has stored the label.
		if (botsLabel == null) {
			botsLabel  = (TextControl) getControl("create.bots");
		}
		botsLabel.setText(txt);
	}

	/**
	 * Gives the add, remove, observe and ring buttons the state that fits the player whose info
	 * was received.
	 */
	private void updateBuddyButtons(int client) 
	{
		// The local player can't add, ignore or ring themselves, so every button is reset for
		// their own id.
		if (client != localWwwId) 
		{
			boolean isBuddy = gameCreator.isBuddy(client);
			boolean isIgnored = gameCreator.isIgnored(client);
			setControlEnabled("buddy.add", !isBuddy);
			setControlEnabled("ignored.add", !isIgnored);
			setControlEnabled("buddy.remove", isBuddy);
			// Observe needs both a buddy and a table the buddy is playing at that is present in
			// one of the tables lists.
			setControlEnabled("buddy.observe", isBuddy && hasPlayingTable(client));
			setControlEnabled("ignored.remove", isIgnored);
			ringButton.setVisible(canRing());
			ringButton.setEnabled(canRing());
		}
		else
		{
			resetBuddyButtons();
		}
	}

	/**
	 * Turns every buddy and ignore button off and hides ring.
	 */
	private void resetBuddyButtons() {
		setControlEnabled("buddy.add", false);
		setControlEnabled("ignored.add", false);
		setControlEnabled("buddy.remove", false);
		setControlEnabled("buddy.observe", false);
		setControlEnabled("ignored.remove", false);
		if (ringButton != null)
			ringButton.setVisible(false);
	}

	/**
	 * A missing control is logged instead of failing, since the layout may leave a button out.
	 */
	private void setControlEnabled(String buttonName, boolean enabled)
	{
		Control control = getControl(buttonName);
		if (control != null)
		{
			control.setEnabled(enabled);
		}
		else
		{
			LOG2.error("Control not found {}", buttonName);
		}
	}


	/**
	 * A scale of 1.5 or more selects the large-font layout; e.g. 1.5 gives "lobby_largefonts" and
	 * 1.25 gives "lobby".
	 */
	public final String getLayoutKey(double factor)
	{
		if (factor >= 1.5)
			return screenLayout("lobby_largefonts");
		else
			return screenLayout("lobby");
	}

	public final String getViewKey()
	{
		return screenAsset("lobby");
	}

	@Override
	public final String getScreenLayout()
	{
		return getLayoutKey(getScale());
	}

	@Override
	public final String getScreenAsset(double scale)
	{
		return getViewKey();
	}

	/**
	 * The strings are the screen's as soon as they are read: the lists' formats are made with them
	 * while the controls are built.
	 */
	@Override
	public final void loadResources() throws java.io.IOException
	{
		// rights is null until this has run; the table formats, updateLurkDefault,
		// formatSeatsLabel and every translated label read it.
		super.loadResources();
		rights = uiProperties;
	}

	/**
	 * The inherited handling runs first for every non-null action; the branches below run only
	 * when that left the event unconsumed, or when there is no event. A successful request ends by
	 * calling the inherited handling again, with "join" or "observe" where needed, so that the
	 * screen moves on.
	 */
	@Override
	public void handleAction(Object source, String action, InputEvent event)
	{
		LOG2.debug("got acp: {}", action);

		if (action != null)
		{
			super.handleAction(source, action, event);

			if (event == null || !event.isConsumed())
			{
				// Creating needs a visible, non-empty table name; the name is saved for the next
				// session.
				if (action.equals("go_online") && canCreateGame()) 
				{
					final String name = createNameField.getText();
					TTAppPreferences.getInstance().setLastTableName(name);
					String privatePass = createPassField.getText();
					// The password is blanked for a public table and saved for a private one.
					if (!privateCheckBox.isChecked()) 
					{
						privatePass = "";
					} 
					else 
					{
						TTAppPreferences.getInstance().setLastPrivateGamePassword(privatePass);
					}

					final MapSettings mapSettings = getMapSettings();
					this.createTable(mapSettings, name, privatePass, TTAppPreferences.getInstance().getBotsCount());
					StatsTracker.trackEvent("Lobby", "Create Game", mapSettings.getCode(), 0);
					super.handleAction(source, action, event);
				} 
				else if (action.equals("join") && canJoinTable()) 
				{
					// canJoinTable has already required a selected table, so selectedTable is not
					// null here.
					final PBGame$Table t = selectedTable;
					final Integer tableId = t.getId();
					int result = -1;
					// -1 stays the result unless a join request succeeds, which makes it 1.
					if (tableId != null && t != null)
					{
						// Resume private games
						if(t.getPrivate() && t.getName().equals("Resumed Game"))
						{
							// A private table named "Resumed Game" is resurrected instead of
							// joined; if that throws, the error is logged and the normal join path
							// below is tried.
							try
							{
								gameCreator.resurrectGame(PBGame$PlayerPreferences.getDefaultInstance());
								StatsTracker.trackEvent("Lobby", "Resume Game", null, 0);
								// goes on to the game as after "join"
								super.handleAction(source, action, event);
								return;
							}
							catch(Exception e)
							{
								LOG2.error("Resurrect error {}", e);
							}
						}

						// A local player who was hot-swapped out of this table may come back
						// without the password.
						boolean isPlayerHotSwapped = false;
						for(int p = 0; p < t.getPlayersCount(); ++p) 
						{
							if(t.getPlayers(p).getHotSwapped() && t.getPlayers(p).getWWWId() == localWwwId ) 
							{
								isPlayerHotSwapped = true;
								hotSwapped = true;
								break;
							}
						}

						// A private table opens the password dialog filled with the last password
						// used and returns; the join itself is made by
						// "dialog.joinprivategame.ok".
						if (t.getPrivate() && !isPlayerHotSwapped) 
						{
							TextControl2 pwTextControl = (TextControl2) getControl("dialog.joinprivategame.password");
							if (pwTextControl != null) 
							{
								String lastPrivateGamePassword = TTAppPreferences.getInstance().getLastPrivateGamePassword();
								if (lastPrivateGamePassword == null) {
									lastPrivateGamePassword = "";
								}
								pwTextControl.setText(lastPrivateGamePassword);
								openDialog("dialog.joinprivategame", "dialog.joinprivategame.password");
								setFocusedControl(pwTextControl);
							}
							return;
						} 
						else
						{
							// A public table, or a hot-swapped return, joins with an empty
							// password.
							try
							{
								gameCreator.joinTable(tableId.intValue(), "", PBGame$PlayerPreferences.getDefaultInstance());
								final String code = selectedTable.getGameData().getExtension(TTPB$TTGameData.ttGameData).getMap();
								StatsTracker.trackEvent("Lobby", "Join Game", code, 0);
								result = 1;
							}
							catch(Exception e)
							{
								// result stays negative
							}
						}
					}
					DebugLog.log("result: " + result);


					// A failed join has result -1, which becomes error code 1, shown with the
					// "error.1" text.
					if (result <= 0) 
					{
						DebugLog.log("result: " + result);
						showError(-result, null);
					} 
					else 
					{
						super.handleAction(source, action, event);
					}
				} 
				else if (action.equals("dialog.joinprivategame.ok")) 
				{
					// The password is saved before the attempt, even if the table then refuses it;
					// a refusal shows the error id that the exception carries.
					hideDialog("dialog.joinprivategame");
					String privateGamepassword = ((TextControl2) getControl("dialog.joinprivategame.password")).getText();
					TTAppPreferences.getInstance().setLastPrivateGamePassword(privateGamepassword);

					final Integer tableId = selectedTable.getId();
					try
					{
						gameCreator.joinTable(tableId.intValue(), privateGamepassword, PBGame$PlayerPreferences.getDefaultInstance());
					}
					catch (TableRefusedException e)
					{
						showError(e.getErrorId(), null);
						return;
					}
					final String code = selectedTable.getGameData().getExtension(TTPB$TTGameData.ttGameData).getMap();
					StatsTracker.trackEvent("Lobby", "Join Private Game", code, 0);
					// goes on to the game as after "join"
					super.handleAction(source, "join", event);
				} 
				else if (action.equals("buddy.observe")) 
				{
					// The buddy.observe button is enabled only when findBuddyTableId found a
					// table. Any exception, including one from the lookups, shows error 1, and a
					// table that can't be observed does nothing.
					try 
					{
						final Integer tableId = findBuddyTableId(selectedBuddy.wwwId);
						final PBGame$Table theTable = findTable(tableId);
						if (tableId != null && theTable != null && theTable.getLurkable())
						{
							gameCreator.observeTable(tableId.intValue());
							StatsTracker.trackEvent("Lobby", "Observe Game", null, 0);
							super.handleAction(source, "observe", event);
						}
					} 
					catch (Exception e) 
					{
						showError(1, null);
					}
				} 
				else if (action.equals("observe") && canObserveTable()) 
				{
					// canObserveTable has already required a selected table that is closed and can
					// be observed.
					try 
					{
						Integer tableId = selectedTable.getId();
						gameCreator.observeTable(tableId.intValue());
						StatsTracker.trackEvent("Lobby", "Observe Game", null, 0);
						// goes on to the game once it is there
						super.handleAction(source, action, event);
					} 
					catch (Exception e) 
					{
						showError(1, null);
					}
				} 
				else if (action.equals("resume"))
				{
					// Looks through the closed tables for one that no longer accepts players and
					// has the local player marked hot-swapped. This local flag hides the
					// hotSwapped field, which stays unchanged here.
					Integer tableId = null;
					boolean hotSwapped = false;

					for (PBGame$Table table : (Iterable<PBGame$Table>) closedTablesData) 
					{
						tableId = table.getId();

						if (!table.getAcceptPlayers())
						{
							for (int p = 0; p < table.getPlayersCount(); ++p)
							{
								if(table.getPlayers(p).getHotSwapped() && table.getPlayers(p).getWWWId() == localWwwId)
								{
									hotSwapped = true;
									break;
								}
							}
						}
						if (hotSwapped)
							break;
					}

					// tableId is only used when a match was found, and the loop stops on it, so it
					// is the matching table's id.
					if (hotSwapped)
					{
						try 
						{
							gameCreator.joinTable(tableId.intValue(), "", PBGame$PlayerPreferences.getDefaultInstance());
							StatsTracker.trackEvent("Lobby", "Resume Game", null, 0);
							// goes on to the game as after "join"
							super.handleAction(source, "join", event);
						} 
						catch (Exception e) 
						{
							LOG2.error("selectTable failed.", e);
							showError(1, null);
						}
					}
					else
					{
						try 
						{
							// Without such a table the server is asked to resurrect the game
							// instead.
							gameCreator.resurrectGame(PBGame$PlayerPreferences.getDefaultInstance());
							StatsTracker.trackEvent("Lobby", "Resume Game", null, 0);
							super.handleAction(source, "join", event);
						} 
						catch (Exception e) 
						{
							LOG2.error("resurrect failed.", e);
							showError(1, null);
						}
					}
				}

				//---------------
				// Chat control management
				//---------------

				else if (action.startsWith("chat.") )
				{
					// Every "chat." action goes to the chat controller.
					chatController.handleChat(action);
				}

				//---------------
				// Game creation
				//---------------

				else if (action.equals("create.private") && (localPlayer != null && !localPlayer.getBanned() && TTAccessRights.hasAnyRightForPlayer(localPlayer)))
				{
					// This branch needs a known local player who is not banned and has at least
					// one right; otherwise the action falls through to the inherited handling at
					// the end.
					DebugLog.log("createPrivate : " + privateCheckBox.isChecked());

					// The new state is read from the box that sent the action.
					final boolean pg = ((CheckBoxControl)source).isChecked();

					setPrivateGameEnabled(pg);
					TTAppPreferences.getInstance().setPrivateGame(pg);
				} 
				else if (action.startsWith("players.min.")) 
				{
					// The suffix is the count; e.g. "players.min.3" gives 3. A suffix that is not
					// a number throws NumberFormatException.
					setMinPlayers(Integer.valueOf(action.substring("players.min.".length())));
				}
				else if (action.startsWith("players.max.")) 
				{
					setMaxPlayers(Integer.valueOf(action.substring("players.max.".length())));
				}    
				else if (action.endsWith(".tab")) 
				{
					// Any action ending in ".tab" is taken to come from a tab button, so its
					// source must be a ButtonControl.
					onTabSelected((ButtonControl) source);
				} 

				//---------------------------------
				// Table settings
				//---------------------------------

				else if (action.equals("create.more.minkarma")) 
				{
					// The minimum may only rise while the local player's own karma tier is above
					// it; e.g. with tier 2 a minimum of 1 becomes 2, but a minimum of 2 stays.
					// karma is 0 until the local player's info arrives.
					int minimumKarma = TTAppPreferences.getInstance().getMinimumKarma();
					if (karma >= 0 && Karma.getKarmaTier(karma) > minimumKarma) 
					{
						minimumKarma++;
						setMinKarma2(minimumKarma);
					}
				} 
				else if (action.equals("create.less.minkarma")) 
				{
					// The minimum never goes below 0.
					int minimumKarma = TTAppPreferences.getInstance().getMinimumKarma();
					if (minimumKarma > 0)
					{
						minimumKarma--;
						setMinKarma2(minimumKarma);
					}
				} 
				else if (action.equals("create.more.bots")) 
				{
					// Bots are limited to the map's player count minus one; e.g. on a 4-player map
					// there can be 3 at most.
					int botsCount = TTAppPreferences.getInstance().getBotsCount();
					int maxBots = maxBotCount();
					if (maxBots > botsCount) 
					{
						botsCount++;
						setBotCount(botsCount);
					}
				} 
				else if (action.equals("create.less.bots")) 
				{
					int botsCount = TTAppPreferences.getInstance().getBotsCount();
					if (botsCount > 0) 
					{
						botsCount--;
						setBotCount(botsCount);
					}
				}

				//---------------------------------
				// Buddy management
				//---------------------------------

				else if (action.equals("buddy.add")) 
				{
					// The selection is copied first; the button is disabled at once, so that a
					// second click can't send the same request, and the request is made between
					// gameCreator.lock() and unlock().
					final PBGame$Player theActualSelectedPlayer = selectedPlayer;

					gameCreator.lock();
					setControlEnabled("buddy.add", false);
					final int wwwPlayerId = theActualSelectedPlayer.getWWWId();
					theActualSelectedPlayer.getName();
					gameCreator.addBuddy(wwwPlayerId);
					gameCreator.unlock();
				} 
				else if (action.equals("buddy.remove")) 
				{
					// Removes the buddy selected on the buddies tab.
					final Buddy theActualSelectedBuddy = selectedBuddy;

					gameCreator.lock();
					setControlEnabled("buddy.remove", false);
					final int wwwPlayerId = theActualSelectedBuddy.wwwId;
					gameCreator.removeBuddy(wwwPlayerId);
					gameCreator.unlock();
				} 
				else if (action.equals("ignored.add")) 
				{
					// The ignore request carries the player's name as well as the id.
					final PBGame$Player theActualSelectedPlayer = selectedPlayer;

					gameCreator.lock();
					setControlEnabled("ignored.add", false);
					final int wwwPlayerId = theActualSelectedPlayer.getWWWId();
					final String playerName = theActualSelectedPlayer.getName();
					gameCreator.addIgnored(wwwPlayerId, playerName);
					gameCreator.unlock();
				} 
				else if (action.equals("ignored.remove"))
				{
					// Removes the player selected on the ignored tab.
					final Buddy theActualSelectedIgnored = selectedIgnored;

					gameCreator.lock();
					setControlEnabled("ignored.remove", false);
					final int wwwPlayerId = theActualSelectedIgnored.wwwId;
					gameCreator.removeIgnored(wwwPlayerId);
					gameCreator.unlock();
				} 

				//---------------------------------
				// Ring
				//---------------------------------

				else if (action.equals("ring")) 
				{
					// Checked again, since the ring button may have been enabled for an earlier
					// selection.
					if (canRing())
						gameCreator.ringPlayer(selectedPlayer.getWWWId());
				}

				//---------------------------------
				// Lurk check boxes
				//---------------------------------

				else if (action.equals("create.lurkable"))
				{
					// Switches between lurk mode 3 and a mode other than 3 that the preferences
					// choose, then refreshes the lurk controls.
					TTAppPreferences preferences = TTAppPreferences.getInstance();
					if (preferences.getLurkMode() != 3)
						preferences.disableLurkMode();
					else
						preferences.enableLurkMode();
					updateLurkDefault(preferences.getLurkMode());
				}
				else if (action.equals("create.lurkable.by"))
				{
					// Switches between modes 0 and 1; any mode other than 0 becomes 0.
					TTAppPreferences preferences = TTAppPreferences.getInstance();
					if (preferences.getLurkMode() == 0)
						preferences.setLurkMode(1);
					else
						preferences.setLurkMode(0);
					updateLurkDefault(preferences.getLurkMode());
				}
				else if (source == notFirstBox)
					TTAppPreferences.getInstance().setDoNotPlayFirst(notFirstBox.isChecked());
				else if (source == noCardsBox)
					TTAppPreferences.getInstance().setLurkableCards(noCardsBox.isChecked());
				else if (source == rankedBox)
					TTAppPreferences.getInstance().setRanked(rankedBox.isChecked());

				//---------------------------------

				else
				{
					// The last three checks match the sending check box by identity and store its
					// state; any other action goes to the inherited handling.
					super.handleAction(source, action, event);
				}
			}
		}
	}


	/**
	 * Clamps to the map's player count with a notice; e.g. 5 requested on a 4-player map gives 4.
	 * The maximum is then raised if it is below the new minimum: 4 with a maximum of 3 raises the
	 * maximum to 4.
	 */
	private void setMinPlayers(int minPlayer) 
	{
		final MapSettings mapSettings = getMapSettings();

		if (mapSettings.getPlayers() < minPlayer) 
		{
			showNotice("toomuchplayer");
			minPlayer = mapSettings.getPlayers();
		}

		final TTAppPreferences preferences = TTAppPreferences.getInstance();
		preferences.setMinimumPlayers(minPlayer);
		updatePlayerCountControls(minPlayer, "players.min.");

		// The minimum has been stored before this check, so the seats label drawn in between
		// already uses it.
		int maxPlayer = preferences.getMaximumPlayers();
		if (maxPlayer < minPlayer) 
		{
			preferences.setMaximumPlayers(minPlayer);
			updatePlayerCountControls(minPlayer, "players.max.");
		}
	}

	/**
	 * Mirrors setMinPlayers: after the clamp, a maximum below the minimum pulls the minimum down;
	 * e.g. minimum 4 and maximum 2 give 2 and 2.
	 */
	private void setMaxPlayers(int maxPlayer) 
	{
		final MapSettings mapSettings = getMapSettings();

		if (mapSettings.getPlayers() < maxPlayer)
		{
			showNotice("toomuchplayer");
			maxPlayer = mapSettings.getPlayers();
		}

		final TTAppPreferences preferences = TTAppPreferences.getInstance();

		preferences.setMaximumPlayers(maxPlayer);
		updatePlayerCountControls(maxPlayer, "players.max.");

		int minPlayer = preferences.getMinimumPlayers();
		if (maxPlayer < minPlayer) 
		{
			preferences.setMinimumPlayers(maxPlayer);
			updatePlayerCountControls(maxPlayer, "players.min.");
		}
	}

	/**
	 * The five check boxes "<prefix>1" to "<prefix>5" are shown and checked up to the count; e.g.
	 * count 3 shows and checks 1 to 3 and hides and unchecks 4 and 5.
	 */
	private void updatePlayerCountControls(int count, String prefix) 
	{
		for (int p = 1; p < 6; p++) 
		{
			String minName = String.format("%s%d", prefix, p);
			setControlVisible(minName, p <= count);
		}

		// These lookups are not checked, so the layout must define all five boxes of each prefix.
		for (int p = 1; p < 6; p++) {
			String minName = String.format("%s%d", prefix, p);
			CheckBoxControl controlById = (CheckBoxControl) getControl(minName);
			controlById.setChecked(p <= count);
		}

		TTAppPreferences preferences = TTAppPreferences.getInstance();
		// Update labels
		TextControl playerLabel = (TextControl) getControl("players.seats.label");
		// The label is built from both stored bounds, so the callers store their value before
		// calling this.
		String msg = formatSeatsLabel(preferences.getMinimumPlayers(), preferences.getMaximumPlayers());
		playerLabel.setText(msg);
	}

	/**
	 * Equal bounds use the "players.seats.count" format and different ones use
	 * "players.seats.limits"; both formats get the minimum and the maximum as arguments, e.g. 2
	 * and 4.
	 */
	private String formatSeatsLabel(int minPlayer, int maxPlayer) 
	{
		String result;
		if (minPlayer == maxPlayer) 
		{
			String resKey = "players.seats.count";
			result = rights.translate(resKey);
			String format = String.format(result, minPlayer, maxPlayer);
			result = format;
		} 
		else 
		{
			String resKey = "players.seats.limits";
			result = rights.translate(resKey);
			result = String.format(result, minPlayer, maxPlayer);	
		}
		return result;
	}

	/**
	 * After a new map is chosen, the maximum players and the bot count are clamped to it; e.g.
	 * going from a 5-player to a 3-player map with a maximum of 5 and 3 bots gives a maximum of 3
	 * and 2 bots.
	 */
	@Override
	protected final void selectIndex(int index) 
	{
		super.selectIndex(index);

		final MapSettings mapSettings = getMapSettings();

		int maxPlayer = TTAppPreferences.getInstance().getMaximumPlayers();
		final int gamePlayerCount = mapSettings.getPlayers();
		if (maxPlayer > gamePlayerCount)
		{
			setMaxPlayers(gamePlayerCount);
		}

		final int maxBots = maxBotCount();
		final int botsCount = TTAppPreferences.getInstance().getBotsCount();
		if (botsCount > maxBots)
		{
			setBotCount(maxBots);
		}
	}

	/**
	 * The create controls (setup.controls) are the setup of a map entitled. A map not entitled
	 * shows its purchase part instead, and no table is created on it: canCreateGame needs the
	 * name field shown.
	 */
	@Override
	public final void showSetup(boolean entitled)
	{
		// The names come from the view's "setup.controls" string array.
		super.showSetup(entitled);
		for (String name : getViewProperties().getStringArray("setup.controls"))
		{
			setControlVisible(name, entitled);
		}
		setControlVisible("purchase", !entitled);
		// Before init there is no password field; once it exists, it shows only for an entitled
		// map with the private box checked.
		if (createPassField != null)
		{
			createPassField.setVisible(entitled && privateCheckBox.isChecked());
		}
	}

	private void setBotCount(int botsCount)
	{
		TTAppPreferences.getInstance().setBotsCount(botsCount);
		setBotsLabel(botsCount);
	}

	/**
	 * e.g. a 5-player map allows 4 bots.
	 */
	private int maxBotCount()
	{
		return getMapSettings().getPlayers() - 1;
	}

	/**
	 * Stores the minimum karma tier and shows its name.
	 */
	private void setMinKarma2(int minKarma)
	{
		TTAppPreferences.getInstance().setMinimumKarma(minKarma);
		minKarmaLabel.setText(Karma.getTierName(minKarma));
	}


	private void onTabSelected(final ButtonControl button) 
	{
		// A tab already on layer 1 is the current one, so clicking it again changes nothing.
		if (button.getLayer() != 1)
		{
			updateTabGroups(button);
			final String group = button.getGroup();

			// The lobby, buddies and ignored groups are remembered as the players tab; any other
			// group is remembered as the tables tab.
			boolean isTableData = 
				"lobby.tab".equalsIgnoreCase(group) || 
				"buddies.tab".equalsIgnoreCase(group) || 
				"ignored.tab".equalsIgnoreCase(group);
			if(isTableData) 
			{
				TTAppPreferences.getInstance().setLobbyActivePlayersTab(group);
			} 
			else 
			{
				TTAppPreferences.getInstance().setLobbyActiveTablesTab(group);
			}
		}
	}

	/**
	 * For each group of the button, hides every tab of that side, shows the tab buttons and pages
	 * again, then shows the chosen tab's controls and applies any list kept while it was hidden.
	 * The button's own group goes to layer 1 last, above the others.
	 */
	protected final void updateTabGroups(final ButtonControl button) 
	{
		for (String groupName : button.getGroups())
		{
			if (groupName.equals("left.tabs")) 
			{
				hideTabGroup("left.tabs");

				setControlActive("create.tab", true);
				setControlActive("join.tab", true);
				setControlActive("observe.tab", true);
				setControlActive("create.page", true);
				setControlActive("join.page", true);
				setControlActive("observe.page", true);

				// The create tab hides the table search and info, and shows the password field as
				// the private box says.
				if ("create.tab".equals(button.getName())) 
				{
					setControlActive("create.name.label", true);
					setControlActive("createname", true);
					setControlActive("create.ranked", true);
					setControlActive("create.private", true);
					setControlActive("create.private.label", true);
					setControlActive("table_name_search", false);
					setControlVisible("table.info", false);
					setPrivateGameEnabled(privateCheckBox.isChecked());
					reloadList();
				} 
				else if ("join.tab".equals(button.getName())) 
				{
					// Applies any opened-tables list received while the join tab was hidden.
					setControlVisible("opened.tables.list", true);
					setControlActive("table_name_search", true);
					setControlActive("join", true);
					showTableInfoControls();

					refreshTables(pendingOpenedTables, openedTablesData, true);
				} 
				else if ("observe.tab".equals(button.getName()))
				{
					// Applies any closed-tables list received while the observe tab was hidden.
					setControlVisible("closed.tables.list", true);
					setControlActive("table_name_search", true);
					setControlActive("observe", true);
					showTableInfoControls();

					refreshTables(pendingClosedTables, closedTablesData, false);
				}
			} 
			else if (groupName.equals("right.tabs")) 
			{
				hideTabGroup("right.tabs");

				setControlActive("lobby.tab", true);
				setControlActive("buddies.tab", true);
				setControlActive("ignored.tab", true);
				setControlActive("lobby.page", true);
				setControlActive("buddies.page", true);
				setControlActive("ignored.page", true);

				if ("lobby.tab".equals(button.getName())) 
				{
					// Asks again for the selected player's info, or only clears the labels when
					// there is no selection.
					onPlayerSelected(selectedPlayer);

					setControlVisible("lobby.list", true);
					restoreSelection();
					if (selectedPlayer != null)
						updateBuddyButtons(selectedPlayer.getWWWId());
					setControlActive("buddy.add", true);
					setControlActive("ignored.add", true);

					// Applies any client list received while the lobby list was hidden.
					updateClientList(pendingClients);
				} 
				else if ("buddies.tab".equals(button.getName())) 
				{
					// The buddy and ignore buttons are reset; the info of the buddy selected
					// earlier is requested again, and the buddy list is asked to refresh.
					clearPlayerInfo();
					resetBuddyButtons();
					if (selectedBuddy != null)
						requestPlayerInfo(selectedBuddy.wwwId);
					setControlActive("buddy.remove", true);
					restoreSelection();
					setControlVisible("buddies.list", true);
					if (gameCreator != null) 
					{
						ContactList buddyList = gameCreator.getBuddyList();
						if (buddyList != null)
							buddyList.refresh();
					}
				}
				else if ("ignored.tab".equals(button.getName())) 
				{
					clearPlayerInfo();
					resetBuddyButtons();
					if (selectedIgnored != null)
						requestPlayerInfo(selectedIgnored.wwwId);
					setControlActive("ignored.remove", true);
					restoreSelection();
					setControlVisible("ignored.list", true);
					if (gameCreator != null) {
						ContactList ignoreList = gameCreator.getIgnoreList();
						if (ignoreList != null)
							ignoreList.refresh();
					}
				}
				else
				{
					// A right-side tab that isn't one of the three only clears the player info.
					clearPlayerInfo();
				}
			}
		}
		// Must come last, since hideTabGroup has just put every group of that side on layer 0.
		setGroupLayer(button.getGroup(), 1);
	}

	protected void restoreSelection() 
	{
		setControlVisible("player_name_search", true);
		setControlVisible("player.info", true);
	}

	/**
	 * Shows the table info controls, then fills them from selectedTable or clears them when it is
	 * null.
	 */
	private void showTableInfoControls() 
	{
		setControlActive("table.info.name", true);
		setControlActive("table.info.player.0", true);
		setControlActive("table.info.player.1", true);
		setControlActive("table.info.player.2", true);
		setControlActive("table.info.player.3", true);
		setControlActive("table.info.player.4", true);
		setControlActive("table.info.players.count", true);


		setControlActive("table.info.variant.us", true);
		setControlActive("table.info.variant.eu", true);
		setControlActive("table.info.variant.ch", true);
		setControlActive("table.info.variant.u1", true);
		setControlActive("table.info.variant.u2", true);
		setControlActive("table.info.variant.u3", true);
		setControlActive("table.info.variant.as", true);
		setControlActive("table.info.variant.us.icon", true);
		setControlActive("table.info.variant.eu.icon", true);
		setControlActive("table.info.variant.ch.icon", true);
		setControlActive("table.info.variant.u1.icon", true);
		setControlActive("table.info.variant.u2.icon", true);
		setControlActive("table.info.variant.u3.icon", true);
		setControlActive("table.info.variant.as.icon", true);
		setControlActive("table.info.karma_required", true);
		setControlActive("table.info.lurkable", true);
		setControlActive("table.info.private", true);
		setControlActive("table.info.private.icon", true);
		setControlActive("table.info.public", true);
		setControlActive("table.info.public.icon", true);
		setControlActive("table.info.rated", true);
		setControlActive("table.info.rated.icon", true);

		setControlActive("table.info.seat.0.taken.icon", true);
		setControlActive("table.info.seat.1.taken.icon", true);
		setControlActive("table.info.seat.1.min.icon", true);
		setControlActive("table.info.seat.1.max.icon", true);

		setControlActive("table.info.seat.2.taken.icon", true);
		setControlActive("table.info.seat.2.min.icon", true);
		setControlActive("table.info.seat.2.max.icon", true);
		
		setControlActive("table.info.seat.3.taken.icon", true);
		setControlActive("table.info.seat.3.min.icon", true);
		setControlActive("table.info.seat.3.max.icon", true);
		
		setControlActive("table.info.seat.4.taken.icon", true);
		setControlActive("table.info.seat.4.min.icon", true);
		setControlActive("table.info.seat.4.max.icon", true);
		
		refreshSelectedTable();
	}

	/**
	 * Each tab's group is dropped to layer 0 and hidden; tabGroups must already be built by
	 * initializeLobby.
	 */
	private void hideTabGroup(String groupName) 
	{
		final Control[] tabs = (Control[]) tabGroups.get(groupName);
		for (Control tab : tabs) 
		{
			String group = tab.getGroup();
			setGroupLayer(group, 0);
			setControlVisible(group, false);
		}
	}

	private void setGroupLayer(String groupName, int layer) 
	{
		LOG2.debug("set group {} layer {}", groupName, layer);
		final List<Control> controls = getControls(groupName);
		// Only controls whose layer differs are changed.
		for (Control control : controls) 
		{
			if (layer != control.getLayer())
				setLayer(control, layer);
		}
	}

	@Override
	public final void dispose() 
	{
		synchronized (stateLock)
		{
			// Each list is disposed in its own try, so that a failure doesn't keep the others from
			// being disposed.
			try 
			{
				clientList.dispose();
			} 
			catch (Exception ignore) 
			{}

			try 
			{
				allClientsView.dispose();
			}
			catch (Exception ignore) 
			{}

			try 
			{
				buddyList.dispose();
			}
			catch (Exception ignore) 
			{}

			try 
			{
				ignoreList.dispose();
			}
			catch (Exception ignore) 
			{}

			openedTablesData.dispose();
			closedTablesData.dispose();

			// Cleared under stateLock before the inherited dispose, so that updateLists, which
			// checks it under the same lock, no longer touches the disposed lists.
			listening = false;
			super.dispose();
		}
	}



	/**
	 * Mouse events go to the shared press handling.
	 */
	public final void handleMouse(MouseEvent event)
	{
		mousePressed(event);
	}

	/**
	 * Receives updated table and client lists.
	 */
	@Override
	public final synchronized boolean updateLists(boolean opened, List tableList, List clients) 
	{
		// Runs under both this view's monitor and stateLock; after dispose the lists are ignored.
		// true is returned in every case.
		synchronized (stateLock)
		{
			if (!listening)
			{
				return true;
			}

			// The opened flag routes the tables to the opened or the closed list; each list keeps
			// its own pending list and its own delay.
			refreshTables(tableList, opened ? openedTablesData : closedTablesData, opened);
			updateClientList(clients);
		}
		return true;
	}

	/**
	 * Shared by both tables lists: the first selected item becomes selectedTable, and an empty
	 * selection or an item that is not a table sets it to null. The info panel and the join and
	 * observe buttons follow.
	 */
	public static class TablesListSelectionListener implements ListSelectionListener 
	{
		final TTAppLobbyView view;

		public TablesListSelectionListener(TTAppLobbyView view)
		{
			super();
			this.view = view;
		}

		@Override
		public final void valueChanged(ListSelectionEvent e) 
		{
			PBGame$Table t = null;
			if (e.getSource() instanceof ControlSelectionModel) 
			{
				ControlSelectionModel filteredTable = (ControlSelectionModel) e.getSource();
				if (filteredTable.getItems().size() > 0) 
				{
					Object object = filteredTable.getItems().get(0);
					if (object instanceof PBGame$Table) 
					{
						t = (PBGame$Table) object;
					}
				}
			}
			view.selectedTable = t;
			view.showTableInfoControls();
			view.updateJoinButtons();
		}

	};

	/**
	 * Fills the info panel from selectedTable, or clears it when nothing is selected.
	 */
	final void refreshSelectedTable() 
	{
		showTableInfo(selectedTable);
	}

	/**
	 * Join takes precedence: an open table enables only join, a closed table that can be observed
	 * enables only observe, and anything else disables both.
	 */
	private void updateJoinButtons()
	{
		if (canJoinTable())
		{
			joinButton.setEnabled(true);
			observeButton.setEnabled(false);
		}
		else if (canObserveTable())
		{
			joinButton.setEnabled(false);
			observeButton.setEnabled(true);
		}
		else
		{
			joinButton.setEnabled(false);
			observeButton.setEnabled(false);
		}
	}

	/**
	 * A null table clears and hides the panel.
	 */
	private synchronized void showTableInfo(final PBGame$Table table) 
	{
		if (table == null) 
		{
			clearTableInfo();
		} 
		else 
		{
			// Newbie tables show the translated "newbies_game" instead of their name.
			setText((HtmlControl) getControl("table.info.name"), table.getForNewbies() ? rights.translate("newbies_game") : table.getName());

			int playerIndex = 0;
			while (playerIndex < table.getPlayersCount())
			{
				PBGame$Player player = table.getPlayers(playerIndex);

				String playerName = player.getName();
				int rank = player.getRank();
				// e.g. rank 12 gives "<name> (12)"; a rank of 0 or less shows "N/A".
				String rankString = String.format("%s (%s)", playerName, (rank > 0 ? Integer.toString(rank) : "N/A"));
				setPlayerName(playerIndex, rankString);
				playerIndex++;
			}

			// Clears the unused player rows up to the fifth.
			while (playerIndex < 5) 
			{
				setPlayerName(playerIndex, null);
				playerIndex++;
			}

			playerIndex = 0;

			// Seat 0 always shows the taken icon; it has no min or max icon.
			showGame(playerIndex, true);
			playerIndex++;

			// Seats held by players show the taken icon; e.g. 2 players out of a maximum of 4 fill
			// seats 0 and 1.
			while (playerIndex < table.getPlayersCount())
			{
				showGame(playerIndex, true);
				hideMaxIcon(playerIndex);
				setMinIconVisible(playerIndex, false);
				playerIndex++;
			}

			// Free seats up to the table's maximum show the min icon instead; in that example,
			// seats 2 and 3. Seats beyond the maximum are not touched.
			while (playerIndex < table.getMaxPlayers())
			{
				showGame(playerIndex, false);
				hideMaxIcon(playerIndex);
				setMinIconVisible(playerIndex, true);
				playerIndex++;
			}
			TTPB$TTGameData ttGameData = table.getGameData().getExtension(TTPB$TTGameData.ttGameData);
			
			// The seats text comes from the game data's bounds, not from the table's player count.
			String playersStr = formatSeatsLabel(ttGameData.getMinPlayer(), ttGameData.getMaxPlayer());
			setText((HtmlControl) getControl("table.info.players.count"), playersStr);

			// Map
			String mapCode = ttGameData.getMap();
			// Only the variant control whose map code matches the table's map is shown.
			for (MapSettings map: MapSettings.values())
			{
				String mc = map.getCode();
				boolean visible = mapCode.equals(mc);
				String mapTableInfoVariant = String.format("table.info.variant.%s", mc);
				setControlVisible(mapTableInfoVariant, visible);
			}

			// Rated
			setControlVisible("table.info.rated", table.getRated());

			// Private / Public
			setControlVisible("table.info.private", table.getPrivate());
			// Exactly one of the private and public markers is visible.
			setControlVisible("table.info.public", !table.getPrivate());

			// min karma
			String karmaTier = Karma.getTierName(Karma.getKarmaTier(table.getMinKarma()));
			// The table's minimum karma is shown as the name of its tier.
			setText((HtmlControl) getControl("table.info.karma_required"), karmaTier);
			
			// Lurkable
			String lurkKey = "lurking";
			// Tables that can't be observed show the "notlurkable" text instead of "lurking".
			if (!table.getLurkable())
			{
				lurkKey = "notlurkable";
			}
			String lurkableText = rights.translate(lurkKey);
			setText((HtmlControl) getControl("table.info.lurkable"), lurkableText);
		}
	}

	/**
	 * gameid is the seat index, from 0 to 4, as in "table.info.seat.2.taken.icon".
	 */
	private void showGame(int gameid, boolean v) 
	{
		String prefix = String.format("table.info.seat.%d.taken.icon", gameid);
		Control gameIcon = getControl(prefix);
		gameIcon.setVisible(v);
	}

	private void setMinIconVisible(int gameid, boolean v) 
	{
		String prefix = String.format("table.info.seat.%d.min.icon", gameid);
		Control gameIcon = getControl(prefix);
		gameIcon.setVisible(v);
	}

	private void hideMaxIcon(int gameid) 
	{
		String prefix = String.format("table.info.seat.%d.max.icon", gameid);
		Control gameIcon = getControl(prefix);
		gameIcon.setVisible(false);
	}

	/**
	 * Empties every text of the info panel and hides it.
	 */
	private void clearTableInfo() 
	{
		setText((HtmlControl) getControl("table.info.name"), null);
		for (int p = 0; p < 5; p++) 
		{
			setPlayerName(p, null);
		}
		setText((HtmlControl) getControl("table.info.players.count"), null);

		setControlVisible("table.info", false);

		setText((HtmlControl) getControl("table.info.karma_required"), null);
		setText((HtmlControl) getControl("table.info.lurkable"), null);
	}

	/**
	 * e.g. index 3 writes to "table.info.player.3"; a null name clears it.
	 */
	private void setPlayerName(int playerIndex, String playerName) 
	{
		String prefix = String.format("table.info.player.%d", playerIndex);
		HtmlControl control = (HtmlControl) getControl(prefix);
		setText(control, playerName);
	}

	/**
	 * Fills the info labels for any player whose info arrives; if it is the local player, the
	 * karma and localPlayer used for joining, karma limits and the newbie filter are kept as well.
	 */
	public final synchronized void onPlayerInfo(ClientPlayerInfoRequest cpir) 
	{
		DebugLog.log("req:" + cpir);

		final PBGame$Player player = cpir.getPlayer();
		if (cpir.getPlayer().getWWWId() == localWwwId) 
		{
			karma = player.getKarma();
			localPlayer = cpir.getPlayer();
			cpir.getPlayerAchievements();
			DebugLog.log("my karma:" + karma);
		}

		// These fields keep the values of this player until the next info arrives.
		playerName = player.getName();
		rank = player.getRank();
		rankScore = (int)(player.getRankScore());
		nbGames = player.getNbGames();
		timeZone = player.getTz();
		// e.g. language 2 shows the translation of "lang.de"; a number outside the key table shows
		// an empty name.
		int language = player.getLanguage();
		if (language >= 0 && language < languageKeys.length)
		{
			languageName = rights.translate(languageKeys[language]);
		}
		else
		{
			languageName = "";
		}
		playingHour1 = cpir.getPlayingHour1();
		playingHour2 = cpir.getPlayingHour2();

		// The karma label shows the raw value followed by the name of its tier.
		int tier = Karma.getKarmaTier(player.getKarma());
		karmaText = Integer.toString(player.getKarma());
		karmaTier = Karma.getTierName(tier);
		karmaColor = Karma.getKarmaColor(player.getKarma());

		setText(infoNameLabel, playerName);
		// A player with a score and games shows a rank, marked established from 20 games on and
		// provisional below that; e.g. rank 5 with 25 games is established. A rank of 0 or less is
		// shown as inactive.
		if (rankScore > 0 && nbGames > 0) 
		{
			if (rank > 0)
			{
				setText(infoRankLabel, 
						rights.translate("info.rank") + " " + 
						rank + " (" + 
						(nbGames >= 20 ? rights.translate("info.established") : rights.translate("info.provisional")) + ")");
			}
			else
			{
				setText(infoRankLabel, rights.translate("info.rank") + " " + rights.translate("info.inactive"));
			}
			setText(infoScoreLabel, rights.translate("info.score") + " " + rankScore);
			setText(infoNbGamesLabel, rights.translate("info.nbgames") + " " + nbGames);
		} 
		else 
		{
			// No games counted as -1 marks a guest; otherwise the player has never played and the
			// score and game count are cleared.
			if (nbGames == -1)
			{
				setText(infoRankLabel, rights.translate("info.guest"));
				setText(infoScoreLabel, null);
				setText(infoNbGamesLabel, null);
			} 
			else
			{
				setText(infoRankLabel, rights.translate("info.neverplayed"));
				setText(infoScoreLabel, null);
				setText(infoNbGamesLabel, null);
			}
		}

		if (karmaText != null && karmaColor != null && karmaTier != null) {
			setText(infoKarmaLabel, rights.translate("info.karma") + " " + karmaText + " " + karmaTier);
		}
		setText(infoLangLabel, rights.translate("info.lang") + " " + languageName);
		setText(infoTzLabel, rights.translate("info.tz") + " " + timeZone);

		// Both playing hours are needed; if either is missing, the line is cleared.
		if (playingHour1 != null && playingHour2 != null) 
		{
			setText(infoPlayTimeLabel, rights.translate("info.playtime") + " " + playingHour1 + " " + rights.translate("info.and") + " " + playingHour2);
		} 
		else 
		{
			setText(infoPlayTimeLabel, null);
		}

		// Now that the player is known, sets the buddy and ignore buttons for them.
		updateBuddyButtons(player.getWWWId());

		// When the received player has a resumable game, a confirmation is shown.
		if (player.getResumable()) 
		{
			showConfirm(
					rights.translate("yesno.resumable_title"), 
					rights.translate("yesno.resumable"), 
					new YesNoCallback() {
						@Override
                        public void call(boolean result) 
						{
							// On yes, the game is resurrected, the state becomes GO_ONLINE and
							// every thread waiting on this view's monitor is woken.
							if (result) 
							{
								getGameCreator().resurrectGame(PBGame$PlayerPreferences.getDefaultInstance());
								synchronized (TTAppLobbyView.this)
								{
									state = ApplicationWorkflow.State.GO_ONLINE;
									TTAppLobbyView.this.notifyAll();
								}
							}
						}
			}
					);
		}
	}

	/**
	 * A control missing from the layout is skipped.
	 */
	private static void setText(HtmlControl control, String string)
	{
		if (control != null) 
		{
			control.setText(string);
		}
	}

	/**
	 * Only stores the values; nothing in this view shows them.
	 */
	public final synchronized void onFindInfo(ClientFindInfoRequest cfir)
	{
		frequency = cfir.getFrequency();
		lastPlayedGame = cfir.getLastPlayedGame();
		nextScheduledGame = cfir.getNextScheduledGame();
	}

	/**
	 * A null list is ignored; while the lobby list is hidden the list is kept as pending. A
	 * visible list is applied at most once every 2500 ms, and one that comes sooner is dropped.
	 */
	private void updateClientList(List clients)
	{
		if (clients != null)
		{
			boolean contactUpdate = lobbyList.isVisible();

			if (!contactUpdate) 
			{
				pendingClients = clients;
			}
			else
			{
				pendingClients = null;
				long currentTimeMillis = System.currentTimeMillis();
				if ((currentTimeMillis - lastBuddyRefresh) >= 2500) 
				{
					lastBuddyRefresh = currentTimeMillis;

					clientList.getReadWriteLock().writeLock().lock();
					try
					{
						// The clients are matched by id; e.g. ids 4 and 9 compare as -5.
						ca.odell.glazedlists.GlazedLists.replaceAllSorted(clientList, clients, true, new Comparator() 
						{
							@Override
                            public int compare(Object arg0, Object arg1) 
							{
								PBGame$Client c0 = (PBGame$Client) arg0;
								PBGame$Client c1 = (PBGame$Client) arg1;

								return c0.getId() - c1.getId();
							}
						});
					} 
					finally 
					{
						clientList.getReadWriteLock().writeLock().unlock();
					}
				}
			}
		}
	}
	/**
	 * Chain: the event list, then a SortedList that puts the local player first, then a filter
	 * chosen by the list's name (0 lobby, 1 buddies, 2 ignored), then a text filter from
	 * "player_name_search", which feeds the selection and table models. The write lock keeps the
	 * source from changing while the chain is built.
	 */
	final void showClientList(ListControl2 result, EventList clientList2) 
	{
		clientList2.getReadWriteLock().writeLock().lock();
		try 
		{
			final SortedList sortedClients = new SortedList(clientList2, new Comparator()
			{
				@Override
                public int compare(Object arg0, Object arg1) 
				{
					LobbyClient c0 = (LobbyClient) arg0;
					LobbyClient c1 = (LobbyClient) arg1;
						
					// The local player sorts above anyone else, and all other pairs compare as
					// equal.
					if (c0.getClient().getPlayer().getWWWId() == localWwwId) 
					{
						return -1;
					} 
					else if (c1.getClient().getPlayer().getWWWId() == localWwwId) 
					{
						return 1;
					}
					return 0;
				}
			});

			final LobbyClientShowMatchEditor m = new LobbyClientShowMatchEditor();
			String name = result.getName();
			if (name.equals("buddies.list")) 
			{
				m.selectFilter(1);
			} 
			else if (name.equals("ignored.list")) 
			{
				m.selectFilter(2);
			} 
			else 
			{
				m.selectFilter(0);
			}

			EventList filteredClients = 
				new FilterList(sortedClients, m);

			final FilterList searchedClients = new FilterList(
					filteredClients, 
					new TextFieldMatcherEditor(
							(TextControl2) getControl("player_name_search"), 
							new ClientTextFilterator()
					)
			);

			final SelectionModel selectionModel = new ControlSelectionModel(searchedClients);
			selectionModel.init();

			selectionModel.addSelectionListener(new ClientListSelectionListener(this));

			// The header keys follow the list's name, e.g. "lobby.list.header.%d".
			String mainKeyFormat = String.format("%s.header.%%d", result.getName());
			LobbyClientsTableFormat clientsTableFormat = new LobbyClientsTableFormat(rights, mainKeyFormat);
			result.setRenderer(0, new ClientNameCellRenderer(result));
			result.setRenderer(1, new ClientDetailsCellRenderer(result));
			result.setModel(new ListTableModel(searchedClients, clientsTableFormat), selectionModel);

			// Column sorting is installed on the sorted layer, below both filters.
			TableSortInstaller.install(result, sortedClients, TableSortInstaller.DEFAULT_SORT, clientsTableFormat);
			result.setVisible(true);

		} 
		finally 
		{
			clientList2.getReadWriteLock().writeLock().unlock();
		}
	}

	public static class ClientListSelectionListener implements ListSelectionListener 
	{
		final TTAppLobbyView view;

		public ClientListSelectionListener(TTAppLobbyView view)
		{
			super();
			this.view = view;
		}

		@Override
		public final void valueChanged(ListSelectionEvent e) 
		{
			LobbyClient c = null;
			if (e.getSource() instanceof ControlSelectionModel) 
			{
				ControlSelectionModel filteredClient = (ControlSelectionModel) e.getSource();
				if (filteredClient.getItems().size() > 0) 
				{
					Object object = filteredClient.getItems().get(0);
					if (object instanceof LobbyClient) 
					{
						c = (LobbyClient) object;
					}
				}
			}
			// Acts only when the selection is emptied or moves to a player with another WWW id, so
			// that updates of the same row don't request the info again.
			boolean selectionChanged = 
				c == null || view.selectedPlayer == null || c.getClient().getPlayer().getWWWId() != view.selectedPlayer.getWWWId();
			if (selectionChanged) 
			{
				view.clearPlayerInfo();
				if (c != null)
					view.onPlayerSelected(c.getClient().getPlayer());
			}
		}
	};

	/**
	 * True only when findBuddyTableId finds a table that is in the lists.
	 */
	private synchronized boolean hasPlayingTable(int client) 
	{
		return findBuddyTableId(client) != null;
	}

	/**
	 * Status index 3 gives a client id, which is taken as a table id and kept only if findTable
	 * finds it in the opened or closed tables; otherwise null. The GameCreator's buddy list must
	 * not be null.
	 */
	private synchronized Integer findBuddyTableId(int client) 
	{
		Integer result = null;

		Buddy buddy = gameCreator.getBuddyList().getBuddy(client);
		// status 3: the buddy is playing at a table
		if (buddy != null && buddy.status.getStatusIndex() == 3) 
		{
			result = new Integer(buddy.status.getClientId());
			if (findTable(result) == null)
				result = null;
		}
		return result;
	}

	final void createTablesList(ListControl2 lobbyList2, EventList clientList2) 
	{
		clientList2.getReadWriteLock().writeLock().lock();
		try 
		{

			// Sorted by name, ignoring case, with any table named "newbies_game" first; e.g.
			// "newbies_game" against "Alpha" gives -1.
			final SortedList sortedClients = new SortedList(clientList2, new Comparator() 
			{
				@Override
                public int compare(Object arg0, Object arg1) 
				{
					PBGame$Table t0 = (PBGame$Table) arg0;
					PBGame$Table t1 = (PBGame$Table) arg1;

					String n0 = t0.getName();
					String n1 = t1.getName();

					if (n0.equalsIgnoreCase("newbies_game"))
					{
						return -1;
					}
					if (n1.equalsIgnoreCase("newbies_game"))
					{
						return 1;
					}
					return String.CASE_INSENSITIVE_ORDER.compare(n0, n1);
				}
			}
			);

			final FilterList gameFilteredTables = new FilterList(sortedClients, 
					new ca.odell.glazedlists.matchers.Matcher() {
				@Override
                public boolean matches(Object object) 
				{
					// Newbie tables are hidden from a local player with more than 20 games; e.g.
					// 21 games hides them and 20 shows them. Until the local player's info
					// arrives, every table is shown.
					PBGame$Table t = (PBGame$Table) object;
					if (!t.getForNewbies())
						return true;
					else if (localPlayer == null)
						return true;
					else if (localPlayer.getNbGames() > 20 && t.getForNewbies())
						return false;

					return true;
				}
			});

			// The tables search field filters on top of the newbie filter.
			final FilterList filteredTables = new FilterList(
					gameFilteredTables, 
					new TextFieldMatcherEditor((TextControl2) getControl("table_name_search"), new TableTextFilterator()));

			final SelectionModel selectionModel = new ControlSelectionModel(filteredTables);
			selectionModel.init();
			selectionModel.addSelectionListener(new TablesListSelectionListener(this));

			TablesTableFormat tablesTableFormat = new TablesTableFormat(rights);
			lobbyList2.setModel(new ListTableModel(filteredTables, tablesTableFormat), selectionModel);
			// Columns 1 to 3 draw the variant, the seats and the options.
			lobbyList2.setRenderer(1, new TableVariantCellRenderer(lobbyList2));
			lobbyList2.setRenderer(2, new PlayerSeatsCellRenderer(lobbyList2));
			lobbyList2.setRenderer(3, new TableOptionsCellRenderer(lobbyList2));

			TableSortInstaller.install(lobbyList2, sortedClients, TableSortInstaller.DEFAULT_SORT, tablesTableFormat).configure(1, 1);
			lobbyList2.setVisible(true);
		} 
		finally 
		{
			clientList2.getReadWriteLock().writeLock().unlock();

		}

	}

	private void createContactList(ListControl2 lobbyList2, EventList clientList2, boolean buddyList) 
	{
		try 
		{
			// The write lock keeps the source from changing while the chain is built, and finally
			// releases it.
			clientList2.getReadWriteLock().writeLock().lock();
			// A null comparator leaves the contacts in the order of the source list until a column
			// sort is chosen.
			final SortedList sortedClients = new SortedList(clientList2, null);

			// The search matches against each contact's name.
			final FilterList searchedClients = new FilterList(
					sortedClients, 
					new TextFieldMatcherEditor((TextControl2) getControl("player_name_search"), new ca.odell.glazedlists.TextFilterator()
					{
						@Override
						public final void getFilterStrings(List baseList, Object element)
						{
							baseList.add(((Buddy) element).name);
						}
					}));

			final SelectionModel selectionModel = new ControlSelectionModel(searchedClients);
			selectionModel.init();
			selectionModel.addSelectionListener(new ContactListSelectionListener(this, buddyList));

			String mainKeyFormat = String.format("%s.header.%%d", lobbyList2.getName());
			com.ralretia.ui.controls.TableFormat clientsTableFormat;

			// The buddies list also draws each buddy's status in column 1; the ignored list uses
			// its own format.
			if (buddyList)
			{
				clientsTableFormat = new BuddyClientsTableFormat(this, mainKeyFormat);
				lobbyList2.setRenderer(1, new PlayerStatusCellRenderer(lobbyList2));
			}
			else
			{
				clientsTableFormat = new IgnoredClientsTableFormat(rights, mainKeyFormat);
			}
			lobbyList2.setModel(new ListTableModel(searchedClients, clientsTableFormat), selectionModel);

			TableSortInstaller.install(lobbyList2, sortedClients, TableSortInstaller.DEFAULT_SORT, clientsTableFormat).configure(0, 1);
			lobbyList2.setVisible(true);
		} 
		finally 
		{
			clientList2.getReadWriteLock().writeLock().unlock();
		}

	}

	/**
	 * One per contact list: the flag picks whether the selection is stored in selectedBuddy or in
	 * selectedIgnored.
	 */
	public static class ContactListSelectionListener implements ListSelectionListener
	{
		final TTAppLobbyView view;
		private final boolean buddies;

		public ContactListSelectionListener(TTAppLobbyView view, boolean buddies)
		{
			super();
			this.view = view;
			this.buddies = buddies;
		}

		@Override
		public final void valueChanged(ListSelectionEvent e)
		{
			Buddy c = null;
			if (e.getSource() instanceof ControlSelectionModel)
			{
				ControlSelectionModel filteredContacts = (ControlSelectionModel) e.getSource();
				if (filteredContacts.getItems().size() > 0)
				{
					Object object = filteredContacts.getItems().get(0);
					if (object instanceof Buddy)
					{
						c = (Buddy) object;
					}
				}
			}
			// As with the clients, the info is requested only when the selection empties or moves
			// to another WWW id.
			Buddy theSelection = buddies ? view.selectedBuddy : view.selectedIgnored;
			boolean selectionChanged = 
				theSelection == null || c == null || c.wwwId != theSelection.wwwId;
			if (selectionChanged) 
			{
				view.clearPlayerInfo();
				if (buddies) {
					view.selectedBuddy = c;
				} else {
					view.selectedIgnored = c;
				}
				if (c != null) 
				{
					view.requestPlayerInfo(c.wwwId);
				}
			}
		}
	};



	public final synchronized void beepClient(final int clientId) 
	{
		final long currentTimeMillis = System.currentTimeMillis();
		// At most one beep every 750 ms; e.g. beeps at 0 and 500 ms react only to the first, and a
		// third at 800 ms reacts.
		if ((currentTimeMillis - lastBeepTime) > 750) 
		{
			lastBeepTime = currentTimeMillis;

			// The beep sound is played only while the sound effects are muted.
			if (AbstractSoundEngine.getInstance().isSfxMuted()) 
			{
				Beep.getInstance().play2();
			}

			if (allClientsView != null) 
			{
				// The caller is found among the clients applied to clientList, and its name goes
				// into the chat with the format of lobby event 9.
				for (PBGame$Client client : (Iterable<PBGame$Client>) clientList) 
				{
					if (client.getId() == clientId) 
					{
						DebugLog.log("found beeper: " + client.getPlayer().getName());
						ChatControl chatControl = (ChatControl) getControl("chat");
						if (chatControl != null) 
						{
							chatControl.addMessage(":::", onEvent(9, new Object[] { client.getPlayer().getName() }));
						}
						break;
					}
				}
			}
		}
	}

	/**
	 * A table can be observed only when it no longer accepts players and allows lurking.
	 */
	final synchronized boolean canObserveTable() 
	{
		return selectedTable != null && !selectedTable.getAcceptPlayers() && selectedTable.getLurkable();
	}

	/**
	 * Ringing needs a selected player while the lobby list is on the top layer.
	 */
	private synchronized boolean canRing() 
	{
		if (selectedPlayer != null && getControl("lobby.list").getLayer() == 1) 
		{
			return true;
		} 
		else 
		{
			return false;
		}
	}

	/**
	 * A banned local player can't join any table.
	 */
	final synchronized boolean canJoinTable() 
	{
		if (localPlayer != null && localPlayer.getBanned())
			return false;

		if (selectedTable != null)
		{
			// A table that no longer accepts players is still open to a local player who was
			// hot-swapped out of it.
			boolean isOpen = selectedTable.getAcceptPlayers();

			if (!isOpen) 
			{
				isOpen = false;
				for(int p = 0; p < selectedTable.getPlayersCount(); ++p) 
				{
					if(selectedTable.getPlayers(p).getHotSwapped() && selectedTable.getPlayers(p).getWWWId() == localWwwId ) 
					{
						isOpen = true;
						break;
					}
				}
			}

			if (isOpen) 
			{
				TTPB$TTGameData ttGameData = selectedTable.getGameData().getExtension(TTPB$TTGameData.ttGameData);

				// The map code of the game data must match one of the MapSettings.
				int mapIndex = -1;
				for (int m = 0; m < MapSettings.values().length; m++) 
				{
					if (MapSettings.values()[m].getCode().equals(ttGameData.getMap())) 
					{
						mapIndex = m;
						break;
					}
				}
				// The local player must be known and have the right for that map on this platform;
				// if localPlayer is null the answer is false.
				boolean gotRight = localPlayer != null && mapIndex >= 0 && 
				TTAccessRights.hasRightForPlayer(localPlayer, accessRights2, MapSettings.values()[mapIndex].getCode());
				if (gotRight) 
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A table can only be created while the name field is shown and not empty.
	 */
	private boolean canCreateGame()
	{
		return createNameField != null && createNameField.isVisible() && createNameField.getText() != null && createNameField.getText().length() != 0;
	}

	@Override
	public final void actionPerformed(ActionEvent e) 
	{
		// Every action event first goes to the chat controller.
		chatController.handleChat(e);

		// An action on a tables list row joins an opened table or observes a closed one, if
		// allowed, through handleAction with no input event.
		if (e.getSource() == openedTablesList)
		{
			if (canJoinTable()) 
			{
				handleAction(joinButton, "join", null);
			}
		} else if (e.getSource() == closedTablesList)
		{
			if (canObserveTable()) 
			{
				handleAction(observeButton, "observe", null);
			}
		} 
	}

	/**
	 * Shared by the chat and name fields: send is enabled when there is chat text, and updateView
	 * follows the name.
	 */
	@Override
	public final void textValueChanged() 
	{
		if (chatTextField.getText().length() > 0) 
		{
			sendButton.setEnabled(true);
		} 
		else 
		{
			sendButton.setEnabled(false);
		}
		updateView();
	}

	/**
	 * The name is set to an empty string and the other labels are cleared.
	 */
	final void clearPlayerInfo() 
	{
		setText(infoNameLabel, "");
		setText(infoRankLabel, null);
		setText(infoScoreLabel, null);
		setText(infoNbGamesLabel, null);
		setText(infoKarmaLabel, null);
		setText(infoLangLabel, null);
		setText(infoTzLabel, null);
		setText(infoPlayTimeLabel, null);
	}


	public final void findControls(String name) 
	{
		ChatControl chatControl = (ChatControl) getControl("chat");
		if (chatControl != null) 
		{
			// "help.701" is used when a name is given and "help.702" when not; the translated text
			// is used as a format with the name.
			chatControl.addMessage(":::", onEvent(rights.translate("help." + (name != null ? 701 : 702)), new Object[] { name }) );
		}
	}

	/**
	 * The go button follows canCreateGame.
	 */
	@Override
	final void updateView()
	{
		if (goButton != null)
		{
			if (canCreateGame()) 
			{
				DebugLog.log("GO ENABLED");
				goButton.setEnabled(true);
			}
			else
			{
				DebugLog.log("GO DISABLED");
				goButton.setEnabled(false);
			}
		}
	}

	/**
	 * Searches the opened tables first, then the closed ones; tableId must not be null, and an
	 * unknown id returns null.
	 */
	public final PBGame$Table findTable(Integer tableId) 
	{
		for (PBGame$Table lobbyTable : (Iterable<PBGame$Table>) openedTablesData) 
		{
			if (lobbyTable.getId() == tableId.intValue()) 
			{
				return lobbyTable;
			}
		}

		for (PBGame$Table lobbyTable : (Iterable<PBGame$Table>) closedTablesData) 
		{
			if (lobbyTable.getId() == tableId.intValue()) 
			{
				return lobbyTable;
			}
		}
		return null;
	}

	/**
	 * Stores the player, clears the labels and hides the invitation controls; the labels are
	 * filled again when onPlayerInfo receives the requested info.
	 */
	public final void onPlayerSelected(PBGame$Player playerData)
	{
		setSelectedPlayer(playerData);
		clearPlayerInfo();

		setControlVisible("invitation_panel", false);
		if (inviteControl != null)
			inviteControl.setVisible(false);
		if (playerData != null) 
			requestPlayerInfo(playerData.getWWWId());
	}

	/**
	 * The name must be that of a ButtonControl tab.
	 */
	public final void onTabSelectedByName(String groupName) 
	{
		onTabSelected((ButtonControl) getControl(groupName));
	}

	@Override
	protected final void handleAction(String action, InputEvent inputEvent) 
	{
		resetPendingAction();

		// Marks the STORE state; its data is the last dot-separated part of the action, e.g.
		// "menu.store.maps" gives "maps", and an action with no dot leaves the data unset.
		state = ApplicationWorkflow.State.STORE;

		final String[] decomposed = org.apache.commons.lang.StringUtils.split(action, '.');

		if (decomposed.length > 1) 
		{
			final String controlName = decomposed[decomposed.length - 1];
			if (controlName != null)
			{
				state.setData(controlName);
			}
		}
		// notifyAll needs this view's monitor, so callers must hold it; it wakes the threads
		// waiting on the view for the new state.
		notifyAll();
		finishAction(inputEvent);
	}
	
	/**
	 * Shows the "error" control with the text of the error: "error.<code>" of the strings.
	 */
	private void showError(int code, String detail)
	{
		// A detail text wins over the "error.<code>" string, e.g. code 1 gives "error.1"; without
		// a TextControl named "error", only the inherited error display is shown.
		Control control = getControl("error");
		if (control instanceof TextControl)
		{
			((TextControl) control).setText(detail != null ? detail : rights.translate("error." + code));
		}
		showError();
	}

	/**
	 * A short notice of the strings' key, in the screen's message popup.
	 */
	private void showNotice(String key)
	{
		showDialogText(rights.translate(key));
	}

	/**
	 * Shows (or hides) the named control alone; its buttons keep their enabled state.
	 */
	private void setControlActive(String name, boolean active)
	{
		// A missing control is ignored.
		Control control = getControl(name);
		if (control != null)
		{
			control.setVisible(active);
		}
	}

	/**
	 * The controls the layout puts in the group (name.group), the one of that name first.
	 */
	private List<Control> getControls(String group)
	{
		// Goes through every control of the view, keeping those with the group's name or in that
		// group, in the view's order.
		List<Control> result = new java.util.ArrayList<Control>();
		for (Control control : getControls())
		{
			if (group.equals(control.getName()) || group.equals(control.getGroup()))
			{
				result.add(control);
			}
		}
		return result;
	}

	/**
	 * Controls on layer 1 show above those of layer 0 (the current tab and page).
	 */
	protected final void setLayer(Control control, int layer)
	{
		control.setLayer(layer);
	}

	/**
	 * The text of a lobby event: the format "lobby.event.<event>" of the strings, with the args.
	 */
	private String onEvent(int event, Object[] args)
	{
		// e.g. event 9 uses the format of "lobby.event.9" with the given arguments.
		return onEvent(rights.translate("lobby.event." + event), args);
	}

	private String onEvent(String format, Object[] args)
	{
		return String.format(format, args);
	}

	/**
	 * An event of the lobby, told by the controller: shown in the chat.
	 */
	public final void dispatchEvent(int event, Object[] params)
	{
		// Null parameters are replaced by an empty array before formatting.
		ChatControl chatControl = (ChatControl) getControl("chat");
		if (chatControl != null)
		{
			chatControl.addMessage(":::", onEvent(event, params != null ? params : new Object[0]));
		}
	}

	private void resetPendingAction()
	{
		pendingState = null;
	}

	private void finishAction(InputEvent inputEvent)
	{
		consume(inputEvent);
	}

	/**
	 * The create page is shown: the map chosen last, and the password field as the private box says.
	 */
	protected final void prepareCreateTab()
	{
		setPrivateGameEnabled(privateCheckBox.isChecked());
		reloadList();
	}

	protected final void updateAfterAction(InputEvent event)
	{
		consume(event);
	}

	/**
	 * Lets the anonymous factory reach the inherited factory.
	 */
	private ControlFactory superControlFactory() 
	{
        return super.createControlFactory();
    }

	/**
	 * While the buddies list is shown, each new buddy list replaces the contents of view.buddyList
	 * under its write lock; while it is hidden, the list is only kept in buddyListData.
	 */
	public static class BuddyListListener implements ContactListListener {

		final TTAppLobbyView view;

		public BuddyListListener(TTAppLobbyView view) {
			super();
			this.view = view;
		}

		@Override
		public final void contactListChanged(BuddyList buddyList) 
		{
			if (view.buddiesList.isVisible()) 
			{
				view.buddyList.getReadWriteLock().writeLock().lock();
				try {

					ca.odell.glazedlists.GlazedLists.replaceAllSorted(view.buddyList, Collections.list(buddyList.getBuddies()), true, new Comparator() {

						@Override
						public int compare(Object arg0, Object arg1) {
							Buddy b0 = (Buddy) arg0;
							Buddy b1 = (Buddy) arg1;
							return b0.wwwId == b1.wwwId ? 0 : 1;
						}
					});
				} finally {
					view.buddyList.getReadWriteLock().writeLock().unlock();
				}
			} else {
				view.buddyListData = buddyList;
			}
		}

	}

	public static class IgnoreListListener implements ContactListListener {

		final TTAppLobbyView view;

		public IgnoreListListener(TTAppLobbyView view) {
			super();
			this.view = view;
		}

		@Override
		public final void contactListChanged(BuddyList ignoreList2) 
		{
			// Same handling for the ignore list: it is applied while the ignored list is shown and
			// kept in ignoreListData otherwise.
			if (view.ignoredList.isVisible()) 
			{
				view.ignoreList.getReadWriteLock().writeLock().lock();
				try {
					ca.odell.glazedlists.GlazedLists.replaceAllSorted(view.ignoreList, Collections.list(ignoreList2.getBuddies()), true, new Comparator() {

						@Override
						public int compare(Object arg0, Object arg1) {
							Buddy b0 = (Buddy) arg0;
							Buddy b1 = (Buddy) arg1;
							return b0.wwwId == b1.wwwId ? 0 : 1;
						}
					});
				} finally {
					view.ignoreList.getReadWriteLock().writeLock().unlock();
				}
			} else {
				view.ignoreListData = ignoreList2;
			}
		}

	}

}
