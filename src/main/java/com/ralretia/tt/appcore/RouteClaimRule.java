package com.ralretia.tt.appcore;

/**
 * Holds two counts; the one-argument constructor sets wildCount to 0.
 */
public class RouteClaimRule {
	public int cardCount;
	public int wildCount;
	
	public RouteClaimRule(int cardCount, int wildCount) {
		this.cardCount = cardCount;
		this.wildCount = wildCount;
	}
	
	public RouteClaimRule(int cardCount) {
		this(cardCount,0);
	}
}
