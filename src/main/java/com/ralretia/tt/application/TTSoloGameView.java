/*
 * Runs the in-game screen of a TTGame. It builds its controls through its own factory and
 * registers the board, other-players and player controls on a Guava EventBus. It turns user
 * commands into game calls or into events posted on that bus. A shared dialogState decides how
 * keyPressed and handleAction read Enter, "back" and the dialog buttons: 0 means no dialog, 1 the
 * tunnel payment set by showTunnelPayment, and 2 the audio settings. Tutorial balloons are shown
 * by the show*Balloon methods and dismissed from the mouse handlers. waitForResult runs the game
 * on the calling thread and then asks resolveWorkflowState where the screen leads.
 */
package com.ralretia.tt.application;

import com.ralretia.application.ControlFactory;
import com.ralretia.client.ChangeListener;
import com.ralretia.client.ClientException;
import com.ralretia.game.Seat;
import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.sprite.CardSprite;
import com.ralretia.req.ClientPlayerInfoChangedRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.appcore.AbstractTicketChooser;
import com.ralretia.tt.appcore.AbstractTicketsControl;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.RouteClaimRule;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.appcore.TTGameViewHelper;
import com.ralretia.tt.application.tutorial.AbsoluteBalloonFactory;
import com.ralretia.tt.application.tutorial.BalloonFactory;
import com.ralretia.tt.application.tutorial.ControlRelativeBalloonFactory;
import com.ralretia.tt.application.tutorial.SubcontrolRelativeBalloonFactory;
import com.ralretia.tt.application.tutorial.TutorialPosition;
import com.ralretia.tt.event.ChangedTicketEvent;
import com.ralretia.tt.event.DismissEvent;
import com.ralretia.tt.event.PassNPlayNextPlayerEvent;
import com.ralretia.tt.event.RulesHelpEvent;
import com.ralretia.tt.event.TTGameEvent;
import com.ralretia.ui.animation.AnimationTimer;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HelpControl;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.HtmlTextControl;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.ui.controls.SliderControl;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.util.UIProperties;
import com.ralretia.application.ApplicationView;
import com.ralretia.views.YesNoCallback;
import com.ralretia.views.ControlContainer;
import com.google.common.eventbus.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.evaluators.KnownEvaluators;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Besides the screen, it is the GameView its controls use for card images, sprites, text
 * formatting and claim errors. It is also the ActionListener of the pass-and-play name field.
 */
public class TTSoloGameView extends ApplicationView implements ActionListener, GameView {
    static Logger log = LoggerFactory.getLogger(TTSoloGameView.class);

    protected TTGame game;
    /**
     * Comes from the config and may be null. abortAnimation interrupts it only when it is set.
     */
    private Thread animationThread;
    /**
     * The tutorial balloon on screen, or null. Each show*Balloon call hides the previous one
     * before replacing it, and the mouse handlers post dismiss events only while it is set.
     */
    private BalloonFactory balloon;
    /** A touch dismisses one balloon at most (the press's, else the release's), not the one it brought. */
    private boolean touchDismissed;

    private InstructionsPopup instructions;
    private Jukebox jukebox;

    /**
     * The bus that receives posted game events and the factory's registered controls.
     * postTicketChange and the mouse handlers check it for null; postGameEvent and the
     * pass-and-play branch do not.
     */
    EventBus gameConnection;
    /**
     * Set by setHallOfFameShown and read only by resolveWorkflowState.
     */
    private boolean hallOfFameShown;
    private Pixmap cardShadow;
    private Pixmap numberShadow;
    /**
     * Lowercase color names whose player backgrounds stay in the required image set. It is null
     * until getRequiredImages or setAllowedColors fills it.
     */
    private List<String> allowedColors;
    /**
     * Created once by startEndOfGame. While it is set, handleAction offers it every command right
     * after the superclass.
     */
    private EndOfGameControls endOfGame = null;
    private HallOfFame hallOfFame;
    /**
     * The editable name field of the pass-and-play panel. It stays null when the layout has no
     * "pnp.dialog.typename" control.
     */
    private TextControl2 pnpName;
    private final TTGameViewHelper viewHelper;
    private final boolean tutorialEnabled;

    public TTSoloGameView(GameViewConfig config, TTGame game) {
    	super(config);
        this.game = game;
        // Without resources there is no background pattern.
        backgroundPattern = (config.resources != null)?config.resources.getImage("img/T2R-outside-pattern.jpg"):null;
        animationThread = config.gameThread;
        gameConnection = config.gameConnection;
        hallOfFame = config.hallOfFame;
        hallOfFameShown = false;
        viewHelper = new TTGameViewHelper();
        jukebox = config.jukebox;
        tutorialEnabled = config.tutorialEnabled;
    }

