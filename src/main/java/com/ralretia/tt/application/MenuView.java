/*
 * Runs the main menu screen. init shows or hides the back controls, flips the version label and
 * shows the latest news. When the platform user must pick between several account ids, it also
 * opens an account chooser. handleAction routes control identifiers. While the chooser is open, it
 * handles only version and account actions. Quitting sets the view state to QUIT and wakes threads
 * waiting on this view. News arrives through onFeedUpdated, and slideCharacterIn adds a looping
 * ticket sparkle when that control exists.
 */
package com.ralretia.tt.application;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.application.news.NewsEntry;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.tt.application.news.NewsListener;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.animation.Animations;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.Transition;
import com.ralretia.ui.animation.effects.AnimationHelper;
import com.ralretia.ui.animation.effects.ControlTarget;
import com.ralretia.ui.animation.effects.GroupTarget;
import com.ralretia.ui.controls.TextButtonControl;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.DebugLog;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.VersionInfo;
import com.ralretia.views.YesNoCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

public class MenuView extends OutOfGameView implements NewsListener {

	private Animator ticketAnimation;
	private boolean versionFlag;
	private List newsEntries;

	private PlatformUserInterface platformUi;
	private int selectedAccount;
	private boolean selectingAccount;
	private boolean backVisible;
	private final VersionInfo services;

	public MenuView(TTViewConfig viewConfig, VersionInfo services) {
		super(viewConfig);
		// init flips this flag before showing, so the short version appears first.
		versionFlag = true;
		newsEntries = new ArrayList();
		selectedAccount = 0;
		selectingAccount = false;
		backVisible = true;
		this.services = services;
		// May be null, in which case account selection is skipped everywhere.
		platformUi = viewConfig.platformUser;
	}
	
	@Override
	public final void init() {
		DebugLog.log("MenuView init");		
		super.init();
        StatsTracker.trackScreen("Main Menu");
		boolean backVisible = this.backVisible;
		Control panel = getControl("backbuttonpanel");
		if (panel != null) {
			panel.setVisible(backVisible);
		}
		Control backButton = getControl("backbutton");
		if (backButton != null) {
			backButton.setVisible(backVisible);
		}
		updateVersion();
		
		if(platformUi != null) {
			if(platformUi.needToResolvePlatformUserId()) {
				selectingAccount = true;
				// Shows the chooser panel and hides its list control. The candidates are filled
				// into the numbered checkboxes below.
				setControlVisible("select_account", selectingAccount);
				setControlVisible("select_account_list", false);
				List potentialPlatformUserId = platformUi.potentialPlatformUserId();
				// Candidate i goes into checkbox "select_account.account<i>.checkbox". Candidates
				// without a checkbox are not shown, and index 0 starts selected.
				for (int i = 0; i < potentialPlatformUserId.size(); i++) {
					CheckBoxControl checkbox = (CheckBoxControl)getControl(String.format("select_account.account%d.checkbox", i));
					if(checkbox != null) {
						checkbox.setText((String)potentialPlatformUserId.get(i));
						checkbox.setVisible(true);
					}
				}
				updateAccountChoices();
			}
		}
		updateNews();
	}

	@Override
	public final String getScreenAsset(double scale) {
		return screenAsset("menu");
	}

	@Override
	public final String getScreenLayout() {
		return screenLayout("menu");
	}

	@Override
	public final Transition slideCharacterIn(int delay, TimeUnit timeUnit) {
		Transition slideIn = super.slideCharacterIn(delay, timeUnit);
		Control character = getControl("character");
		Control characterWithTicket = getControl("characterShowingTicket");
		Control ticketSparkle = getControl("sparklingTicket");
		ToastBuilder builder;
		// Without a sparkle control, the plain slide-in is returned unchanged.
		if(ticketSparkle == null) {
			builder = ToastBuilder.from(slideIn).build();
		} else {
			ticketSparkle.setAlpha(0);
			// Repeats without end and reverses each cycle, so the sparkle fades in over 2 s and
			// out over 2 s until leave stops it.
			ticketAnimation = new Animator.Builder().setDuration(2000L, TimeUnit.MILLISECONDS)
					.setRepeatCount(-1L).setRepeatBehavior(Animator.RepeatBehavior.REVERSE)
					.addTarget(
							AnimationHelper.fadeIn(ticketSparkle))
							.addTarget(new ControlTarget(ticketSparkle))
							.build();
					
					
			// A 5 ms swap from the plain character to the one showing the ticket. The character
			// control must exist whenever the sparkle does.
			builder = ToastBuilder.from(slideIn)
								 .addBuilder(new Animator.Builder().setDuration(5L,TimeUnit.MILLISECONDS)
										 .setInterpolator(new AccelerationInterpolator(0.2f,0.2f))
										 .addTarget(AnimationHelper.fadeIn(characterWithTicket))
										 .addTarget(AnimationHelper.fadeOut(character))
										 .addTarget(new ControlTarget(characterWithTicket))
										 .addTarget(new ControlTarget(character))
										 .addTarget(new GroupTarget(this, character.getGroup())))
										 .addAnimator(ticketAnimation)
										 .build();
		}
		return builder;
	}

