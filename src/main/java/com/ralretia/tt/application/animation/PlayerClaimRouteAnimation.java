/*
 * Animates the local player's claim. Each card in the hand flies to its new place in the "player"
 * control, or to fallbackPoint. Then come the route step, an optional extra step, and a final 600
 * ms step that swaps the ghost track for the player's track. The start point is above the trains
 * counter; score bounds come from "my.score.counter".
 */
package com.ralretia.tt.application.animation;

import com.ralretia.game.Card;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppPlayerControl;
import com.ralretia.tt.application.BoardControl;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.controls.Control;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public class PlayerClaimRouteAnimation extends ClaimRouteAnimation
{
    /**
     * Target for the claimed card, and for every card when the "player" control is missing.
     */
    private Point fallbackPoint;
    private TTTrainCarCard claimedCard;

    public PlayerClaimRouteAnimation( final GameView gameView, final Hand hand, final TTRoute route, TTTrainCarCard claimedCard, Point fallbackPoint )
    {
        super( gameView, hand, route );

        this.fallbackPoint = fallbackPoint;
        this.claimedCard = claimedCard;
    }

    @Override
    public final void animate()
    {
        Pixmap pixmap = view.getCardPixmap( 0 );
        AppPlayerControl c = (AppPlayerControl) view.getControl( "player" );
        List<AbstractTicketPileCardAnimation$EndPoint> endPoints = new ArrayList<AbstractTicketPileCardAnimation$EndPoint>();
        List<JOGLSprite> sprites = new ArrayList<JOGLSprite>();

        for ( Card card : hand.getCards() )
        {
            sprites.add(new JOGLSprite( view.getCardPixmap( ( (TTTrainCarCard)card ).getColor() ), ((TTSoloGameView) view).getCardShadowPixmap(), new Point(
                    0, 0) ));

            // Identity comparison: only the claimedCard object itself goes to fallbackPoint, at
            // scale 1.0.
            if (c == null || card == claimedCard) {
                endPoints.add(new AbstractTicketPileCardAnimation$EndPoint(fallbackPoint, 1.0));
            } else {
                Rectangle r = c
                        .getNewCardPosition( (TTTrainCarCard)card );

                Point mp = new Point();
                // The card's target is the top-right corner of its new position.
                mp.x = r.x + r.width;
                mp.y = r.y;
                // Divides the slot height by the scaled pixmap width. Height 60, width 100 and
                // view scale 1.5 give 0.4.
                double scale = r.height / (pixmap.getWidth()*view.getScale());
                endPoints.add(new AbstractTicketPileCardAnimation$EndPoint(mp, scale));
            }
        }

        final int seat = game.getLocalPlayerIndex();
        final BoardControl board = (BoardControl) view.getControl( "board" );
        // seat holds the local player index; the board steps take that player's colour.
        int globalSeat = game.getPlayerColor( seat );
        
        SequenceBuilder cardAnimation = buildClaimAnimation( sprites, endPoints, board, globalSeat, pixmap );

        cardAnimation.add( buildRouteAnimation( board ) );

		if ( route.getExtraCount() > 0 ) {
			// The extra step is given 0 rather than route.getExtraCount().
			cardAnimation.add( buildClaimSequence( board, globalSeat, 0, createEndPoint() ) );
		}

        // Replace the ghost track with the player's track at the end
        cardAnimation.add( ToastBuilder.newBuilder()
                .add( new Animator.Builder()
                    .addTarget( new TimingTargetAdapter() {
                            @Override
                            public void end( final Animator event )
                            {
                                int globalSeat;
                                globalSeat = game.getPlayerColor( seat );

                                // Runs when the 600 ms step ends, so the swap follows a pause
                                // after the earlier steps. The colour is looked up again from seat
                                // at that moment.
                                board.removeGhostTrack( route );
                                board.addTrack( route, globalSeat );

                            }
                        } )
                    .setDuration( 600, TimeUnit.MILLISECONDS ) )
                .build() );

        sequence = cardAnimation.build();

        sequence.start();
    }

    @Override
    public final Point getStartPoint() {
    	Control myTrainCounter = view.getControl( "my.trains.counter" );
		Point point = myTrainCounter.getBounds().getLocation();
		// A fixed 40-pixel upward shift that is not multiplied by the view scale.
		point.y -= 40;
		return point;
	}
    
    @Override
	protected final Rectangle getScoreBounds() {
		Control c = view.getControl( "my.score.counter" );
		// Returns null when the score counter control is absent.
		return c != null ? c.getBounds() : null;
	}
}
