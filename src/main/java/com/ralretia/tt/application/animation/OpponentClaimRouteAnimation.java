/*
 * Animates an opponent claiming a route. One sprite per card in the hand flies into the opponent's
 * card slot in the "other" control. Optional route, ghost-track fade and extra-count steps are
 * then appended, a sound plays and the sequence starts. Shared step builders come from
 * ClaimRouteAnimation; this class supplies opponent-based start point and score bounds. The
 * isTunnel flag, true by default, works together with the route's own tunnel flag to decide which
 * follow-up steps run.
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
import com.ralretia.tt.application.AppOtherPlayersControl;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock;
import com.ralretia.tt.application.AppOtherPlayersControl$OpponentBlock$SubPart;
import com.ralretia.tt.application.BoardControl;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.util.ByteConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public class OpponentClaimRouteAnimation extends ClaimRouteAnimation
{
    /**
     * Read together with route.isTunnel() in animate. True with a non-tunnel route adds the route
     * step; false with a tunnel route adds the fade that removes the ghost track.
     */
    protected boolean isTunnel;
    private int opponentIndex;

    public OpponentClaimRouteAnimation( final GameView gameView, final Hand hand, final TTRoute route, int opponentIndex )
    {
        super( gameView, hand, route );

        this.opponentIndex = opponentIndex;
        
        isTunnel = true;
    }

    @Override
    public final void animate()
    {
        // The colour-0 pixmap serves as the size reference for the card scale and for
        // buildClaimAnimation.
        Pixmap pixmap = view.getCardPixmap( 0 );

        List<JOGLSprite> cardSprites = new ArrayList<JOGLSprite>();
        for ( Card card : hand.getCards() )
        {
            // One sprite per card, using that card's train car colour and the shared card shadow,
            // starting at (0,0).
            cardSprites.add(new JOGLSprite( view.getCardPixmap( ( (TTTrainCarCard)card ).getColor() ),
                    ( (TTSoloGameView)view ).getCardShadowPixmap(), new Point( 0, 0 ) ) );
        }

        Point scoreEnd = new Point();
        double scale = 1.0;
		AppOtherPlayersControl c = (AppOtherPlayersControl) view.getControl( "other" );

		if ( c != null ) {
        	Rectangle r = c.getPartBounds( new AppOtherPlayersControl$OpponentBlock( opponentIndex, AppOtherPlayersControl$OpponentBlock$SubPart.cardSlot ) );
            scoreEnd.x = r.x;
            scoreEnd.y = r.y;
            // Fits the pixmap to the slot width, e.g. slot 40 wide, pixmap 100, display scale 2
            // gives 0.2. Without the "other" control every card keeps (0,0) and scale 1.0, and
            // rectA is not set.
            scale = r.width/(pixmap.getWidth()*view.getScale());
            rectA = new Rectangle(r);
        }

        List<AbstractTicketPileCardAnimation$EndPoint> cardPileEndPoints = new ArrayList<AbstractTicketPileCardAnimation$EndPoint>();	
        for (Object c2 : hand.getCards()) {
        	// Every card gets the same target point and scale, so all cards pile into the one
        	// opponent slot.
        	cardPileEndPoints.add( new AbstractTicketPileCardAnimation$EndPoint(scoreEnd, scale ));
        }

        final BoardControl board = (BoardControl) view.getControl( "board" );
        // Board highlights and claim steps are keyed by the opponent's player colour, not by the
        // index.
        final int seat = game.getPlayerColor( opponentIndex );
        
        SequenceBuilder cardAnimation = 
        	buildClaimAnimation( cardSprites, cardPileEndPoints, board, seat, pixmap );
        
        if ( isTunnel && !route.isTunnel() ) {
        	cardAnimation.add( buildRouteAnimation( board ) );
        }

        // Fade out the highlighted route, then drop its ghost track
        if ( !isTunnel && route.isTunnel() ) {
    		cardAnimation.add( new Animator.Builder()
    			.addTarget( new TimingTargetAdapter() {
    				@Override
    				public void end(Animator event) {
    					board.removeGhostTrack( route );
    				}
    				
                    @Override
    				public void timingEvent(final Animator event, final double fraction) {
    					// Alpha is interpolated from 1 down to 0 over the step fraction, then
    					// converted to 0–255 for the highlight.
    					float alpha = ByteConverter.interpolate( 1.0f, 0.0f, (float)fraction );

                        board.setHighlightRouteAlpha(route, seat, (int)( alpha * 255));
    				}
    			} )
    			.setDuration( 200, TimeUnit.MILLISECONDS )
				.setInterpolator( new AccelerationInterpolator( 0.5, 0.01) ) );
        }
    
		// Opponent claims pass the route's real extra count, whereas the local player's claim
		// passes 0.
		if ( route.getExtraCount() > 0 ) {
			cardAnimation.add( buildClaimSequence( board, seat, route.getExtraCount(), createEndPoint() ) );
		}

		// Sound id chosen by route kind: 3 for a ferry, 4 for a tunnel, otherwise 6. A ferry check
		// comes first, so it wins if both are set.
		int value = 6;
		
		if ( route.isFerry() ) {
			value = 3;
		} else if ( route.isTunnel() ) {
			value = 4;
		}
        
		
		game.playSound( value );
		
        // The built sequence is stored in the inherited field before it is started.
        sequence = cardAnimation.build();

		sequence.start();
    }

    @Override
    public final Point getStartPoint() {
		// Returns (0,0) when the "other" control is absent.
		Point startPoint = new Point();
		AppOtherPlayersControl c = (AppOtherPlayersControl) view.getControl( "other" );
		
		if ( c != null ) {
			Rectangle r = c.getPartBounds( new AppOtherPlayersControl$OpponentBlock( opponentIndex, AppOtherPlayersControl$OpponentBlock$SubPart.scoreSlot ) );
			startPoint.x = r.x;
			startPoint.y = r.y;
		}
		
		return startPoint;
	}

	@Override
	protected final Rectangle getScoreBounds() {
		AppOtherPlayersControl c = (AppOtherPlayersControl) view.getControl( "other" );
		if ( c != null ) {
			return c.getPartBounds( new AppOtherPlayersControl$OpponentBlock( opponentIndex, AppOtherPlayersControl$OpponentBlock$SubPart.scoreSlot ) );
		} else {
			// Callers receive null score bounds when the "other" control is absent.
			return null;
		}
	}
}