	@Override
	public final synchronized void leave() {
		if (ticketAnimation != null) {
			ticketAnimation.stop();
		}
		super.leave();
	}

	@Override
	public final void onFeedUpdated(NewsFetcher fetcher) {
		// Keeps only entries after the stored news timestamp. If the view is not active, init
		// shows them later.
		newsEntries = fetcher.getEntriesSince(TTAppPreferences.getInstance()
				.getNewsTimestamp());
		if(isActive()) {
			updateNews();
		}
	}

	private void updateNews() {
		// Only the newest entry is shown. Its title is cut to at most 75 characters, ellipsis
		// included.
		if (newsEntries.size() > 0) {
			NewsEntry firstNews = (NewsEntry) newsEntries.get(0);
			HtmlControl html = (HtmlControl) getControl("news-title");
			if (html != null) {
				html.setText(StringUtils.abbreviate(firstNews.getTitle(), 75));
			}
			Control control = getControl("news");
			if (control != null) {
				// Slides the panel's right edge from its current x to 0 over 800 ms.
				int x = control.getBounds().getLocation().x;
				Animations.slideAnimator(control, 800,
						Anchor.right, "right, %d, _container", x, 0)
						.start();
			}
		}
	}

	@Override
	public final synchronized void handleAction(Object source, String identifier,
			InputEvent event) {
		if (identifier.equals("version")) {
			updateVersion();

		} else if (identifier.equals("account_selected")) {
			// Resolves the platform user with the candidate at the checked index and closes the
			// chooser.
			List potentialPlatformUserId = platformUi.potentialPlatformUserId();
			platformUi.setResolvedPlatformUserId((String) potentialPlatformUserId
				.get(selectedAccount));
			selectingAccount = false;
			setControlVisible("select_account",
					selectingAccount);
		} else if (identifier.startsWith("select_account")) {
			// Uses the identifier's last character as the index, so only indices 0 to 9 work. For
			// example, an identifier ending in "2" selects candidate 2. This test comes after
			// "account_selected", which would otherwise not match first.
			selectedAccount = Integer.parseInt(identifier.substring(identifier
					.length() - 1, identifier.length()));
			updateAccountChoices();

		} else if (!selectingAccount) {
			if (identifier.equals("back")) {
				// When busy, the back action is dropped and the event is not consumed.
				if (!isBusy()) {
					// A visible back button asks for confirmation first. When hidden, back quits
					// at once.
					if (backVisible) {
						showConfirm(
								uiProperties.getString("yesno.quit.title"),
								uiProperties.getString("yesno.quit.text"),
								new YesNoCallback() {

								
									@Override
									public void call(boolean ok) {
										if (ok) {
											requestQuit();
										}
									}
								});
					} else {
						requestQuit();
					}
					consume(event);
				}

			} else {

				Control origin = null;

				if (identifier.equals("quick_play")) {
					origin = getControl("playbutton");
				} else if (identifier.equals("station")) {
					origin = getControl("morebutton");
				}
				if (origin != null) {
					Rectangle bounds = origin.getBounds();
					// The ripple radius is 0.64 of the button width. For example, a width of 200
					// gives 128.
					int radius = (int) (bounds.width * 0.64);
					showRipple(bounds.getCenter(),
							radius);
				}
				// Every action other than back, including quick_play and station, ends up in the
				// superclass.
				super.handleAction(source, identifier, event);
			}
		}

	}

	/**
	 * Reads the menu's layout and strings ahead of its showing and tells progress when done.
	 */
	public final void preload(ProgressListener progress) throws IOException {
		loadResources();
		if (progress != null) {
			// Reports completion as one step out of one. An IOException from loading skips the
			// report.
			progress.onProgress(1, 1);
		}
	}

	public final void setBackVisible(boolean backVisible) {
		// Takes effect on the next init, which applies it to the back controls.
		this.backVisible = backVisible;
	}

	protected final void requestQuit() {
		// notifyAll needs this view's monitor, which handleAction holds because it is
		// synchronized.
		state = ApplicationWorkflow.State.QUIT;
		notifyAll();
	}

	private void updateVersion() {
		versionFlag = !versionFlag;
		TextButtonControl versionControl = (TextButtonControl) getControl("version");
		if (versionControl != null) {
			// Alternates between the full and the short version on each call.
			versionControl.setText(versionFlag ? services.getFullVersion() : services
					.getVersion());
		}

	}

	private void updateAccountChoices() {
		if(platformUi == null) return;
		if(platformUi.needToResolvePlatformUserId()) {
			List potentialPlatformUserId = platformUi.potentialPlatformUserId();
			for (int i = 0; i < potentialPlatformUserId.size(); i++) {
				CheckBoxControl checkbox = (CheckBoxControl)getControl(String.format("select_account.account%d.checkbox", i));
				if(checkbox != null) {
					// Checks only the selected candidate, so the checkboxes act as one choice.
					checkbox.setChecked(i == selectedAccount);
				}
			}
		}
	}

}
