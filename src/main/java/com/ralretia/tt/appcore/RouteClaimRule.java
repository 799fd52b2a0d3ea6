package com.ralretia.tt.appcore;

/**
 * Why a route may not be claimed (0 when it may), with the count the message shows; the
 * one-argument constructor sets count to 0.
 */
public class RouteClaimRule {
	public int violation;
	public int count;
	
	public RouteClaimRule(int violation, int count) {
		this.violation = violation;
		this.count = count;
	}
	
	public RouteClaimRule(int violation) {
		this(violation,0);
	}
}
