package com.ralretia.tt.fsm;

import com.ralretia.client.ClientException;
import com.ralretia.client.GameClient;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.GameViewConfig;
import com.ralretia.tt.application.Jukebox;
import com.ralretia.tt.application.TTAppController;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.TTOnlineGameView;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.util.DebugLog;
import com.google.common.eventbus.EventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractGameStatePerformer extends StatePerformer {

	private static Logger logger6 = LoggerFactory.getLogger(AbstractGameStatePerformer.class);

	public AbstractGameStatePerformer(ViewManager aViewManager) {
		super(aViewManager);
	}

	
	/**
	 * Runs one game until it ends. The result is BACK by default, the view's result when the game
	 * is not cancelled and its view was created, and QUIT once the client has stopped.
	 */
	protected final ApplicationWorkflow.State runGame(final GameClient connection, final TTGame game) {
    	
    	ApplicationWorkflow.State result = ApplicationWorkflow.State.BACK;
    	try {
    	EventBus appContext = new EventBus("t2r-game");
    	appContext.register(this);
    	GameViewConfig config = viewManager.getGameViewConfig(appContext);
    	
    	Jukebox jukebox = config.jukebox;
    	

		// create view
		TTOnlineGameView view = null;
		// Failures while creating or starting the view are only logged; the game still starts.
		try {
			view = new TTOnlineGameView(config, game, connection);
			showView(view);
			final TTAppController ctrl = new TTAppController(appContext, game, view);
			connection.setController(ctrl);
			view.start();
		} catch (Exception ex) {
			DebugLog.logException(ex);
		}

		jukebox.playRegionMusic(game.getRegion());
		game.start();

		jukebox.playTitleMusicWithFade(120);

		// An uncancelled game waits here for the view's result. A cancelled one, or one whose view
		// could not be created, is cleaned up instead.
		if (!game.isAborted() && view != null) {
			TTAppPreferences.getInstance().setHelp(false);
			ApplicationWorkflow.State clientState = view.waitForResult();
			result =  clientState;
		} else {
			game.dispose();
		}

		// A stopped client overrides any other result with QUIT.
		if (!config.client.isRunning()) {
			result =  ApplicationWorkflow.State.QUIT;
		}

	} catch (ClientException e) {
		// ClientException is rethrown unchanged. An InterruptedException returns the result as it
		// stood when it was thrown.
		throw e;
	} catch (InterruptedException  e) {
		logger6.info("Interrupted:",e);
		logger6.info("---> Game interrupted by exception...");
	} finally {
		// Runs on every exit. Animations stop and the game is detached from the engine.
		AnimationEngine.getInstance().stopAll();
		AnimationEngine.getInstance().setGame(null);
		// Clears the thread's interrupt flag so that an interrupt raised during the game is not
		// seen by the caller's next blocking call.
		Thread.interrupted();
	}
	return result;
	}

}
