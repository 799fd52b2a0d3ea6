/*
 * Shows in-game hint messages in a popup anchored to the board, driven by events posted on the
 * event bus. Each handler maps a player state, a client game state, or the start of a game to a
 * property key and queues it through the inherited showMessage. A dismiss event clears the queue.
 * The class registers itself on the bus in its constructor and unregisters in finalize.
 * createEffects adds one target that blanks the message board when a message's animation ends.
 */
package com.ralretia.tt.application;

import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$GameState;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.event.ClientStateChangedEvent;
import com.ralretia.tt.event.DismissEvent;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.ralretia.tt.event.StartGameEvent;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IngameInstructionsPopup extends InstructionsPopup {

	private static final Logger logger = LoggerFactory.getLogger(IngameInstructionsPopup.class);

	private TTSoloGameView view;
	private EventBus eventBus;

	/**
	 * States that need no message. They only keep the debug log quiet; any state outside this list
	 * and the four handled ones is logged.
	 */
	private List ignoredStates = Lists.newArrayList(new PlayerState[]{PlayerState.kUndefinitePlayerState, PlayerState.kDrawingCardState,
	                                                      PlayerState.kClaimingState, PlayerState.kTicketsChosenState,
	                                                      PlayerState.kQueryingTicketsState, PlayerState.kWaitingToDrawSecondCardState});
	
	public IngameInstructionsPopup(TTSoloGameView view,
								   EventBus eventBus,
								   HtmlControl messageBoard,
								   Control anchor,
								   UIProperties properties,
								   boolean fullscreen) {
		super(messageBoard, anchor,  properties, fullscreen);
		this.view = view;
		this.eventBus = eventBus;
		// Registration comes after super() has built the show and hide animations, so a handler
		// that fires at once finds them ready.
		eventBus.register(this);
	}

	@Override
	public final String getContainerName() {
		// Fills the container slot of the slide constraint, so the slide string becomes "bottom,
		// %d, board".
		return "board";
	}

	@Override
	protected void finalize() throws Throwable {
		// Undoes the registration made in the constructor once the object is finalized.
		eventBus.unregister(this);
		super.finalize();
	}
	
	@Subscribe
	public void dismiss(DismissEvent event) {
		clearMessages();
	}
	
	@Subscribe
	public void playerStateChanged(PlayerStateChangedEvent event) {
		// The turn, ticket and colour states queue a hint. The not-my-turn state drops queued
		// hints and stops the message that is showing.
		if(event.getState() == PlayerState.kStartOfTurnState) {
			super.showMessage("T2R_InGameMessage_YourTurn_Format");
		} else if(event.getState() == PlayerState.kChooseTicketsState) {
			super.showMessage("T2R_InGameMessage_ChooseTickets");
		} else if(event.getState() == PlayerState.kChooseColorState) {
			super.showMessage("colorcardchooser.text");
		} else if(event.getState() == PlayerState.kNotMyTurnState) {
			clearMessages();
		} else if (!ignoredStates.contains(event.getState())) {
			logger.debug("unexpected message : {}", event.getState());
		}
	}

	@Subscribe
	public void gameStarts(ClientStateChangedEvent  event) {
		// Only these two client states produce a hint; every other state is silently ignored.
		if(event.getState() == TTPB$GameState.CHOOSE_1ST_TICKET_STATE) {
			super.showMessage("ticketchooser.text");
		} else if(event.getState() == TTPB$GameState.WAITING_SECOND_CARD_STATE) {
			super.showMessage("T2R_InGameMessage_Draw2ndCard");
		}
	}
	
	@Subscribe
	public void gameStarts(StartGameEvent event) {
		TTGame game = view.getGame();
		// Restored games get no first-player message. The first player's name is the format
		// argument for "first.player".
		if(game.isNewGame()) {
			// Players are compared by reference, so the local player must be the same object that
			// getFirstPlayer returns.
			if(game.getFirstPlayer() != game.getLocalPlayer()) {
				super.showMessage("first.player", game.getFirstPlayer().getName());
			} else {
				super.showMessage("first.player.is.you");
			}
		}
	}
	
	@Override
	protected final Map createEffects(String message, String key) {
		// Maps each timing target to its duration in ms. showMessage uses these durations only to
		// lengthen a message, so 0 leaves the reading-time estimate in force.
		HashMap map = Maps.newHashMapWithExpectedSize(1);
		map.put(new TimingTargetAdapter() {
			@Override
			public void end(Animator animation) {
				// Clears the board when the message's time is up, so no text stays visible while
				// the next animation starts.
				getMessageBoard().setText("");
			}
		}, 0);
		return map;
	}
	
}
