/*
 * Plain JUnit tests of in-game screen parts, with no Android involved. Screen returns named
 * pixmaps, so a RecordingGraphicContext's call log shows which card face was painted where. The
 * helpers build a game of a given seat count through RouteClaimRefereeTest.game and turn layout
 * lines into UIProperties. The tests paint the deck control, ask whose turn it is, feed progress
 * to the start control, render an animation through the AnimationEngine singleton and step a card
 * sprite. Because the engine is shared, the After hook detaches its view so that no screen leaks
 * from one test into the next.
 */
package com.ralretia.tt.appcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.sprite.CardSprite;
import com.ralretia.tt.TTTrainCarCard;
import com.ralretia.tt.application.AppDeckControl;
import com.ralretia.ui.animation.Animation;
import com.ralretia.util.UIProperties;
import com.ralretia.views.BaseView;
import com.ralretia.views.RecordingGraphicContext;
import com.ralretia.views.RecordingGraphicContext.NamedPixmap;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The game screen as the in-game controls and animations see it: a game of three seats, the
 * local one first, its face-up cards on the deck control, and animations the engine plays over
 * the screen.
 */
public class GameScreenTest {

	/** A game screen whose card faces are named by colour ("card3"), the back "back". */
	static class Screen extends BaseView implements GameView {
		/**
		 * The game the controls under test read; the referee tests build Screen(null), which gives
		 * a screen without a game.
		 */
		final TTGame game;

		Screen(TTGame game) {
			this.game = game;
		}

		@Override
		public TTGame getGame() {
			return game;
		}

		@Override
		public Pixmap getTrainCardImage(int color) {
			// A fresh 40x25 pixmap named "card" plus the colour, so a recorded call such as "image
			// card9 100,50 40x25" names the colour painted and its place.
			return new NamedPixmap("card" + color, 40, 25);
		}

		@Override
		public Pixmap getCardBackImage() {
			return new NamedPixmap("back", 40, 25);
		}

		@Override
		public CardSprite createSprite(Pixmap pixmap) {
			return new CardSprite(pixmap);
		}
	}

	/** A screen over a game on the us board (RouteClaimRefereeTest.game), the local seat first. */
	private static Screen screen(int seats) {
		return new Screen(RouteClaimRefereeTest.game(seats));
	}

	/**
	 * Joins the lines with newlines and reads them as UTF-8 properties; for example,
	 * "deck.r=100,10,40,185" is what puts the deck's first card at 100,10 with a width of 40.
	 */
	private static UIProperties layout(String... lines) throws Exception {
		StringBuilder text = new StringBuilder();
		for (String line : lines) {
			text.append(line).append('\n');
		}
		return new UIProperties(new ByteArrayInputStream(text.toString().getBytes("UTF-8")), "UTF-8");
	}

	@After
	public void clearEngine() {
		// The engine is a process-wide singleton, so without this a view set by one test would
		// stay attached during the next.
		AnimationEngine.getInstance().setView(null);
	}

	@Test
	public void faceUpCardsTheTableDealtShowDownTheDeckColumnAndAnEmptySlotKeepsItsPlace() throws Exception {
		Screen screen = screen(3);
		AppDeckControl deck = new AppDeckControl(screen, "deck", layout("deck.r=100,10,40,185"), null);
		// Slot 2 is null: it is skipped when painting, yet the card after it is still drawn at
		// y=130 rather than moving up to 90.
		screen.game.setFaceUpCards(new TTTrainCarCard[] {new TTTrainCarCard(1, 2), new TTTrainCarCard(2, 9), null,
				new TTTrainCarCard(3, 4), new TTTrainCarCard(4, 0)});

		RecordingGraphicContext gc = new RecordingGraphicContext();
		deck.paint(gc);

		// 185 high, five cards of 25: the 60 left over make four gaps of 15
		assertEquals(Arrays.asList("image card2 100,10 40x25", "image card9 100,50 40x25",
				"image card4 100,130 40x25", "image card0 100,170 40x25"), gc.calls);
		// The empty slot still has bounds at 10 + 2 × (25 + 15) = 90, the place it keeps between
		// y=50 and y=130.
		assertEquals(new Rectangle(100, 90, 40, 25), deck.getPartBounds(new AppDeckControl.Slot(2)));
	}

