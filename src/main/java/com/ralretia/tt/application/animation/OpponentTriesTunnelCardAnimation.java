/*
 * Opponent claim animation whose isTunnel flag comes from isLong instead of the default true. With
 * false and a tunnel route, the parent fades the highlight and drops the ghost track instead of
 * adding the route step.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.appcore.GameView;

public class OpponentTriesTunnelCardAnimation extends OpponentClaimRouteAnimation
{
    public OpponentTriesTunnelCardAnimation( final GameView gameView, final Hand hand, final TTRoute route, int opponentIndex, boolean isLong )
    {
        super( gameView, hand, route, opponentIndex );

        this.isTunnel = isLong;
    }
}
