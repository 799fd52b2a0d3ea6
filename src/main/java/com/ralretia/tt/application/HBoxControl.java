/*
 * Lays out a set of items in one horizontal row inside left and right margins, where each item is
 * a list of pixmaps, over an optional background with shadows. The spacing between items stretches
 * to fill the content width but stays between the configured minimum and maximum. When the
 * properties give the scrollbar an orientation other than "none", a thin overlay scrollbar is
 * placed under the box. Its value becomes the scroll offset that paint translates by, and touch
 * drags move it through TouchAction.
 */
package com.ralretia.tt.application;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.AdjustmentEvent;
import com.ralretia.gamelib.event.AdjustmentListener;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.ScrollBarControl2;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.TouchListener;

import java.util.List;
import java.util.Set;

public class HBoxControl extends Control {
	
	/**
	 * Handles drag-to-scroll and is started by mousePressed. It records the scrollbar value when
	 * the touch begins, so each drag sets an absolute position instead of adding up deltas.
	 */
	public static class TouchAction implements TouchListener {
		
		private ScrollBarControl2 scrollbar;
		private int startScroll;
		final HBoxControl outer;

		public TouchAction(HBoxControl outer) {
			this.outer = outer;
		}


		@Override
		public final void cancelTouch(MouseEvent se) {			
		}

		@Override
		public final boolean beginTouch(MouseEvent me, com.ralretia.gamelib.Point screen) {
			// The scrollbar exists only when an orientation was configured; without it, false is
			// returned and the touch is declined.
			scrollbar = outer.scrollbar;
			
			boolean result = false;
			
			if (scrollbar != null) {
				result = true;
				startScroll = scrollbar.getValue();
			}
			return result;
		}


		@Override
		public final boolean dragTouch(MouseEvent me, com.ralretia.gamelib.Point screenStart,
				com.ralretia.gamelib.Point screenStartOrDrag,
				com.ralretia.gamelib.Point screen) {
			// Dragging right lowers the value: starting at 100 and moving the finger 30 pixels
			// right gives 70, so the content follows the finger.
			int newx = startScroll - (screen.x - screenStart.x);
			scrollbar.setValue(newx);
			scrollbar.setAdjustmentType(1);			
			// Firing the event runs the box's adjustment listener, which copies the value into
			// scrollOffset.
			scrollbar.fireAdjustmentEvent();			
			
			return true;
		}


		@Override
		public final boolean endTouch(MouseEvent me, com.ralretia.gamelib.Point screen) {			
			return true;
		}		
		
	}

	private Set items;
	
	private int itemWidth;
	private int itemHeight;
	
	private boolean[] selected;
	
	private int scrollOffset;
	
	private Rectangle contentBounds = new Rectangle();
	
	private Pixmap background;
	
	private int maxSpace;
	private int minSpace;
	
	private int marginLeft;
	private int marginRight;
	
	private float offsetRatioY;
	
	private ShadowPainter shadowPainter;
	
	ScrollBarControl2 scrollbar;
	
	public HBoxControl(ControlContainer view, String name, UIProperties properties, UIProperties fallbackProperties) {
		super(view, name, properties, fallbackProperties);
		
		// A missing ".back" property leaves background null, so paint skips it and
		// getPreferredSize falls back to the superclass.
		background = view.loadPixmap(properties.getProperty(name + ".back"));
		
		maxSpace = properties.getScopedInt("maxspace", name, getType(), 25);
		minSpace = properties.getScopedInt("minspace", name, getType(), 10);
		marginLeft = properties.getScopedInt("margin.left", name, getType(), 0);
		marginRight = properties.getScopedInt("margin.right", name, getType(), 0);
		offsetRatioY = fView.getUIProperties().getScopedFloat("offset.ratio.y", name, getType(), 0.0F);
		
		shadowPainter = ShadowUtilities.createDefault();
		
		String scrollbarName = getName() + ".scrollbar";
		String orientation = fView.getUIProperties().getScopedProperty("orientation", scrollbarName, "hbox.scrollbar");
		
		if (orientation != null && !"none".equals(orientation)) {
			scrollbar = new ScrollBarControl2(fView, scrollbarName, properties, fallbackProperties);
			scrollbar.setHorizontal();
			scrollbar.setThin();
			scrollbar.setOverlay();
			scrollbar.setAutoHide();
			
			fView.addControl(scrollbar);
			
			// the scrollbar sits right under the box, between its margins
			fView.addConstraint(scrollbar, Anchor.left, String.format("left, %d, %s", marginLeft, getName()));
			fView.addConstraint(scrollbar, Anchor.right, String.format("right, %d, %s", -marginRight, getName()));
			fView.addConstraint(scrollbar, Anchor.top, "bottom,0," + getName());
			
			scrollbar.addAdjustmentListener(new AdjustmentListener() {
				
				@Override
				public final void adjustmentValueChanged(AdjustmentEvent event) {
					setScrollOffset(scrollbar.getValue());
				}
			});
		}
	}
	
