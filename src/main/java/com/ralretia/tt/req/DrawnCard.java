/*
 * Carries a drawn-card message: who drew which card from which position, an optional replacement
 * card, an exhausted flag and two deck counts. The outbound constructor stores card ids rather
 * than objects and attaches the built message with prepare(). The inbound constructor decodes the
 * message with initialize. Card getters map ids back to objects through the manager field.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPBRequest$TTRequestDrawnCard;
import com.ralretia.game.pb.TTPBRequest$TTRequestDrawnCard$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTTrainCarCard;

public class DrawnCard extends GameRequest {

  private final TTPBRequest$TTRequestDrawnCard fRequest;
  
  public DrawnCard( PBGame$Player player, TTTrainCarCard card, int position, TTTrainCarCard newCard, boolean exhausted, int left, int deckSize) {
    TTPBRequest$TTRequestDrawnCard$Builder builder = TTPBRequest$TTRequestDrawnCard.newBuilder(); 
    builder.setPlayerId(player.getId());
    builder.setCardId(card.getId());
    builder.setPosition(position);
    // A null newCard leaves the field unset, which getNewCard reports as null.
    if( newCard != null) builder.setNewCardId(newCard.getId());
    builder.setExhausted(exhausted);
    builder.setLeft( left);
    builder.setDeckSize(deckSize);
    fRequest = builder.build();
    prepare();
  }
  
  private void prepare() {
    setBuilder(createMessageBuilder().setExtension( TTPBRequest$TTRequestDrawnCard.ttDrawnCard, fRequest));
  }
  
  public DrawnCard( Request request) {
    this.fRequest = (TTPBRequest$TTRequestDrawnCard)initialize(request, TTPBRequest$TTRequestDrawnCard.ttDrawnCard);
  }
  
  public TTPBRequest$TTRequestDrawnCard getDetails() {
    return fRequest;
  }
  
  public int getPosition() {
    return getDetails().getPosition();
  }
  
  
  public TTTrainCarCard getDrawnCard() {
    int id = getDetails().getCardId();
    // Throws ClassCastException if the id maps to an object that is not a TTTrainCarCard.
    return (TTTrainCarCard)fManager.getObject(id);
  }
  
  public boolean isDeckExhausted() {
    return getDetails().getExhausted();
  }
  
  public int getDeckRemaining() {
    return getDetails().getLeft();
  }

  public int getDeckSize() {
    return getDetails().getDeckSize();
  }
  
  public int getPlayerID() {
    return getDetails().getPlayerId();
  }

  public TTTrainCarCard getNewCard() {
    // hasNewCardId guards the lookup, so an unset id gives null instead of resolving the protobuf
    // default id.
    return  (TTTrainCarCard)(getDetails().hasNewCardId() ? fManager.getObject(getDetails().getNewCardId()) : null); 
  }
}
