/*
 * Runs a tutorial over a solo game by showing hint balloons in the view in reaction to game events
 * posted on a Guava EventBus. Each subscribed handler locks on the view, updates progress flags
 * and counters, then either shows one specific balloon or calls updateBalloons. updateBalloons
 * picks the next hint in a fixed order and, at the start of a turn, works out routes for the
 * selected ticket to advise a route to claim or a card to draw. The shown-balloon list and the
 * currentBalloon and lastBalloon fields are shared by every show method: each show clears the
 * previous balloon and cancels any pending deferred refresh. A one-thread executor runs that
 * deferred refresh after a dismissal, taking the same view lock.
 */
package com.ralretia.tt.application.tutorial;

import com.ralretia.tt.Dijkstra;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTMapUtils;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.AbstractTicketsControl;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.application.AppTicketsControl;
import com.ralretia.tt.application.BoardControl;
import com.ralretia.tt.application.StatsTracker;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.tt.event.ChangedTicketEvent;
import com.ralretia.tt.event.DismissEvent;
import com.ralretia.tt.event.DrawnCardEvent;
import com.ralretia.tt.event.EndGameEvent;
import com.ralretia.tt.event.PlayerState;
import com.ralretia.tt.event.PlayerStateChangedEvent;
import com.ralretia.tt.event.RouteClaimedEvent;
import com.ralretia.tt.event.StartClaimRouteEvent;
import com.ralretia.tt.event.StartGameEvent;
import com.ralretia.tt.event.TableFlushedEvent;
import com.ralretia.tt.event.TicketCompletedEvent;
import com.ralretia.tt.map.TTMap;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.BoundsProvider;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handlers run on whichever thread posts the event, so the view is the monitor for all of them and
 * for the deferred refresh task.
 */
public class TutorialManager {
  static final Logger logger = LoggerFactory.getLogger(TutorialManager.class);

  private final EventBus eventBus;
  private final TTGame game;
  final TTSoloGameView view;

  public TutorialManager(EventBus eventBus, TTGame game, TTSoloGameView view)
  {
    this.eventBus = eventBus;
    this.game = game;
    this.view = view;
    // One daemon thread, so tasks run one at a time and a pending refresh cannot keep the JVM
    // alive.
    executor = new ScheduledThreadPoolExecutor(1, new ThreadFactoryBuilder().setDaemon(true).build());
    // the thread ends once no refresh is pending
    executor.setKeepAliveTime(1, TimeUnit.SECONDS);
    executor.allowCoreThreadTimeOut(true);
    // Registering after the executor exists means an event delivered at once finds every field
    // ready.
    eventBus.register(this);
    StatsTracker.trackEvent("Tutorial Mode", "Start Tutorial", null, 0);
  }

  /**
   * Nothing is displayed yet and no flag is set, so the refresh shows the game-start balloon.
   */
  @Subscribe public void start(StartGameEvent event) {
    synchronized (view) {
      logger.debug("start");
      updateBalloons(null);
    }
  }

  /**
   * Dismissing with getDismissed() true stores the tag in currentBalloon, which makes the show
   * methods refuse that same tag. False leaves it free to come back. Removing lastBalloon empties
   * the shown list, since each show keeps at most one entry, so the next refresh may show a new
   * hint.
   */
  @Subscribe public void dismiss(DismissEvent event) {
    synchronized (view) {
      logger.debug("dismiss lh: {}, cb: {} dad: " + view.isDialogShown(), currentBalloon, lastBalloon);
      if (event.getDismissed()) {
        currentBalloon = lastBalloon;
      } else {
        currentBalloon = null;
      }
      view.clearBalloon();
      shownBalloons.remove(lastBalloon);
      // The refresh runs at once and again ten seconds later; the later run also clears
      // currentBalloon so even the balloon just dismissed can return.
      if (!view.isDialogShown()) {
        logger.debug("Deferred forced update balloon");
        updateBalloons(null);
        cancelDeferredUpdate();
        deferredUpdate = executor.schedule(new Runnable() {
          @Override
          public void run()
          {
            logger.debug("Deferred forced update balloon");
            synchronized (view) {
              // A refresh cancelled while waiting for the lock does nothing.
              if (Thread.currentThread().isInterrupted()) {
                return;
              }
              if (!view.isDialogShown()) {
                currentBalloon = null;
                refreshBalloons();
              }
            }
          }
        }, 10, TimeUnit.SECONDS);
      }
    }
  }

