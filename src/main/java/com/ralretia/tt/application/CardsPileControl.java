/*
 * Shows a card pile by making visible just one of a family of groups, chosen by how full the pile
 * is. It also updates an optional progress gauge and hands every mouse and drag-and-drop call to
 * another control named by the delegate property. Settings are read from properties keyed by the
 * control's id, such as id.format for the group name pattern.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ProgressBarControl;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.TrackingAction;
import com.ralretia.views.RenderTarget;

public class CardsPileControl extends Control {
	protected Pixmap deck;
	protected String format;
	private String delegate;
	private ProgressBarControl gauge;
	private String gaugeName;
	private String liquidName;
	private int count = 0;
	private int maxCount = 0;

	@Override
	public String getType() {
		return "cards.pile";
	}

	public CardsPileControl(ControlContainer group, String id, UIProperties properties, UIProperties viewProperties) {
		super(group, id, properties, viewProperties);
		
		deck = group.loadPixmap(properties.getString(id+".deck"));
		format = properties.getString(id+".format");
		delegate = properties.getString(id+".delegate");
		gaugeName = properties.getString(id+".gauge");
		liquidName = properties.getString(id+".gauge.liquid");
	}

	public final void setCount(final int count) {
		this.count = count;
		// maxCount is the largest count ever set, so the level is relative to the fullest the pile
		// has been.
		maxCount = Math.max(this.count, maxCount);
		// Fill level rounded down to tens, at least 10 while any card is left
		int cardsPerTen = (int) (((float)this.count/(float)maxCount)*10);
		// Example: 37 of 100 gives 3.7, which is cut to 3 and becomes 30; 2 of 100 gives 0, which
		// is raised to 10 below. With both counts at 0, the division is NaN, which casts to 0.
		cardsPerTen *= 10;
		if (cardsPerTen==0 && this.count>0) cardsPerTen=10;
		// Hides this control's group so only the chosen level's group shows, then makes this
		// control visible again.
		fView.setGroupVisible(getGroup(),false);
		fView.setGroupVisible(String.format(format, cardsPerTen), true);
		setVisible(true);
		// The gauge is looked up on first use; while it is absent, the lookup is repeated on each
		// call.
		if (gauge == null) {
			gauge = (ProgressBarControl) fView.getControl(gaugeName);
			Pixmap liquid = GameHelper.loadPixmap(liquidName);
			if (gauge != null) gauge.liquid = liquid;
		}
		if (gauge != null) {
			gauge.setProgress(this.count, maxCount);
		}
	}

	/**
	 * The press is the delegate's too: a control that takes no press gets no click (the controls
	 * below it take the press, and the click with it).
	 */
	@Override
	public boolean mousePressed(MouseEvent e) {
		return fView.getControl(delegate).mousePressed(e);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		fView.getControl(delegate).mouseClicked(e);
	}

	/**
	 * Hit tests, drag sources and trackers all come from the delegate, which is looked up by name
	 * on each call, so a drag started on the pile is the delegate's drag.
	 */
	@Override
	public boolean isSource(Point p) {
		return fView.getControl(delegate).isSource(p);
	}

	@Override
	public Object getObject(Point p) {
		return fView.getControl(delegate).getObject(p);
	}

	@Override
	public String getSignature(Point p) {
		return fView.getControl(delegate).getSignature(p);
	}

	@Override
	public TrackingAction getTracker(RenderTarget view, Point p,
			Object object, String signature) {
		return fView.getControl(delegate).getTracker(view, p, object, signature);
	}

	@Override
	public boolean isTarget(Point p, Object object, Control source, String signature) {
		return fView.getControl(delegate).isTarget(p, object, source, signature);
	}

	@Override
	public void dragOver(RenderTarget view, Object data,
			String signature, Control source, Point mouse, int index, boolean over, boolean acceptable) {
		fView.getControl(delegate).dragOver(view, data, signature, source, mouse, index, over, acceptable);
	}

	@Override
	public void dropTarget(RenderTarget view, Object data,
			String signature, Control source, Point mouse) {
		fView.getControl(delegate).dropTarget(view, data, signature, source, mouse);
	}

	@Override
	public void cancelDrop(RenderTarget view, Object data,
			String signature, Point mouse, Point offset, TrackingAction tracker) {
		Control delegateControl = fView.getControl(delegate);
		delegateControl.cancelDrop(view, data, signature, mouse, offset, tracker);
	}
}
