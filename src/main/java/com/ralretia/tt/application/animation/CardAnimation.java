/*
 * Base class for the card animations, holding the game view, the list of sprites to draw and the
 * Transition stored as sequence, which subclasses build and start. layout draws the sprites and
 * the optional outline rectangles, isRunning reports on the sequence, and onStop halts it and
 * refreshes the local card counter.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.TTSoloGameView;
import com.ralretia.ui.animation.Animation;
import com.ralretia.ui.animation.Transition;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.views.RenderTarget;

import java.util.ArrayList;
import java.util.List;

abstract public class CardAnimation extends Animation {
	
	
	protected CardAnimation(GameView view)
	{
		this.view = view;
	}
	
	@Override
	public void layout(RenderTarget painter, int animationTransition, int placement)
	{
		// Sprites are drawn only for placement 1, and each receives the view scale as its draw
		// progress argument.
		if(placement == 1)
		{
			for(Sprite sprite : (List<Sprite>) sprites)
			{
				sprite.draw(painter.getGraphicContext(), view.getScale());
			}
		}
		
		// debug outlines of the animation areas
		if(visible)
		{
			painter.setColor(Color.GREEN);
			if(rectA != null)
				painter.drawRect(rectA.x, rectA.y, rectA.width, rectA.height);
			if(rectB != null)
				painter.drawRect(rectB.x, rectB.y, rectB.width, rectB.height);
			if(rectC != null)
				painter.drawRect(rectC.x, rectC.y, rectC.width, rectC.height);
		}
	}
	
	@Override
	public final boolean isRunning(int placement)
	{
		// Before a subclass builds its sequence the animation counts as not running; the placement
		// argument is not used.
		return sequence != null ? sequence.isRunning() : false;
	}


	protected final JOGLSprite createSprite(final TTTrainCarCard card)
	{
        // The cast requires the view to be a TTSoloGameView, which supplies the shadow pixmap.
        final JOGLSprite sprite = new JOGLSprite(view.getCardPixmap(card.getColor()), ((TTSoloGameView) view).getCardShadowPixmap(), new Point(0, 0));
        return sprite;
	}
	
	protected final JOGLSprite createBackSprite()
	{
        // Uses card pixmap -1 in place of a card colour.
        final JOGLSprite backSprite = new JOGLSprite(view.getCardPixmap(-1), ((TTSoloGameView) view).getCardShadowPixmap(), new Point(0, 0));
        return backSprite;
	}
	
	public final void removeSprite(Sprite sprite)
	{
		sprites.remove(sprite);
	}
	
	public final void addSprite(Sprite sprite)
	{
		sprites.add(sprite);
	}
	
	protected final FlipCardAnimation createFlipAnimation(final JOGLSprite frontSprite, final JOGLSprite backSprite, Point center, double scale)
	{
		return new FlipCardAnimation(this, frontSprite, backSprite, center, scale);
	}
	
	@Override
	public final synchronized void onStop()
	{
		// The sequence is stopped before the base class handles the stop, so its callbacks no
		// longer run.
		if(sequence != null)
			sequence.stop();
		super.onStop();
		
		// The counter text is rewritten from the local player's card count, so it matches the hand
		// even if the animation was cut short; the control must be an HtmlControl for the cast.
		Control numberCardsTextCtrl = view.getControl("my.cards.counter");
		if(numberCardsTextCtrl != null)
		{
			final HtmlControl playerHand = (HtmlControl)numberCardsTextCtrl;
			if(playerHand != null)
			{
				final TTPlayer player = view.getGame().getLocalPlayer();
				if(player != null)
					playerHand.setText(String.format("%d", player.getCardCount()));
			}
		}
	}
	
	/**
	 * Raw list holding Sprite objects; layout casts it to List<Sprite> to draw them.
	 */
	protected final List sprites = new ArrayList();
	
	protected final GameView view;
	public boolean visible;
	protected Rectangle rectA;
	protected Rectangle rectB;
	protected Rectangle rectC;
	protected Transition sequence;
}