  /**
   * cancel(true) interrupts the worker if the task has already started; nulling the field lets
   * callers invoke this any number of times.
   */
  private void cancelDeferredUpdate() {
    if (deferredUpdate != null) {
      deferredUpdate.cancel(true);
      deferredUpdate = null;
    }
  }

  /**
   * A different selected ticket makes the shown list empty so updateBalloons recomputes route and
   * card advice for it.
   */
  @Subscribe public void ticketChanged(ChangedTicketEvent event) {
    synchronized (view) {
      logger.debug("ticket changed");
      if (event.getTicket() != currentTicket) {
        // Refresh the displayed balloon
        clearShownBalloons();
        updateBalloons(null);
      }
    }
  }

  /**
   * Skipped only when the end-of-game balloon was the one last dismissed with getDismissed() true;
   * the completion event is tracked with each showing.
   */
  @Subscribe public void endGame(EndGameEvent event) {
    synchronized (view) {
      logger.debug("end game");
      if (currentBalloon != TutorialBalloon.kEndOfGameTag) {
        showBalloon(TutorialBalloon.kEndOfGameTag, TutorialPosition.TopBorder);
        StatsTracker.trackEvent("Tutorial Mode", "Complete Tutorial", null, 0);
      }
    }
  }

  @Subscribe public void tableFlushed(TableFlushedEvent event) {
    synchronized (view) {
      logger.debug("table flushed");
      // The first flush gets its one-time balloon; later flushes change the face-up cards, so the
      // hint is recomputed.
      if (!threeLocosShown && event.getFlushed()) {
        threeLocosShown = true;
        showBalloonOnTag(TutorialBalloon.kThreeLocosTag, "deck");
      } else if (event.getFlushed()) {
        clearShownBalloons();
        updateBalloons(null);
      }
    }
  }

  /**
   * The branches are ordered, so a completed count of 1 always takes the first branch even when it
   * also equals the number of tickets held.
   */
  @Subscribe public void ticketFinished(TicketCompletedEvent event) {
    synchronized (view) {
      logger.debug("ticket finished");
   
      currentTicket = null;
      int nbCompletedTickets = game.getLocalPlayer().getCompletedTicketCount();
      if (nbCompletedTickets == 1) {
        firstTicketCompleted = true;
        showBalloonOnTag(TutorialBalloon.kFirstTicketCompletedTag, "tickets");
      } else if (nbCompletedTickets == game.getLocalPlayer().getTickets().size()) {
        allTicketsCompleted = true;
        logger.debug("all tickets completed");
        // With fewer than 10 trains left, the running-low hints in updateBalloons take over
        // instead.
        if (!isTrainsLow()) {
          showBalloonOnTag(TutorialBalloon.kCongratsAllTicketsDoneTag, "tickets");
        }
      }
      // The claim-again hint fires when this counter is exactly 1, that is after one route since
      // the last completed ticket.
      routesSinceTicket = 0;
    }
  }

  @Subscribe public void startClaimRoute(StartClaimRouteEvent event) {
    synchronized (view) {
      logger.debug("start claim");
      // Starting a claim discards the suggested routes and their board highlight.
      if (highlightedRoutes != null) {
        resetRouteChoice();
        clearBoardHighlight();
      }
    }
  }

  @Subscribe public void routeClaimed(RouteClaimedEvent event) {
    synchronized (view) {
      logger.debug("route claimed");
      // Any claim changes the board, so suggestions are dropped before checking whose route it is.
      resetRouteChoice();
      clearBoardHighlight();
      // An opponent's claim is not the player's: it only clears the suggested routes.
      if (!game.getLocalPlayer().ownsRoute(event.getRoute())) {
        return;
      }
      routesClaimedCount++;
      // Routes only count toward the claim-again hint while some ticket is unfinished.
      if (!allTicketsDone()) {
        routesSinceTicket++;
      }
      if (event.getRoute().getColor() == TTRoute.GREY) {
        if (!greyRouteClaimedShown) {
          greyRouteClaimedShown = true;
          showBalloon(TutorialBalloon.kGreyRouteClaimedTag, TutorialPosition.Center);
        }
      } else {
        if (!colouredRouteClaimedShown) {
          colouredRouteClaimedShown = true;
          showBalloon(TutorialBalloon.kColoredRouteClaimedTag, TutorialPosition.Center);
        }
      }
    }
  }

