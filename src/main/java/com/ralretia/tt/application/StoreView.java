/*
 * Shows a store screen as a horizontal carousel of product boxes, one per banner name listed in
 * the view properties. The selected box is centred, and its neighbours are faded and shrunk by
 * their distance from it. initView loads the banners and selects the one matching the country code
 * without animation, while previous, next and box actions move the selection with 300 ms
 * animations. Each selection uses cached access rights to choose a physical or digital description
 * panel and fills it from app store items. Purchase actions set a pending PURCHASE state and wake
 * threads waiting on this view's monitor.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.ConstraintAnimations;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.controls.BackgroundControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ControlRenderer;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.HtmlTextControl;
import com.ralretia.ui.controls.PixmapUI;
import com.ralretia.util.Session;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreView extends OutOfGameView implements GameListView
{
	private static final Logger log = LoggerFactory.getLogger(StoreView.class);

	protected String[] banners;
	/**
	 * Index into banners of the centred box; showBanner clamps it to 0..banners.length-1.
	 */
	private int bannerIndex = 0;
	/**
	 * Width of the first box divided by the view scale, measured on the first showBanner call and
	 * kept afterwards; 0 means not yet measured.
	 */
	private int boxWidth;
	/**
	 * Banner name selected at init; stays "usa" when the constructor receives null.
	 */
	private String countryCode = "usa";
	private String backgroundImage = "img/T2R-mainMenu-BG.jpg";
	private ToastBuilder storeSignAnimation;

	private Session storeContext;
	private AppStoreInterface appStore;
	private Platform gameData;
	private CreateGameViewCallback createGameCallback;
	private LocalRights localRights;
	/**
	 * Cached rights; null means showBanner reloads them from localRights, and both initView and
	 * refresh reset it to null.
	 */
	private PBGame$AccessRights accessRights;
	private String variant;

	public StoreView(AbstractCreateGameView$CreateGameViewConfig config, String countryCode, String backgroundImage)
	{
		super(config);

		storeContext = config.session;
		appStore = config.appStore;
		localRights = config.localRights;
		gameData = config.settings;
		createGameCallback = config.callback;
		variant = config.variant;

		if (countryCode != null)
		{
			this.countryCode = countryCode;
		}

		if (backgroundImage != null)
		{
			this.backgroundImage = backgroundImage;
		}
	}

	@Override
	public final String getScreenLayout()
	{
		// A variant "x" gives the layout key "StoreView_x_"; no variant gives "StoreView".
		return screenLayout(variant!=null ? "StoreView_"+variant+"_" : "StoreView");
	}

	@Override
	public final void initView()
	{
		// Any exception here is logged and swallowed, so the view may be left with only part of
		// its setup done.
		try
		{
			log.debug("StoreView init");

			super.initView();

            StatsTracker.trackScreen("Store");

			// This array's order is the carousel order, and selectBanner on the next lines needs
			// it loaded.
			banners = getViewProperties().getStringArray("available.banners");

			// Cleared so the first showBanner fetches fresh rights.
			accessRights = null;
			selectBanner(countryCode, false);

			if (createGameCallback != null)
			{
				createGameCallback.attach(this);
			}

			BackgroundControl backgroundControl = (BackgroundControl) getControl("background");
			backgroundControl.setImage(GameHelper.loadPixmap(backgroundImage));

			log.debug("end of init");
		}
		catch (Exception e)
		{
			log.error("Could not initialize StoreView.", e);
		}
	}

	@Override
	public final synchronized void onExit()
	{
		if (createGameCallback != null)
		{
			createGameCallback.detach(this);
		}

		if (storeSignAnimation != null)
		{
			storeSignAnimation.stop();
		}

		super.onExit();
	}

	@Override
	public final synchronized void handleAction(Object source, String s, InputEvent event)
	{
		log.debug("got acp: {}", s);

		if (s != null)
		{
			if (s.equals("banner.panel.previous"))
			{
				// showBanner clamps the index, so previous at index 0 stays at 0.
				showBanner(bannerIndex - 1, true);
			}
			else if (s.equals("banner.panel.next"))
			{
				showBanner(bannerIndex + 1, true);
			}
			else if (s.startsWith("store.box"))
			{
				// The last dot-separated token is the banner name, e.g. "store.box.marker" gives
				// "marker".
				String[] tokens = org.apache.commons.lang.StringUtils.split(s, '.');
				String bannerName = tokens[tokens.length - 1];
				selectBanner(bannerName, true);
			}
			else if (s.startsWith("purchase."))
			{
				// The inherited state is marked pending with the action string as its data,
				// waiting threads are woken, and the event is consumed so the superclass does not
				// handle it too.
				state = ApplicationWorkflow.State.PURCHASE;
				state.markPending();
				state.setData(s);
				notifyAll();
				consume(event);
			}
			else
			{
				super.handleAction(source, s, event);
			}
		}
	}

	@Override
	public final void initPopups()
	{
		super.initPopups();

		// The store panel and the banner panel slide in from the right, over 800 ms and 875 ms.
		slideFromRight("store.panel", 800, TimeUnit.MILLISECONDS).start();

		slideFromRight("banner.panel", 875, TimeUnit.MILLISECONDS).start();

		if (storeSignAnimation == null)
		{
			// done only once
			Animator l = createAnimation(getViewProperties().getProperty(org.apache.commons.lang.StringUtils.trim("storesign.button.animation")));
            storeSignAnimation = ToastBuilder.newBuilder().add(l).build();
		}

		// initPopups can run again while the sign animation is still playing, so it is started
		// only when idle.
		if (!storeSignAnimation.isRunning())
		{
			storeSignAnimation.start();
		}
	}

	/**
	 * Linear search that shows the first match; a name that matches no banner leaves the display
	 * unchanged.
	 */
	private void selectBanner(String bannerName, boolean animate)
	{
		for (int i = 0; i < banners.length; i++)
		{
			String name = banners[i];
			if (name.equals(bannerName))
			{
				showBanner(i, animate);
				break;
			}
		}
	}

	private void showBanner(int index, boolean animate)
	{
		// Clamps out-of-range moves, e.g. with 5 banners, -1 becomes 0 and 5 becomes 4.
		if (index < 0)
		{
			index = 0;
		}
		else if (index >= banners.length)
		{
			index = banners.length - 1;
		}

		bannerIndex = index;

		// handle show/hide scrolling arrows
		Control panelPrev = getControl("banner.panel.previous");
		Control panelNext = getControl("banner.panel.next");
		if (bannerIndex <= 0)
		{
			panelPrev.setVisible(false);
			panelNext.setVisible(true);
		}
		else if (bannerIndex >= banners.length - 1)
		{
			panelPrev.setVisible(true);
			panelNext.setVisible(false);
		}
		else
		{
			panelPrev.setVisible(true);
			panelNext.setVisible(true);
		}

		int nb = banners.length;

		// The margin property is parsed as a long, so a non-numeric value throws
		// NumberFormatException.
		int margin = (int) Long.parseLong(getViewProperties().getProperty(org.apache.commons.lang.StringUtils.trim("store.box.margin")));

		Control tail = getControl("store.box." + banners[0]);
		if (boxWidth == 0)
		{
			boxWidth = (int) (tail.getBounds().width / getScale());
		}

		// The first box's scale property is the base scale for every box.
		final double scale = Float.parseFloat(getViewProperties().getProperty(org.apache.commons.lang.StringUtils.trim("store.box." + banners[0] + ".scale")));
		for (int i = 0; i < nb; i++)
		{
			String boxName = "store.box." + banners[i];
			final Control box = getControl(boxName);

			// x is the offset from the selection; with boxWidth 200, margin 20 and bannerIndex 1,
			// box 3 gets x=2 and sits 440 to the right of the banner panel's horizontal centre.
			int x = i - bannerIndex;
			int boxX = x * (boxWidth + margin);
			if (animate)
			{
				// The animation starts from the box's current constraint offset, so repeated
				// clicks continue from wherever the box is.
				int currentX = box.getConstraint(Anchor.horizontalCenter).getOffset().intValue();
				ToastBuilder anim = ToastBuilder.newBuilder().add(ConstraintAnimations.animate(box, 300, TimeUnit.MILLISECONDS, Anchor.horizontalCenter, "horizontalCenter, %d, banner.panel", currentX, boxX)).build();
				anim.start();
			}
			else
			{
				box.getView().setConstraint(boxName, Anchor.horizontalCenter, String.format("horizontalCenter, %d, banner.panel", boxX));
			}

			// Opacity drops 0.2 per step from the selection, e.g. x=2 gives 0.6.
			float alpha = 1.0f - Math.abs(x) * 0.2f;
			if (animate)
			{
				Animator.Builder animator = new Animator.Builder().addTarget(AnimationProperties.createTarget(box, "alpha", new Float[]
					{alpha})).setDuration(300L, TimeUnit.MILLISECONDS);
				ToastBuilder.newBuilder().add(animator).build().start();
			}
			else
			{
				box.setAlpha(alpha);
			}

			final ControlRenderer boxUI = box.getControlUI();
			if ((boxUI != null) && (boxUI instanceof PixmapUI))
			{
				// Only pixmap renderers are scaled, 10% smaller per step, e.g. x=2 with base scale
				// 1.0 gives 0.8.
				double boxScale = (1.0f - 0.1f * Math.abs(x)) * scale;
				if (animate)
				{
					// keeps the box size in step with its scaled pixmap
					TimingTargetAdapter increaseSize = new TimingTargetAdapter()
					{
						@Override
						public void timingEvent(Animator animator, double v)
						{
							box.setPreferredDimensions(boxUI.getPreferredSize());
						}
					};

					Animator.Builder scaleAnim = new Animator.Builder().addTarget(AnimationProperties.createTarget(boxUI, "scale", new Double[]
						{boxScale})).addTarget(increaseSize).setDuration(300L, TimeUnit.MILLISECONDS);
					ToastBuilder.newBuilder().add(scaleAnim).build().start();
				}
				else
				{
					((PixmapUI) boxUI).setScale(boxScale);
					// The preferred size is updated after scaling so layout reserves the scaled
					// pixmap size.
					box.setPreferredDimensions(boxUI.getPreferredSize());
				}
			}

			// Re-lays out the view so the new constraint and size take effect.
			box.getView().layoutChildren();
		}

		final String bannerName = banners[bannerIndex];

		// The whole description group is hidden first, so only the panel chosen below ends up
		// visible.
		setControlVisible("store.description", false);

		// This property names the app whose entitlement decides between the physical and digital
		// panels.
		String app = getViewProperties().getString("store.description." + bannerName + ".game");
		// The "marker" banner counts as licensed whatever the rights say, and its price text is
		// blanked below.
		boolean onlyPhysicalProduct = bannerName.equals("marker");

		if (accessRights == null)
		{
			accessRights = localRights.getAccessRights();
		}

		boolean hasLicense = TTAccessRights.isEntitled(accessRights, gameData, app) || onlyPhysicalProduct;
		// E.g. banner "usa" gives the product name "usa-physical" and the sign image
		// "img/T2R-store-usa-physical.jpg".
		String physicalScreenProductName = bannerName + "-physical";

		String structure = hasLicense ? "physical" : "digital";
		if (hasLicense)
		{
			// A null item means the store has no such product; the text and price below handle
			// that.
			AppStoreItem item = appStore.getAppStoreItemForProductName(physicalScreenProductName);

			com.ralretia.ui.controls.ImageControl sign = (com.ralretia.ui.controls.ImageControl) getControl("store.panel");
			sign.setImage(GameHelper.loadPixmap("img/T2R-store-" + physicalScreenProductName + ".jpg"));

			setControlVisible("store.description." + structure +"." + bannerName, true);

			// Update specific physical stuff

			Control txt = getControl("store.description.pricetext." + structure + "." + bannerName);
			if (txt instanceof HtmlTextControl)
			{
				String text = null;

				// If physical purchase is possible, a missing item shows coming-soon text and
				// hides the buy button, and "marker" gets empty text. If it is not possible,
				// "marker" gets empty text and others get the kindle text. A null text leaves the
				// control's existing text.
				if (appStore.canBuyPhysicalProducts())
				{
					if (item == null)
					{
						text = getViewContext().getString("textphysical_comingsoon");
						Control buyButton = getControl("store.description.buybutton." + structure + "." + bannerName);
						if (buyButton != null)
						{
							buyButton.setVisible(false);
						}
					}
					else if (onlyPhysicalProduct)
					{
						text = "";
					}
				}
				else
				{
					if (onlyPhysicalProduct)
					{
						text = "";
					}
					else
					{
						text = getViewContext().getString("textphysical_kindle");
					}
				}

				if (text != null)
				{
					((HtmlTextControl) txt).setText(text);
				}
			}

			Control price = getControl("store.description.price." + structure + "." + bannerName);
			if (price instanceof HtmlControl)
			{
				// An empty price shows when the product is missing.
				String text = item != null ? item.getDescription() : "";
				((HtmlControl) price).setText(text);
			}
		}
		else
		{
			// Unlicensed: shows the digital item and offers the physical product as a bundle.
			String digitalScreenProductName = bannerName + "-digital";

			AppStoreItem digitalItem = appStore.getAppStoreItemForProductName(digitalScreenProductName);
			AppStoreItem bundleItem = appStore.getAppStoreItemForProductName(physicalScreenProductName);

			com.ralretia.ui.controls.ImageControl sign = (com.ralretia.ui.controls.ImageControl) getControl("store.panel");
			sign.setImage(GameHelper.loadPixmap("img/T2R-store-" + digitalScreenProductName + ".jpg"));

			setControlVisible("store.description." + structure +"." + bannerName, true);

             // No bundle available => hide bundle and re-anchor its price box

            if (!appStore.canBuyPhysicalProducts() || (bundleItem == null))
            {
                setControlVisible("store.description.bundle." + bannerName, false);
                String nLeft = String.format("right, %d, store.panel", -110);
                setConstraint("store.description.pricetextsub.box.bundle." + bannerName,
                  Anchor.right, nLeft);
            }

			Control txt = getControl("store.description.pricetext.bundle." + bannerName);
			if (txt instanceof HtmlTextControl)
			{
				String text = null;
				// Same text rules as the physical branch, without the marker case.
				if (appStore.canBuyPhysicalProducts())
				{
					if (bundleItem == null)
					{
						text = getViewContext().getString("textphysical_comingsoon");
						Control buyButton = getControl("store.description.buybutton.bundle." + bannerName);
						if (buyButton != null)
						{
							buyButton.setVisible(false);
						}
					}
				}
				else
				{
					text = getViewContext().getString("textphysical_kindle");
				}

				if (text != null)
				{
					((HtmlTextControl) txt).setText(text);
				}
			}

			txt = getControl("store.description.pricetext." + structure + "." + bannerName);
			if (txt instanceof HtmlControl)
			{
				// The text key depends on whether the store offers the digital item.
				String text = digitalItem != null ? getViewContext().getString("textdigital") : getViewContext().getString("textdigital_android");
				((HtmlControl) txt).setText(text);
			}

			Control price = getControl("store.description.price." + structure + "." + bannerName);
			if (price instanceof HtmlControl)
			{
				String text = digitalItem != null ? digitalItem.getDescription() : "";
				((HtmlControl) price).setText(text);
			}

			price = getControl("store.description.price.bundle." + bannerName);
			if (price instanceof HtmlControl)
			{
				String text = bundleItem != null ? bundleItem.getDescription() : "";
				((HtmlControl) price).setText(text);
			}
		}
    }

	@Override
	public final void refresh()
	{
		// Only clears the cached rights; nothing is redrawn until showBanner runs again, e.g. via
		// reloadList.
		accessRights = null;
	}

	@Override
	public final void reloadList()
	{
		// Redraws the current selection without animation, picking up rights cleared by refresh.
		showBanner(bannerIndex, false);
	}
}
