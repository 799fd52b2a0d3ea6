package com.ralretia.tt.application;

/**
 * Represents a part in an OpponentBlock.
 */
public enum AppOtherPlayersControl$OpponentBlock$SubPart {
	/**
	 * Parts of an opponent slot that getPartBounds can locate.
	 */
	ticketSlot,
	cardSlot,
	scoreSlot,
}
