/*
 * Drives one bot seat by reacting to each request the table sends it. handleRequest dispatches on
 * the request type: a your-turn prompt asks the bot for a move and sends it back after a delay,
 * while game-state and ticket messages let the bot join and choose tickets. Draws, claims, tunnels
 * and other players' ticket choices are reported to the bot so it can follow the game. State is
 * kept across messages in fields: secondCardState records whether a first card or tickets was
 * played, and lowTrains turns on once any claimer is down to two trains. All replies go out
 * through the table server of the shared server context.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Participant;
import com.ralretia.game.bot.AbstractBotHandle;
import com.ralretia.game.bot.Bot;
import com.ralretia.game.pb.TTPBRequest;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel;
import com.ralretia.game.pb.TTPBRequest$TTRequestTicket;
import com.ralretia.game.server.ServerContext;
import com.ralretia.req.ChatRequest;
import com.ralretia.req.GameRequest;
import com.ralretia.req.ServerYourTurnRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.bot.TTBot;
import com.ralretia.tt.bot.TTBotAction;
import com.ralretia.tt.req.ClaimedRoute;
import com.ralretia.tt.req.ClaimedTunnel;
import com.ralretia.tt.req.DrawnCard;
import com.ralretia.tt.req.GameAction;
import com.ralretia.tt.req.GameState;
import com.ralretia.tt.req.SecondCard;
import com.ralretia.tt.req.Table;
import com.ralretia.tt.req.Ticket;
import com.ralretia.util.ByteConverter;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class TTBotHandler extends AbstractBotHandle {
  private static final Logger logger = LoggerFactory.getLogger(TTBotHandler.class);

  private TTBot bot;
  /**
   * Cleared on the bot's turn or its second draw; a DrawnCard for this bot is answered only while
   * it is still set.
   */
  private boolean awaitingAction;
  private TTPlayer player;
  /**
   * 0 for none, 1 after a first card was drawn so the SecondCard prompt is answered, 2 after
   * tickets were played.
   */
  private int secondCardState;
  /**
   * Set once any claimer has at most two trains left and passed to bot.play; nothing in this class
   * clears it.
   */
  private boolean lowTrains;
  /**
   * Lets the first action after the game has started be delayed longer, once.
   */
  private boolean firstCall;
  private ServerContext serverContext;

  public TTBotHandler(ServerContext serverContext, Bot bot, Participant participant, int seatId) {
    super(bot, participant, seatId);

    player = (TTPlayer) this.participant;
    this.bot = (TTBot) bot;
    awaitingAction = true;
    firstCall = true;
    this.serverContext = serverContext;
  }

  @Override
  public final void handleRequest(GameRequest request) {
    try {
      TTTable table = (TTTable) seat.getRoom();

      request.setUnicityManager(table.getMap());

      // Tags every log line of this call with table and player; the finally block removes both so
      // they don't stay on the thread for later work.
      MDC.put("table", String.valueOf(table.getTableId()));
      MDC.put("player", seat.getName());

      if (request instanceof ServerYourTurnRequest) {
        ServerYourTurnRequest yourTurn = (ServerYourTurnRequest) request;

        // Your-turn prompts for other seats are ignored.
        if (yourTurn.getPlayerID() == participant.getId()) {
          awaitingAction = false;
          logger.debug("robot, your turn");

          long time = ByteConverter.now();
          TTBotAction action = bot.play(lowTrains);

          // the time spent choosing the move becomes the send delay
          long delay = ByteConverter.now() - time;

          logger.debug("firstcall :{} hs: {}", firstCall, hasStarted);
          // E.g. a move chosen in 40 ms is sent after 40 ms, but the first move after the game has
          // started waits 10000 ms instead.
          if (firstCall && hasStarted) {
            delay = 10000L;
            firstCall = false;
          }

          GameAction gameAction = action.toGameAction(player);
          // Only the state bookkeeping depends on the type; every action is sent the same way
          // below.
          switch (action.getType()) {
            case TTBotAction.FIRSTCARD:
              logger.debug("robots: playing first card " + action.getSlot());
              logger.debug("robots: moving to state SECOND_CARD");
              secondCardState = 1;
              break;
            case TTBotAction.CLAIM:
              logger.debug("robots: playing claim ");
              break;
            case TTBotAction.TICKETS:
              logger.debug("robots: playing tickets ");
              secondCardState = 2;
              break;
            case TTBotAction.STATION:
              logger.debug("robots: playing stations ");
              break;
          }

          bot.turn();

          logger.debug("robots: deferring to  " + delay);
          // The long delay is narrowed to int milliseconds for sending.
          serverContext.getTableServer().send(seat, gameAction, (int) delay);
        }
      } else if (request instanceof GameState) {
        GameState state = (GameState) request;

        // With the first-tickets flag the bot joins and, unless the player already chose, picks
        // its opening tickets itself, passing null as the offer.
        if (state.getDetails().getFirstTickets()) {
          bot.join(table.getCoreTable(), player);
          if (table.isTalkingBots()) {
            serverContext.getTableServer().send(seat, new ChatRequest(seat, 700, -1, false), 0);
          }

          if (!player.hasChosenTickets()) {
            Vector slots = bot.chooseTickets(null);
            // Ticket choice goes out after 500 ms, or 20000 ms when it is the first action after
            // the game has started.
            int time = 500;

            if (firstCall && hasStarted) {
              time = 20000;
              firstCall = false;
            }
            // Slots are sent with remaining count 0 and no player id, through the Vector
            // constructor.
            serverContext.getTableServer().send(seat, new Ticket(slots, 0), time);
          }
        } else {
          bot.join(table.getCoreTable(), player);
        }
      } else if (request instanceof Table) {
      } else if (request instanceof SecondCard) {
        SecondCard secondCard = (SecondCard) request;

        logger.debug("robot, second card for: " + secondCard.getPlayerID());

        // Answered only for this bot and only after it played a first card.
        if ((secondCard.getPlayerID() == participant.getId()) && (secondCardState == 1)) {
          awaitingAction = false;

          int slot = bot.chooseSecondCard(secondCard.getFirstCard());

          secondCardState = 0;

          logger.debug("robots: second card: " + slot);
          serverContext.getTableServer().send(seat, new GameAction(participant.getPlayerProto(), slot), 0);

          logger.debug("robots: second card request deferred");
        }
      } else if (request instanceof DrawnCard) {
        DrawnCard lastCard = (DrawnCard) request;

        logger.debug("robots: drawn card by: " + lastCard.getPlayerID() + "r: {}", lastCard);
        // Another player's draw is reported to the bot as that player's move, with the position
        // and card.
        if (lastCard.getPlayerID() != participant.getId()) {
          TTPlayer otherPlayer = (TTPlayer) getParticipant(lastCard.getPlayerID());

          bot.played(otherPlayer, new TTBotAction(lastCard.getPosition(), lastCard.getDrawnCard()));
        } else if (awaitingAction) {
          awaitingAction = false;

          int slot = bot.chooseSecondCard(lastCard.getDrawnCard());

          secondCardState = 0;

          logger.debug("robots: second card: " + slot);
          serverContext.getTableServer().send(seat, new GameAction(participant.getPlayerProto(), slot), 0);

          logger.debug("robots: second card request deferred");
        }
      } else if (request instanceof ClaimedRoute) {
        ClaimedRoute claimedRoute = (ClaimedRoute) request;
        TTPBRequest$TTRequestClaimedRoute claimedDetails = claimedRoute.getDetails();
        TTPlayer otherPlayer = (TTPlayer) getParticipant(claimedDetails.getPlayerId());

        // Compared by reference: the claimant found by id is this seat's player object when the
        // claim is the bot's own, and that claim is not reported back.
        if (otherPlayer != player) {
          TTRoute claimed = table.getMap().getRoute(claimedDetails.getRoute().getId());
          Hand usedCards = Hand.fromProto(claimedDetails.getHand(), table.getMap());

          bot.played(otherPlayer, new TTBotAction(usedCards, claimed));
        }
        // Any claimant, the bot included, at two trains or fewer turns lowTrains on.
        if (otherPlayer.getRemainingTrains() <= 2) {
          lowTrains = true;
        }
      } else if (request instanceof ClaimedTunnel) {
        ClaimedTunnel tunnel = (ClaimedTunnel) request;
        TTPBRequest$TTRequestClaimedTunnel tunnelDetails = tunnel.getDetails();
        TTPlayer otherPlayer = (TTPlayer) getParticipant(tunnelDetails.getPlayerId());
        TTRoute claimed = table.getMap().getRoute(tunnelDetails.getClaimedRoute().getId());
        Hand additionalCards = Hand.fromProto(tunnelDetails.getRemovedHand(), table.getMap());

        // For the bot's own successful tunnel that still needs extra cards and isn't yet
        // confirmed, the bot decides and 1 or 0 is sent as the answer.
        if ((otherPlayer == player) && !tunnelDetails.getConfirmation() && tunnelDetails.getSuccess() && (additionalCards != null) && (additionalCards.size() > 0)) {
          boolean buy = bot.askForTunnel(otherPlayer, claimed, additionalCards);

          tunnel = new ClaimedTunnel(buy ? 1 : 0);
          serverContext.getTableServer().send(seat, tunnel, 0);
        }
        // A failed tunnel of the bot's own is reported to it.
        if ((otherPlayer == player) && !tunnelDetails.getSuccess()) {
          bot.tunnelFailed();
        }
        if (otherPlayer.getRemainingTrains() <= 2) {
          lowTrains = true;
        }
      } else if (request instanceof Ticket) {
        Ticket ticket = (Ticket) request;
        TTPBRequest$TTRequestTicket ticketDetails = ticket.getDetails();
        TTPlayer otherPlayer = (TTPlayer) getParticipant(ticketDetails.getPlayerId());

        // A kept count of -1 is an offer of ticket ids; only the offered player answers, choosing
        // slots from the tickets resolved on the map.
        if (ticketDetails.getKeptTicketsCount() == -1) {
          if (participant.getId() == ticketDetails.getPlayerId()) {
            List tickets = table.getMap().resolveTickets(ticketDetails.getTicketList());
            Vector slots = bot.chooseTickets(tickets);

            serverContext.getTableServer().send(seat, new Ticket(slots, 0), 0);
            secondCardState = 0;
          }
        } else if (participant.getId() != ticketDetails.getPlayerId()) {
          bot.played(otherPlayer, new TTBotAction(ticketDetails.getKeptTicketsCount(), true));
        }
      }
      logger.debug("robots: end of action");
    } catch (Exception exception) {
      logger.error("TTBotHandler exception: " + bot.getName(), exception);
    } finally {
      MDC.remove("table");
      MDC.remove("player");
    }
  }

  @Override
  public final String formatMessage(int seatId, String msg) {
    // Messages are formatted only at tables with talking bots; otherwise null is returned.
    if (((TTTable) seat.getRoom()).isTalkingBots()) {
      return super.formatMessage(seatId, msg);
    }

    return null;
  }
}
