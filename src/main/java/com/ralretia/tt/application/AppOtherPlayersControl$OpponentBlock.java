/*
 * Immutable pair of a game player index (compared with player indices, not slot positions) and one
 * part of that opponent's slot, which getPartBounds turns into screen bounds.
 */
package com.ralretia.tt.application;

/**
 * Represents a part of an opponent's block.
 */
public class AppOtherPlayersControl$OpponentBlock {

    private final int slot;
    private final AppOtherPlayersControl$OpponentBlock$SubPart part;

    public AppOtherPlayersControl$OpponentBlock(final int slot, final AppOtherPlayersControl$OpponentBlock$SubPart part) {
        this.slot = slot;
        this.part = part;
    }

    public final int getSlot() { return slot; }
    public final AppOtherPlayersControl$OpponentBlock$SubPart getPart() { return part; }
}