	@Override
	public void paint(GraphicContext context) {
		if (fVisible) {
			if (background != null) {
				context.drawImage(background, fZone.x, fZone.y);
			}
			
			// The clip starts after the scaled left margin and is one content width wide, so items
			// scrolled past the margins are cut off.
			GraphicContext clipped = context.create(fZone.x + (int) (marginLeft * fView.getScale()), fZone.y, getContentWidth(), fZone.height);
			
			try {
				Rectangle visibleArea = new Rectangle();
				visibleArea.width = getContentWidth();
				visibleArea.height = fZone.height;
				
				// Shifting by the scroll offset lets items be placed in content coordinates; the
				// reverse translate afterwards restores the context.
				clipped.translate(-scrollOffset, 0);
				
				if (items != null) {
					drawDebug(clipped, fZone, Color.RED);
					
					int y = (int) (fZone.height * offsetRatioY);
					int spacing;
					int x;
					
					if (items.size() > 1) {
						measureItems();
						
						int totalWidth = getTotalItemsWidth();
						
						// Example: a content width of 500 and three items of 100 give (500-300)/2
						// = 100, which is then clamped to the default maxSpace of 25.
						spacing = (getContentWidth() - getTotalItemsWidth()) / (items.size() - 1);
						
						if (spacing < minSpace) {
							spacing = minSpace;
						}
						
						if (spacing > maxSpace) {
							spacing = maxSpace;
						}
						
						// Without a scrollbar the row starts at half the leftover width minus
						// (count/2)·spacing, so with 500, three items of 100 and spacing 25 it
						// starts at 100 - 25 = 75. With a scrollbar it starts at 0 and scrolls.
						x = scrollbar == null ? (getContentWidth() - totalWidth) / 2 - items.size() / 2 * spacing : 0;
					} else {
						measureItems();
						// A single item is centred, with no spacing.
						x = (getContentWidth() - itemWidth) / 2;
						spacing = 0;
					}
					
					for (List list : (Set<List>) items) {
						paintItem(clipped, x, y, itemWidth, itemHeight, list);
						x += itemWidth + spacing;
					}
				}
				
				clipped.translate(scrollOffset, 0);
			} finally {
				clipped.dispose();
			}
			
			drawDebug(context);
		}
	}
	
	public final void setItems(Set items) {
		this.items = items;
		selected = new boolean[this.items.size()];
		
		if (scrollbar != null) {
			measureItems();
			// Passes the current offset, the content width, and a total of the item widths plus
			// minSpace per item; three items of 100 with minSpace 10 give 330.
			scrollbar.setRange(scrollOffset, getContentWidth(), getTotalItemsWidth() + minSpace * this.items.size());
		}
	}
	
	private int getContentWidth() {
		// The margins are multiplied by the view scale before being subtracted from the zone
		// width.
		return fZone.width - (int) ((marginLeft + marginRight) * fView.getScale());
	}
	
	@Override
	public String getType() {
		return "hbox";
	}
	
	private int getTotalItemsWidth() {
		return items.size() * itemWidth;
	}
	
	// the first pixmap of the first item gives the size of every item
	private void measureItems() {
		// An empty set keeps the previous item size.
		if (items.size() > 0) {
			Pixmap pixmap = (Pixmap) ((List) items.iterator().next()).get(0);
			itemWidth = getItemWidth(pixmap);
			itemHeight = getItemHeight(pixmap);
		}
	}
	
	protected void paintItem(GraphicContext context, int x, int y, int width, int height, List list) {
		shadowPainter.setScale(fView.getScale());
		// Casts the owning view to TTSoloGameView to get the card shadow pixmap, so any other view
		// type throws ClassCastException.
		shadowPainter.paintAll(context, list, ((TTSoloGameView) fView).getCardShadowPixmap(), x, y);
	}
	
	protected int getItemHeight(Pixmap pixmap) {
		return (int) (pixmap.getHeight() * fView.getScale());
	}
	
	protected int getItemWidth(Pixmap pixmap) {
		return (int) (pixmap.getWidth() * fView.getScale());
	}
	
	protected final void setScrollOffset(int scrollOffset) {
		this.scrollOffset = scrollOffset;
	}
	
	@Override
	public boolean mouseWheelMoved(MouseWheelEvent event) {
		return scrollbar != null ? scrollbar.mouseWheelMoved(event) : super.mouseWheelMoved(event);
	}
	
	@Override
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		
		// Resizing changes the content width, so the scroll range is recomputed once items exist.
		if (scrollbar != null && items != null) {
			scrollbar.setRange(scrollOffset, getContentWidth(), getTotalItemsWidth() + minSpace * items.size());
		}
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		
		if (scrollbar != null) {
			// The scrollbar is a separate control in the view, so it is hidden and shown together
			// with the box.
			scrollbar.setVisible(visible);
		}
	}
	
	@Override
	public Dimension getPreferredSize() {
		return background != null ? new Dimension(background.getWidth(), background.getHeight()) : super.getPreferredSize();
	}
	
	@Override
	public boolean mousePressed(MouseEvent event) {
		return fView.startTouchAction(new TouchAction(this), event);
	}
}
