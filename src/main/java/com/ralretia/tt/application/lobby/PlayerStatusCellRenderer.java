/*
 * Draws a BuddyStatus as one line of text. The status index selects a property key from
 * statusKeys, and the looked-up pattern goes to formatStatus together with the status detail. The
 * result is drawn in the inherited text font and colours. The graphic context's font and colour
 * are saved first and restored last, so the next cell starts from the same state.
 */
package com.ralretia.tt.application.lobby;

import com.ralretia.game.BuddyStatus;
import com.ralretia.game.pb.PBGame$Table;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.application.TTAppLobbyView;
import com.ralretia.ui.renderer.CellRenderer;
import com.ralretia.ui.renderer.TextCellRenderer;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.Control;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayerStatusCellRenderer extends TextCellRenderer implements CellRenderer {

	private static Logger logger = LoggerFactory.getLogger(PlayerStatusCellRenderer.class);

	
	/**
	 * Indexed by BuddyStatus.getStatusIndex(), so the order must match those indices.
	 */
	private String statusKeys[] = {
		"status.unknown",
		"status.disconnected",
		"status.lobby",
		"status.playing",
		"status.open",
		"status.playing_other",
		"status.browsing",
		"status.lurking"
	};
	
	private TTAppLobbyView lobbyView;

	/**
	 * Replaces "%s" in the pattern with the name of another game or of the table whose id is the detail.
	 */
	private String formatStatus(String pattern, String detail) {
		String result;
		
		if (pattern != null) {
			StringBuffer resultBuffer = new StringBuffer();
			
			int pos = 0;

			// Scans one character at a time and replaces only "%s". Any other "%x" pair is copied
			// unchanged, and a trailing lone "%" is kept. For example, "At %s" with detail "17",
			// where table 17 is named "Fun", becomes "At Fun".
			while (pos < pattern.length()) {
				char c = pattern.charAt(pos);
				if (c == '%') {
					if (pos < pattern.length() - 1) {
						char d = pattern.charAt(++pos);
						if (d == 's') {
							// These detail codes map to their own property keys, so detail "QN"
							// reads "status.playing_other.QN". Any other detail is treated as a
							// table id.
							if (detail.equals("TT") || detail.equals("QN") || detail.equals("DS") || detail.equals("GF") || detail.equals("MM")) {
								resultBuffer.append(lobbyView.getUIProperties().getString("status.playing_other." + detail));
							} else {
								try {
									// A numeric detail with no matching table inserts nothing, and
									// a non-numeric detail inserts "???".
									PBGame$Table table = lobbyView.findTable(new Integer(detail));
									if (table != null) {
										resultBuffer.append(table.getName());
									}
								} catch (NumberFormatException e) {
									resultBuffer.append("???");
								}
							}
						} else {
							// pos has already moved onto d, so the single ++pos below steps past
							// both characters.
							resultBuffer.append(c).append(d);
						}
					} else {
						resultBuffer.append(c);
					}
				} else {
					resultBuffer.append(c);
				}
				++pos;	
			}
			result = resultBuffer.toString();
		} else {
			// A missing pattern draws as an empty string.
			result = "";
		}
		return result;
	}
	
	
	public PlayerStatusCellRenderer(Control control) {
		super(control);
		lobbyView = (TTAppLobbyView)control.getView();
	}

	@Override
	public final void drawCell(GraphicContext gc, Object text, Object value, int row, int col, boolean isSelected, Rectangle cellRect, Alignment alignment) {
		/* save */
		Color saveColor = gc.getColor();
		Font saveFont = gc.getFont();
		prepareColors(gc, isSelected);
		
		/* Render */
		BuddyStatus buddyStatus = (BuddyStatus)value;
		// Text starts 2 pixels in from the cell's left edge. Its baseline sits one ascent below
		// the top, so the glyphs begin at the top edge.
		int left = cellRect.x + 2;
		int top = cellRect.y;
		gc.setFont(textFont);
		gc.drawString(buddyStatus != null ? formatStatus(lobbyView.getUIProperties().getString(statusKeys[buddyStatus.getStatusIndex()]), buddyStatus.getDetail()) : "", left, top + gc.getFontMetrics().getAscent());
		
		/* restore */
		gc.setFont(saveFont);
		gc.setColor(saveColor);
	}


}
