/*
 * Runs the store screen. Once the store service delivers its products, they are sorted into board
 * game, app, link and video lists, and their images are put into controls numbered from 1, with
 * built-in products as a fallback. Clicks arrive as action strings in handleAction, which sets the
 * view's state to PURCHASE, VIDEO or NEWS with a URL or string as data and wakes any thread
 * waiting on this view. News feed updates keep the latest entry and show its title when the view
 * is active or next shown.
 */
package com.ralretia.tt.application;

import com.ralretia.application.ControlFactory;
import com.ralretia.application.api.CandyStoreAPI;
import com.ralretia.application.api.CandyStoreAPI.Listener;
import com.ralretia.application.api.CandyStorePB;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.application.news.NewsEntry;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.tt.application.news.NewsListener;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HttpImageControl;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.util.Session;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CandyStoreView extends OutOfGameView implements Listener, NewsListener {
	private static Logger log;
	/**
	 * Action strings that open a purchase page, whose URL is read from the session under the same
	 * key.
	 */
	private static final Set<String> purchaseIds;
	/**
	 * Built-in products used by showProducts when a fetched image URL is malformed. ImmutableSet
	 * keeps insertion order, so position i here matches control i+1.
	 */
	private static final Set<CandyStorePB.Product> boardgameProducts;
	private static final Set<CandyStorePB.Product> appProducts;
	private static final Set<CandyStorePB.Product> linkProducts;
	private static final Set<CandyStorePB.Product> videoProducts;
	private List videos;
	/**
	 * Zero-based index into videos of the movie shown in movie_current.
	 */
	private int currentMovie;
	private NewsEntry newsEntry;
	private List boardgames;
	private List apps;
	private List links;
	private CandyStoreAPI api;
	private Session properties;
	
	static {
		log = LoggerFactory.getLogger(CandyStoreView.class);
		purchaseIds = ImmutableSet.copyOf(new String[] {
				"purchase.memoir44online",
				"purchase.idevices",
				"purchase.macpc"
		});
		boardgameProducts = ImmutableSet.copyOf(new CandyStorePB.Product[] {
				CandyStorePB.Product.newBuilder().setCategory("boardgame").setName("Ticket to Ride").setImage("http://cdn1.tabletop-studio.example/fr/img/t2r-candystore-box-t2r.jpg").setLink("http://www.tabletop-studio.example/tickettoride/?agent=TTApplication").build(),
				CandyStorePB.Product.newBuilder().setCategory("boardgame").setName("Memoir '44").setImage("http://cdn1.tabletop-studio.example/fr/img/t2r-candystore-box-m44en.jpg").setLink("http://www.tabletop-studio.example/memoir44/?agent=TTApplication").build(),
				CandyStorePB.Product.newBuilder().setCategory("boardgame").setName("Small World").setImage("http://cdn0.tabletop-studio.example/en/img/t2r-candystore-box-sw.jpg").setLink("http://www.tabletop-studio.example/smallworld/?agent=TTApplication").build(),
				CandyStorePB.Product.newBuilder().setCategory("boardgame").setName("Cargo Noir").setImage("http://cdn0.tabletop-studio.example/fr/img/t2r-candystore-box-cn.jpg").setLink("http://www.tabletop-studio.example/cargo-noir/?agent=TTApplication").build()
		});
		appProducts = ImmutableSet.copyOf(new CandyStorePB.Product[] {
				CandyStorePB.Product.newBuilder().setCategory("appstore").setName("Small World for iPad").setImage("http://cdn0.tabletop-studio.example/en/img/t2r-candystore-app-sw.png").setLink("http://itunes.apple.com/us/app/small-world-for-ipad/id364165557?mt=8").build(),
				CandyStorePB.Product.newBuilder().setCategory("appstore").setName("Ticket to Ride for iPad").setImage("http://cdn0.tabletop-studio.example/en/img/trip_t2rpocket.png").setLink("http://itunes.apple.com/fr/app/ticket-to-ride/id432504470?mt=8").build(),
				CandyStorePB.Product.newBuilder().setCategory("appstore").setName("Ticket to Ride Pocket").setImage("http://cdn0.tabletop-studio.example/en/img/t2r-candystore-app-t2rp.png").setLink("http://itunes.apple.com/us/app/ticket-to-ride-pocket/id471857988?mt=8").build()
		});
		linkProducts = ImmutableSet.copyOf(new CandyStorePB.Product[] {
				CandyStorePB.Product.newBuilder().setCategory("link").setName("Find more Tabletop Studio board games on Amazon").setImage("http://dev.tabletop-studio.example/en/img/t2r-candystore-link-moregames.png").setLink("http://www.amazon.com/s/ref=bl_sr_toys-and-games?field-brandtextbin=Tabletop%20Studio&node=165793011").build()
		});
		videoProducts = ImmutableSet.copyOf(new CandyStorePB.Product[] {
				CandyStorePB.Product.newBuilder().setCategory("video").setName("A propos de Tabletop Studio").setImage("http://cdn0.tabletop-studio.example/en/img/trip_corpo.png").setLink("http://static.tabletop-studio.example/videos/intro-fr.ogg").build(),
				CandyStorePB.Product.newBuilder().setCategory("video").setName("Devilishly Fun").setImage("http://cdn0.tabletop-studio.example/en/img/trip_corpo.png").setLink("http://static.tabletop-studio.example/videos/TicketToRide_Devilishly_Fun.ogg").build(),
				CandyStorePB.Product.newBuilder().setCategory("video").setName("Next Stop: Pittsburgh").setImage("http://cdn0.tabletop-studio.example/en/img/trip_corpo.png").setLink("http://static.tabletop-studio.example/videos/TicketToRide_NextStopPittsburgh.ogg").build()
		});
	}
	
	public CandyStoreView(CandyStoreAPI api, TTViewConfig config) {
		super(config);
		this.api = api;
		properties = config.session;
	}
	
	@Override
	public final void onShow() {
		super.onShow();
		StatsTracker.trackScreen("Candy Store");
		// The link and online-game groups stay hidden until productsFetched finds such products.
		setGroupVisible("onlinegames", false);
		setGroupVisible("links", false);
		// Shows any entry that arrived while the view was inactive.
		showNews(newsEntry);
		api.register(this);
	}

	@Override
	public final ControlFactory createControlFactory() {
		return new ControlFactory() {

			@Override
			public Control create(ControlContainer container, String id, String type, UIProperties attributes, UIProperties viewProperties) {
				// showProducts and showMovieAt cast controls to HttpImageControl, so the httpimage
				// type, matched case-insensitively, must build one; any other type goes to the
				// inherited factory.
				return (type.equalsIgnoreCase("httpimage")) ? new HttpImageControl(container, id, attributes, viewProperties) : CandyStoreView.super.createControlFactory().create(container, id, type, attributes, viewProperties);
			}
		};
	}
	
	/**
	 * Synchronized because notifyAll needs this view's monitor. Each matched branch sets the state
	 * and its data before waking the waiting thread, and every action still goes on to the
	 * inherited handler.
	 */
	@Override
	public final synchronized void handleAction(Object sender, String parameter, InputEvent inputEvnt) {

		if (parameter.startsWith("boardgame.")) {
			// The prefix "boardgame." is 10 characters long, so boardgame.2 gives 2 and the second
			// board game's link; a non-numeric suffix throws NumberFormatException.
			int value = Integer.parseInt(parameter.substring(10));
			
			URL link = urlForProduct(value, boardgames);
			state = ApplicationWorkflow.State.PURCHASE;
			state.setData(link);
			notifyAll();
		} else if (parameter.startsWith("app.")) {
			int value = Integer.parseInt(parameter.substring(4));
			
			URL link = urlForProduct(value, apps);
			state = ApplicationWorkflow.State.PURCHASE;
			state.setData(link);
			notifyAll();
		} else if (parameter.startsWith("link.")) {
			int value = Integer.parseInt(parameter.substring(5));
			
			URL link = urlForProduct(value, links);
			state = ApplicationWorkflow.State.PURCHASE;
			state.setData(link);
			notifyAll();
		} else if (parameter.startsWith("movie.")) {
			int value = Integer.parseInt(parameter.substring(6));
			
			// Action numbers start at 1, while showMovieAt takes a zero-based index.
			showMovieAt(value-1);
			
			notifyAll();
		} else if (parameter.startsWith("startmovie")) {
			
			state = ApplicationWorkflow.State.VIDEO;
			CandyStorePB.Product product = (CandyStorePB.Product) videos.get(currentMovie);
			String link = product.getLink();
			// An http link goes through urlForProduct, which takes a 1-based position, hence the
			// +1; any other link is passed on as a plain string.
			if (link.startsWith("http")) {
				URL movieLink = urlForProduct(currentMovie+1, videos);
				state.setData(movieLink);
			} else {
				state.setData(link);
			}
			
			notifyAll();
		} else if ("nun1".equals(parameter)) {
			// nun1 and nun2 pass their own name as the video data.
			state = ApplicationWorkflow.State.VIDEO;
			state.setData(parameter);
			notifyAll();
		} else if ("nun2".equals(parameter)) {
			state = ApplicationWorkflow.State.VIDEO;
			state.setData(parameter);
			notifyAll();
		} else if ("show.news".equals(parameter)) {
			
			state = ApplicationWorkflow.State.NEWS;
			notifyAll();
		} else if (purchaseIds.contains(parameter)) {
			// Falls back to a built-in purchase URL when the session lacks the key; if the URL is
			// malformed, the state keeps whatever data it held before.
			String link = properties.getProperty(parameter, "https://www.tabletop-studio.example/buy/?family=YY-OL");
			state = ApplicationWorkflow.State.PURCHASE;
			try {
				state.setData(new URL(link));
			} catch (MalformedURLException e) {
				log.error("Exception caught", e);
			}
			notifyAll();
		}

		super.handleAction(sender, parameter, inputEvnt);
	}
	
	private void showMovieAt(int currentMovie) {
		// The index is stored even when the control is missing, so startmovie still uses it.
		this.currentMovie=currentMovie;
		HttpImageControl httpImage = (HttpImageControl) getControl("movie_current");
		if (httpImage!=null) {
			// An index past the end of videos throws IndexOutOfBoundsException.
			CandyStorePB.Product product = (CandyStorePB.Product) videos.get(this.currentMovie);
			try {
				httpImage.setImageUrl(product.getImage());
			} catch (MalformedURLException e) {
				log.error("Exception caught", e);
			}
		}
	}
	
	private static URL urlForProduct(final int value, final List products) {
		String urlStr = "http://www.tabletop-studio.example/tickettoride/?agent=TTApplication";
		// Positions are 1-based. Zero, a negative value or a position beyond the list gives the
		// default game page, as value 4 does with three products. A malformed link gives null.
		if (value > 0 && products.size() >= value) {
			CandyStorePB.Product product = (CandyStorePB.Product) products.get(value-1);
			urlStr = product.getLink();
		}
		try {
			return new URL(urlStr);
		} catch (MalformedURLException e) {
			log.error("Exception caught", e);
			return null;
		}
	}

	@Override
	public final void onFeedUpdated(NewsFetcher newsFetcher) {
		NewsEntry entry = newsFetcher.getLatestEntry();
		// A null entry keeps the previous one. The entry is stored even while the view is
		// inactive, so onShow can show it later.
		if (entry != null) {
			newsEntry = entry;
			if (isActive()) {
				showNews(newsEntry);
			}
		}
	}

	private void showNews(NewsEntry entry) {
		HtmlControl newsTitle = (HtmlControl) getControl("news-title");
		if (newsTitle != null && entry != null) {
			// abbreviate trims titles longer than 70 characters and ends them with an ellipsis.
			newsTitle.setText(StringUtils.abbreviate(entry.getTitle(), 70));
		}
	}

	@Override
	public void productsFetched(CandyStoreAPI api) {

		// Each fetch replaces all four lists; with a null store they stay empty and group
		// visibility is left as it was.
		CandyStorePB.CandyStore store = api.getProducts();
		boardgames = Lists.newArrayListWithCapacity(4);
		apps = Lists.newArrayListWithCapacity(3);
		links = Lists.newArrayListWithCapacity(1);
		videos = Lists.newArrayListWithCapacity(3);
	
		if (store != null) {
			Iterator iter = store.getProductsList().iterator();

			while (iter.hasNext()) {
				CandyStorePB.Product product = (CandyStorePB.Product) iter.next();
				String category = product.getCategory();
				
				// Products of any other category are ignored.
				if (category.equals("boardgame")) {
					boardgames.add(product);
				} else if (category.equals("appstore")) {
					apps.add(product);
				} else if (category.equals("link")) {
					links.add(product);
				} else if (category.equals("video")) {
					videos.add(product);
				}
			}
			
			// Board games are always shown, with no group toggle.
			showProducts(boardgames, "boardgame.%d", boardgameProducts);
			
			if (apps.isEmpty()) {
				setGroupVisible("onlinegames", false);
			} else {
				setGroupVisible("onlinegames", true);
				showProducts(apps, "app.%d", appProducts);
			}
			
			if (links.isEmpty()) {
				setGroupVisible("links", false);
			} else {
				setGroupVisible("links", true);
				showProducts(links, "link.%d", linkProducts);
			}
			
			if (videos.isEmpty()) {
				setGroupVisible("videos", false);
			} else {
				setGroupVisible("videos", true);
				showProducts(videos, "movie.%d", videoProducts);
				// Starts on the first video.
				showMovieAt(0);
			}
		}
	}

	// Falls back to the built-in product at the same position when an image URL is malformed
	private void showProducts(List products, String pattern, Set defaultProducts) {
		// Control ids are the pattern with a 1-based position; boardgame.%d gives boardgame.1 for
		// the first product.
		for (int i = 0; i < products.size(); i++) {
			CandyStorePB.Product product = (CandyStorePB.Product) products.get(i);
			
			String id = String.format(pattern, new Object[] { i+1 });
			HttpImageControl httpImage = (HttpImageControl) getControl(id);
			
			try {
				httpImage.setImageUrl(product.getImage());
			} catch (MalformedURLException e) {
				log.error("Exception caught", e);
				// Positions past the end of the built-in set keep the fetched product, and no
				// image is set for them.
				if (i >= defaultProducts.size()) {
					continue;
				}
				product = (CandyStorePB.Product) defaultProducts.toArray()[i];
				// Storing the fallback in the list means later clicks on this position use its
				// link too.
				products.set(i, product);
				try {
					httpImage.setImageUrl(product.getImage());
				} catch (MalformedURLException ex) {
					log.error("Exception caught", ex);
				}
			}
		}
	}
}
