/*
 * Moves each card of an opponent's hand from that opponent's slot to the card pile. All cards run
 * in one parallel animation, each staggered 100 ms after the previous. Each card fades in at the
 * opponent slot over 75 ms, then travels and rescales to the pile over 200 ms. Sprites are added
 * only when their own step begins, not up front.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.game.Card;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ParallelAnimation;
import com.ralretia.ui.animation.ParallelBuilder;
import com.ralretia.ui.animation.ToastBuilder;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public class OpponentToCardPileAnimation extends CardPileCardAnimation
{
    /**
     * Source of the cards. It is iterated directly as Iterable<Card>, and each element is cast to
     * TTTrainCarCard.
     */
    private final Hand hand;
    private final int pileIndex;

    public OpponentToCardPileAnimation( final GameView gameView, final Hand hand, final int pileIndex )
    {
        super( gameView );

        this.hand = hand;
        this.pileIndex = pileIndex;
    }

    @Override
    public final void animate()
    {
        ParallelBuilder builder = ParallelAnimation.newBuilder();
        int delay = 0;

        for ( Card cardBase : (Iterable<Card>) hand )
        {
            final TTTrainCarCard card = (TTTrainCarCard)cardBase;
            // Overwrites the inherited pixmap field on every pass, so after the loop it holds the
            // last card's pixmap.
            pixmap = view.getCardPixmap( card.getColor() );

            final JOGLSprite sprite =
                new JOGLSprite( view.getCardPixmap( card.getColor() ), ((TTSoloGameView)view).getCardShadowPixmap(), new Point( 0, 0) );

            // Start and end come from base-class lookups: the opponent slot for pileIndex and the
            // card pile.
            final AbstractTicketPileCardAnimation$EndPoint startPoint = getOpponentEndPoint( pileIndex );

            final AbstractTicketPileCardAnimation$EndPoint endPoint = getPileEndPoint();

            // Start offsets are 0, 100, 200 ms and so on. A four-card hand therefore ends at 300 +
            // 75 + 200 = 575 ms.
            builder.add(delay, TimeUnit.MILLISECONDS,
                ToastBuilder.newBuilder()
                    .add( new Animator.Builder()
                        .addTarget(new TimingTargetAdapter()
                        {
                            @Override
                            public void begin( final Animator event )
                            {
                                // Location and scale are set in begin, so a delayed card is placed
                                // correctly at the moment it is first drawn.
                                sprite.setLocation( startPoint.getPoint() );
                                sprite.setScale( startPoint.getScale() );
                                addSprite( sprite );
                            }
                        })
                        .addTarget( AnimationProperties.create(
                                sprite, "alpha", 0.0, 1.0 ))
                        .setDuration( 75, TimeUnit.MILLISECONDS )
                        .setInterpolator( new AccelerationInterpolator( 0.2, 0.2) ) )
                    .add( new Animator.Builder()
                        .addTarget( AnimationProperties.create(
                                sprite, "location", startPoint.getPoint(), endPoint.getPoint() ) )
                        .addTarget( AnimationProperties.create(
                            sprite, "scale", startPoint.getScale(), 1.0, endPoint.getScale() ) )
                        .setDuration( 200, TimeUnit.MILLISECONDS )
                        .setInterpolator( new AccelerationInterpolator( 0.2, 0.2 ) ) )
                    .build() );

            // Each following card starts 100 ms after the previous one.
            delay += 100;
        }

        sequence = builder.build();

        sequence.start();
    }

    /**
     * No follow-up work after the cards reach the pile.
     */
    @Override
    public final void onComplete()
    {
    }

}
