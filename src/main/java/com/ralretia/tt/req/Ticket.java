/*
 * Builds and reads the ticket request, a protobuf ttTicket extension carried on a game message.
 * Each building constructor starts from newBuilder's zeroed fields, fills the ones its case needs,
 * builds the detail and calls prepare to attach it. Ticket(Request) instead decodes the detail
 * from an incoming request, and Factory routes decoding to that constructor. The getters read
 * straight from the built detail, where a kept count of -1 marks a list of offered ticket ids
 * rather than a choice of kept slots.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.PBRequest;
import com.ralretia.game.pb.PBRequest$Message$Builder;
import com.ralretia.game.pb.TTPBRequest;
import com.ralretia.game.pb.TTPBRequest$TTRequestTicket;
import com.ralretia.game.pb.TTPBRequest$TTRequestTicket$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.req.RequestBuilder;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTicketCard;

import java.util.List;
import java.util.Vector;

public class Ticket extends GameRequest {
  /**
   * Set once by every constructor; all getters read this value.
   */
  private final TTPBRequest$TTRequestTicket fRequest;

  /**
   * Sets player id and all three counts to 0, so each field is present with 0 unless a constructor
   * overwrites it.
   */
  private TTPBRequest$TTRequestTicket$Builder newBuilder() {
    return TTPBRequest$TTRequestTicket.newBuilder().setPlayerId(0).setRemainingTicketsCount(0).setKeptTicketsCount(0).setSentTicketsCount(0);
  }

  /**
   * Sends kept ticket slots with player id, kept count and sent count left at 0; each element must
   * be an Integer or the cast throws ClassCastException.
   */
  public Ticket(Vector tickets, int remainingTicketCount) {
    TTPBRequest$TTRequestTicket$Builder requestBuilder = newBuilder();

    for (int i = 0; i < tickets.size(); i++) {
      Integer ticketSlot = (Integer) tickets.get(i);

      requestBuilder.addKept(ticketSlot);
    }

    requestBuilder.setRemainingTicketsCount(remainingTicketCount);

    fRequest = requestBuilder.build();
    prepare();
  }

  public Ticket(TTPlayer player, List ticketCards, int remainingTicketCount, List originalTicketCards) {
    TTPBRequest$TTRequestTicket$Builder requestBuilder = newBuilder();

    requestBuilder.setPlayerId(player.getId());
    requestBuilder.setRemainingTicketsCount(remainingTicketCount);

    // The type of the first element picks the case, so the list must not be empty: get(0) on an
    // empty list throws IndexOutOfBoundsException.
    if (ticketCards.get(0) instanceof TTTicketCard) {
      for (int i = 0; i < ticketCards.size(); i++) {
        TTTicketCard ticketCard = (TTTicketCard) ticketCards.get(i);

        requestBuilder.addTicket(ticketCard.getId());
      }

      // -1 marks these ids as tickets offered to the player rather than kept.
      requestBuilder.setKeptTicketsCount(-1);
    } else {
      // Assumes Integers
      for (int i = 0; i < ticketCards.size(); i++) {
        Integer slot = (Integer) ticketCards.get(i);

        requestBuilder.addKept(slot);
      }

      // For slots the kept count is the list size, e.g. three slots give 3.
      requestBuilder.setKeptTicketsCount(ticketCards.size());
    }

    // The original cards are optional; null adds no ids.
    if (originalTicketCards != null) {
      for (int i = 0; i < originalTicketCards.size(); i++) {
        TTTicketCard ticketCard = (TTTicketCard) originalTicketCards.get(i);

        requestBuilder.addOriginalTicket(ticketCard.getId());
      }
    }

    fRequest = requestBuilder.build();
    prepare();
  }

  public Ticket(TTPlayer player, int keptNb, int remainingTicketCount) {
    TTPBRequest$TTRequestTicket$Builder requestBuilder = newBuilder();

    requestBuilder.setPlayerId(player.getId());
    requestBuilder.setRemainingTicketsCount(remainingTicketCount);
    requestBuilder.setKeptTicketsCount(keptNb);

    fRequest = requestBuilder.build();
    prepare();
  }

  /**
   * The dummy argument is never read and only gives this constructor a different arity from the
   * (player, int, int) one; it sets kept to -1 and records how many tickets were sent.
   */
  public Ticket(TTPlayer player, int remainingTicketCount, int sentTicketCount, Object dummy) {
    TTPBRequest$TTRequestTicket$Builder requestBuilder = newBuilder();

    requestBuilder.setPlayerId(player.getId());
    requestBuilder.setRemainingTicketsCount(remainingTicketCount);
    requestBuilder.setKeptTicketsCount(-1);
    requestBuilder.setSentTicketsCount(sentTicketCount);

    fRequest = requestBuilder.build();
    prepare();
  }

  /**
   * Attaches fRequest as the ttTicket extension of a fresh message builder, so it must run after
   * fRequest is built.
   */
  private void prepare() {
    PBRequest$Message$Builder builder = createMessageBuilder();

    builder.setExtension(TTPBRequest$TTRequestTicket.ttTicket, fRequest);
    setBuilder(builder);
  }
  public Ticket(Request request) {
    super();

    // Decoding path: prepare is not called, since the detail is taken from the received message.
    fRequest = (TTPBRequest$TTRequestTicket) initialize(request, TTPBRequest$TTRequestTicket.ttTicket);
  }

  public TTPBRequest$TTRequestTicket getDetails() {
    return fRequest;
  }

  @Override
  public String toString() {
    return super.toString();
  }

  public int getRemainingTickets() {
    return getDetails().getRemainingTicketsCount();
  }

  public int getKeptTicketsNb() {
    return getDetails().getKeptTicketsCount();
  }

  public List getTicketsID() {
    return getDetails().getTicketList();
  }

  public int getSentTicketsNb() {
    return getDetails().getSentTicketsCount();
  }

  public List getKeptTickets() {
    return getDetails().getKeptList();
  }

  public List getOriginalTickets() {
    return getDetails().getOriginalTicketList();
  }

  public int getPlayerID() {
    return getDetails().getPlayerId();
  }

  public static class Factory implements RequestBuilder {
    @Override
    public Request makeRequest(Request initialRequest) {
      return new Ticket(initialRequest);
    }
  }
}