	@Test
	public void theDeckIsEmptyBeforeTheTableDeals() throws Exception {
		Screen screen = screen(2);
		AppDeckControl deck = new AppDeckControl(screen, "deck", layout("deck.r=0,0,40,100"), null);
		RecordingGraphicContext gc = new RecordingGraphicContext();
		deck.paint(gc);
		// Before any face-up cards are set, nothing at all is painted: no card backs and no empty
		// slots.
		assertTrue(gc.calls.isEmpty());
	}

	@Test
	public void theTurnIsTheLocalPlayersOnlyWhenTheCurrentSeatIsTheirs() {
		TTGame game = screen(3).game;
		// With no current seat set yet, the turn belongs to nobody.
		assertNull(game.getCurrentPlayer());
		assertFalse(game.isLocalPlayerTurn());
		game.setCurrentPlayerIndex(1);
		assertSame(game.getPlayers().get(1), game.getCurrentPlayer());
		assertFalse(game.isLocalPlayerTurn());
		game.setCurrentPlayerIndex(0);
		assertTrue(game.isLocalPlayerTurn());
		// Index 3 is past the last of the three seats; the game answers with no current player
		// instead of throwing.
		game.setCurrentPlayerIndex(3);
		assertNull(game.getCurrentPlayer());
		assertFalse(game.isLocalPlayerTurn());
	}

	@Test
	public void theStartControlHidesOnceTheBoardIsSetUp() throws Exception {
		Screen screen = screen(2);
		StartGameControl start = new StartGameControl(screen, "start",
				layout("start.r=0,0,100,40", "start.progress.r=10,10,80,10"), null);
		// Progress of 2 out of 5 keeps the control shown; it hides only when the count reaches the
		// total, 5 out of 5.
		start.onProgress(2, 5);
		assertTrue(start.isVisible());
		start.onProgress(5, 5);
		assertFalse(start.isVisible());
	}

	/** Records the hooks the engine calls, for three frames. */
	static class Recorded extends Animation {
		final List<String> hooks = new ArrayList<String>();

		@Override
		public void onStart() {
			hooks.add("start");
		}

		@Override
		public void draw(GraphicContext gc, int step, int pass) {
			hooks.add("draw " + step + "/" + pass);
		}

		@Override
		public boolean isRunning(int pass) {
			// The engine advances currentStep; returning false once it reaches 3 ends the clip
			// after steps 0, 1 and 2.
			return currentStep < 3;
		}

		@Override
		public void onEnd() {
			hooks.add("end");
		}
	}

	@Test
	public void anAnimationQueuedOnTheEngineStartsDrawsTwoPassesAFrameAndEnds() {
		Screen screen = screen(2);
		AnimationEngine engine = AnimationEngine.getInstance();
		engine.setView(screen);
		Recorded animation = new Recorded();
		engine.queueClip(animation, 0, true, false);
		RecordingGraphicContext gc = new RecordingGraphicContext();
		// Six renders are more than the clip needs, since after "end" further renders add no
		// hooks, which the exact list below confirms.
		for (int frame = 0; frame < 6; frame++) {
			engine.render(gc, screen);
		}
		assertEquals(Arrays.asList("start", "draw 0/0", "draw 0/1", "draw 1/0", "draw 1/1", "draw 2/0", "draw 2/1",
				"end"), animation.hooks);
		assertTrue(animation.isFinished());
	}

	@Test
	public void aCardSpriteFliesByItsVelocityEachStep() {
		CardSprite sprite = screen(2).createSprite(new NamedPixmap("card1", 40, 25));
		sprite.setPosition(100, 50);
		sprite.setVelocity(-10f, 2.5f);
		for (int i = 0; i < 4; i++) {
			// Four steps of (-10, 2.5) move the sprite from (100, 50) to (100 - 40, 50 + 10) =
			// (60, 60).
			sprite.step();
		}
		assertEquals(new Rectangle(60, 60, 40, 25), sprite.getBounds());
		RecordingGraphicContext gc = new RecordingGraphicContext();
		sprite.draw(gc, 0);
		sprite.draw(gc, 1);
		// Of the two passes, only one records an image call.
		assertEquals(Arrays.asList("image card1 60,60"), gc.calls);
	}
}
