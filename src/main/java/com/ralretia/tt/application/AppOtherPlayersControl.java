/*
 * Keeps the on-screen slots of the local player's opponents in step with the game; each slot is a
 * group of view controls found through generated "opponent.N.…" keys. Every method walks the
 * player list from the local player's index, wrapping with modulo and skipping the local player,
 * so the Nth opponent met owns slot N; painting, event handlers, hit testing and bounds lookups
 * all depend on that same order. Event-bus handlers rewrite counters, names, turn zoom and
 * last-action panels, while paint only advances a shared pulse counter that fades the hovered
 * slot. Mouse handlers track that slot and open a player popup on click.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.TTLastPlayerAction;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.appcore.AbstractOtherPlayersControl;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.ralretia.tt.event.TTGameEvent;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.controls.BoundsProvider;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ControlRenderer;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.ui.controls.PixmapUI;
import com.ralretia.util.ByteConverter;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;
import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public class AppOtherPlayersControl extends AbstractOtherPlayersControl implements BoundsProvider {

	/**
	 * Triangle-wave counter moved by one step on every paint; after its first flip it runs between
	 * 0 and 50, and divided by 50 it gives the hover alpha in paint and the turn indicator's alpha
	 * in myTurn.
	 */
	private boolean pulseUp = true;
	private int pulseStep = 50;

	/**
	 * Indexed by player colour in the order green, red, yellow, blue, purple; a player whose
	 * colour is -1 uses its list index instead, so that index must also stay below 5.
	 */
	private final Pixmap slotPixmaps[] = new Pixmap[5];
	private final Pixmap turnPixmaps[] = new Pixmap[5];
	private final Pixmap stationPixmaps[] = new Pixmap[5];

	/**
	 * Slot index under the mouse, or -1 when none; paint compares it with each slot index to
	 * choose which slot pulses.
	 */
	private int hoverIndex = -1;

	/**
	 * Per-slot control keys, indexed by slot position (0 is the first opponent after the local
	 * player), not by player index.
	 */
	private final String nameKeys[] = new String[5];
	private final String slotKeys[] = new String[5];
	private final String playingKeys[] = new String[5];
	private final String stationPanelKeys[] = new String[5];
	private final String stationCounterKeys[] = new String[5];
	private final String scoreCounterKeys[] = new String[5];
	private final String cardsCounterKeys[] = new String[5];
	private final String trainsCounterKeys[] = new String[5];
	private final String ticketsCounterKeys[] = new String[5];

	/**
	 * Keys of the controls that show an opponent's last move; updatePlayersData hides all of them
	 * before showing the one that matches.
	 */
	private final String lastActionCardKeys[] = new String[5];
	private final String lastActionRoadKeys[] = new String[5];
	private final String lastActionStationKeys[] = new String[5];
	private final String lastActionTunnelKeys[] = new String[5];
	private final String lastActionTunnelFailureKeys[] = new String[5];
	private final String lastActionOneCardKeys[] = new String[5];
	private final String lastActionTwoCardsOneKeys[] = new String[5];
	private final String lastActionTwoCardsTwoKeys[] = new String[5];
	private final String lastActionCardsCounterKeys[] = new String[5];
	/**
	 * Unscaled rectangles inside the slot image, read from properties; getPartBounds scales and
	 * offsets copies of them and never changes these originals.
	 */
	private Rectangle cardsRect;
	private Rectangle ticketsRect;

	public AppOtherPlayersControl(final ControlContainer view, final String name,
	                              final UIProperties properties, final UIProperties rules) {
		super(view, name, properties, rules);

		slotPixmaps[0] = view.getPixmap(properties.getProperty(name + ".green"));
		slotPixmaps[1] = view.getPixmap(properties.getProperty(name + ".red"));
		slotPixmaps[2] = view.getPixmap(properties.getProperty(name + ".yellow"));
		slotPixmaps[3] = view.getPixmap(properties.getProperty(name + ".blue"));
		slotPixmaps[4] = view.getPixmap(properties.getProperty(name + ".purple"));

		turnPixmaps[0] = view.getPixmap(properties.getProperty(name + ".green_turn"));
		turnPixmaps[1] = view.getPixmap(properties.getProperty(name + ".red_turn"));
		turnPixmaps[2] = view.getPixmap(properties.getProperty(name + ".yellow_turn"));
		turnPixmaps[3] = view.getPixmap(properties.getProperty(name + ".blue_turn"));
		turnPixmaps[4] = view.getPixmap(properties.getProperty(name + ".purple_turn"));

		stationPixmaps[0] = view.getPixmap(properties.getProperty(name + ".green_station"));
		stationPixmaps[1] = view.getPixmap(properties.getProperty(name + ".red_station"));
		stationPixmaps[2] = view.getPixmap(properties.getProperty(name + ".yellow_station"));
		stationPixmaps[3] = view.getPixmap(properties.getProperty(name + ".blue_station"));
		stationPixmaps[4] = view.getPixmap(properties.getProperty(name + ".purple_station"));

		// For i = 2 this builds keys such as "opponent.2.name" and "opponent.2.lastaction.card";
		// they must match control names in the view, because every later lookup goes through
		// fView.getControl with them.
		for (int i= 0; i < 5; i++) {
			nameKeys[i] = String.format("opponent.%d.name", i);
			slotKeys[i] = String.format("opponent.%d.slot", i);
			playingKeys[i] = String.format("opponent.%d.isplaying", i);
			stationPanelKeys[i] = String.format("opponent.%d.station.panel", i);
			stationCounterKeys[i] = String.format("opponent.%d.station.counter", i);
			scoreCounterKeys[i] = String.format("opponent.%d.score.counter", i);
			cardsCounterKeys[i] = String.format("opponent.%d.cards.counter", i);
			trainsCounterKeys[i] = String.format("opponent.%d.trains.counter", i);
			ticketsCounterKeys[i] = String.format("opponent.%d.tickets.counter", i);

			// Keys for the last action UI.
			lastActionCardKeys[i] = String.format("opponent.%d.lastaction.card", i);
			lastActionRoadKeys[i] = String.format("opponent.%d.lastaction.road", i);
			lastActionStationKeys[i] = String.format("opponent.%d.lastaction.station", i);
			lastActionTunnelKeys[i] = String.format("opponent.%d.lastaction.tunnel", i);
			lastActionTunnelFailureKeys[i] = String.format("opponent.%d.lastaction.tunnelfailure", i);

			lastActionOneCardKeys[i] = String.format("opponent.%d.lastaction.onecard", i);
			lastActionTwoCardsOneKeys[i] = String.format("opponent.%d.lastaction.twocards.one", i);
			lastActionTwoCardsTwoKeys[i] = String.format("opponent.%d.lastaction.twocards.two", i);
			lastActionCardsCounterKeys[i] = String.format("opponent.%d.lastactioncards.counter", i);
		}

		// Parsed once here from the "<name>.cards.r" and "<name>.tickets.r" properties.
		cardsRect = PixmapCountPainter.parseRectangle(properties.getProperty(name + ".cards.r"));
		ticketsRect = PixmapCountPainter.parseRectangle(properties.getProperty(name + ".tickets.r"));
	}

	@Override
	public void paint(GraphicContext context) {
		// Nothing is drawn or updated while the control is hidden; with no game attached only the
		// debug drawing runs.
		if (fVisible) {
			if (getGame() != null) {
				// Update pulse step.
				if (pulseUp) {
					pulseStep++;
					if (pulseStep >= 50) pulseUp = !pulseUp;
				} else {
					pulseStep--;
					if (pulseStep <= 0) pulseUp = !pulseUp;
				}

				List<TTPlayer> players = getGame().getPlayers();

				int slotIndex = 0;
				for (int playerIndex=0; playerIndex < players.size(); ++playerIndex) {
					// Example: with 4 players and the local player at index 2, the order is 2, 3,
					// 0, 1; index 2 is skipped, so players 3, 0 and 1 fill slots 0, 1 and 2.
					int computedIndex = (getGame().getLocalPlayerIndex() + playerIndex) % players.size();

					TTPlayer player = players.get(computedIndex);
					if (player != getGame().getLocalPlayer()) {
						// Update player slot.
						int playerColor = player.getColor() == -1 ? computedIndex : player.getColor();
						setSlotImage(slotKeys[slotIndex], slotPixmaps[playerColor]);
						// Only the hovered slot pulses. pulseStep / 50 ranges from 0 to 1 over
						// one pulse and is passed to clamp with 0.5 and 1.0; other slots stay at
						// alpha 1.
						float alpha = slotIndex == hoverIndex ? ByteConverter.clamp(0.5f, 1.0f, pulseStep / 50.0f) : 1.0f;
						// The alpha is written on every paint, so a slot that stops being hovered
						// returns to 1 on the next paint.
						fView.getControl(slotKeys[slotIndex]).setAlpha(alpha);

						slotIndex++;
					}
				}
			}

			// Debug drawing runs whether or not a game is attached.
			drawDebug(context);
		}
	}

	/**
	 * Update the player card UI when a turn starts/ends.
	 * @param event
	 *            the PlayerStateChangedEvent
	 */
	@Subscribe
	   public void myTurn(PlayerStateChangedEvent event) {
	     // Turn handler: at the start of the local player's turn every opponent slot is scaled
	     // back and its turn indicator hidden; when it is not the local turn, the opponent whose
	     // turn it is gets zoomed to 1.25 with a visible indicator and every other opponent is
	     // reset. getGame() is used without a check, so a game must be attached when this event
	     // arrives.
	     int slotIndex = 0;
	     List<TTPlayer> players = getGame().getPlayers();
	     if (event.getState() == PlayerState.kStartOfTurnState) {
	       for (int playerIndex=0; playerIndex < players.size(); ++playerIndex) {
           int computedIndex = (getGame().getLocalPlayerIndex() + playerIndex) % players.size();
           TTPlayer player = players.get(computedIndex);
           if (player != getGame().getLocalPlayer()) {
             // Reset the player slot.
             resetSlot(slotIndex);
             slotIndex++;
           }
         }
	     }
	     else if (event.getState() == PlayerState.kNotMyTurnState) {
	       // Same rotated walk as paint, so slotIndex here names the same controls as the hovered
	       // and painted slots.
	       for (int playerIndex=0; playerIndex < players.size(); ++playerIndex) {
	         int computedIndex = (getGame().getLocalPlayerIndex() + playerIndex) % players.size();
	         TTPlayer player = players.get(computedIndex);
	         if (player != getGame().getLocalPlayer()) {
	           if (getGame().isPlayerTurn(player)) {
	             Control playingControl = fView.getControl(playingKeys[slotIndex]);
	             // When scores are hidden the active opponent is neither zoomed nor marked; its
	             // indicator is hidden instead.
	             if (getGame().isPlayerTurn(player) && !getGame().isScoreHidden()) {
	               // Zoom in on the current player.
    	           animateScale(slotKeys[slotIndex], 1.25);
    	           animateScale(playingKeys[slotIndex], 1.25);
    	           animateScale(stationPanelKeys[slotIndex], 1.25);

    	           animateScale(lastActionCardKeys[slotIndex], 1.25);
    	           animateScale(lastActionRoadKeys[slotIndex], 1.25);
    	           animateScale(lastActionStationKeys[slotIndex], 1.25);
    	           animateScale(lastActionTunnelKeys[slotIndex], 1.25);
    	           animateScale(lastActionTunnelFailureKeys[slotIndex], 1.25);
	               playingControl.setVisible(true);
	               // The alpha is taken once from the pulse counter at event time; paint never
	               // touches this control, so it keeps that value until the next turn event.
	               playingControl.setAlpha(pulseStep / 50.0f);
	             }
	             else {
	               playingControl.setVisible(false);
	             }
	           }
	           else {
	             // Reset the player slot.
	             resetSlot(slotIndex);
	           }
	           slotIndex++;
  	       }
	     }
	   }
	     // The view is refreshed for every state, including ones that change no control.
	     fView.refresh();
	  }

	/**
	 * Updates player score, number of cards, number of tracks, and number of tickets.
	 * @param event The game event.
	 */
	@Subscribe
	  public void updatePlayersData(TTGameEvent event) {
	    // Runs for each TTGameEvent posted on the bus and rebuilds every opponent slot from
	    // current player data, so it can be repeated without leaving stale values.
	    int slotIndex = 0;
	    List<TTPlayer> players = getGame().getPlayers();
	    for (int playerIndex=0; playerIndex < players.size(); ++playerIndex) {
	      int computedIndex = (getGame().getLocalPlayerIndex() + playerIndex) % players.size();
	      TTPlayer player = players.get(computedIndex);
	      if (player != getGame().getLocalPlayer()) {
  	      // Display the score unless it is hidden.
  	      if (!getGame().isScoreHidden()) {
  	        // Counter for player score.
          setCounter(scoreCounterKeys[slotIndex], player.getScore());
  	      }
        // Counter for number of cards.
        int cardCount = player.getCardCount();
        // Example: 8 cards shows "8", while 9 or more shows "8+".
        setText(cardsCounterKeys[slotIndex],
            cardCount <= 8 ? String.format("%d", cardCount) : "8+");
        // Counter for number of trains.
        setCounter(trainsCounterKeys[slotIndex], player.getRemainingTrains());
        // Counter for number of tickets.
        setCounter(ticketsCounterKeys[slotIndex], player.getTicketCount());

        // If the stations rule is enabled.
        // Update the station pawn images and the count num.
        if (getGame().hasStations()) {
          // Station pawn image in the player's color.
          int playerColor = player.getColor() == -1 ? computedIndex : player.getColor();
          // Station image and count are written only when stations are enabled in this game;
          // otherwise those controls keep whatever they held before.
          setSlotImage(stationPanelKeys[slotIndex], stationPixmaps[playerColor]);
          fView.getControl(stationPanelKeys[slotIndex]);
          // Counter for number of stations.
          setCounter(stationCounterKeys[slotIndex], player.getRemainingStations());
        }

	       // Update player slot (whose turn it is).
        int playerColor = player.getColor() == -1 ? computedIndex : player.getColor();
	      // The turn indicator image is set on every update so it matches the player's colour
	      // whenever myTurn makes it visible.
	      setSlotImage(playingKeys[slotIndex], turnPixmaps[playerColor]);

	      // Set name.
	      String name = player.getName();
	      // Names longer than 14 characters are cut: a 20-character name becomes its first 14
	      // characters plus "...", 17 in all; a null name reaches setText unchanged.
	      if (name != null && name.length() > 14) {
	          name = new StringBuffer(name.substring(0, 14)).append("...").toString();
	      }
	      setText(nameKeys[slotIndex], name);

        TTLastPlayerAction lastAction = player.getLastAction();

	      // Reset the last action UI.
        Control cardPanel = fView.getControl(lastActionCardKeys[slotIndex]);
        cardPanel.setVisible(false);
        Control roadPanel = fView.getControl(lastActionRoadKeys[slotIndex]);
        roadPanel.setVisible(false);
        Control stationPanel = fView.getControl(lastActionStationKeys[slotIndex]);
        stationPanel.setVisible(false);
        Control tunnelPanel = fView.getControl(lastActionTunnelKeys[slotIndex]);
        tunnelPanel.setVisible(false);
        Control tunnelFailurePanel = fView.getControl(lastActionTunnelFailureKeys[slotIndex]);
        tunnelFailurePanel.setVisible(false);
        ImageControl oneCard = (ImageControl) fView.getControl(lastActionOneCardKeys[slotIndex]);
        oneCard.setVisible(false);
        ImageControl twoCardsOne = (ImageControl) fView.getControl(lastActionTwoCardsOneKeys[slotIndex]);
        twoCardsOne.setVisible(false);
        ImageControl twoCardsTwo = (ImageControl) fView.getControl(lastActionTwoCardsTwoKeys[slotIndex]);
        twoCardsTwo.setVisible(false);
        Control cardsCounter = fView.getControl(lastActionCardsCounterKeys[slotIndex]);
        cardsCounter.setVisible(false);
        // Show last action UI.
        if (lastAction != null) {
          // Only show the last action when it is not this player's turn.
          if (!getGame().isPlayerTurn(player)) {
            // Action types with no case here, and a null last action, leave all of these controls
            // hidden.
            switch (lastAction.getType()) {
              case FIRSTCARD:
                cardPanel.setVisible(true);
                oneCard.setVisible(true);
                // A hidden drawn card shows the card back image; a visible one shows the pixmap
                // for its colour.
                oneCard.setImage(lastAction.isFirstCardHidden() ? GameHelper.loadPixmap("img/T2R_traincard_us_back.png") : gameView.getCardPixmap(lastAction.getFirstCard().getColor()));
                break;
              case SECONDCARD:
                cardPanel.setVisible(true);
                twoCardsOne.setVisible(true);
                twoCardsTwo.setVisible(true);
                twoCardsOne.setImage(lastAction.isFirstCardHidden() ? GameHelper.loadPixmap("img/T2R_traincard_us_back.png") : gameView.getCardPixmap(lastAction.getFirstCard().getColor()));
                twoCardsTwo.setImage(lastAction.isSecondCardHidden() ? GameHelper.loadPixmap("img/T2R_traincard_us_back.png") : gameView.getCardPixmap(lastAction.getSecondCard().getColor()));
                break;
              case CLAIM:
                roadPanel.setVisible(true);
                break;
              case STATION:
                stationPanel.setVisible(true);
                break;
              // Kept tickets show one ticket back, with the count shown only when at least one
              // ticket was kept.
              case TICKETS_KEPT:
                cardPanel.setVisible(true);
                oneCard.setVisible(true);
                oneCard.setImage(GameHelper.loadPixmap("img/T2R_ticket_back.png"));
                int kept = lastAction.getKeptTicketCount();
                if (kept > 0) {
                  cardsCounter.setVisible(true);
                  setCounter(lastActionCardsCounterKeys[slotIndex], kept);
                }
                break;
              case TUNNEL_CLAIMED:
                tunnelPanel.setVisible(true);
                break;
              // A refused and a failed tunnel both show the same failure panel.
              case TUNNEL_REFUSED:
                tunnelFailurePanel.setVisible(true);
                break;
              case TUNNEL_FAILED:
                tunnelFailurePanel.setVisible(true);
                break;
            }
          }
        }

	      // Incremented only for opponents, keeping slot numbering in step with the other walks.
	      slotIndex++;
	      }
	    }
	  }


  /**
   * Private method to reset the display of a player's card + gradually scale back.
   * @param slotIndex The slot index.
   */
  private void resetSlot(final int slotIndex) {
    // Counterpart of the 1.25 zoom in myTurn: animates the same slot, turn, station and
    // last-action controls back to 1.0 and hides the turn indicator. Name and counter controls are
    // not scaled by either path.
    Control playingControl = fView.getControl(playingKeys[slotIndex]);
    animateScale(slotKeys[slotIndex], 1.0);
    animateScale(playingKeys[slotIndex], 1.0);
    animateScale(stationPanelKeys[slotIndex], 1.0);

    animateScale(lastActionCardKeys[slotIndex], 1.0);
    animateScale(lastActionRoadKeys[slotIndex], 1.0);
    animateScale(lastActionStationKeys[slotIndex], 1.0);
    animateScale(lastActionTunnelKeys[slotIndex], 1.0);
    animateScale(lastActionTunnelFailureKeys[slotIndex], 1.0);
    playingControl.setVisible(false);
  }

  /**
   * Private method that animates the entire slot + control scaling in and out.
   * @param slot The key of the control to animate.
   * @param scaleTo The number to scale to (for example: 1.25 scales from 100 to 125%).
   */
  private void animateScale(final String slot, final double scaleTo) {
    // Each call builds its own 100 ms animation that moves the renderer's "scale" property to
    // scaleTo and starts it at once, so several calls in a row animate their controls side by
    // side.
    final Control playingControl = fView.getControl(slot);
    final ControlRenderer ui = playingControl.getControlUI();
    ToastBuilder.newBuilder().addAnimation(new Animator.Builder()
        .addTarget(AnimationProperties.getTarget(ui, "scale", new Double[]{scaleTo}))
        .addTarget(new TimingTargetAdapter() {
             @Override
             public void timingEvent(Animator source, double fraction) {
               // On each animation step the control takes the renderer's new preferred size and
               // asks its view to refresh, so the layout follows the scale as it changes.
               playingControl.setPreferredDimensions(ui.getPreferredSize());
               playingControl.getView().refresh();
             }

         }).setDuration(100, TimeUnit.MILLISECONDS)).build().start();

  }

  /**
   * Private method to set the image on an ImageControl
   * @param imageKey The key of the ImageControl to set the image on.
   * @param pix The Pixmap (image) to use for the image control.
   */
  private void setSlotImage(String imageKey, Pixmap pix) {
    // The key must name an ImageControl; any other control type makes this cast throw
    // ClassCastException.
    final ImageControl control = (ImageControl) fView.getControl(imageKey);
    control.setImage(pix);
  }

  /**
   * Private method to set the counter content (the number) within the counter.
   * @param htmlKey The generated key.
   * @param value the number to replace the counter content with.
   */
  private void setCounter(String htmlKey, int value) {
    // Writes the number as plain decimal text, for example 42 becomes "42".
    String valueString = String.format("%d", value);
    setText(htmlKey, valueString);
  }

  /**
   * Private method to set text on an HtmlControl.
   * @param htmlKey The key of the HtmlControl.
   * @param text The string to set as the control's text.
   */
  private void setText(String htmlKey, String text) {
    // The key must name an HtmlControl, and the text is handed to it as HTML.
    HtmlControl target = (HtmlControl) fView.getControl(htmlKey);
    target.setHtml(text);
  }

	@Override
	public final Rectangle getSlotBounds(final int playerIndex) {
		// Returns null for the local player, who has no slot; otherwise it maps a player index to
		// a slot position with the same rotated walk.
		Rectangle result = null;

		if (playerIndex != getGame().getLocalPlayerIndex()) {
			List<TTPlayer> players = getGame().getPlayers();
			int slotIndex = 0;
			for (int  i=0; i < players.size(); ++i) {
				int playerIdx = (getGame().getLocalPlayerIndex() + i) % players.size();
				TTPlayer player = players.get(playerIdx);
				if (player != getGame().getLocalPlayer()) {
					// Example: 4 players, local index 2, asking for player 1: players 3 and 0 take
					// slots 0 and 1, then player 1 stops the loop with slotIndex 2.
					if (playerIdx == playerIndex) {
						break;
					}

					slotIndex++;
				}
			}

			result = fView.getControl(slotKeys[slotIndex]).getBounds();
		}

		return result;
	}

	@Override
	public String getType() {
		return "AppOtherPlayersControl";
	}

	@Override
	public void mouseEnter(MouseEvent event) {
		// Enter and move both recompute the hovered slot and repaint so paint can start or move
		// the pulse at once.
		hoverIndex = slotAt(event.getPoint());
		repaint();
	}

	@Override
	public void mouseExit(MouseEvent event) {
		// Leaving the control clears the hover so every slot returns to full alpha on the next
		// paint.
		hoverIndex = -1;
		repaint();
	}

	@Override
	public void mouseMoved(MouseEvent event) {
		hoverIndex = slotAt(event.getPoint());
		repaint();
	}

	private int slotAt(Point point) {
		// Returns the first opponent slot whose control bounds contain the point, or -1 when none
		// does.
		int index = -1;
		List<TTPlayer> players = getGame().getPlayers();
		int slotIndex = 0;
		for (int playerIndex=0; playerIndex < players.size(); ++playerIndex) {
		  int computedIndex = (getGame().getLocalPlayerIndex() + playerIndex) % players.size();
			TTPlayer player = players.get(computedIndex);
			if (player != getGame().getLocalPlayer()) {
				Control slotControl = fView.getControl(slotKeys[slotIndex]);
				if (slotControl.getBounds().contains(point)) {
					index = slotIndex;
					break;
				}

				slotIndex++;
			}
		}

		return index;
	}

	@Override
	public boolean mousePressed(MouseEvent event) {
		// Walks players through getPlayerCount and getPlayer in the same rotated order; returns
		// false when no game is attached or no slot is hit.
		boolean result = false;
		int slotIndex = 0;

		if (getGame() != null) {
			for (int i= 0; i < getGame().getPlayerCount(); i++) {
				int playerIndex = (getGame().getLocalPlayerIndex() + i) % getGame().getPlayerCount();
				TTPlayer player = getGame().getPlayer(playerIndex);

				if (player != getGame().getLocalPlayer()) {

					Control slotControl = fView.getControl(slotKeys[slotIndex]);

					// Only a player with a non-zero world id opens the popup; a press on any other
					// slot goes on to the next opponent.
					if (slotControl.getBounds().contains(event.getPoint()) && player.getWorldId() != 0) {
						playerPopup = fView.getPlayerPopup();
						playerPopup.setAction(fAction);
						// The popup's owner gets the player index, not the slot position.
						playerPopup.setOwner(this, Integer.valueOf(playerIndex));

						fView.showPopup(playerPopup, event.getPoint().x, event.getPoint().y, 150, 0);
						// The same press event is forwarded to the popup just shown, and its
						// answer becomes this method's result.
						result = playerPopup.mousePressed(event);

						break;
					}

					slotIndex++;
				}
			}
		}

		return result;
	}

	@Override
	public final Rectangle getPartBounds(final Object ref) {
		// Any reference that is not an OpponentBlock gets the whole control's bounds; a block for
		// the local player gets null, since that player has no slot.
		Rectangle result = null;

		if (ref instanceof AppOtherPlayersControl$OpponentBlock) {
			final AppOtherPlayersControl$OpponentBlock block = (AppOtherPlayersControl$OpponentBlock) ref;
			final int blockIndex = block.getSlot();
			if (blockIndex != getGame().getLocalPlayerIndex()) {
				final List<TTPlayer> players = getGame().getPlayers();
				int slotIndex = 0;
				for (int i=0; i < players.size(); ++i) {
					final int index = (getGame().getLocalPlayerIndex() + i) % players.size();
					final TTPlayer player = players.get(index);
					if (player != getGame().getLocalPlayer()) {
						if (index == blockIndex) {
							break;
						}

						slotIndex++;
					}
				}

				final Rectangle slotBounds = getBounds();
				// The whole control's bounds are the fallback, kept for a score part whose control
				// is not found.
				result = slotBounds;

				final Control slotControl;
				final Rectangle controlBounds;
				final PixmapUI ui;
				final Rectangle partBounds;
				final double scale;

				switch (block.getPart()) {
					case ticketSlot:
						slotControl = fView.getControl(slotKeys[slotIndex]);
						controlBounds = slotControl.getBounds();
						ui = (PixmapUI) slotControl.getControlUI();
						partBounds = new Rectangle(ticketsRect);
						scale = ui.getScale();

						// Offset and size are multiplied by view scale times renderer scale.
						// Example: ticketsRect (10, 20, 30, 40), view scale 2 and renderer scale
						// 1.25 give a factor of 2.5; with the slot at (100, 50) the part lands at
						// (125, 100) with size 75 by 100.
						partBounds.setLocation((int) (controlBounds.x + (partBounds.x * fView.getScale() * scale)),
								(int) (controlBounds.y + (partBounds.y * fView.getScale() * scale)));
						partBounds.width *= fView.getScale() * scale;
						partBounds.height *= fView.getScale() * scale;
						result = partBounds;
						break;
					case cardSlot:
						slotControl = fView.getControl(slotKeys[slotIndex]);
						controlBounds = slotControl.getBounds();
						ui = (PixmapUI) slotControl.getControlUI();
						partBounds = new Rectangle(cardsRect);
						scale = ui.getScale();

						// Same scaling as the ticket case, applied to the cards rectangle.
						partBounds.setLocation((int) (controlBounds.x + (partBounds.x * fView.getScale() * scale)),
								(int) (controlBounds.y + (partBounds.y * fView.getScale() * scale)));
						partBounds.width *= fView.getScale() * scale;
						partBounds.height *= fView.getScale() * scale;
						result = partBounds;
						break;
					case scoreSlot:
					    final Control scoreControl = fView.getControl(scoreCounterKeys[slotIndex]);
						if (scoreControl != null) {
							// A copy of the score counter's bounds is returned, so the caller
							// cannot move the control by changing the result.
							result = new Rectangle(scoreControl.getBounds());
						}
						break;
				}
			}
		} else {
			result = getBounds();
		}

		return result;
	}

}
