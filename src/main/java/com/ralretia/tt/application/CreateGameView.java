/*
 * Drives the game setup screen: a mode selector (index 0 solo, 1 online, 2 pass-and-play), a
 * player-count selector for each mode, tutorial and ranked check boxes, and an animated banner
 * strip that leads to the store. Each change is stored in TTAppPreferences, and restoreSelection
 * rebuilds the selectors from those preferences and from how many players the current map allows.
 * handleAction maps each action to a workflow state plus its data and calls notifyAll to publish
 * it. The banner and store-sign actions first play exit animations and reach the store state
 * through CreateGameView$4, while showSetup sets the entitled flag that gates most controls.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.ComboBoxControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.ui.controls.Visibility;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateGameView extends AbstractCreateGameView {
	private static Logger log = LoggerFactory.getLogger(CreateGameView.class);

	private ComboBoxControl soloPlayers;
	private ComboBoxControl onlinePlayers;
	private ComboBoxControl passNPlayPlayers;
	private ToastBuilder storeSignAnimation;
	private ToastBuilder initAnimation;
	/**
	 * Banner ids from the view properties. The controls are named 'game.banner.' and
	 * 'store.banner.' plus an id, and init shows entry 0 first.
	 */
	protected String[] banners;
	/**
	 * Mirrors the tutorial check box and its saved preference.
	 */
	boolean tutorialEnabled;
	private boolean rankedEnabled;
	private ComboBoxControl modeSelector;
	private CheckBoxControl tutorialControl;
	/**
	 * Taken from the config. When false, only solo mode is offered and it is forced; see init.
	 */
	private boolean quickStart;
	/**
	 * When set, selects the layout 'create_' plus the variant plus '_' instead of 'create'.
	 */
	private String variant;
	/** Whether the map shown is entitled: its setup shows, else only its purchase part. */
	private boolean entitled;

	/** Starts the tutorial video for a solo game; called when the player accepts the tutorial. */
	static void startTutorialVideo(CreateGameView view) {
		// Here tutorial is set from the check box alone, replacing the map-and-mode test that
		// createSoloGame applies.
		CreateGameView$SoloGame goData = view.createSoloGame();
		goData.tutorial = view.tutorialEnabled;
		view.state = ApplicationWorkflow.State.VIDEO;
		view.state.setData(goData);
		view.notifyAll();
	}

	public CreateGameView(AbstractCreateGameView$CreateGameViewConfig config) {
		super(config);
		this.quickStart = config.quickStart;
		this.variant = config.variant;
	}

	@Override
	public final synchronized void dispose() {
		if (initAnimation != null) {
			initAnimation.release();
			initAnimation.stop();
			initAnimation = null;
		}

		if (storeSignAnimation != null) {
			storeSignAnimation.release();
		}
		super.dispose();
	}

	@Override
	public final void onShow() {
		super.onShow();
        slideFromRight("creategame.panel",
                        800, TimeUnit.MILLISECONDS).start();
        slideFromRight("banner.panel",
                        875, TimeUnit.MILLISECONDS).start();


        // The store-sign animation is built once, from the 'storesign.button.animation' view
        // property. It is restarted only when it is not running, so repeated onShow calls don't
        // stack it.
        if (storeSignAnimation == null) {
			Animator alphaAnimation = createAnimation(getViewProperties().getProperty(
					StringUtils.trim("storesign.button.animation")));
			storeSignAnimation = ToastBuilder.newBuilder().add(alphaAnimation).build();
		}
		if (!storeSignAnimation.isRunning()) {
			storeSignAnimation.start();
		}
	}

	@Override
    public final void init() {
        try {
            log.debug("CreateGameView init");
            super.init();

            StatsTracker.trackScreen("Play Panel");
            // Read before the banner setup below, which needs banners[0]. A missing entry throws,
            // and the catch then ends init early.
            banners = getViewProperties().getStringArray("available.banners");

            restoreSelection();

            boolean quickStart = this.quickStart;
            ComboBoxControl modeControl = modeControl();
            // Without quick start, online (item 1) is disabled and solo is forced. With it, both
            // items are enabled and the saved mode is restored. Item 2 keeps whatever state the
            // layout gives it.
            if (!quickStart) {
                modeControl.setItemState(0, Visibility.NORMAL);
                modeControl.setItemState(1, Visibility.DISABLED);
                setMode(0);
            } else {
                modeControl.setItemState(0, Visibility.NORMAL);
                modeControl.setItemState(1, Visibility.NORMAL);
                setMode(TTAppPreferences.getInstance().getMode());
            }

            tutorialEnabled = TTAppPreferences.getInstance().isTutorialEnabled();
            if (tutorialControl == null) {
                tutorialControl = (CheckBoxControl) getControl("tutorial");
            }
            tutorialControl.setChecked(tutorialEnabled);

            Control bannerPanel = getControl("banner.panel");
            String bannerOne = "game.banner." + banners[0];
            Control bannerOneControl = getControl(bannerOne);
            // These are half the banner width and minus half the panel width, in unscaled units. A
            // 200-pixel banner and a 600-pixel panel at scale 2 give 50 and -150. The first banner
            // is placed at the second value, and both values go to the banner animation as its
            // from and to.
            int offsetX = (int) (bannerOneControl.getBounds().width / (2f * getScale()));
            int offsetY = (int) (-bannerPanel.getBounds().width / (2f * getScale()));
            bannerOneControl
                    .getView()
                    .setConstraint(bannerOne, Anchor.horizontalCenter,
                            String.format("right, %d, banner.panel", offsetY));
            // Lays the panel out again so the new constraint applies before the banner is shown.
            bannerOneControl.getView().layoutChildren();
            setControlVisible("store.banner." + banners[0], true);

            CreateGameView$3 bannerWaitOutAnimation = new CreateGameView$3(this, bannerOneControl,
                    Anchor.horizontalCenter, "right, %d, banner.panel", offsetX,
                    offsetY);

            Animator.Builder animation = new Animator.Builder().setDuration(700L, TimeUnit.MILLISECONDS).addTarget(
                    bannerWaitOutAnimation).setInterpolator(new AccelerationInterpolator(0.2f, 0.4f));
            // Each cycle waits 5 seconds and then runs the 700 ms banner slide.
            initAnimation = ToastBuilder.newBuilder().pause(5L, TimeUnit.SECONDS).add(
                    animation).build();
            initAnimation.setRepeat(initAnimation.getRepeat());
            initAnimation.start();
            log.debug("end of init");
        } catch (Exception e) {
            log.error("Could not initialize CreateGameView.", e);
        }
    }

	/**
	 * Maps the saved counts back to selector indexes, the inverse of onPlayersChanged. Solo and
	 * pass-and-play use index = players - 2. Online uses min - 1 when min equals max, and index 0
	 * otherwise. The items for 4 and 5 players are disabled when the map allows fewer, and
	 * updateView then rechecks the start button.
	 */
	private void restoreSelection() {
		int minPlayers = TTAppPreferences.getInstance().getMinPlayers();
		// Capped at the map's player limit by getPlayerCount.
		int maxPlayers = getPlayerCount();
		soloPlayersControl().setSelectedIndex(maxPlayers - 2);
		onlinePlayersControl().setSelectedIndex(minPlayers == maxPlayers ? minPlayers - 1 : 0);
		passNPlayPlayersControl().setSelectedIndex(maxPlayers - 2);

		boolean supportsFivePlayers = getMapSettings().getPlayers() >= 5;
		boolean supportsFourPlayers = getMapSettings().getPlayers() >= 4;

		soloPlayersControl().setItemState(3,
				supportsFivePlayers ? Visibility.NORMAL : Visibility.DISABLED);
		soloPlayersControl().setItemState(2,
				supportsFourPlayers ? Visibility.NORMAL : Visibility.DISABLED);
		onlinePlayersControl().setItemState(
				4,
				supportsFivePlayers ? Visibility.NORMAL : Visibility.DISABLED);
		onlinePlayersControl().setItemState(
				3,
				supportsFourPlayers ? Visibility.NORMAL : Visibility.DISABLED);
		passNPlayPlayersControl().setItemState(
				3,
				supportsFivePlayers ? Visibility.NORMAL : Visibility.DISABLED);
		passNPlayPlayersControl().setItemState(
				2,
				supportsFourPlayers ? Visibility.NORMAL : Visibility.DISABLED);

		updateView();
	}

	private ComboBoxControl modeControl() {
		if (modeSelector == null) {
			modeSelector = (ComboBoxControl) getControl("mode");
		}
		return modeSelector;
	}

	private ComboBoxControl soloPlayersControl() {
		if (soloPlayers == null) {
			soloPlayers = (ComboBoxControl) getControl("solo.players");
		}
		return soloPlayers;
	}

	private ComboBoxControl onlinePlayersControl() {
		if (onlinePlayers == null) {
			onlinePlayers = (ComboBoxControl) getControl("online.players");
		}
		return onlinePlayers;
	}

	private ComboBoxControl passNPlayPlayersControl() {
		if (passNPlayPlayers == null) {
			passNPlayPlayers = (ComboBoxControl) getControl("passnplay.players");
		}
		return passNPlayPlayers;
	}

	private void setMode(int mode) {
		modeControl().setSelectedIndex(mode);
		refreshSettings();
	}

	/**
	 * Persists the selected mode and shows only that mode's players selector, and only for an
	 * entitled map. It then refreshes the selection, tutorial and ranked controls.
	 */
	private void refreshSettings() {
		int mode = modeControl().getSelectedIndex();

		TTAppPreferences.getInstance().setMode(mode);

		setControlVisible("solo.players", entitled && isSoloMode());
		setControlVisible("online.players", entitled && isOnlineMode());
		setControlVisible("passnplay.players", entitled && isPassNPlayMode());

		restoreSelection();
		updateTutorial(getMapSettings());

		updateRanked();
	}

	@Override
	public final String getScreenLayout() {
		return screenLayout(variant != null ? "create_" + variant + "_" : "create");
	}

	@Override
	public final String getScreenAsset(double scale) {
		return screenAsset("create");
	}

	/**
	 * Synchronized so that notifyAll holds this view's monitor. Branch order matters:
	 * 'storesign.button' and 'game.banner...' are tested before the 'store' prefix, which
	 * 'storesign.button' also starts with.
	 */
	@Override
	public final synchronized void handleAction(Object source, String action, InputEvent e) {
		log.debug("got acp: {}", action);
		if (action != null) {

			if (action.equals("play")) {
				if (isOnlineMode()) {
					StatsTracker.trackEvent("Play Panel", "Multiplayer",
							getMapSettings().getCode(), getPlayerCount());
					// Online play goes first to PREPARE_ONLINE_ACCOUNT. That state carries
					// GO_AUTOMATCH as its data, and GO_AUTOMATCH carries the wanted map, player
					// range and ranked flag and is marked pending.
					AutoMatchEngine.WantedSettings wanted = new AutoMatchEngine.WantedSettings();
					wanted.map = getMapSettings();
					wanted.maxPlayers = getPlayerCount();
					wanted.minPlayers = TTAppPreferences.getInstance().getMinPlayers();
					wanted.rated = TTAppPreferences.getInstance().isRanked();
					ApplicationWorkflow.State nextState = ApplicationWorkflow.State.GO_AUTOMATCH;
					nextState.setData(wanted);
					state = ApplicationWorkflow.State.PREPARE_ONLINE_ACCOUNT;
					state.setData((Object) nextState);
					nextState.markPending();
					notifyAll();
				} else {
					if (isSoloMode()) {
						// The tutorial question is asked only when the check box is on and the map
						// is the tutorial map in solo mode; otherwise the solo game starts at
						// once.
						if (tutorialEnabled && isTutorialMap(getMapSettings())) {
							showConfirm(localize("tutorial.title"), localize("tutorial.text"), new CreateGameView$1(this));
						} else {
							startSoloGame();
						}
					} else {
						StatsTracker.trackEvent("Play Panel", "Pass n Play",
								getMapSettings().getCode(), getPlayerCount());
						state = ApplicationWorkflow.State.GO_PASS_N_PLAY;
						state.setData(new CreateGameView$PassNPlayGameData(getMapSettings(),
								getPlayerCount()));
						notifyAll();
					}
				}
			} else if (action.startsWith("mode")) {
				refreshSettings();
			} else if (action.startsWith("solo.players")) {
				onPlayersChanged((ComboBoxControl) source);
			} else if (action.startsWith("online.players")) {
				onPlayersChanged((ComboBoxControl) source);

			} else if (action.startsWith("passnplay.players")) {
				onPlayersChanged((ComboBoxControl) source);

			} else if (action.equals("tutorial")) {
				tutorialEnabled = ((CheckBoxControl) source).isChecked();
				TTAppPreferences.getInstance().setTutorialEnabled(tutorialEnabled);

			} else if (action.equals("ranked")) {
				rankedEnabled = ((CheckBoxControl) source).isChecked();
				TTAppPreferences.getInstance().setRanked(rankedEnabled);

			} else if (action.equals("storesign.button")) {
				// Store sign: plays the exit animations, after which CreateGameView$4 sends plain
				// 'store'.
				findControls(null);

			} else if (action.startsWith("game.banner")) {
				// 'game.banner.x' becomes findControls with 'x', which later sends 'store.x'.
				String[] s = StringUtils.split(action, '.');
				findControls(s[s.length - 1]);
			} else if (action.startsWith("store")) {
				state = ApplicationWorkflow.State.STORE;
				// 'store.x' sets 'x' as the state data; plain 'store' sets no data.
				String[] s = StringUtils.split(action, '.');

				if (s.length > 1) {
					String shopId = s[s.length - 1];
					if (shopId != null) {
						state.setData(shopId);
					}
				}
				notifyAll();
			} else {
				// Unknown actions go to the base view, and the selectors are then rebuilt from the
				// preferences and the current map.
				super.handleAction(source, action, e);
				restoreSelection();
			}
		}
	}

	/**
	 * Turns a selector index into the saved min and max players. Online index 0 means any size:
	 * min 2 and max the map's limit. Online index k means exactly k + 1 players, and solo or
	 * pass-and-play index k means exactly k + 2. For example, online index 2 saves 3 and 3, and
	 * solo index 2 saves 4 and 4.
	 */
	private void onPlayersChanged(ComboBoxControl source) {
		int newCount = source.getSelectedIndex();
		int neededPlayers;
		if (source.getName().equals("online.players")) {
			if (newCount == 0) {
				neededPlayers = 2;
				newCount = getMapSettings().getPlayers();
			} else {
				newCount++;
				neededPlayers = newCount;
			}
		} else {
			newCount += 2;
			neededPlayers = newCount;
		}

		TTAppPreferences.getInstance().setMinPlayers(neededPlayers);
		TTAppPreferences.getInstance().setMaxPlayers(newCount);
		updateView();
	}

	/**
	 * Publishes GO with solo data; it is package-visible so CreateGameView$1 can call it.
	 */
	final void startSoloGame() {
		StatsTracker.trackEvent("Play Panel", "Solo", getMapSettings()
				.getCode(), getPlayerCount());
		state = ApplicationWorkflow.State.GO;
		state.setData(createSoloGame());
		notifyAll();
	}

	final CreateGameView$SoloGame createSoloGame() {
		CreateGameView$SoloGame goData = new CreateGameView$SoloGame();
		goData.mapSettings = getMapSettings();
		// One slot for each player but one, all set: a 4-player game gives three true slots.
		boolean[] slots = new boolean[getPlayerCount() - 1];
		for (int i = 0; i < slots.length; i++) {
			slots[i] = true;
		}
		goData.playerSlots = slots;
		// The tutorial flag needs the check box, the US map and solo mode together.
		goData.tutorial = tutorialEnabled && isTutorialMap(goData.mapSettings);
		return goData;
	}

	private boolean isOnlineMode() {
		return modeControl().getSelectedIndex() == 1;
	}

	private boolean isSoloMode() {
		return modeControl().getSelectedIndex() == 0;
	}

	private boolean isPassNPlayMode() {
		return modeControl().getSelectedIndex() == 2;
	}

	@Override
	final void updateView() {
		ButtonControl playNow = (ButtonControl) getControl("start");
		playNow.setEnabled(false);
		if (getPlayerCount() > getMapSettings().getPlayers()) {
			setControlVisible("toomuchplayer", true);
		} else {
			setControlVisible("toomuchplayer", false);
			playNow.setEnabled(true);
		}
	}

	/**
	 * The saved max players, capped at the map's limit: 5 saved on a 4-player map gives 4.
	 */
	private int getPlayerCount() {
		return Math.min(getMapSettings().getPlayers(),
				TTAppPreferences.getInstance().getMaxPlayers());
	}

	@Override
	protected final void selectIndex(int index) {
		super.selectIndex(index);
		updateTutorial(getMapSettings());
		updateRanked();
		showInstructions(String.format("instructions.%s", getMapSettings().getCode()));

		final String characterName = String.format("character.%s",
				getMapSettings().getCode());
		final String character = getViewProperties().getString(characterName);
		log.debug("replaceCharacterAnimation : {}", character);
		final Pixmap pixmap = GameHelper.loadPixmap(character);

		ImageControl imageControl = (ImageControl) getControl("character");
		// Pixmaps are compared by reference, so nothing animates when the same loaded image is
		// already shown on a visible control.
		if (!imageControl.isVisible() || imageControl.getImage() != pixmap) {
			log.debug("replaceCharacterAnimation : {}", pixmap);

			final ImageControl control = (ImageControl) getControl("character");
			if (control.isVisible()) {
				// A running character animation is stopped before a new chain replaces it. The
				// chain slides out, swaps the image through CreateGameView$2, and slides in over
				// 400 ms.
				if (characterAnimation != null && characterAnimation.isRunning()) {
					characterAnimation.stop();
				}

				characterAnimation = ToastBuilder.newBuilder()
						.add(slideCharacterOut(TimeUnit.MILLISECONDS))
						.add(new Animator.Builder().setDuration(1L, TimeUnit.MILLISECONDS).addTarget(
								new CreateGameView$2(this, control, pixmap)))
						.add(slideCharacterIn(400, TimeUnit.MILLISECONDS)).build();

				characterAnimation.start();
			} else {
				// A hidden control gets the image directly and slides in over 600 ms.
				control.setImage(pixmap);

				characterAnimation = slideCharacterIn(600, TimeUnit.MILLISECONDS);
				characterAnimation.start();
			}
		}
	}

	protected final void l() {
	}

	private void updateTutorial(MapSettings mapSettings) {
		setControlVisible("tutorial", entitled && isTutorialMap(mapSettings));
	}

	/**
	 * True only for the US map while solo mode is selected.
	 */
	private boolean isTutorialMap(MapSettings mapSettings) {
		return mapSettings.equals(MapSettings.US) && isSoloMode();
	}

	private void updateRanked() {
		setControlVisible("ranked", entitled && isOnlineMode());
	}

	@Override
	public final void showSetup(boolean animate) {
		super.showSetup(animate);
		entitled = animate;
		setControlVisible("mode", animate);
		setControlVisible("solo.players", animate && isSoloMode());
		setControlVisible("online.players", animate && isOnlineMode());
		setControlVisible("passnplay.players", animate && isPassNPlayMode());
		// a map not entitled shows its purchase part, and nothing starts it
		setControlVisible("purchase", !animate);
		setControlVisible("start", animate);
	}

	@Override
	protected final void handleAction(String action, InputEvent e) {
	}

	/**
	 * Marks the view busy and plays the exit. Both panels slide out and the back and dialog bar
	 * controls fade to alpha 0 over 600 ms. The character slides out, followed by a 250 ms
	 * animator whose end (CreateGameView$4) sends the store action for the suffix.
	 */
	private void findControls(final String suffix) {
		setBusy(true);

        slideOutToRight("creategame.panel", 600).start();
        slideOutToRight("banner.panel", 650).start();

        Control backPanel = getControl("backbuttonpanel");
		Control backButton = getControl("backbutton");
		Control dialogBar = getControl("dialogBar");
		Control dialogButton = getControl("dialogBar.button.right");
		Control dialogText = getControl("dialogBar.text");
		ToastBuilder.newBuilder()
				.add(new Animator.Builder()
						.addTarget(AnimationProperties.getTargetTo(backPanel, "alpha", new Float[] { 0f }))
						.addTarget(AnimationProperties.getTargetTo(backButton, "alpha", new Float[] { 0f }))
						.addTarget(AnimationProperties.getTargetTo(dialogBar, "alpha", new Float[] { 0f }))
						.addTarget(AnimationProperties.getTargetTo(dialogButton, "alpha", new Float[] { 0f }))
						.addTarget(AnimationProperties.getTargetTo(dialogText, "alpha", new Float[] { 0f }))
						.setDuration(600L, TimeUnit.MILLISECONDS)).build().start();
        ToastBuilder.newBuilder().add(slideCharacterOut(TimeUnit.MILLISECONDS))
				.add(new Animator.Builder().setDuration(250L, TimeUnit.MILLISECONDS).addTarget(
						new CreateGameView$4(this, suffix))).build().start();

	}
}