  @Subscribe public void playerStateChanged(PlayerStateChangedEvent event) {
    synchronized (view) {
      logger.debug("player state changed to {}", event.getState());
      // startOfTurnCount decides whether the undefined state shows the ignore-opponents balloon.
      if (event.getState() == PlayerState.kStartOfTurnState) {
        startOfTurnCount++;
      }
      // The event's state is used for the switch in updateBalloons, while its guard still reads
      // game.getPlayerState().
      updateBalloons(event.getState());
    }
  }

  @Subscribe public void playerDrawCard(DrawnCardEvent event) {
    synchronized (view) {
      logger.debug("drawn card");
      // Only draws by the current player count; cardsDrawnCount gates the hints needing 5 and 6
      // draws.
      if (event.getPlayer() == game.getCurrentPlayer()) {
        if (!locomotiveShown && event.getCard().isLocomotive()) {
          locomotiveShown = true;
          showBalloon(TutorialBalloon.kLocomotiveBalloonTag, TutorialPosition.Center);
        }
        cardsDrawnCount++;
      }
    }
  }

  /**
   * Public entry point, also used by the deferred task after a dismissal.
   */
  final public void refreshBalloons() {
    updateBalloons(null);
  }

  private void updateBalloons(PlayerState state) {
    // Proceeds when no balloon is shown, when the shown one is the ignore-opponents balloon, or
    // when the game is not at the start of a turn; a hint displayed at start of turn is left in
    // place.
    if (!isBalloonDisplayed() || lastBalloon == TutorialBalloon.kIgnoreYourOpponentsTag || game.getPlayerState() != PlayerState.kStartOfTurnState) {
      // The three introduction balloons come first, one per call, before any state-based hint.
      if (!gameStartShown) {
        gameStartShown = true;
        showBalloon(TutorialBalloon.kGameStartBalloonTag, TutorialPosition.Center);
      } else if (!conductorNodeShown) {
        conductorNodeShown = true;
        showBalloonOnTag(TutorialBalloon.kConductorNodeTag, "helpbutton");        
      } else if (!goalShown) {
        goalShown = true;
        showBalloon(TutorialBalloon.kGoalOfTheGameTag, TutorialPosition.Center);
      } else {
        if (state == null) {
          state = game.getPlayerState();
        }
        logger.debug("updateBalloons using state {}", state);
        switch (state)
        {
          case kChooseTicketsState:
            clearBoardHighlight();
            // The minimum number of tickets to choose is passed as the balloon's format parameter.
            showBalloonOnTag(game.isFirstTicketChoice() ? TutorialBalloon.kAddSelectFirstObjectivesTag : TutorialBalloon.kAddSelectObjectivesTag,
                "ticketchooser", game.getMinTicketsToChoose());
            break;
          // The else-if chain shows at most one hint per call, the first whose condition holds;
          // route or card advice follows only if none was shown.
          case kStartOfTurnState:
            // Recomputed first so the advice below uses routes for the ticket now selected.
            updateTicketRoutes();
            if (!firstTurnShown) {
              firstTurnShown = true;
              showBalloon(TutorialBalloon.kFirstTurnBalloonTag, TutorialPosition.Center);
            } else if (!lookMapShown) {
              lookMapShown = true;
              // Clearing the route choice here means no route or card advice on this turn.
              resetRouteChoice();
              showBalloonOnItem(TutorialBalloon.kLookMapTag, "tickets", null);
            } else if (!claimAgainShown && routesSinceTicket == 1) {
              claimAgainShown = true;
              showBalloon(TutorialBalloon.kClaimAgainRoutesTag, TutorialPosition.Center);
            } else if (firstTicketCompleted) {
              firstTicketCompleted = false;
              showBalloonOnTag(TutorialBalloon.kTryCompleted2ndTicketTag, "tickets");
              AppTicketsControl ticketsControl = (AppTicketsControl)view.findControl("tickets");
              if (ticketsControl != null) {
                ticketsControl.rotateTickets();
                BoardControl boardControl = (BoardControl)view.findControl("board");
                if (boardControl != null) {
                  boardControl.ticketRotate(new ChangedTicketEvent(ticketsControl.getSelectedTicket()));
                }
              }
            } else if (!ticketCyclingShown && routesClaimedCount > 0 && (game.getLocalPlayer().getTicketCount() - game.getLocalPlayer().getCompletedTicketCount()) >= 2) {
              ticketCyclingShown = true;
              showBalloonOnTag(TutorialBalloon.kTicketCyclingTag, "tickets");
            } else if (!simpleGameTurnShown && routesClaimedCount >= 3 && cardsDrawnCount >= 5) {
              simpleGameTurnShown = true;
              showBalloon(TutorialBalloon.kSimpleGameTurnTag, TutorialPosition.Center);
            } else if (!fullGameTurnShown && simpleGameTurnShown && allTicketsCompleted) {
              fullGameTurnShown = true;
              showBalloon(TutorialBalloon.kFullGameTurnTag, TutorialPosition.Center);
            } else if (fullGameTurnShown && !shownOpponentTicketsHint) {
              shownOpponentTicketsHint = true;
              showBalloonOnTag(TutorialBalloon.kShowOpponentNbTicketsTag, "opponent.0.tickets.counter");
            } else if (routesClaimedCount >= 2 && !scoreShown) {
              scoreShown = true;
              showBalloonOnTag(TutorialBalloon.kShowScoreTag, "my.score.counter");
            } else if (scoreShown && !opponentScoreShown) {
              opponentScoreShown = true;
              showBalloonOnTag(TutorialBalloon.kShowOpponentScoreTag, "opponent.0.score.counter");
            } else if (scoreShown && !remainingTrainsShown) {
              remainingTrainsShown = true;
              showBalloonOnTag(TutorialBalloon.kShowRemainingTrainsTag, "my.trains.counter");
            } else if (remainingTrainsShown && !opponentRemainingTrainsShown) {
              opponentRemainingTrainsShown = true;
              showBalloonOnTag(TutorialBalloon.kShowOpponentRemainingTrainsTag, "opponent.0.trains.counter");
            } else if (!shownOpponentCardsHint && cardsDrawnCount >= 6) {
              shownOpponentCardsHint = true;
              showBalloonOnTag(TutorialBalloon.kShowOpponentNbCardsTag, "opponent.0.cards.counter");
            } else if (isTrainsLow() && allTicketsDone()) {
              if (!runningLowTrainsShown) {
                runningLowTrainsShown = true;
                showBalloonOnTag(TutorialBalloon.kRunningLowOnTrainsTag, "my.trains.counter");
              } else if (!blockOpponentsShown) {
                blockOpponentsShown = true;
                showBalloon(TutorialBalloon.kBlockYourOpponentsTag, TutorialPosition.Center);
              }
            }
            boolean balloonDisplayed = isBalloonDisplayed();
            logger.debug("updateBalloons: balloon displayed {}", balloonDisplayed);
            // Route advice is offered only when the chain showed nothing and a ticket is selected.
            if (!balloonDisplayed && currentTicket != null) {
              TTPlayer player = game.getLocalPlayer();
              // First try claiming a route
              int selectedPoints = -1;
              TTTrainCarCard bestRouteCard = null;
              // Keeps the claimable route with the highest routePoints; strict comparison keeps
              // the first one met in set order on ties. A coloured route of length 3 scores 3 and
              // beats a grey one of length 4, which scores 2.
              for (TTRoute r : highlightedRoutes) {
                Hand h = TTMapUtils.findClaimHand(game.getGameState(), player, r);
                if (h != null) {
                  int score = routePoints(r);
                  if (score > selectedPoints) {
                    selectedPoints = score;
                    bestRouteCard = h.findSingleColorCard();
                  }
                }
              }
              if (bestRouteCard != null) {
                logger.debug("updateBalloons: claim route with {}", bestRouteCard);
                TutorialBalloon explainBalloon = TutorialBalloon.kClaimRouteTag;
                if (!longClaimRouteShown) {
                  longClaimRouteShown = true;
                  explainBalloon = TutorialBalloon.kLongClaimRouteTag;
                }
                // The balloon points at the card of that colour in the player's hand; the first
                // time it uses the longer explanation.
                showBalloonOnItem(explainBalloon, "player", bestRouteCard.getColor(), "card." + bestRouteCard.getColor());
              } else {
                // With no claimable route, a card to draw is advised unless drawing is disabled.
                if (!game.isDrawingDisabled()) {
                  // Otherwise advice a card to pick
                  int cardToPick = chooseCardToPick();

                  logger.debug("updateBalloons: pick card {}", cardToPick);
                  showPickCardBalloon(cardToPick, true);
                }
              }
            }
            break;
          case kWaitingToDrawSecondCardState:
            // Clearing first lets the second-card advice replace whatever balloon is up.
            clearShownBalloons();
            if (currentTicket != null) {
              int cardToPick = chooseCardToPick();
              showPickCardBalloon(cardToPick, false);
            } else {
              showBalloonOnTag(TutorialBalloon.kPickSecondCardTag, "table");
            }
            // Routes are recomputed after the card advice, which used the routes from the earlier
            // computation.
            updateTicketRoutes();
            break;
          case kUndefinitePlayerState:
            // Only up to the first start of turn shows the ignore-opponents balloon; later the
            // currentBalloon reset lets a dismissed balloon return.
            if (startOfTurnCount <= 1) {
              showBalloon(TutorialBalloon.kIgnoreYourOpponentsTag, TutorialPosition.Center);
            } else {
              logger.debug("updateBalloons: undefinite");
              currentBalloon = null;
            }
            break;
          default:
            logger.debug("updateBalloons: no match");
          break;
        }
        logger.debug("updateBalloons: end");
      }
    } else {
      logger.debug("updateBalloons: no change, balloon displayed");
    }
  }

