/*
 * Drives the end-of-game screen of a solo game. It ranks the players, then plays one chained
 * animation that slides in the score panels, tallies each player's tickets and bonus cards, and
 * finally reveals the ranking and the winner. Each player gets a ScoreLineControls stored in
 * scoreLines, and both the animation and restoreScoreLayout drive those. Button values arrive
 * through onButtonPressed, which can skip the animation, show one ranked player's ticket summary,
 * return to the scores, record a hall-of-fame entry or leave the screen. Skipping and normal
 * completion both end in showFinalState. startScoringAnimation must run before skip, back or exit,
 * because those stop the stored animation.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Seat;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.event.EndGameEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.PixmapUI;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.ui.animation.ParallelAnimation;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.Transition;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.animation.effects.AnimationHelper;
import com.ralretia.ui.animation.effects.ControlTarget;
import com.ralretia.ui.animation.layout.ConstraintAnimation;
import com.ralretia.util.UIProperties;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EndOfGameControls implements ActionListener {

	/** {@code Logger} for this class. */
	private static Logger logger = LoggerFactory
			.getLogger(EndOfGameControls.class);
	
	TTGame game;
	TTSoloGameView view;
	/**
	 * Maps each player seat to its ScoreLineControls. Lookups use the same player objects that
	 * came from the game's player list.
	 */
	private HashMap scoreLines;
	private HallOfFame hallOfFame;
	/**
	 * Set once the hall-of-fame check has run, so the dialog is offered at most once even though
	 * showFinalState can be reached both by skipping and by the animation ending.
	 */
	private boolean highScoreShown;
	private UIProperties uiProperties;
	/**
	 * True while the score view is shown and false while a player's ticket summary is open. It
	 * decides whether "back" leaves the screen or returns to the scores.
	 */
	private boolean showingScores;
	Jukebox jukebox;

	private List winners;
	private List players;
	/**
	 * Copy of players sorted for display: index 0 is rank 1, and getRankedPlayer subtracts one
	 * from the rank.
	 */
	private List rankedPlayers;

	/**
	 * Control names of the center frames. They fade in one after another, and the last one stays
	 * as the final state.
	 */
	String[] centerAnimationFrames;

	/**
	 * The whole chained scoring animation, built and started in startScoringAnimation and stopped
	 * by skip, back and exit.
	 */
	private Transition animation;

	public EndOfGameControls(final TTGame g, TTSoloGameView view, 
						HallOfFame hallOfFame, Jukebox jb) {
		// Delegates ranking to the private constructor first, because the score lines below need
		// the players field it sets.
		this(g.getPlayers(), g.getWinners(), g.getLocalPlayer());
		this.game = g;
		this.view = view;
		uiProperties = view.getUIProperties();
		scoreLines = Maps.newHashMapWithExpectedSize(players.size());
		for (Seat player:(List<Seat>) players) {
			scoreLines.put(player, 
					new ScoreLineControls((TTPlayer)player, game, view));
		}
		this.hallOfFame = hallOfFame;
		highScoreShown = false;
		jukebox = jb;
		
	}
	
	/**
	 * Sorts a copy of players so that winners come before non-winners. Among winners the local
	 * player comes first, and non-winners are ordered by descending score.
	 */
	private EndOfGameControls(List /*<Seat>*/ players, 
			final List /*<TTPlayer>*/ winners, 
			final TTPlayer player) {
		
		this.winners = winners;
		this.players = players;
		ArrayList p1 = new ArrayList(players);
		Collections.sort(p1, new Comparator() {
			
			public int compare(Object arg0, Object arg1) {
				Seat c1 = (Seat) arg0;
				Seat c2 = (Seat) arg1;
				boolean color1IsWinner = winners.contains(c1);
				boolean color2IsWinner = winners.contains(c2);
				boolean color1IsOurs = c1 == player;
				boolean color2IsOurs = c2 == player;
				
				int res;
				
				// When both players are winners, only the local player is pulled to the front;
				// other winners compare equal and keep their relative order, because the sort is
				// stable.
				if( color1IsWinner && color2IsWinner ) {
					if( color1IsOurs ) {
						res = -1;
					} else if( color2IsOurs ) {
						res = 1;
					} else {
						res = 0;
					}
				} else if( color1IsWinner ) {
					res = -1;
				} else if( color2IsWinner ){
					res = 1;
				} else {
					// Higher score sorts first: with scores 80 and 95, this returns 95 - 80 = 15,
					// so the 95-point player is placed before the 80-point one.
					res = c2.getScore() - c1.getScore();
				}
				return res;
			}
		});
		rankedPlayers = p1;
		
		centerAnimationFrames = new String[] {
			"endofgame.center.animation.frame.1",
			"endofgame.center.animation.frame.2",
			"endofgame.center.animation.frame.3",
			"endofgame.center.animation.frame.4",
		};
		
	}
	
	/**
	 * Swaps the right panel's image for the one named after the given avatar color.
	 */
	protected final void updateRightPanel(String colorName) {
		PixmapUI panelUI = (PixmapUI)view.findControl(String.format("endofgame.right.panel")).getControlUI();
		panelUI.setImage(GameHelper.loadPixmap(String.format("img/T2R-End-Game-right-panel-%s.jpg",colorName)));		
	}
	
	public final void startScoringAnimation() {
		logger.debug("Entering end of game scores animations");
		showingScores = true;
		
		// All of these controls must exist in the view, because they are used without null checks
		// in the animators below.
		final Control top = view.findControl("endofgame.top.panel");
		final Control bottom= view.findControl("endofgame.skip");
		final Control bottomPulse = view.findControl("endofgame.skip.pulse");
		final Control right = view.findControl(String.format("endofgame.right.panel"));
		final Control center = view.findControl("endofgame.bottom.panel");
		final Control playerTrain = view.findControl("player");
		final Control counter = view.findControl("my.score.counter");
		
		// Color name of the local player, used for the right panel image and to pick which scoring
		// line to show.
		final String colorName = AvatarColor.colorName(game, game.getLocalPlayer());
		
		updateRightPanel(colorName);
		
		// First step: over 800 ms the panels slide in, the player train fades out, the score
		// counter hides, and the music stops while sound 32 starts.
		Animator panels = new Animator.Builder()
		.setDuration(800, TimeUnit.MILLISECONDS)
		.setInterpolator(new org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator(0.2,0.2))
		.addTarget(new ControlTarget(bottom))
		.addTarget(new ControlTarget(bottomPulse))
		.addTarget(new ControlTarget(top))
		.addTarget(new ControlTarget(right))
		.addTarget(new ControlTarget(center))
		.addTarget(new ConstraintAnimation(top, Anchor.bottom, "top, %d, _container", 0f, top.getBounds().height/view.getScale()))
		.addTarget(new ConstraintAnimation(right, Anchor.right, "right, %d, _container", right.getBounds().width/view.getScale(), 0f))
		.addTarget(new ConstraintAnimation(center, Anchor.bottom, "bottom, %d, _container", center.getBounds().height/view.getScale(), 0f))
		.addTarget(AnimationHelper.fadeOut(playerTrain))
		.addTarget(new TimingTargetAdapter() {
			public void begin(Animator animator) {
				counter.setVisible(false);
			}
		})
		.addTarget(new TimingTargetAdapter() {
			public void begin(Animator animator) {
				jukebox.stopMusic(120);
				game.playSound(32);
			}
		})
		.build();
				
		view.setControlVisible(String.format("scoring.line.%s", colorName), true);
		
		// Every later stage is appended to this builder in order after the panel animation.
		SequenceBuilder toastBuilder = ToastBuilder.startWith(panels);
		
		// Must run before the ticket animations are created, so each score line already knows the
		// shared score range.
		updateScoreLines();
		
		SequenceBuilder mainBuilder = ToastBuilder.newBuilder();
		// Opponents' ticket tallies are queued first and the local player's last. A player whose
		// createTicketAnimation returns null adds no step.
		for (Seat cc:(List<Seat>) players) {
			if (cc != game.getLocalPlayer()) {
				ScoreLineControls controls = (ScoreLineControls) scoreLines.get(cc);
				Transition a = controls.createTicketAnimation();
				if (a != null) {
					mainBuilder.add(a);
				}
			}
		}
		ScoreLineControls controls = (ScoreLineControls) scoreLines.get(game.getLocalPlayer());
		Transition a1 = controls.createTicketAnimation();
		if (a1 != null) {
			mainBuilder.add(a1);
		}
		
		Transition mainAnimation = mainBuilder.build();

		toastBuilder = toastBuilder.add(mainAnimation);

		
		// Longest route bonus animation
		SequenceBuilder b1 = ToastBuilder.newBuilder();

		// More than one player can hold a bonus, so each holder gets its own bonus-card animation
		// in this group.
		List<TTPlayer> longestWinners = Lists.newArrayListWithCapacity(1);
		for (Seat _p:(List<Seat>) players) {
			TTPlayer p = (TTPlayer)_p;
			if (p.hasLongestRoute()) {
				longestWinners.add(p);
			}
		}
		for(TTPlayer p:longestWinners) {
			ScoreLineControls c = (ScoreLineControls) scoreLines.get(p);
			String bonusPixmapPath = "img/T2R-LongestRouteBonusCard.png";
			Transition t = c.createEndOfGameAnimation(GameHelper.loadPixmap(bonusPixmapPath),10,TimeUnit.MILLISECONDS);
	
			b1.add(t);
		}
		toastBuilder = toastBuilder.add(b1.build());

		
		// Globe trotter bonus animation
		SequenceBuilder b2 = ToastBuilder.newBuilder();
		List<TTPlayer> globalWinners = Lists.newArrayListWithCapacity(1);
		for (Seat _p:(List<Seat>) players) {
			TTPlayer p = (TTPlayer)_p;
			if (p.hasGlobeTrotter()) {
				globalWinners.add(p);
			}
		}

		for(TTPlayer p:globalWinners) {
			ScoreLineControls c = (ScoreLineControls) scoreLines.get(p);
			String bonusPixmapPath = "img/T2R-GlobeTrotterBonusCard.png";
			Transition t = c.createEndOfGameAnimation(GameHelper.loadPixmap(bonusPixmapPath),15, TimeUnit.MILLISECONDS);
	
			b2.add(t);
		}
		toastBuilder = toastBuilder.add(b2.build());

		
		// Asian explorer bonus animation
		SequenceBuilder b3 = ToastBuilder.newBuilder();
		List<TTPlayer> asianWinners = Lists.newArrayListWithCapacity(1);
		for (Seat _p:(List<Seat>) players) {
			TTPlayer p = (TTPlayer)_p;
			if (p.hasAsianExplorer()) {
				asianWinners.add(p);
			}
		}

		for(TTPlayer p:asianWinners) {
			ScoreLineControls c = (ScoreLineControls) scoreLines.get(p);
			String bonusPixmapPath = "img/T2R-AsianExplorerBonusCard.png";
			Transition t = c.createEndOfGameAnimation(GameHelper.loadPixmap(bonusPixmapPath),10, TimeUnit.MILLISECONDS);
	
			b3.add(t);
		}
		toastBuilder = toastBuilder.add(b3.build());

		// Runs after all bonus groups: it switches from sound 32 to sound 33.
		toastBuilder = toastBuilder.addAnimatorBuilder(new Animator.Builder().addTarget(new TimingTargetAdapter() {
			public void end(Animator source) {
				game.stopSound(32);
				game.playSound(33);

			}
		}));
				

		
		// final scoring animation		
		SequenceBuilder b4 = ToastBuilder.newBuilder();
		
		// Over 4 seconds the center frames fade in one per quarter. For frame i, x = frames.length
		// * fraction - i. With 4 frames at fraction 0.5, frame 1 gets x = 1 (fully opaque) and
		// frame 2 gets x = 0 (not yet shown).
		Animator endOfGameAnimation = new Animator.Builder()
		.setDuration(4000, TimeUnit.MILLISECONDS)
		.setInterpolator(new org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator(0.2f,0.2f))				
		.addTarget(new TimingTargetAdapter() {
			Control[] frames = new Control[centerAnimationFrames.length];
			
			@Override
			public void timingEvent(Animator source, double fraction) {
				for (int i=0;i<frames.length;i++) {
					Control c = frames[i];
					double x = frames.length * fraction - i;
					// Only a frame whose x lies in (0, 1] is updated, so earlier frames keep the
					// alpha they had when their window closed.
					if (x>0 && x<=1 && c!=null) {
						c.setAlpha((float)x);
						c.setVisible(true);
					}
				}
			}
			
			// Looks up the frame controls when the animation begins and starts them all visible
			// but transparent.
			public void begin(Animator source) {
				int i=0;
				for (String s:centerAnimationFrames) {
					frames[i++] = view.findControl(s);
				}
				for (Control c:frames) {
					c.setAlpha(0);
					c.setVisible(true);
				}
			}			
		})
		.build();
				
		
		b4.addAnimation(endOfGameAnimation);

		// Short step whose only job is to fill in the rank list once it finishes.
		Animator rankAnimation = new Animator.Builder()
		.setDuration(50, TimeUnit.MILLISECONDS)
		.setInterpolator(new org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator(0.2f,0.2f))
		.addTarget(new TimingTargetAdapter() {
			@Override
			public void end(Animator source) {
				updateRanks();
			}
		})
		.build();
		
		// Winner's color name, used for the right panel image and for the "is first" control
		// group.
		final String a = getWinnerAvatar();

		Animator rightPanel = new Animator.Builder()
		.setDuration(1, TimeUnit.MILLISECONDS)
		.addTarget(new TimingTargetAdapter() {
			@Override
			public void begin(Animator source) {
				updateRightPanel(a);
			}
		})
		.build();
	

		view.setControlVisible(String.format("winners", 0, a), false);
		// The format uses only its second argument, so s is the winner's color name followed by
		// ".is.first".
		String s = String.format("%2$s.is.first", 0, a);

		// Makes the winner's group visible when it begins, then fades in each control of that
		// group over 2 seconds.
		Animator.Builder firstTimeline = new Animator.Builder()
		.setDuration(2, TimeUnit.SECONDS)
		.setInterpolator(new org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator(0.2f, 0.2f))				
		.addTarget(new TimingTargetAdapter() {
			@Override
			public void begin(Animator source) { 
				view.setControlVisible(s, true);
			}
		});
		
		
		List<Control> l = 
				view.getControlGroup(s);
		for (Control c:l) {
			firstTimeline.addTarget(AnimationHelper.fadeIn(c));
		}
		
		
		Animator firstAnimation = firstTimeline
		.build();
		
		// The winner reveal, the rank update and the right-panel swap run together as the last
		// timed step of the final stage.
		ParallelAnimation tts = ParallelAnimation.newBuilder()
		.add(TimeUnit.MILLISECONDS,firstAnimation)
		.add(TimeUnit.MILLISECONDS,rankAnimation)
		.add(TimeUnit.MILLISECONDS,rightPanel)
		.build();
				

		b4.addTimed(tts);
		
		toastBuilder = toastBuilder.add(b4.build());
		
		// Final step of the chain: leaves the screen in its settled end state.
		toastBuilder = toastBuilder.addAnimatorBuilder(new Animator.Builder().addTarget(new TimingTargetAdapter() {
			public void end(Animator source) {
				showFinalState();				
			}
		}));
		

		animation = toastBuilder.build();
		animation.start();
	}

	/**
	 * Stops both scoring sounds and resumes the music, then offers the high-score dialog once, and
	 * only when the game is eligible, the local player is among the winners, a hall of fame exists
	 * and it accepts the score.
	 */
	public final void showFinalState() {
		game.stopSound(32);
		game.stopSound(33);
		jukebox.resumeMusic();
		
		if (game.isHighScoreEligible() && !highScoreShown) {
			highScoreShown = true;
			// Check if this is a high score
			int score = game.getLocalPlayer().getScore();

			if (!game.getWinners().contains(game.getLocalPlayer()) || hallOfFame == null || !hallOfFame.qualifies(score)) {
				// not a hall of fame score
			} else {
				logger.debug("new hall of fame score: " + score);
				String name = game.getLocalPlayer().getName();
				TextControl2 con = (TextControl2) view.findControl("dialog.highscore.name");
				if (con != null) {
					// Registers this object on the name field, so an action in the field reaches
					// actionPerformed and can confirm the entry.
					con.addActionListener(this);
					String un = TTAppPreferences.getInstance().getUserName();
					// Pre-fills the stored user name from preferences, or the player's name when
					// none is stored.
					con.setText(un != null ? un : name);
					view.showDialog("dialog.highscore");
					view.setFocusedControl(con);
				}
			}
		}

		view.findControl("endofgame.skip").setVisible(false);
		view.findControl("endofgame.skip.pulse").setVisible(false);
		view.setControlVisible("endofgame.goto.hof.button", true);
		view.findControl("my.score.counter").setVisible(true);
		// The counters always show the local player here, whether or not that player won.
		TTPlayer winner = game.getLocalPlayer();
		view.updatePlayerCounters(winner);
	}

	private String getWinnerAvatar() {
		TTPlayer winner = getWinner();
		String a = AvatarColor.colorName(game, winner);
		return a;
	}

	private TTPlayer getWinner() {
		// The local player is preferred when they are among the winners; otherwise the first entry
		// of winners is used. This matches the comparator, which puts the local player first among
		// winners.
		TTPlayer winner = game.isOwnPlayerWinner() ? game.getLocalPlayer() : (TTPlayer) winners.get(0);
		return winner;
	}

	/**
	 * Computes one score range shared by all score lines. The maximum starts at the first winner's
	 * score and the minimum starts at 0, so the minimum never rises above 0.
	 */
	private void updateScoreLines() {
		if (players!=null) {
			int maxScore = ((Seat) winners.get(0)).getScore();
			int minScore = 0;
			for (Seat _p:(List<Seat>) players) {
				TTPlayer p = (TTPlayer)_p;
				// For each player, a collects the route score plus positive ticket values, and low
				// collects the route score plus negative ones. With route 30 and tickets {-20,
				// -25}, low becomes -15, which lowers minScore to -15.
				int a = p.getRouteScore();		
				int low = a;

				int[] p1 = p.getTicketScores();
				if (p1 != null) {
					for (int i:p1) {
						if (i>0) {
							a+=i;	
						} else {
							low += i;
						}
					}
				}

				// Each remaining station adds 4 to the possible maximum. With route 40, tickets
				// {12, -8, 5} and 2 stations, a = 57 and ss = 65.
				int _ss = p.getRemainingStations()* 4;
				int ss = _ss + a; 
				maxScore = Math.max(ss,maxScore);
				minScore = Math.min(low,minScore);

			}
			for (Seat _p:(List<Seat>) players) {
				TTPlayer p = (TTPlayer)_p;
				ScoreLineControls c = (ScoreLineControls) scoreLines.get(p);
				c.setScoreRange(minScore, maxScore);
			}
			
			MapSettings mapSettings = MapSettings.fromGameData(game.getGameData());

			// Hides the scoring lines for seats the map supports but this game does not use.
			for (int i=players.size();i< mapSettings.getPlayers();i++) {
				String cname = String.format("scoring.line.%1$s", i);
				view.setControlVisible(cname, false);
			}
		}
	}

	/**
	 * Fills the label named by the pattern n, formatted with position, with the score as plain
	 * digits.
	 */
	private void setScoreLabel(int position, int score, String n) {
		HtmlControl con = (HtmlControl) view.findControl(String.format(n, position));
		con.setText(String.format("%d", score));
	}


	@Override
	public final void actionPerformed(ActionEvent arg0) {
		// Confirms the high-score name only when the field holds at least one character.
		if (arg0.getSource() instanceof TextControl2) {
			if (((TextControl2)arg0.getSource()).getText().length()>0) {
				onButtonPressed("dialog.highscore.ok", null);
			}
		}		
	}

	/**
	 * Dispatches on the button value. Unrecognized values return early, so only handled events are
	 * consumed. The "back" test with a running animation comes before the plain "back" test, so
	 * while animating, back acts as skip.
	 */
	public final void onButtonPressed(String value, InputEvent me) {

		if (value.startsWith("show.rank.")) {
			// "show.rank." is 10 characters long, so only the single digit at index 10 is read:
			// "show.rank.3" gives rank 3, which is rankedPlayers index 2.
			int rank = Integer.parseInt(value.substring(10, 11));
			TTPlayer p = getRankedPlayer( rank);
			view.findControl("tickets").setVisible(false);
			view.findControl("player").setVisible(false);
			view.setControlVisible("opponents", false);
			view.setControlVisible("hand", false);
			view.setControlVisible("endofgame", false); 
			view.setControlVisible("ranks", false);
			view.setControlVisible("rank", false);
			view.setControlVisible(getWinnerAvatar() + ".is.first", false);


			
			boolean hasLongest = p.hasLongestRoute();
			boolean hasGlobe = p.hasGlobeTrotter();
			boolean hasAsianExplorer = p.hasAsianExplorer();
			
			// n counts the bonus cards and, further down, the tickets, and is used only to size
			// the set.
			int n = 0;

			if (hasLongest) n++;
			if (hasGlobe) n++;
			if (hasAsianExplorer) n++;

			Pixmap completedOverlay;
			Pixmap failedOverlay;

			// The ticket.topstring property chooses which pair of completed and failed overlay
			// images to load.
			if (uiProperties.getBoolean("ticket.topstring")) {
				completedOverlay = GameHelper.loadPixmap(uiProperties.getString("ticket.completed"));
				failedOverlay = GameHelper.loadPixmap(uiProperties.getString("ticket.failed"));
			} else {
				completedOverlay = GameHelper.loadPixmap(uiProperties.getString("ticket.completed.bottomTicketString"));
				failedOverlay = GameHelper.loadPixmap(uiProperties.getString("ticket.failed.bottomTicketString"));
			}

			List tickets = p.getTickets();
			// Ticket results are computed before the completed list is read, so that list reflects
			// the current result.
			p.computeTicketResults();

			List completed = p.getCompletedTickets();

			n += tickets.size();
			
			// Keeps insertion order: tickets first, each paired with its completed or failed
			// overlay, then the bonus cards in the fixed order longest route, globe trotter, Asian
			// explorer.
			Set overlays = Sets.newLinkedHashSetWithExpectedSize(n);
			for (Iterator iterator = tickets.iterator(); iterator.hasNext();) {
				TTTicketCard ttc = (TTTicketCard)iterator.next();
				Pixmap ticket = game.getTicketPixmap(ttc.getId());
				if( completed.contains(ttc) ) {
					overlays.add(ImmutableList.of(ticket, completedOverlay));
				} else {
					overlays.add(ImmutableList.of(ticket, failedOverlay));
				}
			}
			
			String face;
			
			if (hasLongest) {
				face = "img/T2R-LongestRouteBonusCard.png";
				overlays.add(ImmutableList.of(GameHelper.loadPixmap(face)));
			}
			if (hasGlobe) {
				face = "img/T2R-GlobeTrotterBonusCard.png";
				overlays.add(ImmutableList.of(GameHelper.loadPixmap(face)));
			}
			if (hasAsianExplorer) {
				face = "img/T2R-AsianExplorerBonusCard.png";
				overlays.add(ImmutableList.of(GameHelper.loadPixmap(face)));
			}
			
			HBoxControl summaryPanel = (HBoxControl) view.findControl("tickets.summary");
			summaryPanel.setItems(overlays);


			view.setControlVisible("tickets.summary", true);
			view.setPlayerBackground((Seat)p);			

			view.updatePlayerCounters(p);


			showingScores = false;
			// The layer index comes from the endofgame.layer property and defaults to 1.
			view.showLayer(uiProperties.getInt("endofgame.layer", 1));
		} else if (value.equals("close.tickets.summary")) {
			
			returnToScores();
		} else if (value.equals("endofgame.skip") || (value.equals("back") && animation.isRunning())) {
			// Skipping stops the chain, rebuilds the settled layout directly, then runs the same
			// final step the animation would have run.
			animation.stop();
			restoreScoreLayout();
			showFinalState();
		} else if (value.equals("back")) {
			if (showingScores) {
				exitEndOfGame();
			} else {
				returnToScores();
			}
		} else if (value.equals("goto.hof")) {
			// The hall of fame is flagged for display before the screen is left.
			view.setHallOfFameShown();
			exitEndOfGame();
		} else if (value.equals("dialog.highscore.ok") && hallOfFame != null) {
			view.hideDialog("dialog.highscore");
			view.finishTextInput();
			String name = ((TextControl2) view.findControl("dialog.highscore.name")).getText();
			hallOfFame.addScore(game.getLocalPlayer().getScore(), name,game.getMapId());
			game.setHighScore(true);
			view.findControl("goto.hof.pulse").setVisible(true);
		} else {
			return;
		}
		view.consume(me);
	}

	/**
	 * Stops the animation and all sounds, ends the game and posts an EndGameEvent so the rest of
	 * the app can move on.
	 */
	private void exitEndOfGame() {
		logger.debug("Exiting the end of game view");
		animation.stop();
		game.stopAllSounds();
		game.finish();
		view.postGameEvent(new EndGameEvent());
	}

	/**
	 * Closes a ticket summary and restores the score view with the local player's background.
	 */
	private void returnToScores() {
		showingScores = true;
		view.setControlVisible("tickets.summary", false);
		view.findControl("endofgame").setVisible(true);
		view.setControlVisible("endofgame.goto.hof.button", true);
		TTPlayer p1 = game.getLocalPlayer();
		view.setPlayerBackground((Seat)p1);
		restoreScoreLayout();
		view.refresh();
	}

	/**
	 * Rebuilds the state the scoring animation ends in. Panels get a 0 offset, score lines show
	 * final scores and ticket counts, the last center frame is fully opaque, and the winner and
	 * ranks are shown.
	 */
	private void restoreScoreLayout() {
		setPanelAnchor("endofgame.top.panel", Anchor.top.name(), "top, %d, _container");
		setPanelAnchor("endofgame.right.panel", Anchor.right.name(), "right, %d, _container");
		view.findControl("endofgame.bottom.panel").setVisible(true);
		view.setConstraint("endofgame.bottom.panel", Anchor.bottom, String.format("bottom, %d, _container", 0));		
		view.findControl("player").setVisible(false);


		String playerAvatar = AvatarColor.colorName(game, game.getLocalPlayer());
		String playerScorelineName = String.format("scoring.line.%s", playerAvatar);
		view.setControlVisible(playerScorelineName, true);

		updateScoreLines();

		for (Seat cc:(List<Seat>) players) {
			TTPlayer p = (TTPlayer)cc;
			ScoreLineControls controls = (ScoreLineControls) scoreLines.get(p);
			controls.showFinalScore();				
		}

		for (Seat cc:(List<Seat>) players) {
			TTPlayer p = (TTPlayer)cc;
			p.computeTicketResults();
			int t = p.getTicketCount();
			int r = p.getCompletedTicketCount();
			ScoreLineControls controls = (ScoreLineControls) scoreLines.get(p);
			// Once the game is over no tickets are pending, so done is the completed count and
			// failed is the rest.
			controls.showTicketsRemaining(0);
			controls.showTicketsDone(r);
			controls.showTicketsFailed(t - r);			
		}

		String finalFrame = centerAnimationFrames[centerAnimationFrames.length-1];
		Control con = view.findControl(finalFrame);
		con.setVisible(true);
		con.setAlpha(1f);

		// Called directly because, when skipping, the rank animation that would normally call it
		// may never have run.
		updateRanks(); // force update
		String a = getWinnerAvatar();
		updateRightPanel(a);
		view.setControlVisible(String.format("winners", 0, a), false);
		view.setControlVisible(String.format("%2$s.is.first", 0, a), true);		        		
		view.updatePlayerCounters(game.getLocalPlayer());		
	}

	/**
	 * The container argument is an Anchor constant's name; the layout pattern is filled with
	 * offset 0.
	 */
	private void setPanelAnchor(String name, String container, String layout) {
		view.setConstraint(name, Anchor.valueOf(container), String.format(layout, 0));
		view.setControlVisible(name, true);
	}

	/**
	 * Does nothing unless the end-of-game view is visible. Rank 1 is the winner, shown through its
	 * own labels, and ranks 2 and up come from rankedPlayers.
	 */
	final void updateRanks() {
		if (view.isEndOfGameVisible()) {

			view.setControlVisible("ranks", true);

			TTPlayer winner = getWinner();
			HtmlControl s1 = (HtmlControl) view.findControl("winner.name");
			String winnerName = winner.getName();
			s1.setText(winnerName);
			setScoreLabel(0,winner.getScore(), "winner.score");
			if (rankedPlayers != null) {
				for (int i=2;i<rankedPlayers.size()+1;i++) {
					TTPlayer p1 = getRankedPlayer(i);
					String name = p1.getName();
					HtmlControl rankName = (HtmlControl) view.findControl(String.format("rank.%1$s.name", i));
					rankName.setText(name);
					setScoreLabel(i,p1.getScore(), "rank.%1$s.score");
					view.setControlVisible(String.format("rank.%1$s.score", i), true);
					int colorIndex = game.getColorIndex(p1);
					int color = game.getAvatarIndex(colorIndex);
					// The avatar name comes from the avatar index for the player's color,
					// lowercased; the rank's generic avatar group is hidden and only that one
					// avatar control is shown.
					String avatar = AvatarColor.values()[color].name().toLowerCase();
					logger.debug("Show player {} at rank {}", avatar, i);
					view.setControlVisible(String.format("rank.%1$s.avatars", i), false);
					view.setControlVisible(String.format("rank.%1$s.avatar.%2$s", i, avatar), true);
				}
				// Up to 6 rank slots exist; slots beyond the player count are hidden.
				for (int j=rankedPlayers.size()+1;j<=6;j++) {
					view.setControlVisible(String.format("rank.%1$s", j), false);
				}

				int maxWidth = (int)(view.findControl("endofgame.center.animation.frame.4").getBounds().width / view.getScale());
				
				// Spaces the ranks evenly across the last center frame's width. With 4 players and
				// a width of 800, dist is 200, and ranks 2 to 4 are centered at 0.25, 0.5 and 0.75
				// of the frame.
				int dist = maxWidth / (rankedPlayers.size() - 1 + 1);
				
				for (int i=2;i<rankedPlayers.size()+1;i++) {
					int left = dist * (i-1);
					String name = String.format("rank.%1$s", i);
					// Locale.US forces a dot as the decimal separator in the constraint string,
					// whatever the default locale.
					view.setConstraint(name, Anchor.horizontalCenter, String.format(Locale.US,"horizontal, %f, %s",left/(double)maxWidth,"endofgame.center.animation.frame.4"));
					view.layoutChildren();
					view.findControl(name).setVisible(true);
					
				}
				view.layoutChildren();

			}
		}
	}

	private TTPlayer getRankedPlayer(int rank) {
		TTPlayer p1 = (TTPlayer) rankedPlayers.get(rank-1);
		return p1;
	}
	
}
