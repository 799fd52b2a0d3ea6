/*
 * Carries a tunnel-claim message that can both propose a claim and confirm its outcome. The three
 * full constructors share one sequence: set player, route, hand and success flag; add the removed
 * hand only when non-null; append each tunnel card's id in list order; then build and call
 * prepare() to attach the message as an extension on a fresh builder. The two longer constructors
 * also record an accepted code and mark the message as a confirmation, and the longest adds an
 * exchanged hand when one is given. Received requests are decoded through initialize, and card ids
 * are turned back into objects through the unicity manager.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPB$Hand;
import com.ralretia.game.pb.TTPB$Route;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel;
import com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.map.TTMap;

import java.util.ArrayList;
import java.util.List;

public class ClaimedTunnel extends GameRequest {

  private final TTPBRequest$TTRequestClaimedTunnel fRequest;
  
  public ClaimedTunnel( PBGame$Player player, TTPB$Hand hand, TTPB$Route route, List<TTTrainCarCard> tunnel, TTPB$Hand removedHand, boolean success) {
    TTPBRequest$TTRequestClaimedTunnel$Builder builder = TTPBRequest$TTRequestClaimedTunnel.newBuilder(); 
    builder.setPlayerId(player.getId());
    builder.setClaimedRoute(route);
    builder.setHand(hand);
    builder.setSuccess( success);
    if( removedHand != null) builder.setRemovedHand( removedHand);
    // Only card ids go into the message, and getTunnel resolves them through the unicity manager;
    // an empty list adds none.
    int size = tunnel.size();
    for( int i = 0; i < size; i++) {
      TTTrainCarCard tt = tunnel.get(i);
      builder.addTunnel( tt.getId());
    }
    fRequest = builder.build();
    prepare();
  }
  
  /**
   * Confirmation-only message: it sets no player, route, hand or tunnel cards, only the accepted
   * code.
   */
  public ClaimedTunnel(int accepted) {
    TTPBRequest$TTRequestClaimedTunnel$Builder builder = TTPBRequest$TTRequestClaimedTunnel.newBuilder(); 
    builder.setAccepted(accepted);
    builder.setConfirmation(true);
    fRequest = builder.build();
    prepare();
  }
  
  public ClaimedTunnel( PBGame$Player player, TTPB$Hand hand, TTPB$Route route, List<TTTrainCarCard> tunnel, TTPB$Hand removedHand, boolean success, int accepted) {
    TTPBRequest$TTRequestClaimedTunnel$Builder builder = TTPBRequest$TTRequestClaimedTunnel.newBuilder(); 
    builder.setPlayerId(player.getId());
    builder.setClaimedRoute(route);
    builder.setHand(hand);
    builder.setSuccess( success);
    if( removedHand != null) builder.setRemovedHand( removedHand);
    builder.setAccepted( accepted);
    builder.setConfirmation(true);
    int size = tunnel.size();
    for( int i = 0; i < size; i++) {
      TTTrainCarCard tt = tunnel.get(i);
      builder.addTunnel( tt.getId());
    }
    fRequest = builder.build();
    prepare();
  }
  
  public ClaimedTunnel( PBGame$Player player, TTPB$Hand hand, TTPB$Route route, List<TTTrainCarCard> tunnel, TTPB$Hand removedHand, boolean success, int accepted, TTPB$Hand exchangedHand) {
    TTPBRequest$TTRequestClaimedTunnel$Builder builder = TTPBRequest$TTRequestClaimedTunnel.newBuilder(); 
    builder.setPlayerId(player.getId());
    builder.setClaimedRoute(route);
    builder.setHand(hand);
    builder.setSuccess( success);
    if( removedHand != null) builder.setRemovedHand( removedHand);
    builder.setAccepted( accepted);
    builder.setConfirmation(true);
    int size = tunnel.size();
    for( int i = 0; i < size; i++) {
      TTTrainCarCard tt = tunnel.get(i);
      builder.addTunnel( tt.getId());
    }
    // A null exchangedHand leaves the field unset.
    if( exchangedHand != null) builder.setExchanged(exchangedHand);
    fRequest = builder.build();
    prepare();
  }

  private void prepare() {
    setBuilder(createMessageBuilder().setExtension( TTPBRequest$TTRequestClaimedTunnel.ttClaimedTunnel, fRequest));
  }
  
  public ClaimedTunnel( Request request) {
    fRequest = (TTPBRequest$TTRequestClaimedTunnel)initialize(request, TTPBRequest$TTRequestClaimedTunnel.ttClaimedTunnel);
  }
  
  public TTPBRequest$TTRequestClaimedTunnel getDetails() {
    return fRequest;
  }
  
  /**
   * On a message from the accepted-only constructor no route is set, so the id read here is the
   * protobuf default.
   */
  public TTRoute getClaimedRoute(TTMap map) {
    return map.getRoute( getDetails().getClaimedRoute().getId()); 
  }

  public boolean isConfirmation() {
    return getDetails().getConfirmation();
  }
  
  public Hand getHand() {
    return Hand.fromProto(getDetails().getHand(), getUnicityManager());
  }
  
  public boolean success() {
    return getDetails().getSuccess();
  }
  
  public int getPlayerID() {
    return getDetails().getPlayerId();
  }

  /**
   * Each stored id is looked up and cast to TTTrainCarCard, keeping message order; an id mapped to
   * another type throws ClassCastException.
   */
  public List<TTTrainCarCard> getTunnel() {
    List<TTTrainCarCard> ret = new ArrayList<TTTrainCarCard>();
    for( int id: (List<Integer>) getDetails().getTunnelList()) {
      TTTrainCarCard tt = (TTTrainCarCard)getUnicityManager().getObject(id); 
      ret.add( tt);
    }
    return ret;
  }
  
  public Hand getRemovedHand() {
    return Hand.fromProto(getDetails().getRemovedHand(), getUnicityManager());
  }
  
  public boolean isAccepted() {
    // Codes 1 and 2 both count as accepted; for example, 0 or 3 yields false.
    return getDetails().getAccepted() == 1 || getDetails().getAccepted() == 2;
  }
  
  public Hand getExchanged() {
    return Hand.fromProto(getDetails().getExchanged(), getUnicityManager());
  }
}