  /**
   * Grey routes count half with integer division: a grey route of length 5 gives 2, of length 1
   * gives 0. Used both to pick a route and to order the route queue.
   */
  static int routePoints(TTRoute r) {
    int length = r.getLength();
    if (r.getColor() == TTRoute.GREY) {
      length = length / 2;
    }
    return length;
  }

  private void showPickCardBalloon(int cardColorToPick, boolean isFirstCard) {
    TutorialBalloon pickCardTag = isFirstCard ? TutorialBalloon.kPickFirstCardTag : TutorialBalloon.kPickSecondCardTag;
    // A value of -1 from chooseCardToPick sends the player to the draw pile instead of a face-up
    // card.
    if (currentBalloon != pickCardTag) {
      if (cardColorToPick != -1) {
        String balloonString;
        // The first two face-up advices carry a reason, worded for the first or second draw; later
        // ones use the short text.
        if (firstPickCount <= 1) {
          if (game.isFirstDraw()) {
            balloonString = "T2R_BubbleTuto_PickThisFirstCardWithReason";
          } else {
            balloonString = "T2R_BubbleTuto_PickThisSecondCardWithReason";
          }
        } else {
          balloonString = "T2R_BubbleTuto_PickThisCard";
        }
        String targetUID = "deck";
        TTTrainCarCard cardOfColor = null;
        // Empty face-up slots are null; chooseCardToPick only returns a colour counted on the
        // table, so a card is found unless the table changed meanwhile.
        for (TTTrainCarCard card : game.getFaceUpCards()) {
          if (card != null && card.getColor() == cardColorToPick) {
            cardOfColor = card;
            break;
          }
        }
        Object cardColor = "card." + cardColorToPick;


        // Same bookkeeping as the other show methods, done inline because the balloon anchors to
        // one card's bounds.
        currentBalloon = null;
        clearShownBalloons();
        cancelDeferredUpdate();
        shownBalloons.add(pickCardTag);
        lastBalloon = pickCardTag;

        Control control = view.findControl(targetUID);
        // Without a BoundsProvider no balloon appears, yet the tag is already recorded as shown
        // and the counter still advances.
        if (control instanceof BoundsProvider) {
          BoundsProvider itemControl = ((BoundsProvider)control);
          view.showSubcontrolBalloon(balloonString, itemControl.getPartBounds(cardOfColor), control, new Object[] {cardColor});
        }
        ++firstPickCount;
      } else {
        String message;
        // Only the first draw-pile advice includes the reason.
        if (stackPickCount <= 0) {
          message = "T2R_BubbleTuto_PickCardFromStackWithReason";
        } else {
          message = "T2R_BubbleTuto_PickCardFromStack";
        }
        showBalloonOnWidget(pickCardTag, message, "train.cards.pile");
        ++stackPickCount;
      }
    }
  }
  
