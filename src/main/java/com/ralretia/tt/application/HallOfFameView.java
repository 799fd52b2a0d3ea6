/*
 * Shows either the local solo hall of fame or a paged online ranking, and switches between them
 * with tab actions. init wires the controls, applies the starting mode, creates an
 * OnlineHallOfFame with this view as its callback and requests the first online page; it fills the
 * solo list once from the local scores. Tab, next and prev actions update the page, the rank mode
 * and the tabs, then call requestPage, which shows a loading status and asks for the page. Results
 * arrive in onComplete or onError, which fill in the player's summary and rebuild the online
 * table.
 */
package com.ralretia.tt.application;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.SortedList;

import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.ListSelectionEvent;
import com.ralretia.gamelib.event.ListSelectionListener;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.ui.controls.BasicSelectionModel;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.TableSortInstaller;
import com.ralretia.ui.controls.ListTableModel;
import com.ralretia.ui.controls.NumberCellRenderer;
import com.ralretia.ui.controls.SelectionModel;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.ui.renderer.TextCellRenderer;
import com.ralretia.util.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HallOfFameView extends OutOfGameView implements OnlineHallOfFame.Callback {
	private static Logger log = LoggerFactory.getLogger(HallOfFameView.class);
	
	private HallOfFame hallOfFame;
	
	private Session session;
	
	private OnlineHallOfFame onlineHallOfFame;
	
	/**
	 * Zero-based online page index; prev is shown only while it is above zero.
	 */
	private int page = 0;	
	
	private boolean soloMode;
	
	private ButtonControl prevButton;
	private StatusTextControl statusText;
	
	private CheckBoxControl soloTab;
	private CheckBoxControl onlineTab;

	private CheckBoxControl soloTabButton;
	private CheckBoxControl onlineTabButton;
	
	private CheckBoxControl provisionalTab;
	private CheckBoxControl establishedTab;

	private ListControl2 soloList;
	private ListControl2 onlineList;	
	
	public HallOfFameView(boolean soloMode, TTViewConfig config) {
		super(config);
		
		this.hallOfFame = config.hallOfFame;
		this.session = config.session;
		this.soloMode = soloMode;
	}

	@Override
    public final void init() {
		log.debug("HallOfFameView init"); //$NON-NLS-1$
		
		super.init();
		
		StatsTracker.trackScreen("Hall of Fame");
				
		statusText = (StatusTextControl) getControl("status");
		
		prevButton = (ButtonControl) getControl("prev");
		
		soloTab = (CheckBoxControl) getControl("solotab"); //$NON-NLS-1$
		onlineTab = (CheckBoxControl) getControl("onlinetab"); //$NON-NLS-1$
		
		soloTabButton = (CheckBoxControl) getControl("solotab.button"); //$NON-NLS-1$
		onlineTabButton = (CheckBoxControl) getControl("onlinetab.button"); //$NON-NLS-1$
		
		// applyMode uses the tab controls and prevButton fetched above, so it has to run after
		// them.
		applyMode(soloMode);
		
		provisionalTab = (CheckBoxControl) getControl("provisionaltab"); //$NON-NLS-1$
		establishedTab = (CheckBoxControl) getControl("establishedtab"); //$NON-NLS-1$
		
		establishedTab.setSelected(true);
		provisionalTab.setSelected(false);
		
		setControlState(establishedTab, 1);
		setControlState(provisionalTab, 0);
		
		// Created before any requestPage, which hands the page request to it.
		onlineHallOfFame = new OnlineHallOfFame(this, session);
		
		if (soloMode) {
			if (prevButton != null)
				prevButton.setVisible(false);
		}
		
		onlineList = (ListControl2) getControl("onlinelist"); //$NON-NLS-1$
		
		if (onlineList != null) {			
			onlineList.setColumnRenderer(0, new NumberCellRenderer(onlineList));
			onlineList.setColumnRenderer(1, new TextCellRenderer(onlineList));
			onlineList.setColumnRenderer(2, new NumberCellRenderer(onlineList));
			onlineList.setColumnRenderer(3, new NumberCellRenderer(onlineList));
					
			log.debug("Number of line: " + onlineList.getRowCount());
			
			// The list's row count becomes the online page size, so one page fills the visible
			// table.
			onlineHallOfFame.setPageSize(onlineList.getRowCount());
			
			// The page is requested whatever the starting mode; onComplete keeps the player info
			// group hidden in solo mode.
			requestPage();
		}
		
		soloList = (ListControl2) getControl("sololist"); //$NON-NLS-1$
		
		if (soloList != null) {		
			soloList.setColumnRenderer(0, new TextCellRenderer(soloList));
			soloList.setColumnRenderer(1, new TextCellRenderer(soloList));
			soloList.setColumnRenderer(2, new NumberCellRenderer(soloList));
			
			ListControl2 ctrl = soloList;

			BasicEventList<Object> rowListModel = new BasicEventList<>();
			// The local scores are copied once into an event list and wrapped in a SortedList with
			// no comparator, which keeps their stored order until a column sort is chosen.
			rowListModel.addAll(hallOfFame.getScores());		

			SortedList rowListThreadSafeModel = new SortedList(rowListModel, null);		
			HofSoloTableFormat tableFormat = new HofSoloTableFormat(uiProperties);			

			SelectionModel selectionModel = new BasicSelectionModel(rowListThreadSafeModel);
			selectionModel.setSingleSelectionMode();

			ctrl.setModel(new ListTableModel(rowListThreadSafeModel, tableFormat), selectionModel);

			TableSortInstaller.install(ctrl, rowListThreadSafeModel, TableSortInstaller.DEFAULT_SORT, tableFormat);		
			
			// Selects the row of the latest addScore so the new entry stands out; the index is its
			// position in the stored order.
			if (hallOfFame.getLastInsertIndex() != null) {
				soloList.setSelectedRow(hallOfFame.getLastInsertIndex().intValue());
			}
		}		
	}

	private void applyMode(boolean soloMode) {
		this.soloMode = soloMode;
		setGroupVisible("solo", isSolo());
		setGroupVisible("online", isOnline());
		
		soloTab.setSelected(isSolo());
		soloTabButton.setSelected(isSolo());
		onlineTab.setSelected(isOnline());
		onlineTabButton.setSelected(isOnline());
		
		// prev applies only to online pages after the first.
		prevButton.setVisible(isOnline() && page > 0);
	}

	private boolean isSolo() {
		return soloMode;
	}

	
	/**
	 * Shows a tab on (1) or off (0): a tab is painted from its selection.
	 */
	private void setControlState(CheckBoxControl tab, int state) {
		tab.setSelected(state == 1);
	}

	private boolean isOnline() {
		return !soloMode;
	}

	@Override
	public final synchronized void handleAction(Object source, String acp, InputEvent ie) {
		log.debug("got acp: {}", acp);
		
		if (acp != null) {
			if (acp.equals("solotab")) { //$NON-NLS-1$
				applyMode(true);
				
				// Stores the chosen mode in app preferences, true for solo.
				TTAppPreferences.getInstance().setHallOfFame(soloMode);	
			} else if (acp.equals("onlinetab")) { //$NON-NLS-1$
				applyMode(false);
				
				TTAppPreferences.getInstance().setHallOfFame(soloMode);				

				requestPage();
			} else if (acp.equals("establishedtab")) { //$NON-NLS-1$
				// Rank tabs act only online. Switching resets to page 0 and sets rank mode 0 for
				// established or 1 for provisional before reloading.
				if (isOnline()) {
					page = 0;
					
					establishedTab.setSelected(true);
					provisionalTab.setSelected(false);
					
					setControlState(establishedTab, 1);
					setControlState(provisionalTab, 0);
					
					onlineHallOfFame.setRankMode(0);
					requestPage();
				}
			} else if (acp.equals("provisionaltab")) { //$NON-NLS-1$
				if (isOnline()) {
					page = 0;

					establishedTab.setSelected(false);
					provisionalTab.setSelected(true);

					setControlState(establishedTab, 0);
					setControlState(provisionalTab, 1);

					onlineHallOfFame.setRankMode(1);
					requestPage();
				}
			} else if (acp.equals("next")) { //$NON-NLS-1$
				if (isOnline()) {
					// After the increment the page is at least 1, so prev becomes visible.
					page++;

					if (page > 0)
						prevButton.setVisible(true);
					
					requestPage();
				}
			} else if (acp.equals("prev")) {				 //$NON-NLS-1$
				if (isOnline()) {
					page--;

					if (page == 0)
						prevButton.setVisible(false);
					
					requestPage();
				}
			} else {
				super.handleAction(source, acp, ie);
			}
		}
	}

	private void requestPage() {
		statusText.setText(uiProperties.getString("loading")); //$NON-NLS-1$
		prevButton.setVisible(isOnline() && page > 0);
		setGroupVisible("online.myinfo", false); //$NON-NLS-1$
		onlineHallOfFame.loadPage(page);
	}

	@Override
	public final synchronized void onComplete() {
		statusText.setText(null);
		
		OnlineHallOfFame.OnlineScore myScore = onlineHallOfFame.getMyScore();
				
		log.debug("showing: " +  myScore.name + "," +  myScore.score + "," +  myScore.rank);
		
		setGroupVisible("online.myinfo", isOnline()); //$NON-NLS-1$
		
		TextControl statusControl = (TextControl) getControl("online.info.status"); //$NON-NLS-1$
		
		// status 0 is established, 1 provisional and 2 inactive
		int status = onlineHallOfFame.getStatus();
		boolean inactive = status == 2;
		
		getControl("online.info.status.inactive").setVisible(inactive && isOnline());
		
		if (inactive) {
			// An inactive player is shown as established after more than 20 games and as
			// provisional otherwise: 21 games gives established, 20 gives provisional.
			status = myScore.nbGames > 20 ? 0 : 1;
		}
		
		if (status == 0) {
			statusControl.setText(uiProperties.getString("established.text"));					 //$NON-NLS-1$
		} else if (status == 1) {
			statusControl.setText(uiProperties.getString("provisional.text"));
		} 		
		
		TextControl loginControl = (TextControl) getControl("tlogin"); //$NON-NLS-1$
		loginControl.setText(myScore.name);
		
		// A score of zero leaves the score text unchanged.
		if (myScore.score > 0) {
			TextControl scoreControl = (TextControl) getControl("online.info.score"); //$NON-NLS-1$
			scoreControl.setText(Integer.toString( myScore.score));
		}
		
		TextControl rankControl = (TextControl) getControl("online.info.rank"); //$NON-NLS-1$
		// Shows N/A for an inactive player or a non-positive rank. getStatus is read again because
		// the local status may have been replaced above.
		rankControl.setText(onlineHallOfFame.getStatus() != 2 && myScore.rank > 0 ? Integer.toString( myScore.rank) : "N/A"); //$NON-NLS-1$

		TextControl nbGamesControl = (TextControl) getControl("online.info.nbgames"); //$NON-NLS-1$
		nbGamesControl.setText( Integer.toString( myScore.nbGames));
		
		try {
			if (onlineList != null) {
				ListControl2 ctrl = onlineList;

				// Each completed page replaces the table model with a new sorted list and
				// selection model built from the loaded scores.
				BasicEventList<Object> rowListModel = new BasicEventList<>();
				rowListModel.addAll(onlineHallOfFame.getScores());		

				SortedList rowListThreadSafeModel = new SortedList(rowListModel, null);		
				HofOnlineTableFormat tableFormat = new HofOnlineTableFormat(uiProperties);			

				SelectionModel selectionModel = new BasicSelectionModel(rowListThreadSafeModel);
				selectionModel.setSingleSelectionMode();
				
				selectionModel.addListSelectionListener(new ListSelectionListener() {
					
					@Override
					public final void valueChanged(ListSelectionEvent lse) {						
					}
				});

				ctrl.setModel(new ListTableModel(rowListThreadSafeModel, tableFormat), selectionModel);

				TableSortInstaller.install(ctrl, rowListThreadSafeModel, TableSortInstaller.DEFAULT_SORT, tableFormat);
			}			
		} catch (Exception e) {
			log.error("Exception caught", e); //$NON-NLS-1$
		}
	}

	@Override
	public final synchronized void onError(Exception e) {
		// The message is the localized error prefix followed by the exception's message.
		statusText.setTextResetAlpha(uiProperties.getString("error") + e.getMessage());
	}
}