    @Override
	public void init() {
    	log.debug ("TTSoloGameView init");
        StatsTracker.trackScreen("In-Game");
        super.init();
        // paint writes to this control on every frame, so the layout needs a "clock" control and
        // init must run before the first paint.
        clock = (HtmlControl) findControl("clock");
        setControlVisible("tunnelpay", false);
        setControlVisible("sound", false);
        // pnpName is still null here, so this call only hides the "pnp" panel.
        hidePassNPlay();
        // Check the volume and mute status
        SliderControl musicvol = (SliderControl) findControl("musicvol");
        if (musicvol != null) {
            // Maps the engine's volume onto the slider's range as volume × (max − min) + min:
            // volume 0.5 on a 0–100 slider gives 50. handleAction's volume branches apply the
            // inverse. The other three audio controls are expected whenever "musicvol" exists.
            musicvol.setValue(AbstractSoundEngine.getInstance ().getMusicVolume () * (musicvol.getMaximum() - musicvol.getMinimum()) + musicvol.getMinimum());
            SliderControl sfxvol = (SliderControl) findControl("sfxvol");
            sfxvol.setValue(AbstractSoundEngine.getInstance ().getSfxVolume() * (sfxvol.getMaximum() - sfxvol.getMinimum()) + sfxvol.getMinimum());

            CheckBoxControl musicmute = (CheckBoxControl) findControl("musicmute");
            musicmute.setChecked(AbstractSoundEngine.getInstance ().isMusicMuted());

            CheckBoxControl sfxmute = (CheckBoxControl) findControl("sfxmute");
            sfxmute.setChecked(AbstractSoundEngine.getInstance ().isSfxMuted());
        }

        // The avatar stored in preferences is put on the local seat before its background is
        // chosen.
        int avatarIndex = getAvatarIndex();
        Seat seat = game.getLocalPlayer();
        seat.setAvatar(avatarIndex);
        setPlayerBackground(seat);

        setControlVisible("opponents", false);
        // Each game change re-applies the background of whoever is the local player at that
        // moment.
        game.addChangeListener(new ChangeListener() {
            @Override
			public final void onChange () {
                setPlayerBackground(game.getLocalPlayer());
            }
        });
        // paint calls playNext on this popup every frame, so it must exist before the first paint.
        instructions = new IngameInstructionsPopup(this, gameConnection, (HtmlControl) findControl("dialogBar.text"), findControl("dialogBar"), getViewContext(), this.tutorialEnabled);
        if (hallOfFame != null) {
            hallOfFame.clearLastInsert();
        }
        TextControl2 textcontrol = (TextControl2) findControl("pnp.dialog.typename");
        if (textcontrol != null) {
            pnpName = textcontrol;
            pnpName.addActionListener(this);
        }

        // Registered in the process-wide evaluator registry on each init.
        KnownEvaluators.getInstance().register(new AnimationTimer());
    }

    /**
     * The card and number images are loaded before the controls, which size themselves on them.
     */
    @Override
    public void loadControls(UIProperties layout, UIProperties core) {
        // Card backs load first, then number images from cardImageNames. The train card files come
        // from the "trainscards.<mapId>" setting, so each map names its own set.
        viewHelper.loadCardBackImages("img/T2R_traincard_us_back.png", "img/hugeplus.png");
        numberShadow = GameHelper.loadPixmap("img/T2R-ingame-number-shadow.png");
        viewHelper.loadNumberImages(cardImageNames);
        String mapId = game.getMapId();
        String[] cards = AppSettings.getStringArray(String.format("trainscards.%s", mapId));
        viewHelper.loadTrainCardImages(cards);
        cardShadow = GameHelper.loadPixmap("img/T2R_traincard_shadow.png");
        super.loadControls(layout, core);
    }

    public int getAvatarIndex() {
        // Read from preferences on every call, so it is never cached in the view.
        int avatarIndex = TTAppPreferences.getInstance().getAvatar();
        return avatarIndex;
    }