  /**
   * Scores each colour as the sum, over available highlighted routes the player cannot yet claim,
   * of routePoints divided by the cards still missing, counting only colours present face up. A
   * coloured route of length 4 with 1 matching card held adds 4 / 3, about 1.33, to that colour.
   */
  private int chooseCardToPick() {
    // First try total points
    int numberForCard[] = new int[11];
    double pointsForCard[] = new double[11];
    for (int c = 0; c < 11; c++) {
      numberForCard[c] = 0;
      pointsForCard[c] = 0;
    }
    for (TTTrainCarCard trainCarCard : game.getFaceUpCards()) {
      if (trainCarCard != null)
        ++numberForCard[trainCarCard.getColor()];
    }
    // Locomotives are only suggested in the fallback, and only on the first draw of a turn.
    boolean includeLocos = game.isFirstDraw(); 
    int cardsOfColour[] = new int[11];
    game.getLocalPlayer().countColors(cardsOfColour);
    
    // Each route's share is added on its own, so the order routes are visited in does not change
    // the totals.
    PriorityQueue<TTRoute> sortedRoutes = new PriorityQueue<TTRoute>(10, new Comparator() {
      @Override
      public int compare(Object firstArg, Object secondArg) {
        TTRoute first = (TTRoute)firstArg;
        TTRoute second = (TTRoute)secondArg;
        return routePoints(first) - routePoints(second);
      }      
    });
    for (TTRoute r : highlightedRoutes) {
      // Routes already claimable were handled by the route advice, so only unclaimable ones feed
      // the card choice.
      if (game.isRouteAvailable(r)) {
        Hand h = TTMapUtils.findClaimHand(game.getGameState(), game.getLocalPlayer(), r);
        if (h == null) {
          sortedRoutes.add(r);
        }        
      }
    }
    for (TTRoute r : Lists.newArrayList(sortedRoutes)) {
      int color = r.getColor(); 
      if (color == TTRoute.GREY) {
        // A grey route can be paid in any single colour, so every colour except index 0 and the
        // locomotive gets credit.
        for (int c = 1; c < 11; c++) {
          if (c != TTTrainCarCard.LOCOMOTIVE) {
            int missingCards = r.getLength() - cardsOfColour[c];
            if (numberForCard[c] != 0) {
              pointsForCard[c] += (double)routePoints(r) / missingCards;
            }
          }
        }
      } else {
        // How many missing card do I need ?
        int missingCards = r.getLength() - cardsOfColour[color];
        if (numberForCard[color] != 0) {
          pointsForCard[color] += (double)routePoints(r) / missingCards;
        }
      }      
    }
    
    int chosenColor = -1;
    double maxPoints = Double.NEGATIVE_INFINITY;
    // Index 0 is never chosen. The first highest total wins; on an exact tie the colour with more
    // face-up cards replaces it, e.g. two face-up cards beat one.
    for (int c = 1; c < pointsForCard.length; c++) {
      if (pointsForCard[c] > 0) {
        if (pointsForCard[c] > maxPoints) {
          maxPoints = pointsForCard[c];
          chosenColor = c;
        } else if (pointsForCard[c] == maxPoints) {
          // On a tie, prefer the colour most present on the table
          if (numberForCard[c] > numberForCard[chosenColor]) {
            chosenColor = c;
          }
        }
      }
    }
    
    if (chosenColor == -1) {
      // No route needed, only get locomotive if any
      if (includeLocos && numberForCard[9] != 0) {
        chosenColor = 9;
      }
    }
        
    return chosenColor;
  }

