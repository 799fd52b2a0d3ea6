/*
 * Runs a solo game against bots entirely in-process. It builds a local event bus, table services,
 * a bot factory fed from robot config files and a client controller. A table is created with one
 * seat per player slot: the human joins first, then one bot per slot, and the game view is shown.
 * The game plays until it ends, and then animations, timers and the controller are shut down. The
 * global packet factory and the map id are set before the game and reset afterwards, so they hold
 * their solo values only while this method runs.
 */
package com.ralretia.tt.fsm;

import com.ralretia.game.ClientGame;
import com.ralretia.game.bot.BotController;
import com.ralretia.game.bot.FrameworkBotFactory;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableContext;
import com.ralretia.game.server.TableEventService;
import com.ralretia.game.server.TableLogService;
import com.ralretia.game.server.TableServer;
import com.ralretia.game.server.TableService;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.appcore.TTGame$GameKind;
import com.ralretia.tt.application.AppBotService;
import com.ralretia.tt.application.AppEngine;
import com.ralretia.tt.application.AppTableLogService;
import com.ralretia.tt.application.AppTableService;
import com.ralretia.tt.application.AppTimers;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.CreateGameView$SoloGame;
import com.ralretia.tt.application.GameViewConfig;
import com.ralretia.tt.application.PlayerClient;
import com.ralretia.tt.application.SoloGameHost;
import com.ralretia.tt.application.TTAppController;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.TTPlayer;
import com.ralretia.views.ControlContainer;
import com.ralretia.tt.application.animation.AppAnimationFactory;
import com.ralretia.tt.application.tutorial.TutorialManager;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TTClientController;
import com.ralretia.tt.server.TTClientFactory;
import com.ralretia.tt.server.TTPlayerFactory;
import com.ralretia.tt.server.TTServerContext;
import com.ralretia.tt.server.TTTable;
import com.google.common.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SoloGameStatePerformer extends StatePerformer
{
	private static Logger logger = LoggerFactory.getLogger(SoloGameStatePerformer.class);

	public SoloGameStatePerformer(ViewManager aViewManager)
	{
		super(aViewManager);
	}

	@Override
	public final ApplicationWorkflow.State perform(ApplicationWorkflow.State aState)
	{
		ControlContainer current = viewManager.getView();
		// Shows the spinning wheel on the current view, if it has one, while the game is being set
		// up.
		if (current != null && current.getSpinningWheel() != null) current.getSpinningWheel().showWheel(current);
		return runSoloGame((CreateGameView$SoloGame) aState.getData());
	}


	private ApplicationWorkflow.State runSoloGame(CreateGameView$SoloGame soloGame)
	{
		EventBus game = new EventBus("t2r-game");
		// Registering this performer lets its inherited displayRules handler receive
		// RulesHelpEvent posts on this game's bus.
		game.register(this);
		logger.debug("soloGame: {}, {}", soloGame.mapSettings, soloGame.playerSlots);

		GameViewConfig config = viewManager.getGameViewConfig(game);
		// The map id is the map enum's ordinal plus one; for example, ordinal 0 gives map id 1.
		config.mapSettings.setMapId(soloGame.mapSettings.ordinal() + 1);
		// The static packet factory is set for the duration of the game and cleared in the finally
		// block below.
		ProtobufRequest.setPacketFactory(config.packetFactory);


		AppEngine engine = (AppEngine) AppEngine.getInstance();
		AppTimers timers = new AppTimers();
		// The timers' scheduler drives the bot controller; the timers are stopped after the game.
		timers.start();

		// create tableservice
		TableEventService tableEventService = new TableEventService();
		TTPlayerFactory playerFactory = new TTPlayerFactory();
		KarmaHandler karmaHandler = new KarmaHandler();
		karmaHandler.setGameCode("TT");
		karmaHandler.setPlayerFactory(playerFactory);
		TableService tableService = new AppTableService();
		tableService.setGameCode("TT");
		tableService.setEventService(tableEventService);

		TableServer tableServer = new TableServer();
		AppBotService botService = new AppBotService();
		FrameworkBotFactory botFactory = new FrameworkBotFactory(botService);
		botFactory.setPlayerFactory(playerFactory);
		botFactory.setKarmaHandler(karmaHandler);
		botFactory.setTableServer(tableServer);
		BotController botController = new BotController(botFactory);
		botController.setScheduler(timers.getScheduler());
		
		// create the table log service
		TableLogService tableLogService = new AppTableLogService();
		tableLogService.setGameCode("TT");
		tableLogService.setEventService(tableEventService);
		
		final ResourceMapLoader mapLoader = new ResourceMapLoader();

		TTServerContext serverContext = new TTServerContext(tableService, tableServer, karmaHandler, new ChatService(), botController, botFactory, playerFactory, tableLogService, new NotificationService(), new StatsService(), mapLoader);
		
		botService.setServer(serverContext);
		botService.resetDefaults();
		botService.loadRobots(new File("robots.conf"));
		// General robot settings load first, then a map-specific file whose name is built from the
		// map setting's string form.
		botService.loadRobots(new File(String.format("robots_%s.conf", soloGame.mapSettings)));

		ClientGame clientGame = new ClientGame();
		engine.setGame(clientGame);
		
		TTClientController clientController = new TTClientController(new TTClientFactory());
		clientController.initialize();
		clientController.start();

		TTGame clientTTGame = new TTGame();
		clientTTGame.setAnimationFactory(new AppAnimationFactory());
		clientTTGame.setGameKind(TTGame$GameKind.SOLO);
		clientTTGame.setMap(soloGame.mapSettings.getCode());
		clientTTGame.setResources(config.resources);

		SoloGameHost hostPlayer = new SoloGameHost();
		hostPlayer.setGameClient(config.client);

		PlayerClient human = new PlayerClient("you", hostPlayer);
		clientTTGame.setHost(hostPlayer);

		botController.setClientController(clientController);

		// The table allows two to five players, with talking bots off.
		TTPB$TTGameData tableData = TTPB$TTGameData.newBuilder()
				.setMap(soloGame.mapSettings.getCode())
				.setMaxPlayer(5)
				.setLurkMode(0)
				.setNotFirst(false)
				.setNoCards(false)
				.setMinPlayer(2)
				.setTalkingBots(false)
				.build();
		PBGame$GameData pbTableData = PBGame$GameData.newBuilder().setExtension(TTPB$TTGameData.ttGameData, tableData).build();
		clientTTGame.setGameData(pbTableData);

		Vector<String> names = new Vector<String>();
		
		String[] availableBots = botService.getBotClassNames();
		logger.debug("bots: {}", Arrays.asList(availableBots));
		
		int availableSlots = 0;
		int availableBotsCount = 0;
		
		// Bot names are drawn from at most this many classes; the index wraps back to 0 once it
		// reaches this count.
		int botsCount = Math.min(availableBots.length, soloGame.playerSlots.length);
		
		// one color per player slot; bot names are reused when there are fewer bots than slots
		int[] colors = new int[soloGame.playerSlots.length];
		// The host's colour comes from viewManager.getCount(), and the loop below skips it when
		// colouring the bots.
		int colorHost = viewManager.getCount();

		int color = 0;
		// Each slot gets a bot name and colour. With bots A and B, three slots and host colour 1,
		// the names are A, B, A and the colours are 0, 2, 3.
		for (int i = 0; i < soloGame.playerSlots.length; i++) {
			if (color == colorHost) color++;
			logger.debug("adding {} color: {}",availableBots[availableBotsCount], color);
			names.addElement(availableBots[availableBotsCount]);
			colors[availableSlots]=color;
			availableSlots++;
			availableBotsCount++;
			if (availableBotsCount>=botsCount) {
				availableBotsCount = 0;
			}
			color++;
		}

		TableContext ctx = serverContext.getTableContext();
		// The seat count passed here equals the number of player slots.
		TTTable table = new TTTable(ctx,"","", true, false, availableSlots, 0, pbTableData);
		table.disableActivityCheck();
		// The first player id on the table goes to the human.
		int playerId1 = table.nextPlayerId();
		
		TTSoloGameView viewToShow = null;

		hostPlayer.setPlayer(human);
		clientTTGame.prepare();
		try
		{
			table.addPlayer(human, playerId1);
			// The human joins the client game with the host colour that the bot colours skipped.
			clientTTGame.join(new TTPlayer("you"), playerId1, colorHost);
			// Bots are added after the human joins, with names and colours in slot order, and
			// before the screen shows, so that its start button starts the table with every seat.
			botFactory.addNamedBots(table, false, names, colors);

			TTSoloGameView gameView = null;
			// If building the view, the tutorial or the controller throws, viewToShow becomes
			// whatever gameView holds: null if the constructor failed, which stops the game from
			// being played.
			try {
				gameView = new TTSoloGameView(config, clientTTGame);
				if (soloGame.tutorial)
				{
					new TutorialManager(game, clientTTGame, gameView);
				}
				viewToShow = gameView;
				showView(viewToShow);
				new TTAppController(game, clientTTGame, gameView);
			} catch (Exception e) {
				logger.debug("", e);
				viewToShow = gameView;
			}
		}
		catch (Exception e)
		{
			logger.debug("",e);
		}

		try
		{
			// The game is played, and waited for, only when a view was created.
			if (viewToShow != null)
			{
				clientTTGame.play();
				clientTTGame.waitForEnd();
			}
		} catch (InterruptedException e) {
			logger.info("---> Game interrupted...");
		}
		finally
		{
			// Runs even after an interrupt, detaching animations and the packet factory from this
			// game.
			AnimationEngine.getInstance().stopAll();
			AnimationEngine.getInstance().setGame(null);
			ProtobufRequest.setPacketFactory(null);
		}

		// After the game the map id is set to the fixed value 120.
		config.mapSettings.setMapId(120);

		ApplicationWorkflow.State result = ApplicationWorkflow.State.BACK;
		// BACK is kept for an aborted game or a missing view; otherwise help is switched off and
		// the view decides the next state.
		if (!clientTTGame.isAborted() && viewToShow != null)
		{
			TTAppPreferences preferences = TTAppPreferences.getInstance();
			preferences.setHelp(false);
			result = viewToShow.resolveWorkflowState();
		}	
		
		// Teardown happens after the result is resolved from the view, in the order game, timers,
		// controller.
		clientTTGame.dispose();
		timers.stop();
		clientController.stop();

		return result;
	}

}