    public final void setPlayerBackground(Seat seat) {
        // Both names come from the seat's color name: "RED" gives "img/T2R-ingame-player-red.jpg"
        // and the control key "RED.background".
        String imagePath = "img/T2R-ingame-player-" + AvatarColor.colorName(game, seat).toLowerCase() + ".jpg";
        final String backgroundKey = String.format("%s.background", AvatarColor.colorName(game, seat));
        // With an asynchronous loader and the image missing, a worker thread requests it, polls
        // every 100 ms for up to TIMEOUT_NANOS (10 s), then applies the background and refreshes.
        // Otherwise it is applied at once on the calling thread.
        if (imageLoader.isAsynchronous() && !imageLoader.isLoaded(imagePath)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Set<String> imagesToLoad = new HashSet<String>();
                    imagesToLoad.add(imagePath);
				try {
					imageLoader.load(imagesToLoad, null, getLayoutName(getScale()));
	                // nanoTime measures the elapsed time. An interrupt is logged and polling goes
	                // on until the image loads or the timeout passes.
	                long t0 = System.nanoTime();
	                do {
	                    try {
	                        Thread.sleep(100);
	                    } catch (InterruptedException e) {
	                        log.error("Exception caught", e);
	                    }
	                } while ((!imageLoader.isLoaded(imagePath)) && (System.nanoTime() - t0 < TIMEOUT_NANOS));
				} catch (IOException e) {
                       log.error("Exception caught", e);
				}
                // Every other color's background is unloaded, which keeps only the chosen one
                // loaded.
                Set<String> imagesToUnload = new HashSet<String>();
                for (AvatarColor color : AvatarColor.values()) {
                    String name = "img/T2R-ingame-player-" + color.name().toLowerCase() + ".jpg";
                    if (!name.equals(imagePath)) {
                        imagesToUnload.add(name);
                    }
                }
                imageLoader.unload(imagesToUnload, getLayoutName(getScale()));
                // Runs even after a timeout or an IOException. applyBackground then logs the
                // IllegalArgumentException from loading the pixmap.
                applyBackground(backgroundKey, imagePath);
                refresh();
                }
            }).start();
        } else {
            applyBackground(backgroundKey, imagePath);
        }
    }

    private void applyBackground(String backgroundKey, String imagePath) {
        // The whole group is hidden before the chosen control is shown. If that control belongs to
        // the group, reversing the order would hide it again.
        setControlVisible("colored.backgrounds", false);
        setControlVisible(backgroundKey, true);
        ImageControl bg = (ImageControl) findControl(backgroundKey);
        try {
            bg.setImage(GameHelper.loadPixmap(imagePath));
        } catch (IllegalArgumentException e) {
            log.error("Can't load player background: " + imagePath, e);
        }
        // "asia" is hidden only for a known map id other than AS. With a null map id it keeps its
        // layout visibility.
        if (game.getMapId()!=null && MapSettings.fromName (game.getMapId()) != MapSettings.AS) {
            setControlVisible("asia", false);
        }
    }
    
    /**
     * getTitleKey picks the file, so the layout, the asset and the image loader all use the same
     * name.
     */
    public String getLayoutName(double scale) {
    	return getTitleKey(scale);
    }

    /**
     * The layout (and strings) file of the screen at the scale.
     */
    public String getTitleKey(double scale) {
    	// A scale of 1.5 or more uses "solo_largefonts"; 1.25 uses "solo".
    	return (scale >= 1.5) ? screenLayout("solo_largefonts") :screenLayout("solo");
    }

    public final String getResourceRoot() {
        return screenAsset("");
    }

    /**
     * The layout the screen is built from: the solo layout, with large fonts on large screens.
     */
    @Override
    public final String getScreenLayout() {
        return getLayoutName(getScale());
    }

    /**
     * The screen's strings are in its layout file.
     */
    @Override
    public final String getScreenAsset(double scale) {
        return getLayoutName(scale);
    }

    @Override
	public final Set getRequiredImages(boolean includeSameTypeURLs) throws IOException
    {
    	// Only when includeSameTypeURLs is set does it drop the background of every color outside
    	// allowedColors. With no list given, it keeps just the preferred avatar's color: index 2
    	// keeps values()[2], and an index of 0 or below keeps values()[0].
    	Set s  = super.getRequiredImages(includeSameTypeURLs);
    	if (includeSameTypeURLs) {
    		if (allowedColors == null) {
    			int index =	getAvatarIndex();
    			allowedColors = new ArrayList<String>();
                AvatarColor color = AvatarColor.values()[index > 0 ? index : 0];
    			allowedColors.add(color.name().toLowerCase());
    		}
    		for (AvatarColor color : AvatarColor.values()) {
    			if (!allowedColors.contains(color.name().toLowerCase()))
    				s.remove ("img/T2R-ingame-player-" + color.name().toLowerCase() + ".jpg");
    		}
    }
    	
    	return s;
    }

    /**
     * contains is checked against lowercase color names, so the list must hold them in that form.
     */
    public final void setAllowedColors(List colors) {
    	this.allowedColors = colors;
    }

    @Override
    public void keyPressed(KeyEvent event)
    {
    	// For Enter, the tunnel dialog is checked first, then the audio dialog, then the ticket
    	// chooser. The chooser is skipped while a text field has focus, so Enter reaches the field
    	// instead. Every other key goes to the superclass.
    	final Control activeControl = getFocusedControl();
    	final boolean textControlHasFocus = (activeControl != null) && (activeControl instanceof TextControl2);

    	// 10 is the Enter key
    	if (event.getKeyCode() == 10 && dialogState == 1)
    	{
    		handleAction(null, "tunnelpayyes", event);
    	}
    	else if (event.getKeyCode() == 10 && dialogState == 2)
    	{
    		handleAction(null, "dialog.audio.ok", event);
    	}
    	else if (event.getKeyCode() == 10 && game.isChoosingTickets() && !textControlHasFocus)
    	{
    		// The chooser is passed as the source because handleAction runs "chooser.done" only
    		// when the source is a Control. The two dialog cases pass null, since their branches
    		// ignore the source.
    		handleAction(findControl("ticketchooser"), "chooser.done", event);
    	}
    	else
    	{
    		super.keyPressed(event);
    	}
    }

    @Override
    public final synchronized void paint(GraphicContext g) {
        // update clock
        final long now = System.currentTimeMillis();
        // lastClockUpdate starts at 0, so the first paint sets the time. After that the HH:mm text
        // changes at most twice a second.
        if (now - lastClockUpdate >= 500) { // once every half second
            lastClockUpdate = now;
            clock.setText(clockFormat.format(new Date()));

        }
        super.paint(g);

        // The balloon is prepared and the next instruction played after the controls have painted.
        if (balloon != null) {
            balloon.prepare();
        }
        instructions.playNext();
    }

    public final void updatePlayerCounters(TTPlayer p) {
        // A null player is ignored. Ticket results are recomputed only for players other than the
        // local one. In-progress tickets are the total minus the completed ones: 5 tickets with 2
        // completed show 3 and 2.
        Control counter;
        if (p == null) return;
        if (p != game.getLocalPlayer()) {
            p.computeTicketResults();
        }
        setCounterValue(p.getTicketCount() - p.getCompletedTicketCount(), "tickets.hand.inprogress");
        setCounterValue(p.getCompletedTicketCount(), "tickets.hand.completed");
        setCounterValue(p.getScore(), "my.score.counter");
        setCounterValue(p.getRemainingTrains(), "my.trains.counter");
        setCounterValue(p.getCardCount(), "my.cards.counter");
        // On maps with stations, the counter and the panel named "<color>.station.panel" are
        // shown. Otherwise the whole "stations" group is hidden.
        if (game.hasStations()) {
            counter = setCounterValue(p.getRemainingStations(), "my.station.counter");
            Control stationPanel = findControl(String.format("%1$s.station.panel", AvatarColor.colorName(game, p)));
            counter.setVisible(true);
            stationPanel.setVisible(true);
        } else {
            setControlVisible("stations", false);
        }
        // Only the AS map shows connected cities and per-seat mountain crossing cars. The board is
        // addressed by each player's seat index.
        if ( MapSettings.fromName (game.getMapId()) == MapSettings.AS ) {
        	setCounterValue(p.getConnectedCityCount(), "my.connected.cities.counter");
        	BoardControl boardControl = (BoardControl) findControl("board");
        	if (boardControl!=null) {
        		for (Seat player : (List<? extends Seat>) game.getPlayers()) {
                    boardControl.setMountainCrossingCarsCount(((TTPlayer)player).getMountainCrossingCars(), game.getSeatIndex(player));
                }
        	}
        }
    }

    /**
     * Writes n in decimal into the control when it exists. It returns whatever findControl found,
     * possibly null.
     */
    private Control setCounterValue(int n, String controlId) {
        Control control = findControl(controlId);
        HtmlControl trainCarsCounter = (HtmlControl) control;
        if (trainCarsCounter != null) {
            trainCarsCounter.setText(String.format("%d", n));
        }
        return control;
    }

    /**
     * Interrupts the game's animation and its thread, then finishes the view's animation. The
     * state is logged before and after finishAnimation for comparison.
     */
    public final void abortAnimation() {
    	game.interruptAnimation (  );
        if (animationThread != null) {
            animationThread.interrupt();
        }
        log.debug("aborting animation: " + currentAnimation + " ab " + abortedAnimation);
        finishAnimation();
        log.debug("aborting animation: " + currentAnimation + " ab " + abortedAnimation);
    }

    @Override
	public void handleAction(Object src, String cmd, InputEvent iv) {
    	// The superclass and then the end-of-game controls get the command first, and either may
    	// consume it. "back" is then rewritten or confirmed. The remaining branches run the dialog
    	// commands, or control commands when the source is a Control.
    	log.debug ("got acp: {}", cmd);
        super.handleAction(src, cmd, iv);
        if ( isEventConsumed ( iv ) ) return;
        if (endOfGame != null) endOfGame.onButtonPressed(cmd, iv);
        if ( isEventConsumed ( iv ) ) return;

        if (cmd != null && cmd.equals ( "back" )) {
        	// In the tunnel dialog, "back" becomes a refusal to pay; in the audio dialog it
        	// confirms. The event is not consumed, so the rewritten command reaches the branches
        	// below.
        	if ( dialogState == 1 ) {
        		cmd = "tunnelpayno";
        	}
        	else if ( dialogState == 2 ) {
        		cmd = "dialog.audio.ok";
        	}
        	else {
        		log.debug ("leave game by back");
        		// Only when no dialog is up does "back" ask for confirmation; "yes" aborts the
        		// animation. Consuming the event stops the branches below.
        		if ( !isDialogShown() ) {
        			YesNoCallback leaveCallback = new YesNoCallback () {
        				@Override
        				public void call ( boolean value ) {
        					if ( value  ) abortAnimation();
        				}
        			};
        			showConfirm ( uiProperties.getString( "yesno.leave.title" ), uiProperties.getString( "yesno.leave.text" ), leaveCallback );
        			consume ( iv );
        		}
        	}

        }
        if ( isEventConsumed ( iv ) ) return;

        // Exactly one payment value is set. Pay with locomotive choice possible and the box
        // checked gives 2. Pay in any other case gives 1, and a refusal gives 0. Example: choice
        // enabled, 2 locomotives, box unchecked, "tunnelpayyes" gives 1.
        if (cmd != null && dialogState == 1 && (cmd.equals("tunnelpayyes") || cmd.equals("tunnelpayno"))) {
            dialogState = 0;
            hideDialog ("tunnelpay");
            // The box is read even when hidden. showTunnelPayment leaves a hidden box unchecked,
            // so paying then gives 1.
            CheckBoxControl cb = (CheckBoxControl) findControl("tunnelpaycb");
            
            boolean canPlayLocomotive = game.getSettings().isLocomotiveChoiceEnabled() && game.getCurrentPlayer().getLocomotiveCount() > 0;
            
            boolean autoPayLocomotive = cb.isChecked();
            boolean payWithWild = cmd.equals("tunnelpayyes");

            if (canPlayLocomotive && autoPayLocomotive && payWithWild) {
                game.setTunnelPayment (2);
            }
            if ((canPlayLocomotive && !autoPayLocomotive || !canPlayLocomotive) && payWithWild) {
                game.setTunnelPayment (1);
            }
            else if (!payWithWild) {
                game.setTunnelPayment (0);
            }
            game.submitTunnelPayment();
        }
        else if (cmd != null && dialogState == 2) {
            if (cmd.equals("dialog.audio.ok")) {
                dialogState = 0;
                hideDialog ("dialog.audio");
                // Restores the update mode saved when the dialog opened, then resumes the updates
                // paused there.
                setUpdateMode(savedValue);
                resumeUpdates();
            } else if (cmd.equals("musicmute")) {
                AbstractSoundEngine.getInstance ().toggleMusicMute ();
                // Unmuting restarts the map's region music. The new mute state is stored in
                // preferences either way.
                if (!AbstractSoundEngine.getInstance ().isMusicMuted()) {
                    jukebox.playRegionMusic(game.getMapId());
                }
                TTAppPreferences.getInstance().setMusicMuted(AbstractSoundEngine.getInstance ().isMusicMuted());
            } else if (cmd.equals("sfxmute")) {
                AbstractSoundEngine.getInstance ().toggleSfxMute();
                TTAppPreferences.getInstance().setSfxMuted(AbstractSoundEngine.getInstance ().isSfxMuted());
            } else if (cmd.equals("musicvol")) {
                SliderControl musicvol = (SliderControl) findControl("musicvol");
                // Inverse of the mapping in init: gain = (value − min) / (max − min).
                float musicGain = (musicvol.getValue() - musicvol.getMinimum()) / (musicvol.getMaximum() - musicvol.getMinimum());
                AbstractSoundEngine.getInstance ().setMusicVolume(musicGain);
                TTAppPreferences.getInstance().setMusicVolume(musicGain);
            } else if (cmd.equals("sfxvol")) {
                SliderControl sfxvol = (SliderControl) findControl("sfxvol");
                float sfxGain = (sfxvol.getValue() - sfxvol.getMinimum()) / (sfxvol.getMaximum() - sfxvol.getMinimum());
                AbstractSoundEngine.getInstance ().setSfxVolume(sfxGain);
                // The sample sound is replayed only for a change with no input event. Stopping it
                // first restarts it from the beginning.
                if (iv == null) {
                    game.getSoundPlayer().stop(31);
                    game.getSoundPlayer().play(31);
                }
                TTAppPreferences.getInstance().setSfxVolume(sfxGain);
            }
        }
        else if ( cmd!= null && src instanceof Control) {
        	if (cmd.equals("bell")) {
                // The result of isFullscreen is not used.
                GameHelper.isFullscreen();
                GameHelper.update();
            }
            else if (cmd.equals("help")) {
                StatsTracker.trackEvent("In-Game", "Conductor Notes", game.getMapId(), 0);
                postGameEvent(new RulesHelpEvent(game.getMapId()));
            }
            else if (cmd.equals("audio.settings")) {
                // Updates are paused before the mode is saved; "dialog.audio.ok" restores the mode
                // and resumes them.
                dialogState = 2;
                pauseUpdates();
                savedValue = getUpdateMode();
                showDialog("dialog.audio");
            }
            else if (cmd.equals("chooser.done")) {
                // The dismiss event is posted first, then the selected tickets are sent. The
                // board's city selection and highlights are cleared, and the selected ticket is
                // posted.
                postGameEvent(new DismissEvent((byte) 0));
                AbstractTicketChooser ticketChooser = (AbstractTicketChooser) findControl("ticketchooser");
                log.debug("Chooser.done: " + ticketChooser.getSelectedTickets());
                game.chooseTickets(ticketChooser.getSelectedTickets());
                BoardControl board = (BoardControl) findControl("board");
                board.resetSelectedCities();
                board.resetHighlitedCities();
                postTicketChange();
            }
            else if (cmd.equals("colorchooser.done")) {
                AppColorCardControl cardChooser = (AppColorCardControl) findControl("colorcardchooser");
                log.debug("colorchooser.done: " + cardChooser.getSelectedColors());
                // Acts only while the chooser is visible with at least one color picked. Only the
                // first picked color is sent.
                if (cardChooser.isVisible()) {
                    if (cardChooser.getSelectedColors().size() > 0) {
                        Integer chosenColor = cardChooser.getSelectedColors().get(0);
                        game.chooseColor(chosenColor);
                    }
                }
            }
            else if (cmd.equals("startb.action")) {
                setControlVisible("start", false);
                setControlVisible("startprogress", false);
                setControlVisible("startbutton", false);
                game.start();
            }
            else if (cmd.equals("help.up")) {
                HelpControl help = (HelpControl) findControl("help");
                help.scrollUp();
            }
            else if (cmd.equals("help.down")) {
                HelpControl help = (HelpControl) findControl("help");
                help.scrollDown();
            }
            else if (cmd.equals("TicketRotate")) {
                postTicketChange();
            }
            else if (cmd.equals("pnp.nextplayer")) {
                if (pnpName != null) {
                    String newName = pnpName.getText();
                    // A rename request goes out only when the typed text differs from the local
                    // player's name. The next-player event is posted in every case.
                    if (!game.getLocalPlayer().getName().equals(newName)) {
                        ClientPlayerInfoChangedRequest req = new ClientPlayerInfoChangedRequest(game.getLocalPlayer().getId(), newName);
                        game.send(req);
                    }
                }
                gameConnection.post(new PassNPlayNextPlayerEvent());
            }
            else if (cmd.equals("pnp.editplayer")) {
                // Editing starts only when the field does not already have focus, so a repeated
                // tap does not restart it.
                if (pnpName != null && !pnpName.hasFocus()) {
                    pnpName.setVisible(true);
                    setFocusedControl(pnpName);
                    pnpName.startEditing();
                }
            }
        }
    }

    @Override
	public void actionPerformed(ActionEvent e) {
        // Commits an edit of the name field: its text is shown on the "pnp.dialog.name" label and
        // the field is hidden and loses focus. The rename itself is sent only by "pnp.nextplayer".
        if (e != null && e.getSource() == pnpName && pnpName.hasFocus() && pnpName != null) {
            String newName = pnpName.getText();
            if (game.getLocalPlayer().getName() != newName) {
                final HtmlTextControl name = (HtmlTextControl) findControl("pnp.dialog.name");
                name.setText(newName);
            }
            pnpName.setVisible(false);
            pnpName.focusLost(null);
        }
    }

    public final void postGameEvent(TTGameEvent event) {
        gameConnection.post(event);
    }

    private void postTicketChange() {
        // Posts nothing when there is no bus or no "tickets" control.
        if (gameConnection != null) {
            AbstractTicketsControl ticketControl = (AbstractTicketsControl) findControl("tickets");
            if (ticketControl != null) {
                postGameEvent(new ChangedTicketEvent(ticketControl.getSelectedTicket()));
            }
        }
    }

	@Override
	public final ControlFactory createControlFactory() {
		// Type names are compared without regard to case, and unknown types fall back to the
		// superclass factory. Only "other", "appboard" and "player" controls are registered on the
		// bus, so only they receive posted events. "player" casts its parent to GameView.
		return new ControlFactory() {
			@Override
			public final Control create(ControlContainer parent, String name,
					String type, UIProperties uiProperties,
					UIProperties mappedProperties) {
				Control c;
		        if (type.equalsIgnoreCase("other"))
		        {
		            c = new AppOtherPlayersControl(parent, name, uiProperties, mappedProperties);
		            gameConnection.register(c);
		        }
		        else if (type.equalsIgnoreCase("appboard"))
		        {
		            c = new BoardControl(parent, name, uiProperties, mappedProperties);
		            gameConnection.register(c);
		        }
		        else if (type.equalsIgnoreCase("miniplayer"))
		        {
		            c = new MiniPlayerControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("myavatar"))
		        {
		            c = new PlayerAvatarControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("start"))
		        {
		            c = new AppStartGameControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("tickets"))
		        {
		            c = new AppTicketsControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("deck"))
		        {
		            c = new AppDeckControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("ticketchooser"))
		        {
		            c = new AppTicketChooserControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("cards.pile"))
		        {
		            c = new CardsPileControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("tunnel"))
		        {
		            c = new AppTunnelControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("colorcard"))
		        {
		            c = new AppColorCardControl(parent, name, uiProperties, mappedProperties);
		        }
		        else if (type.equalsIgnoreCase("player"))
		        {
		            c = new AppPlayerControl((GameView) parent, name, uiProperties, mappedProperties);
		            gameConnection.register(c);
		        }
		        else if (type.equalsIgnoreCase("hbox"))
		        {
		            c = new HBoxControl(parent, name, uiProperties, mappedProperties);
		        }
		        else c = TTSoloGameView.super.createControlFactory().create(parent, name, type, uiProperties, mappedProperties);
		        return c;
			}
		};
	}

	@Override
	public final void dispose()
	{
		// The helper's images and the view's resources are released before the superclass is
		// disposed.
		viewHelper.releaseImages();
		releaseResources();
		super.dispose();
	}

    public final void showTunnelPayment(TTRoute route, Hand tunnelHand, Hand paymentHand) {
        // dialogState is set before the text control is checked. The box is shown, enabled and
        // checked only when locomotive choice is on, the player holds locomotives, and the payment
        // is not all locomotives. Three cards with one locomotive show it; three locomotives hide
        // it.
        dialogState = 1;
        TextControl tunnelPayText = (TextControl) findControl("tunnelpaytext");
        if (tunnelPayText != null) {
            tunnelPayText.setText(formatText(uiProperties.getString("yesno.text.2"), new Object[]{null, route, tunnelHand, paymentHand}));
            showDialog("tunnelpay");
            boolean showOption = game.getSettings().isLocomotiveChoiceEnabled() && game.getCurrentPlayer().getLocomotiveCount() > 0 && paymentHand.countLocomotives() != paymentHand.size();
            CheckBoxControl cb = (CheckBoxControl) findControl("tunnelpaycb");
            cb.setVisible(showOption);
            cb.setEnabled(showOption);
            cb.setChecked(showOption);
        }
    }

    public final void cancelTunnelPayment() {
        // Acts only while the tunnel dialog is up. It sets the payment to 0 but, unlike the
        // "tunnelpayno" path, does not submit it.
        if (dialogState == 1) {
            dialogState = 0;
            setControlVisible("tunnelpay", false);
            game.setTunnelPayment(0);
        }
    }

    @Override
	public final boolean isTransient() {
        return false;
    }

    @Override
	public final void onActivated()
    {
    }

    // tutorial management und such
    public final synchronized void showBalloon(String string, TutorialPosition position, Object... args) {
        log.debug("Displaying: {} with {}", string, args);
        // The message is the uiProperties text for the key, formatted with the resolved arguments.
        // The three show methods differ only in where the balloon sits: at a fixed position, by a
        // control, or by a rectangle within a control.
        String title = String.format(uiProperties.getString(string), resolveArgs(args));
        clearBalloon();
        balloon = new AbsoluteBalloonFactory(this, title, position);
        balloon.show();
    }

    public final synchronized void showControlBalloon(String string, Control control, Object... args) {
        log.debug("Displaying: {} with {}", string, args);
        String title = String.format(uiProperties.getString(string), resolveArgs(args));
        clearBalloon();
        balloon = new ControlRelativeBalloonFactory(this, title, control);
        balloon.show();
    }

    public final synchronized void showSubcontrolBalloon(String string, Rectangle rect, Control control, Object[] args) {
        log.debug("Displaying: {} with {}", string, args);
        String title = String.format(uiProperties.getString(string), resolveArgs(args));
        clearBalloon();
        balloon = new SubcontrolRelativeBalloonFactory(this, title, control, rect);
        balloon.show();
    }

    private Object[] resolveArgs(Object[] args) {
        // Returns a copy so the caller's array is unchanged. A String starting with "card.", such
        // as "card.x", is replaced by its uiProperties text; every other argument is kept as is.
        Object[] newArgs = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object object = args[i];
            newArgs[i] = object;
            if (object instanceof String && ((String) object).startsWith("card.")) {
                newArgs[i] = uiProperties.getString((String) object);
            }
        }
        return newArgs;
    }

	public final void clearBalloon() {
        // With no balloon shown, this only leaves the field null.
        if (balloon != null) balloon.hide();
        balloon = null;
    }

    @Override
	public final synchronized void mousePressed(MouseEvent e) {
        // The superclass runs first so pressedControl and draggedControl describe this press. The
        // flag is reset for each touch, and a press on or dragging a control while a balloon is
        // shown dismisses it.
        super.mousePressed(e);
        touchDismissed = false;

        if (balloon != null) {
            if (pressedControl != null || draggedControl != null) {
                if (gameConnection != null) {
                    postGameEvent(new DismissEvent());
                    touchDismissed = true;
                }
            }
        }
    }

    @Override
	public final synchronized void mouseReleased(MouseEvent e) {
        // When the press did not dismiss, a release that GameHelper.handleMouseEvent accepts
        // dismisses before the superclass handles it. After that, a release inside the "tuto-back"
        // control dismisses only if nothing has yet.
        if (balloon != null && gameConnection != null && !touchDismissed) {
            if (GameHelper.handleMouseEvent(e)) {
                postGameEvent(new DismissEvent((byte) 0));
                touchDismissed = true;
            }
        }

        super.mouseReleased(e);
        if (balloon != null && !touchDismissed) {
            Control back = findControl("tuto-back");
            if (gameConnection != null && back != null && back.getBounds().contains(e.getPoint())) {
                postGameEvent(new DismissEvent((byte) 0));
            }
        }
    }

    /**
     * The game is shown at its table: the start button is offered (the first seated player
     * starts the table once enough players sat down; a full table starts by itself), not to a
     * watcher, nor over a game in progress (a resumed one).
     */
    public final void start() {
        setControlVisible("startbutton", !game.isWatching() && !game.isStarted());
    }

    /**
     * Plays the game on this thread until it ends; then the state the screen leads to.
     */
    public final ApplicationWorkflow.State waitForResult() throws InterruptedException, ClientException {
        game.runGame();
        return resolveWorkflowState();
    }

    public final void startEndOfGame() {
        // Only the first call creates the controls and starts the scoring animation; later calls
        // do nothing.
        if (endOfGame == null) {
            endOfGame = new EndOfGameControls(game, this, hallOfFame, jukebox);
            endOfGame.startScoringAnimation();
        }
    }

    /**
     * Whether the end of the game is shown (the scores counted, the "endofgame" panel visible).
     */
    public final boolean isEndOfGameVisible() {
        Control panel = findControl("endofgame");
        // When the layout has no "endofgame" panel, having created the controls is enough.
        return endOfGame != null && (panel == null || panel.isVisible());
    }

    public final Pixmap getCardShadowPixmap() {
        return cardShadow;
    }

    public final boolean hasPendingState()
    {
        return pendingState != null;
    }

    public final Object getStateData()
    {
        return stateData;
    }

    public final Pixmap getNumberShadow() {
        return numberShadow;
    }

	public final void setHallOfFameShown() {
		this.hallOfFameShown = true;
	}

	public final ApplicationWorkflow.State resolveWorkflowState() {
        ApplicationWorkflow.State nextState;
        // After the hall of fame was shown, it leads to HALL_OF_FAME, carrying whether the game
        // has a high score and marked pending. Otherwise it leads to BACK.
        if ( hallOfFameShown )
        {
        	nextState = ApplicationWorkflow.State.HALL_OF_FAME;
        	nextState.setData(game.hasHighScore());
        	nextState.markPending();
        }
        else
        {
        	nextState = ApplicationWorkflow.State.BACK;
        }
        return nextState;

    }

    @Override
	public final TTGame getGame() {
        return game;
    }

	public final Pixmap[] getTrainCardImages() {
		return viewHelper.getTrainCardImages();
	}

	@Override
	public final Pixmap getTrainCardImage(int cardIndex)
	{
		return viewHelper.getTrainCardImage(cardIndex);
	}

	public final Pixmap getNumberImage(int destinationIndex)
	{
		return viewHelper.getNumberImage(destinationIndex);
	}

	@Override
	public final Pixmap getCardBackImage() {
		return viewHelper.getCardBackImage();
	}

	@Override
	public final CardSprite createSprite(Pixmap pixmap) {
		return new CardSprite(pixmap);
	}

    public final void showPassNPlayPlayer(Seat player) {
        final String playerName = player.getName();
        // Change of player name (pass and play)
        HtmlTextControl name = (HtmlTextControl) findControl("pnp.dialog.name");
        name.setText(playerName);
        // The icon is picked by seat index, and an index of 0 or below uses the first color. The
        // name field is reset to the player's name and stays hidden until "pnp.editplayer".
        int avatarIndex = game.getSeatIndex(player);
        String url = "img/T2R-ingame-passandplay-" + AvatarColor.values()[avatarIndex <= 0 ? 0 : avatarIndex].name().toLowerCase() + "-playericon.png";
        ImageControl ic = (ImageControl) findControl("pnp.dialog.icon");
        ic.setImage(GameHelper.loadPixmap(url));
        setControlVisible("pnp", true);

        if (pnpName != null) {
            pnpName.setText(player.getName());
            pnpName.setVisible(false);
        }

    }

    public final void hidePassNPlay() {
        // Focus is taken off the name field before the panel is hidden, so keys stop going to it.
        if (pnpName != null && getFocusedControl() == pnpName) {
            setFocusedControl(null);
        }
        setControlVisible("pnp", false);
    }

    public final void setGame(TTGame game) {
        this.game = game;
    }

	@Override
	public final void showClaimError(RouteClaimRule failedRule) {
		// Each violation code shows its own instruction key, and codes 2 and 4 share one. Only
		// code 1 passes a value, failedRule.count. Unlisted codes show nothing.
		switch (failedRule.violation)
		{
		case 1:
			instructions.show("T2R_NotEnoughTrainsError", failedRule.count);
			break;
		case 2:
		case 4:
			instructions.show("T2R_RouteAlreadyClaimedError");
			break;
		case 3:
			instructions.show("T2R_ParallelRouteAlreadyClaimedByYouError");
			break;
		case 5:
			instructions.show("T2R_ParallelRouteAlreadyClaimedError");
			break;
		case 6:
			instructions.show("T2R_WrongColorError");
			break;
		case 7:
			instructions.show("T2R_NotEnoughColorCardsErrorFormat");
			break;
		default:
			break;
		}
	}

	@Override
	public final String formatText(String key, Object[] context) {
		// Both formatters delegate to the helper with this screen's uiProperties.
		return TTGameViewHelper.formatText(key, context, uiProperties);
	}

	@Override
	public final String formatTextById(int key, Object[] context) {
		return TTGameViewHelper.formatTextById(key, context, uiProperties);
	}

	static final long TIMEOUT_NANOS;

	static
	{
		// Ten seconds in nanoseconds; it bounds the background image polling in
		// setPlayerBackground.
		TIMEOUT_NANOS  = TimeUnit.NANOSECONDS.convert(10, TimeUnit.SECONDS);
	}

	/**
	 * Thirty names: digits 0–9 in standard, yellow and huge styles, passed in this order to
	 * loadNumberImages.
	 */
	protected final static String[] cardImageNames = {
		"std0.png", "std1.png", "std2.png", "std3.png", "std4.png",
		"std5.png", "std6.png", "std7.png", "std8.png", "std9.png",
		"yellowstd0.png", "yellowstd1.png", "yellowstd2.png", "yellowstd3.png", "yellowstd4.png",
		"yellowstd5.png", "yellowstd6.png", "yellowstd7.png", "yellowstd8.png", "yellowstd9.png",
		"huge0.png", "huge1.png", "huge2.png", "huge3.png", "huge4.png",
		"huge5.png", "huge6.png", "huge7.png", "huge8.png", "huge9.png"
	};

	// 0: no dialog, 1: tunnel payment, 2: audio settings
	protected volatile int dialogState = 0;

	/**
	 * Milliseconds of the last clock text update, 0 until the first paint.
	 */
	private long lastClockUpdate;
	private final SimpleDateFormat clockFormat = new SimpleDateFormat("HH:mm");

	private HtmlControl clock;
	/**
	 * The update mode saved while the audio dialog is open, restored by "dialog.audio.ok".
	 */
	private int savedValue = 0;

}