  private void clearShownBalloons() {
    shownBalloons.clear();
  }

  private boolean allTicketsDone()
  {
    // Also true when the player holds no tickets.
    return game.getLocalPlayer().getTicketCount() == game.getLocalPlayer().getCompletedTicketCount();
  }

  private boolean isTrainsLow()
  {
    // Low means 9 or fewer trains.
    return game.getLocalPlayer().getRemainingTrains() < 10;
  }

  /**
   * A null ticket turns off route and card advice in updateBalloons; clearing the set empties the
   * loops that read it.
   */
  private void resetRouteChoice() {
    currentTicket = null;
    highlightedRoutes.clear();
  }

  /**
   * Finds the path of routes for the selected ticket with a Dijkstra search and, on the local
   * player's turn before the first draw, highlights them on the board. With no ticket selected the
   * routes become an empty set.
   */
  private void updateTicketRoutes() {
    AbstractTicketsControl ticketsControl = (AbstractTicketsControl)view.findControl("tickets");
    if (ticketsControl != null) {
      TTTicketCard ticket = ticketsControl.getSelectedTicket();
      if (ticket != null) {         
        if (ticket != currentTicket) {
          currentTicket = ticket;
        }
        final TTPlayer player = game.getLocalPlayer();
        TTMap map = game.getMap();
        List<TTRoute> filter = TTMapUtils.filterRoutes(game.getPlayers(), map, game.getLocalPlayer(), TTMapUtils.collectRoutes(map, game.getGameState()));
        // Owned routes cost 0 so paths reuse them; a route with extra cost adds 2; a plain grey
        // route costs three quarters, truncated, e.g. length 3 gives 2 and length 1 gives 0,
        // raised to 1 below.
        Dijkstra.DistanceCallBack distanceCallback = new Dijkstra.DistanceCallBack() {
          @Override
          public int getDistance(TTRoute route) {
            int distance;
            if (player.ownsRoute(route)) {
              distance = 0;
            } else {
              distance = route.getLength();
              if (route.hasExtraCost()) {
                distance += 2;
              } else {
                if (route.getColor() == TTRoute.GREY) {
                  distance = (int)((float)distance * 0.75f);
                }
              }

              if (distance == 0) {
                // A route not yet owned never gets a zero distance
                distance = 1;
              }
            }
            return distance;
          }
        };
        highlightedRoutes = TTMapUtils.findTicketRoutes(map, game.getGameState(), player, currentTicket, filter, distanceCallback);          
      } else {
        highlightedRoutes = Sets.newHashSet();
      }
      clearBoardHighlight();

      if (game.isLocalPlayerTurn() && game.isFirstDraw()) {
        BoardControl boardControl = (BoardControl)view.findControl("board");
        if (boardControl != null) {
          TTPlayer player = game.getLocalPlayer();

          int selectedPoints = -1;
          TTRoute selectedRoute = null;
          for (TTRoute r : highlightedRoutes) {
            TTTrainCarCard displayedTicketCard = null;
            // The card being dragged, if any, is passed to the claim check; otherwise null.
            if (view.getDraggedObject() instanceof TTTrainCarCard) {
              displayedTicketCard = (TTTrainCarCard)view.getDraggedObject();
            }
            Hand h = TTMapUtils.findClaimHandWithCard(game.getGameState(), player, r, displayedTicketCard);
            if (h != null) {
              int score = routePoints(r);
              if (score > selectedPoints) {
                selectedPoints = score;
                selectedRoute = r;
              }
            }
          }
          // selectedRoute stays null when no highlighted route can be claimed.
          boardControl.highlightRoute(highlightedRoutes, selectedRoute, game.getPlayerColor(game.getCurrentPlayerIndex()));
          // A copy, not the same set, so clearing highlightedRoutes later still leaves the routes
          // to unhighlight.
          previousHighlights.clear();
          previousHighlights.addAll(highlightedRoutes);
        }
      }
    }
  }

