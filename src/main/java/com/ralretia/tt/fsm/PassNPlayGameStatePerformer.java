/*
 * Runs a pass-and-play game on one device by building a local table server in memory and seating
 * several local player clients at it. startPassNPlay creates an event bus and a game view config
 * and assembles the server services around a TTTable. It then creates one TTGame and PlayerClient
 * per player, and the first seat is shown in the solo game view. The seats' games are registered
 * with a pass-and-play controller that plays them, and the view's resolved state is returned, or
 * BACK if the seating or play throws. Afterwards the games are disposed and the animation timer is
 * stopped.
 */
package com.ralretia.tt.fsm;

import com.ralretia.client.GameFactory;
import com.ralretia.game.Room;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$GameData;
import com.ralretia.game.pb.PBGame$GameData$Builder;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$TTGameData;
import com.ralretia.game.pb.TTPB$TTGameData$Builder;
import com.ralretia.game.server.ChatService;
import com.ralretia.game.server.KarmaHandler;
import com.ralretia.game.server.NotificationService;
import com.ralretia.game.server.StatsService;
import com.ralretia.game.server.TableContext;
import com.ralretia.game.server.TableEventService;
import com.ralretia.game.server.TableLogService;
import com.ralretia.game.server.TableServer;
import com.ralretia.game.server.TableService;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ProtobufRequest;
import com.ralretia.req.ServerNewPlayerRequest;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.appcore.TTGame$GameKind;
import com.ralretia.tt.application.AppTableLogService;
import com.ralretia.tt.application.AppTableService;
import com.ralretia.tt.application.AppTimers;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.AvatarColor;
import com.ralretia.tt.application.CreateGameView$PassNPlayGameData;
import com.ralretia.tt.application.GameViewConfig;
import com.ralretia.tt.application.PassNPlayGameHost;
import com.ralretia.tt.application.PlayerClient;
import com.ralretia.tt.application.TTPassNPlayAppController;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.server.ResourceMapLoader;
import com.ralretia.tt.server.TTPlayerFactory;
import com.ralretia.tt.server.TTServerContext;
import com.ralretia.tt.server.TTTable;
import com.ralretia.tt.TTPlayer;
import com.ralretia.views.ControlContainer;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PassNPlayGameStatePerformer extends StatePerformer {

	private static Logger log = LoggerFactory.getLogger(PassNPlayGameStatePerformer.class);
	
	public PassNPlayGameStatePerformer(final ViewManager viewManager) {
		super(viewManager);
	}

	@Override
	public final State perform(final State currentState) {
		
		ControlContainer current = viewManager.getView();
		// Hides a spinning wheel still shown on the previous screen, if there is one, before the
		// game view replaces it.
		if (current != null && current.getSpinningWheel() != null) current.getSpinningWheel().hideWheel(current);

		return startPassNPlay((CreateGameView$PassNPlayGameData) currentState
				.getData());
	}

	private State startPassNPlay(final CreateGameView$PassNPlayGameData data) {
		// One bus per pass-and-play session, shared by the game view config and the controller
		// created below.
		final EventBus g = new EventBus("t2r-game");
		g.register(this);

		log.debug("Pass n play game: {}, {} players", data.map, data.playerCount);
		
		final GameViewConfig config = viewManager.getGameViewConfig(g);
		// Map ids in the settings are the enum ordinal plus one, so the first map constant
		// (ordinal 0) gets id 1.
		config.mapSettings.setMapId(data.map.ordinal() + 1);
		// Class-wide call, so requests built from here on use this game's packet factory.
		ProtobufRequest.setPacketFactory(config.packetFactory);

        // Stopped at the end of this method, after the games are disposed.
        AppTimers animationTimer = new AppTimers();
	    animationTimer.start();
		
		// The same event service is handed to both the table service and the table log service.
		TableEventService notifier = new TableEventService();
		// Create local Server
		final TTPlayerFactory playerFactory = new TTPlayerFactory();
		final KarmaHandler karmaHandler = new KarmaHandler();
		karmaHandler.setGameCode("TT");

		karmaHandler.setPlayerFactory(playerFactory);
		final TableService ts = new AppTableService();
		ts.setGameCode("TT");
		ts.setEventService(notifier);
		final TableServer ls = new TableServer();
		final TableLogService tls = new AppTableLogService();
		tls.setGameCode("TT");
		tls.setEventService(notifier);
		// Combines the table service, table server, karma handler, player factory and log service
		// built above with new chat, notification, stats and map loader services.
		final TTServerContext ctx = new TTServerContext(ts, ls,
				karmaHandler, new ChatService(), null, null, playerFactory,
				tls, new NotificationService(), new StatsService(), new ResourceMapLoader());

		final TTPB$TTGameData$Builder gameDataBuilder = TTPB$TTGameData.newBuilder().setMap(data.map.getCode());
		// The table accepts between 2 and the chosen number of players, and setMeFirst(true) lets
		// the local first seat start.
		TTPB$TTGameData ttGameData = gameDataBuilder.setMaxPlayer(data.playerCount)
							.setLurkMode(0)
							.setNotFirst(false)
							.setMeFirst(true)
							.setNoCards(false)
							.setMinPlayer(2)
							.setTalkingBots(false)
							.build();
		PBGame$GameData$Builder gameBuilder = PBGame$GameData.newBuilder();
		// The TT settings travel as a protobuf extension of the generic game data, which both
		// createGame and the TTTable receive.
		gameBuilder.setExtension(TTPB$TTGameData.ttGameData, ttGameData);
		PBGame$GameData gameData = gameBuilder.build();
		
        final TTGame game = createGame(gameData, config.soundManager);
		final TableContext meta = ctx.getTableContext();
		
		final TTTable table = new TTTable(
				meta,
				"pass n play", "",
				true, false,
				0, 0,
                gameData
				);
		// Activity checking is turned off for this local table.
		table.disableActivityCheck();
		
					
		game.prepare();
		// go back to the menu, or where the end of the game leads
		State ret = State.BACK;
		// Holds the games of seats 2 and up so they can be disposed after the try, even when it
		// fails part way.
		final List<TTGame> otherGames = new ArrayList<TTGame>();
		try {
			final String playerName = playerName(1);
			// The first seat's avatar number is the view manager count; later seats add their
			// player id to it.
			int number = viewManager.getCount();
			final PlayerClient client = createClient(playerName, config, game, number);

			// The table hands out the id, and the game joins with that same id and avatar number,
			// so the table and the game agree on the seat.
			final int playerId = table.nextPlayerId();
			table.addPlayer(client, playerId);
			game.join(new TTPlayer(playerName),
					playerId,
					number);
			
			TTSoloGameView sgView = new TTSoloGameView(config, game);
			// one avatar color name per player
			final int nPlayer = data.playerCount;
			List<String> aiNameList = new ArrayList<String>();
			
			// Collects the lowercase names of the first playerCount AvatarColor constants (c
			// always equals i); with 3 players these are constants 0, 1 and 2.
			for (int i=0; i<nPlayer ;i++)
			{
				int c = i>0?i:0;
				aiNameList.add(AvatarColor.values()[c].name().toLowerCase());
			}
				
			sgView.setAllowedColors(aiNameList);
            showView(sgView);
			// The controller gets the bus, the first game and the view; each seat's game is then
			// registered with it together with that seat.
			final TTPassNPlayAppController tc = new TTPassNPlayAppController(g, game, sgView);
            tc.registerGame(game, client.getSeat());
            // Index 0 holds the first seat, and the loop fills indexes 1 to playerCount-1; with 4
            // players it creates 3 more games and clients.
            final TTGame[] games = new TTGame[data.playerCount];
            final PlayerClient[] clients = new PlayerClient[data.playerCount];
            final PBGame$Player[] players = new PBGame$Player[data.playerCount];
            games[0] = game;
            clients[0] = client;
            players[0] = client.getSeat().getPlayerProto();
            for(int i=1;i<data.playerCount;i++) {
                final TTGame othergame;
                final PlayerClient otherClient;
                final int playerNumber;
                final String otherPlayerName;
                playerNumber = table.nextPlayerId();
                // For example, count 2 and player id 3 give AvatarColor.wrapIndex(5) as this
                // seat's avatar number.
                number = AvatarColor.wrapIndex(viewManager.getCount() + playerNumber);
                otherPlayerName = playerName(i+1);
                othergame = createGame(gameData, config.soundManager);
                otherGames.add(othergame);
                // Each extra seat gets its own game and its own host, so the seats keep separate
                // game states while sharing one table.
                otherClient = createClient(otherPlayerName, config, othergame, number);
                othergame.join(new TTPlayer(otherPlayerName), playerNumber, number);
                table.addPlayer(otherClient, playerNumber);
                players[i] = otherClient.getSeat().getPlayerProto();
                games[i] = othergame;
                clients[i] = otherClient;
            }
            
            // Seat i's client receives one new-player request per earlier seat: with 3 seats, seat
            // 0 gets none, seat 1 one and seat 2 two.
            for(int i=0;i<data.playerCount;i++) {
                // each game is told of the players seated before its own
                for (int j = 0; j < i; j++) clients[i].send(new ServerNewPlayerRequest(clients[j].getSeat()));
                ls.setRoom((Room)null);
                table.handleRequest((GameRequest)null);
                tc.registerGame(games[i], clients[i].getSeat());
            }
            // the first seat asks the table to deal: the solo game's start button is not offered
            sgView.setControlVisible("startbutton", false);
            // Only the first seat's game is started here; the controller then plays the registered
            // games, and the view's resolved state becomes the result.
            game.start();
			tc.playGames();
			ret = sgView.resolveWorkflowState();
			
		} catch (Exception e) {
			log.debug("", e);
		} // end of try-catch
		
		// The shared map settings get a fixed id again after the game, on both the normal and the
		// failing path.
		config.mapSettings.setMapId(120);

		// cleanup the game
		game.dispose();
		for (TTGame other : otherGames) other.dispose();
		animationTimer.stop();
		return ret;
	}

	/**
	 * Every game made here gets the pass-and-play kind and the shared sound manager; the cast
	 * expects the factory to build a TTGame for this game data.
	 */
	private static TTGame createGame(final PBGame$GameData gameData, SoundManager sfx) {

		// create the game
        TTGame game = (TTGame) GameFactory.getInstance().createGame(gameData);
		game.setGameKind(TTGame$GameKind.PASS_N_PLAY);
		game.setSoundManager(sfx);
		return game;
	}


	/**
	 * Formats the template from the view manager's resources with the 1-based seat number, so the
	 * second seat fills the format slot with 2.
	 */
	private String playerName(final int n) {
		final String template = viewManager.getResourceUrl("player.name.template");
		return String.format(template, n);
	}

	/**
	 * Each client gets its own PassNPlayGameHost, linked to the config's shared game client, to
	 * the new player client and to the game; pictId becomes the seat's avatar.
	 */
	private static PlayerClient createClient(final String playerName,
			final GameViewConfig config,
			final TTGame game, final int pictId) {

		final PassNPlayGameHost passnPlayGameHost = new PassNPlayGameHost();
		passnPlayGameHost.setGameClient(config.client);
		final PlayerClient client = new PlayerClient(playerName, passnPlayGameHost);
        passnPlayGameHost.setPlayerClient(client);
		game.setHost(passnPlayGameHost);
		// select an avatar
		client.getSeat().setAvatar(pictId);
		return client;
	}

}
