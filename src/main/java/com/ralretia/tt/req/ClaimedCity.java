/*
 * Carries a claimed-city message of player id, hand and city, either built for sending or decoded
 * on receipt. The outbound constructor builds the message, then prepare() sets it as an extension
 * on a fresh message builder. The inbound constructor takes that same extension back out of a
 * Request through initialize. Accessors read the stored message, resolving the city by id on a
 * caller's map and the hand through the unicity manager.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPB$City;
import com.ralretia.game.pb.TTPB$Hand;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedCity;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedCity$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.map.TTMap;

public class ClaimedCity extends GameRequest {

  private final TTPBRequest$TTRequestClaimedCity fRequest;
  
  public ClaimedCity( PBGame$Player player, TTPB$Hand hand, TTPB$City city) {
    TTPBRequest$TTRequestClaimedCity$Builder builder = TTPBRequest$TTRequestClaimedCity.newBuilder(); 
    builder.setPlayerId(player.getId());
    builder.setHand(hand);
    builder.setCity(city);
    fRequest = builder.build();
    // Must follow the assignment to fRequest, since prepare reads that field.
    prepare();
  }
  
  private void prepare() {
    setBuilder(createMessageBuilder().setExtension( TTPBRequest$TTRequestClaimedCity.ttClaimedCity, fRequest));
  }
  
  public ClaimedCity( Request request) {
    fRequest = (TTPBRequest$TTRequestClaimedCity)initialize(request, TTPBRequest$TTRequestClaimedCity.ttClaimedCity);
  }
  
  public TTPBRequest$TTRequestClaimedCity getDetails() {
    return fRequest;
  }
  
  public int getPlayerID() {
    return getDetails().getPlayerId();
  }

  public TTCity getClaimedCity(TTMap map) {
    return map.getCity(getDetails().getCity().getId()); 
  }

  public Hand getHand() {
    return Hand.fromProto(getDetails().getHand(), getUnicityManager());
  }
}