  private void clearBoardHighlight()
  {
    // Without a board control the remembered highlights are kept for a later clear.
    BoardControl boardControl = (BoardControl)view.findControl("board");
    if (boardControl != null) {
      boardControl.clearHighlight(previousHighlights);
      previousHighlights.clear();
    }
  }

  private boolean isBalloonDisplayed() {
    // Each show method clears the list before adding, so it holds at most one tag.
    return shownBalloons.size() > 0;
  }

  /**
   * The shared pattern for every show: skip a tag blocked by a dismissal, clear the previous
   * balloon and pending refresh, then record the new tag as shown and last.
   */
  private void showBalloon(TutorialBalloon tag, TutorialPosition position, Object... params) {
    if (currentBalloon != tag) {
      currentBalloon = null;
      clearShownBalloons();
      cancelDeferredUpdate();
      shownBalloons.add(tag);
      lastBalloon = tag;
      logger.debug("Balloon: {}", String.format(tag.getText(), params));
      view.showBalloon(tag.getText(), position, params);
    }
  }

  private void showBalloonOnTag(TutorialBalloon tag, String targetUID, Object... params) {
    if (currentBalloon != tag) {
      // showBalloonOnWidget has no dismissal check of its own, so callers must do it, as
      // showPickCardBalloon does.
      showBalloonOnWidget(tag, tag.getText(), targetUID, params);
    }
  }

