/*
 * Animates the given cards flying from their slots to the deck's pile, then replacement cards
 * flying back. The constructor lays out the outbound sprites at once. handleEvent steps every
 * sprite and, on event 20, swaps them for inbound sprites built from newCards and notifies the
 * game. onEnd copies newCards into cards under the game's lock, and draw paints the current sprite
 * list in two phases.
 */
package com.ralretia.tt.appcore;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.sprite.CardSprite;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.ui.animation.Animation;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.views.PixmapCountPainter;

import java.util.Vector;

public class ThreeLocoCardAnimation extends Animation {
	private TTGame game;
	private GameView gameView;
	
	private TTTrainCarCard cards[];
	private TTTrainCarCard newCards[];
	
	private Rectangle startRect;
	private Rectangle targetRect;
	
	private Pixmap pixmap;
	private Rectangle deckBounds;
	private int cardWidth,cardHeight;
	
	private Vector cardAnimations = new Vector();
	private Rectangle dirtyRect = new Rectangle();
	
	private AbstractDeckControl deckControl;
	
	public ThreeLocoCardAnimation(TTTrainCarCard cards[],TTTrainCarCard newCards[]) {
		this.cards=cards;
		this.newCards=newCards;
		// Layout runs in the constructor, so AnimationEngine must already hold a GameView with a
		// "deck" control and a TTGame when this is built.
		layoutCards();
	}
	
	private void layoutCards() {
		gameView = (GameView)AnimationEngine.getInstance().getView();
        game = (TTGame)AnimationEngine.getInstance().getGame();
        		
		deckControl = (AbstractDeckControl)gameView.getControl("deck");
		
		startRect = deckControl.getCardsBounds();
		targetRect = deckControl.getPileBounds();
		
		pixmap = deckControl.getDeckPixmap();
		deckBounds = deckControl.getBounds();

		// The size of the color 1 pixmap is used for every card.
		cardWidth = gameView.getCardPixmap(1).getWidth();
		cardHeight = gameView.getCardPixmap(1).getHeight();
		
		int x = startRect.x;
		int y = startRect.y;
		
		// Spreads the cards down startRect with cards.length-1 gaps: a height of 300 and three
		// 80-pixel cards give (300-240)/2 = 30 pixels between cards.
		int margin = (startRect.height-cards.length*cardHeight)/(cards.length-1);
		for (int i=0;i<cards.length;i++) {
			if (cards[i]!=null) {
				CardSprite sprite = gameView.createSprite(gameView.getCardPixmap(cards[i].getColor()));

				sprite.setPosition(x,y);
				sprite.setPosition(x, y);
				
				// Velocity is one twentieth of the distance, so x 100 and pile x 300 give vx 10.0.
				float vx = (targetRect.x-x)/20.0f;
				float vy = (targetRect.y-y)/20.0f;
				sprite.setVelocity(vx, vy);
				
				// y advances only for non-null cards, so empty entries leave no gap.
				y += cardHeight+margin;
				
				cardAnimations.addElement(sprite);			
			}
			// Every slot of the caller's array is emptied, whether it held a card or not; onEnd
			// refills it from newCards.
			cards[i]=null;
		}
	}	
	

	@Override
	public final void onStart() {
		
	}

	@Override
	public final void draw(GraphicContext context, int thread, int phase) {
		// Phase 0 draws each sprite with 0. Phase 1 unions all bounds first, then draws with 1 and
		// unions again.
		if (phase==0) {
			for (int i=0;i<cardAnimations.size();i++) {
				CardSprite sprite = (CardSprite)cardAnimations.elementAt(i);
				sprite.draw(context,0);
				dirtyRect = PixmapCountPainter.union(dirtyRect,sprite.getBounds());
			}
		} else if (phase==1) {
			// first pass: collect the sprites' current bounds
			for (int i=0;i<cardAnimations.size();i++) {
				CardSprite sprite = (CardSprite)cardAnimations.elementAt(i);
				dirtyRect = PixmapCountPainter.union(dirtyRect,sprite.getBounds());
			}
			
			for (int i=0;i<cardAnimations.size();i++) {
				CardSprite sprite = (CardSprite)cardAnimations.elementAt(i);
				sprite.draw(context,1);
				dirtyRect = PixmapCountPainter.union(dirtyRect,sprite.getBounds());
			}						
		}
		if (phase==1) {			
			// the render loop shows the frame once every animation has drawn
			// The area is reset after the flush so the next frame starts empty.
			dirtyRect.setBounds(0,0,0,0);
		}
	}

	@Override
	public final boolean handleEvent(int event) {
		boolean requestNextFrame=false;
		for (int i=0;i<cardAnimations.size();i++) {
			CardSprite sprite = (CardSprite)cardAnimations.elementAt(i);
			sprite.step();
		}

		// Event 20 turns the outbound flight into the return: the old sprites are dropped, and new
		// ones start at the pile and head for slot positions recomputed as in layoutCards.
		if (event==20) {
			for (int i=0;i<cardAnimations.size();i++) {
				CardSprite sprite = (CardSprite)cardAnimations.elementAt(i);
			}
			cardAnimations.removeAllElements();
			
			int x = startRect.x;
			int y = startRect.y;
			
			int margin = (startRect.height-cards.length*cardHeight)/(cards.length-1);
			
			game.notifyEvent(10);
			
			for (int i=0;i<newCards.length;i++) {
				if (newCards[i]!=null) {
					CardSprite sprite = gameView.createSprite(gameView.getCardPixmap(newCards[i].getColor()));

					sprite.setPosition(targetRect.x,targetRect.y);
					sprite.setPosition(targetRect.x, targetRect.y);
					
					float vx = (x-targetRect.x)/20.0f;
					float vy = (y-targetRect.y)/20.0f;
					sprite.setVelocity(vx, vy);
					
					y += cardHeight+margin;
					
					cardAnimations.addElement(sprite);			
				}
			}												
			
		}
		// Every event except 40 asks for another frame; sprites step even on that one.
		if (event!=40) {
			requestNextFrame=true;
		}

		return requestNextFrame;
	}
	
	@Override
	public final void onEnd() {
		synchronized (game.getLock()) {
	  		// Copies cards.length entries, so newCards must be at least that long.
	  		System.arraycopy(newCards, 0, cards, 0, cards.length);
	  	}
		for (int i=0;i<cardAnimations.size();i++) {
			CardSprite sprite = (CardSprite)cardAnimations.elementAt(i);			
		}
		cardAnimations.removeAllElements();				
	}
}
