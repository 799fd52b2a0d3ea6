/*
 * Stake function for the table game, declaring no members of its own.
 */
package com.ralretia.tt.server;

import com.ralretia.scoring.StakeFunction;

public class TTELOPointAtStakeFunction extends StakeFunction {
}
