/*
 * Carries a claimed-route message of player id, hand and route, built for sending or decoded from
 * a received Request. Building attaches the message as an extension on a new message builder via
 * prepare(), and decoding takes the same extension back through initialize. The route is resolved
 * by id on the map the caller passes.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPB$Hand;
import com.ralretia.game.pb.TTPB$Route;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.map.TTMap;

public class ClaimedRoute extends GameRequest {

  private final TTPBRequest$TTRequestClaimedRoute fRequest;

  public ClaimedRoute( PBGame$Player player, TTPB$Hand hand, TTPB$Route route) {
    TTPBRequest$TTRequestClaimedRoute$Builder builder = TTPBRequest$TTRequestClaimedRoute.newBuilder(); 
    builder.setPlayerId(player.getId());
    builder.setHand(hand);
    builder.setRoute(route);
    fRequest = builder.build();
    prepare();
  }
  
  private void prepare() {
    setBuilder(createMessageBuilder().setExtension( TTPBRequest$TTRequestClaimedRoute.ttClaimedRoute, fRequest));
  }
  
  public ClaimedRoute( Request request) {
    fRequest = (TTPBRequest$TTRequestClaimedRoute)initialize(request, TTPBRequest$TTRequestClaimedRoute.ttClaimedRoute);
  }
  
  public TTPBRequest$TTRequestClaimedRoute getDetails() {
    return fRequest;
  }
  
  public int getPlayerID() {
    return getDetails().getPlayerId();
  }
  
  public TTRoute getClaimedRoute(TTMap map) {
    return map.getRoute( getDetails().getRoute().getId()); 
  }
  
  /**
   * Returns the protobuf hand unconverted, unlike ClaimedCity, which maps it through the unicity
   * manager.
   */
  public TTPB$Hand getHand() {
    return getDetails().getHand();
  }
}
