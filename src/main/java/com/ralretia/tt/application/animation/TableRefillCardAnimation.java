/*
 * Animates a train card being dealt from the draw pile to a face-up slot on the table. The card
 * first flips from its back to its face at the pile's location. It then slides and shrinks into
 * the slot, and the onDone callback runs when the slide ends. The pile and slot bounds are also
 * stored in rectA and rectC as pixel rectangles.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.AppDeckControl;
import com.ralretia.tt.application.AppDeckControl.Slot;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.controls.Control;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

public class TableRefillCardAnimation extends CardAnimation {

	private final TTTrainCarCard	card;
	private int slotIndex;
	Runnable onDone;

	public TableRefillCardAnimation(GameView view, TTTrainCarCard card, int slotIndex, Runnable onDone) {
		super(view);
		this.card = card;
		this.slotIndex = slotIndex;
		this.onDone = onDone;
	}

	@Override
	public final void start() {

		Pixmap pixmap = view.getCardPixmap(card.getColor());

		JOGLSprite cardBackSprite = createBackSprite();
		final JOGLSprite cardFrontSprite = createSprite(card);

		sprites.add(cardBackSprite);

		Point origin = new Point();
		Control pileControl = view.getControl("train.cards.pile");

		// oldScale stays 1.0, so rectA is the pixmap size times the view scale at the pile corner,
		// or at (0,0) without a pile control.
		double oldScale = 1.0;
		if (pileControl != null) {
			Rectangle bounds = pileControl.getBounds();

			origin.x = bounds.x;
			origin.y = bounds.y;
		}

		rectA = new Rectangle(origin.x
				, origin.y
				, (int)((double)pixmap.getWidth() * view.getScale() * oldScale)
				, (int)((double)pixmap.getHeight() * view.getScale() * oldScale));

		Point endPoint = new Point();
		double newScale = 1.0;
		// A negative slotIndex or a missing deck control leaves the target at (0,0) with scale
		// 1.0. Otherwise the scale fits the card to the slot width: a slot 60 wide, a pixmap width
		// of 100 and a view scale of 0.6 give 60 / 60 = 1.0.
		if (slotIndex >= 0) {
			AppDeckControl deckControl = (AppDeckControl)view.getControl("deck");

			if (deckControl != null) {

				Rectangle rectForSlot = deckControl.getPartBounds(new Slot(slotIndex));
				endPoint.x = rectForSlot.x;
				endPoint.y = rectForSlot.y;
				newScale = rectForSlot.getWidth() / (double)(pixmap.getWidth() * view.getScale());
			}
		}
		rectC = new Rectangle (endPoint.x
				, endPoint.y
				, (int)((double)pixmap.getWidth() * view.getScale() * newScale)
				, (int)((double)pixmap.getHeight() * view.getScale() * newScale));;

		SequenceBuilder slideSequence;
		// The slide starts slightly enlarged at 1.1 and eases to newScale over 250 ms while it
		// moves to the slot.
		slideSequence = ToastBuilder.newBuilder()
				.add(new Animator.Builder()
				.addTarget(AnimationProperties.getTargetTo(cardFrontSprite, "location", new Point[]{endPoint}))
				.addTarget(AnimationProperties.getTarget(cardFrontSprite, "scale", new Double[]{1.1, newScale}))
					.addTarget(new TimingTargetAdapter() {
						
						@Override
						public void end(Animator source) {
							if (onDone != null) {
								// Any exception thrown by onDone is caught and printed here.
								try {
									onDone.run();
								}
								catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					})
										.setDuration(250, TimeUnit.MILLISECONDS)
										.setInterpolator(new AccelerationInterpolator(0.2, 0.2)));
	
		
		// blink the card from the pile to the table
		
		FlipCardAnimation filpFromPile = createFlipAnimation(cardFrontSprite, cardBackSprite, origin, 1.0);

		// The flip is prepared with the pixmap size before its animation is placed first in the
		// sequence, ahead of the slide.
		filpFromPile.startFlip(pixmap.getWidth(), pixmap.getHeight());
		
		sequence = ToastBuilder.startWith(filpFromPile.getAnimation())
				   .add(slideSequence)
				   .build();    
        sequence.start();
	}

	@Override
	public final void stop() {
	}

}
