/*
 * Carries end-of-game scoring as a protobuf message and turns it back into usable structures. The
 * building constructor encodes each player's results: score, longest path score and length, ticket
 * scores and ids, station routes, and best completed ticket score. It also encodes each longest
 * path as a list of route protos, an optional Asian explorer block, and one Bonus per map entry
 * with its winners' ids. prepare then attaches the message as the ttScore extension. The Request
 * constructor takes fRequest from initialize, and the readers rebuild maps or lists, resolving
 * route and city ids against a TTMap passed in by the caller.
 */
package com.ralretia.tt.req;

import com.ralretia.game.pb.TTPB$City;
import com.ralretia.game.pb.TTPB$Route;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$AsianExplorer;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$AsianExplorerCities;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$Bonus;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$Bonus$Builder;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$Builder;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$EncodedPlayer;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$EncodedPlayer$Builder;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$Path;
import com.ralretia.game.pb.TTPBRequest$TTRequestScore$Path$Builder;
import com.ralretia.req.GameRequest;
import com.ralretia.req.Request;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.map.TTMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Score extends GameRequest {

	/**
	 * players holds TTPlayer objects, paths holds a list of route lists, and bonuses maps a bonus
	 * name to a list of winning TTPlayer objects; asianExplorer may be null.
	 */
	public Score(List players, List paths, Map bonuses, TTPBRequest$TTRequestScore$AsianExplorer asianExplorer) {

        TTPBRequest$TTRequestScore$Builder builder = TTPBRequest$TTRequestScore.newBuilder();
		for (int i = 0; i < players.size(); i++) {
			TTPlayer player = (TTPlayer)players.get(i);
            TTPBRequest$TTRequestScore$EncodedPlayer$Builder encodedPlayer = TTPBRequest$TTRequestScore$EncodedPlayer.newBuilder();
			encodedPlayer.setId(player.getId());
			encodedPlayer.setScore(player.getScore());
			encodedPlayer.setLonguestPathScore(player.getLongestPathScore());
			encodedPlayer.setLonguestPathLength(player.getLongestPathLength());
			int ptts[] = player.getTicketScores();
			for (int j = 0; j < ptts.length; j++) {
				encodedPlayer.addTicketsScores(ptts[j]);
			}
			Iterator iter = player.getTickets().iterator();
			while(iter.hasNext()) {
				encodedPlayer.addTickets(((TTTicketCard)iter.next()).getId());
			}
			List playerCompletedStationRoutes = player.getStationRoutes();
			// A null station route list is skipped, which leaves the repeated field empty.
			if(playerCompletedStationRoutes!=null){
				iter = playerCompletedStationRoutes.iterator();
				while(iter.hasNext()) {
					encodedPlayer.addStationRoutes(((TTRoute)iter.next()).getId());
				}
			}
			encodedPlayer.setMaxCompletedTicketsScore(player.getMaxCompletedTicketsScore());
			builder.addPlayer(encodedPlayer);
		}
		
		 // Each inner list becomes one Path in the same route order, so two paths of 3 and 5
		 // routes give two Path entries of 3 and 5 routes.
		 for(Iterator itPaths=paths.iterator(); itPaths.hasNext();){
			 List routes = (List) itPaths.next();
			 TTPBRequest$TTRequestScore$Path$Builder pathBuilder = TTPBRequest$TTRequestScore$Path.newBuilder();
			 
			 for( Iterator itRoutes= routes.iterator(); itRoutes.hasNext(); ){
				 TTRoute route = (TTRoute) itRoutes.next();
				 pathBuilder.addRoute(route.toProto());
			 }
			 
			 builder.addPath(pathBuilder);
		 }
		 
		 if(asianExplorer != null)
		 {
			 builder.setAsianExplorer(asianExplorer);
		 }
		
		 // Bonuses are written in the map's iteration order. A bonus with an empty winner list
		 // still gets a Bonus entry that carries only its name.
		 for(Iterator itBonuses= bonuses.entrySet().iterator(); itBonuses.hasNext(); ){			 
			TTPBRequest$TTRequestScore$Bonus$Builder builderBonus = TTPBRequest$TTRequestScore$Bonus.newBuilder();
			Map.Entry entry = (Map.Entry) itBonuses.next();
			
			String bonusName = (String) entry.getKey();
			List winners = (List) entry.getValue();
			
			for (int i = 0; i < winners.size(); i++) {
				TTPlayer winner = (TTPlayer)winners.get(i);
				builderBonus.addWinnerId(winner.getId());
			}

			builderBonus.setName(bonusName);
			
			builder.addBonus(builderBonus);
			
		 }
		
		fRequest = builder.build();
		prepare();
	}

	private void prepare() {
		setBuilder(createMessageBuilder().setExtension(TTPBRequest$TTRequestScore.ttScore, fRequest));
	}

	public Score(Request request) {
		super();
		fRequest = (TTPBRequest$TTRequestScore) initialize(request, TTPBRequest$TTRequestScore.ttScore);
	}

	public TTPBRequest$TTRequestScore getDetails() {
		return fRequest;
	}

	/**
	 * Rebuilds bonus name to winner ids. The values are player ids, not TTPlayer objects, and a
	 * later bonus with a repeated name replaces the earlier one.
	 */
	public Map getWinners(){		
		Map m = new HashMap();
		for (Iterator iter = fRequest.getBonusList().iterator(); iter.hasNext();) {
			TTPBRequest$TTRequestScore$Bonus bonus = (TTPBRequest$TTRequestScore$Bonus) iter.next();
			m.put(bonus.getName(),bonus.getWinnerIdList());
		}
		
		
		return m;
	}
	
	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Encoded player entries, in the order the players list had when the message was built.
	 */
	public List getScores() {
		return fRequest.getPlayerList();
	}
	
	/**
	 * Resolves each stored route id through map.getRoute and keeps the nesting, so the result is a
	 * list of route lists parallel to the stored paths.
	 */
	public List getLongestPath(TTMap map) {		
		List routes = new ArrayList();
		for (Iterator iterPath = fRequest.getPathList().iterator(); iterPath.hasNext();) {
			TTPBRequest$TTRequestScore$Path path = (TTPBRequest$TTRequestScore$Path) iterPath.next();
			List subRoutes = new ArrayList();
			for (Iterator iterRoutes = path.getRouteList().iterator(); iterRoutes.hasNext();) {
	            TTPB$Route route = (TTPB$Route)iterRoutes.next();
	            subRoutes.add(map.getRoute(route.getId()));
	        }
			routes.add(subRoutes);
		}
		return routes;
	}
	
	/**
	 * Returns null rather than the protobuf default instance when the block is absent.
	 */
	public TTPBRequest$TTRequestScore$AsianExplorer asianExplorer(){
		TTPBRequest$TTRequestScore$AsianExplorer explorer = null;

		if(fRequest.hasAsianExplorer()){
			explorer = fRequest.getAsianExplorer();
		}

	        return explorer;
	}
	
	/**
	 * Use AsianExplorer asianExplorer() method to know if game is asian explorer
	 * 
	 * @param map the map used to resolve the city ids
	 * @return a map of Player ids with the computed path of the walk, empty if game is not an asian explorer
	 */
	public HashMap getAsianExplorerPath(TTMap map){
		// Keys are Integer player ids; if the same player appears in two entries, the later city
		// list wins.
		HashMap paths = new HashMap();
		if(fRequest.hasAsianExplorer())
		{
			for (Iterator iterPath = fRequest.getAsianExplorer().getAsianExplorerCitiesList().iterator(); iterPath.hasNext();) {
				TTPBRequest$TTRequestScore$AsianExplorerCities cities = (TTPBRequest$TTRequestScore$AsianExplorerCities) iterPath.next();
				int playerId = cities.getPlayer().getId();
				List subCities = new ArrayList();
				for (Iterator iterCities = cities.getCityList().iterator(); iterCities.hasNext();) {
					TTPB$City city = (TTPB$City) iterCities.next();
					subCities.add(map.getCity(city.getId()));
				}
				paths.put(new Integer(playerId),subCities);
				}
		}
		return paths;
	}
	
	/**
	 * Use AsianExplorer asianExplorer() method to know if game is asian explorer
	 * @return players acquired points thanks to asian explorer objectives, 0 if game is not an asian explorer
	 */
	public int getAsianExplorerValue(){
		int points = 0;
		if(fRequest.hasAsianExplorer())
		{
			points = fRequest.getAsianExplorer().getPoints(); 
		}
		return points;
	}


	private final TTPBRequest$TTRequestScore fRequest;

}
