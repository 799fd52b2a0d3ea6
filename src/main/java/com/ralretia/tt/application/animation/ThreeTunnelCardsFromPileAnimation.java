/*
 * Animates a list of drawn cards from the train pile into the tunnel control's area. Each card
 * flips face up at the pile, then moves and scales into its own stacked position. Each card's run
 * starts 250 ms after the previous one. After all card runs and a further 300 ms step, this
 * animation's sprites list is handed to the tunnel control.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppTunnelControl;
import com.ralretia.tt.application.animation.AbstractTicketPileCardAnimation$EndPoint;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ParallelAnimation;
import com.ralretia.ui.animation.ParallelBuilder;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.controls.Control;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTarget;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreeTunnelCardsFromPileAnimation extends CardAnimation {

	final static Logger logger = LoggerFactory.getLogger(ThreeTunnelCardsFromPileAnimation.class);
	
    private Pixmap					cardPixmap;

	private final List<TTTrainCarCard> cards;

    public ThreeTunnelCardsFromPileAnimation(GameView view, List<TTTrainCarCard> cards) {
		super(view);
		this.cards = cards;
	}

	@Override
    public final void start() {
        
    	AppTunnelControl tunnelControl = (AppTunnelControl)view.getControl("tunnel");
    	if (tunnelControl != null) {
    		// Any sprites the tunnel control already holds are cleared before the new cards start;
    		// they are replaced with this animation's sprites at the end.
    		tunnelControl.clearSprites();
    	}

        this.cardPixmap = view.getCardPixmap(0);

        Point oldLocation = new Point();
        double oldScale = 1.0;
        
        Control cardPile = view.getControl("train.cards.pile");
        if (cardPile != null) {
        	Rectangle bounds = cardPile.getBounds();
    		oldLocation.x = bounds.x;
    		oldLocation.y = bounds.y;
    		// The start scale fits the card to the pile's width. For example, a pile width of 50,
    		// a pixmap width of 100 and a view scale of 0.5 give 50 / 50 = 1.0. Without a pile
    		// control, the start is (0,0) at scale 1.0.
    		oldScale = bounds.getWidth()/(cardPixmap.getWidth() * view.getScale());
        }

        AbstractTicketPileCardAnimation$EndPoint start = new AbstractTicketPileCardAnimation$EndPoint(oldLocation, oldScale);

		rectA = new Rectangle(start.getPoint().x
				, start.getPoint().y
				, (int)(cardPixmap.getWidth() * view.getScale() * start.getScale())
				, (int)(cardPixmap.getHeight() * view.getScale() * start.getScale()));

		ParallelBuilder sequenceBuilder = ParallelAnimation.newBuilder();
		int timeInAnimation = 0;
		int i = 0;
		for (TTTrainCarCard card : cards) {

            // build an animation to move this card to its endpoint in the tunnel zone
			JOGLSprite hiddenSprite = createBackSprite();
	        JOGLSprite movingSprite = createSprite(card);
            
			Point location = new Point();
			double scale = 1.0;
			Control tunnelArea = view.getControl("tunnel");
			if (tunnelArea != null) {
				Rectangle bounds = tunnelArea.getBounds();
				// Every card gets the same scale, fitting the tunnel area's width.
				scale = bounds.getWidth()/(cardPixmap.getWidth() * view.getScale());
				
				// get the location for this card in its slot
				int cardHeight = (int)(cardPixmap.getHeight() * view.getScale() * scale);
				// The free height left after stacking all cards is shared among cards.size() - 1
				// gaps, and card i is placed counting up from the bottom. With height 300, card
				// height 80 and three cards, the free height is 60, the gap 30 and the step 110.
				// Card 0 then sits at y + 220, card 1 at y + 110 and card 2 at y.
				int freeHeight = bounds.height - (cards.size() * cardHeight);
				int gap = freeHeight / (cards.size() - 1);
				int height = cardHeight + gap;
				location.y = bounds.y + (height * ( cards.size() - 1 - i));
				location.x = bounds.x;
			}

			AbstractTicketPileCardAnimation$EndPoint end = new AbstractTicketPileCardAnimation$EndPoint(location, scale);
			
			SequenceBuilder moveAnimation;
        	moveAnimation = ToastBuilder.newBuilder()
										.add(new Animator.Builder().addTarget(AnimationProperties.getTargetTo(movingSprite, "location", new Point[]{end.getPoint()}))
													.addTarget(AnimationProperties.getTarget(movingSprite, "scale", new Double[]{1.1, end.getScale()}))
													.addTarget(createStepListener("move to position " + i))
													.setDuration(200, TimeUnit.MILLISECONDS)
													.setInterpolator(new AccelerationInterpolator(0.2, 0.2)));
        	
        	Point endPoint = start.getPoint();
        	double endScale = start.getScale();
        	// The flip uses the pile's location and scale, so each card turns over at the pile
        	// before it moves.
        	FlipCardAnimation filpFromPile = new FlipCardAnimation(this, movingSprite, hiddenSprite, endPoint, endScale);

        	filpFromPile.startFlip(cardPixmap.getWidth(), cardPixmap.getHeight());
        	
        	// Card runs are offset by timeInAnimation, so card 2 starts at 500 ms. Each run is a 1
        	// ms log step, the flip, the 200 ms move, and another 1 ms log step.
        	sequenceBuilder.add(timeInAnimation, TimeUnit.MILLISECONDS, ToastBuilder.newBuilder()
        			.add(new Animator.Builder().addTarget(createStepListener("animating: " +i)).setDuration(1, TimeUnit.MILLISECONDS))
        			.add(filpFromPile.getAnimation())
        			.add(moveAnimation)
        			.add(new Animator.Builder().addTarget(createStepListener("end animating: " +i)).setDuration(1, TimeUnit.MILLISECONDS))
        			.build());
			
			i++;
			timeInAnimation += 250;
		}
		
		sequence = ToastBuilder.newBuilder()
				.add(sequenceBuilder.build())
				.add(new Animator.Builder().setDuration(300, TimeUnit.MILLISECONDS).addTarget(new TimingTargetAdapter() {
					
					@Override
					public void end(Animator source) {
						AppTunnelControl tunnelControl = (AppTunnelControl)view.getControl("tunnel");
						if (tunnelControl != null) {
							tunnelControl.setSprites(sprites);
						}
					}
				}).build())
				.build();
		
        sequence.start();
    }

	/**
	 * Returns a timing target that only writes debug log lines when its animator begins and ends,
	 * tagged with the step text.
	 */
	private TimingTarget createStepListener(
			final String step) {
		return new TimingTargetAdapter() {

			@Override
			public void begin(Animator source) {
				logger.debug("{} start", step);
			}

		    @Override
		    public void end(Animator source) {
		    	logger.debug("{} end", step);
		    }
		};
	}

	@Override
	public final void stop() {
	}

}