  private void showBalloonOnWidget(TutorialBalloon tag, String text, String targetUID, Object... params) {
    currentBalloon = null;
    clearShownBalloons();
    cancelDeferredUpdate();
    shownBalloons.add(tag);
    lastBalloon = tag;

    Control control = view.findControl(targetUID);
    if (control != null) {
      view.showControlBalloon(text, control, params);
    }
  }

  /**
   * itemID selects the part of the target control to anchor to, such as a card colour.
   */
  private void showBalloonOnItem(TutorialBalloon tag, String targetID, Object itemID, Object... params) {
    if (currentBalloon != tag) {
      currentBalloon = null;
      clearShownBalloons();
      cancelDeferredUpdate();
      shownBalloons.add(tag);
      lastBalloon = tag;

      Control control = view.findControl(targetID);
      if (control instanceof BoundsProvider) {
        BoundsProvider itemControl = ((BoundsProvider)control);
        view.showSubcontrolBalloon(tag.getText(), itemControl.getPartBounds(itemID), control, params);
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Private members
  // ---------------------------------------------------------------------------------------------

  private final ScheduledThreadPoolExecutor executor;

  // So we know if we can recal the same balloon
  private List shownBalloons = new ArrayList();
  /**
   * Show methods reset this to null; only dismiss stores a tag in it, so it blocks only the most
   * recently dismissed balloon.
   */
  TutorialBalloon currentBalloon;
  /**
   * The tag of the latest show; dismiss removes it from the shown list and the guard in
   * updateBalloons tests it.
   */
  private TutorialBalloon lastBalloon;
  /**
   * The pending refresh scheduled by dismiss, or null.
   */
  private ScheduledFuture deferredUpdate;
  /**
   * This flag and every other one named ...Shown or ...Hint is set once before its balloon and
   * never cleared, so each one-time hint appears at most once per manager.
   */
  private boolean gameStartShown;
  private boolean conductorNodeShown;
  private boolean goalShown;
  private boolean firstTurnShown;
  private boolean lookMapShown;
  private boolean locomotiveShown;
  private boolean threeLocosShown;
  private boolean longClaimRouteShown;
  private boolean greyRouteClaimedShown;
  private boolean colouredRouteClaimedShown;
  /**
   * Counts of card advices, used to pick the longer wording for the first ones.
   */
  private int firstPickCount;
  private int stackPickCount;
  
  /**
   * The ticket whose routes fill highlightedRoutes; null turns off route and card advice.
   */
  private TTTicketCard currentTicket;
  private Set<TTRoute> highlightedRoutes = Sets.newHashSet();
  /**
   * The routes last highlighted on the board, kept so exactly those can be cleared.
   */
  private Set previousHighlights = Sets.newHashSet();
  private int startOfTurnCount;
  private int routesSinceTicket;
  private boolean claimAgainShown;
  private boolean simpleGameTurnShown;
  private boolean fullGameTurnShown;
  private boolean ticketCyclingShown;
  /**
   * Unlike the one-time flags, this is cleared when its hint is shown at the next start of turn.
   */
  private boolean firstTicketCompleted;
  private boolean allTicketsCompleted;
  private int routesClaimedCount;
  private int cardsDrawnCount;
  private boolean runningLowTrainsShown;
  private boolean blockOpponentsShown;
  private boolean scoreShown;
  private boolean remainingTrainsShown;
  private boolean opponentScoreShown;
  private boolean opponentRemainingTrainsShown;
  private boolean shownOpponentTicketsHint;
  private boolean shownOpponentCardsHint;
}
