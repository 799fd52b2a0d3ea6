/*
 * Fetches ranking data from a remote "xmlrank" XML-RPC service and keeps the results for display.
 * loadPage sends two requests with this object as the callback: "ranking" for the current user's
 * own score and "rank" for one page of the table. handleResult tells the replies apart by method
 * name. It fills myScore and playerStatus from a "ranking" reply and replaces scores from a "rank"
 * reply. Each reply or error is passed on to the Callback, so one loadPage can lead to two
 * notifications.
 */
package com.ralretia.tt.application;

import com.ralretia.util.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.client.AsyncCallback;
import org.apache.xmlrpc.XmlRpcRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Class that manage remote hall of fame via XML-RPC
 */
public class OnlineHallOfFame implements AsyncCallback {
	
	private static Logger logger = LoggerFactory.getLogger(OnlineHallOfFame.class);

	public interface Callback {
		public void onError(Exception e);
		public void onComplete();
	}
	
	public static class OnlineScore {
		public String name;
		public int score;
		public int rank;
		public int nbGames;
	}
	
	public static class HallOfFameException extends Exception {
	}
	
	/*
	 * Player status code
	 */
	private int playerStatus;
	/*
	 * Array of scores
	 */
	private ArrayList scores = new ArrayList();
	
	/*
	 * My Score
	 */
	private OnlineScore myScore = new OnlineScore();
	
	/*
	 * Rank mode
	 */
	private int rankMode = 0;
	
	/*
	 * Page size
	 */
	private int pageSize = 18;

    /**
     * May be null, in which case results are stored but no one is told.
     */
    private Callback callback;
    private Session rpcClient;

	public final void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public final void setRankMode(int mode) {
		rankMode = mode;
	}
	
	/**
	 * Pages are numbered from zero. With pageSize 18, page 2 asks for 18 entries starting at
	 * offset 36.
	 */
	public final void loadPage(int pageNumber) {
		List params = new Vector();
		params.add("TT");
		params.add(TTAppPreferences.getInstance().getUserName());
		// The user's own ranking is asked for first, with the game code and the preference user
		// name.
		XMLRpcHelper.callServer(rpcClient, "xmlrank", "ranking", params, this);
		List params2 = new ArrayList ();
		// Rank mode 0 sends "ranks" as the first parameter, and any other mode sends an empty
		// string.
		if(rankMode == 0) {
			params2.add("ranks");
		} else {
			params2.add("");
		}
		params2.add("TT");
		params2.add(Integer.valueOf(pageSize*pageNumber));
		params2.add(Integer.valueOf(pageSize));
		params2.add(TTAppPreferences.getInstance().getUserName());
				XMLRpcHelper.callServer(rpcClient, "xmlrank", "rank", params2, this);
	}
	
	public final ArrayList getScores() {
		return scores;
	}
	
	/**
	 * Returns the live object, which is updated in place by each "ranking" reply.
	 */
	public final OnlineScore getMyScore() {
		return myScore;
	}
	
	public final int getStatus() {
		return playerStatus;
	}

	public OnlineHallOfFame (Callback callback, Session rpcClient) {
		this.callback = callback;
		this.rpcClient = rpcClient;
	}

	@Override
	public final void handleResult(XmlRpcRequest response, Object value) {
		// Replies are routed by the name of the remote method that was called, "ranking" or
		// "rank", and other names only trigger the callback.
		String ruleset = response.getMethodName();
		logger.debug("handleResult: {}",value);
		if(ruleset.equals("ranking")) {
			Map mresp = (Map) value;
			logger.debug("{}",mresp);
			myScore.nbGames = ((Integer)mresp.get("nbgames")).intValue();
			// The name comes from local preferences rather than from the reply.
			myScore.name = TTAppPreferences.getInstance().getUserName();
			myScore.score = ((Integer)mresp.get("score")).intValue();
			myScore.rank = ((Integer)mresp.get("rank")).intValue();
			String status =  (String)mresp.get("status");
			// The status maps "inactive" to 2, "provisional" to 1 and "established" to 0, and
			// anything missing or unknown stays -1.
			playerStatus = -1;
			if(status != null) {
				if(status.equals("inactive")) {
					playerStatus = 2;
				} else if(status.equals("provisional")) {
					playerStatus = 1;
				} else if(status.equals("established")) {
					playerStatus = 0;
				}
			}
		} else if(ruleset.equals("rank")) {
			ArrayList outvec = new ArrayList();
			// A "rank" reply is an array of maps. Each entry's "rankscore" becomes its score.
			Object[] vec = (Object[])value;
			for(int i = 0; i < vec.length; i++) {
				Map obj = (Map) vec[i];
				OnlineScore s = new OnlineScore();
				s.nbGames = ((Integer)obj.get("nbgames")).intValue();
				s.name = (String)obj.get("name");
				s.score = ((Integer)obj.get("rankscore")).intValue();
				s.rank = ((Integer)obj.get("rank")).intValue();
				outvec.add(s);
			}
			// Clearing the old list also empties any list a caller got earlier from getScores,
			// since that getter returns this same object.
			scores.clear();
			scores = outvec;
		}
		// This runs after each handled reply, including one with an unrecognized method name.
		if (callback != null) {
            callback.onComplete();
        }
	}
	
	@Override
	public final void handleError(XmlRpcRequest request, Throwable throwable) {
		logger.debug("handleERROR",throwable);
		if (callback != null) {
            callback.onError((Exception) throwable);
		}
	}
}
