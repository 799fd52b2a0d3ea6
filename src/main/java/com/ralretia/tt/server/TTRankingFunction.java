/*
 * A RankingFunction for this game that adds nothing to its parent.
 */
package com.ralretia.tt.server;

import com.ralretia.scoring.RankingFunction;

public class TTRankingFunction extends RankingFunction
{
}
