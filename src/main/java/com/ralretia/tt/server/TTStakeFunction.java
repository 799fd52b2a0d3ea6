/*
 * A StakeFunction for this game that adds nothing to its parent.
 */
package com.ralretia.tt.server;

import com.ralretia.scoring.StakeFunction;

public class TTStakeFunction extends StakeFunction
{
}
