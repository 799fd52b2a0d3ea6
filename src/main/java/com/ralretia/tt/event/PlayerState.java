/*
 * Ten player states, one of which each PlayerStateChangedEvent carries.
 */
package com.ralretia.tt.event;

public enum PlayerState {
	 kUndefinitePlayerState,  
     kQueryingTicketsState,
     kChooseTicketsState,
     kTicketsChosenState,
     kStartOfTurnState,
     kDrawingCardState,
     kWaitingToDrawSecondCardState,
     kClaimingState,
     kChooseColorState,
     kNotMyTurnState,
}
