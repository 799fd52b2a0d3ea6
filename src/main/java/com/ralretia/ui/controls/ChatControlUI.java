/*
 * Paints a chat control's lines, each wrapped to the control's width, from the top down or from
 * the bottom up, in the fonts and colors read at install. paint keeps the wrapped form of each
 * line in wrappedLines, keyed by the line's text. It clears that cache when the width changes and
 * afterwards keeps only the lines it painted, so install must run before paint.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.SimpleIterator;
import com.ralretia.util.SimpleList;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public class ChatControlUI implements ControlRenderer {

    private GraphicContext context;

    private Font font;

    private Font boldFont;

    private Color color;

    private Color lastColor;

    private boolean topDown;

    private Map wrappedLines;

    private int wrappedWidth = -1;

    @Override
    public final void install(ControlContainer parent, UIProperties group, Control control) {
        String type = control.getName();
        // A null parse result falls back to white for color here and to red for lastcolor below.
        color = PixmapCountPainter.parseColor(group.getScopedProperty("color", type, "chat"));
        if (color == null) {
            color = Color.WHITE;
        }
        lastColor = PixmapCountPainter.parseColor(group.getScopedProperty("lastcolor", type, "chat"));
        if (lastColor == null) {
            lastColor = Color.RED;
        }
        String fontname = group.getScopedProperty("font", type, "chat");
        font = fontname != null ? PixmapCountPainter.parseFont(parent, fontname) : parent.getDefaultFont();
        boldFont = fontname != null ? font.deriveStyle(Font.STYLE_BOLD) : parent.getDefaultBoldFont();
        topDown = group.getScopedBoolean("top_down", type, "chat", false);
        wrappedLines = Maps.newHashMap();
    }

    @Override
    public Dimension getPreferredSize() {
        return null;
    }

    @Override
    public final void uninstall(Control control) {
        if (context != null) {
            context.dispose();
            context = null;
        }
    }

    @Override
    public final void paint(GraphicContext gc, Control control) {
        if (!control.getView().isShowing()) {
            return;
        }
        final ChatControl chatControl = (ChatControl)control;
        final Rectangle rect = control.getBounds();
        final GraphicContext localGc = gc.create(rect.x, rect.y, rect.width, rect.height);
        localGc.setFont(font);
        localGc.setColor(lastColor);
        FontMetrics fm = localGc.getFontMetrics();

        // Example with getHeight 12 and getMaxAdvance 8 in a 100-pixel-high control: each wrapped
        // line takes 21 pixels. Bottom-up starts at y 91 and moves up (91, 70, 49...), while
        // top-down starts at 13 and moves down by 21.
        int y = topDown ? fm.getHeight() + 1 : rect.height - fm.getMaxAdvance() - 1;
        int yStep = fm.getMaxAdvance() + fm.getHeight() + 1;
        yStep = topDown ? yStep : -yStep;
        int lineIndex = 0;
        if (rect.width != wrappedWidth) {
            wrappedLines.clear();
            wrappedWidth = rect.width;
        }
        final Map paintedLines = Maps.newHashMap();
        for (Iterator it = chatControl.getLines().iterator(); it.hasNext();) {
            String line = (String)it.next();
            SimpleList wl = null;
            if (wrappedLines.containsKey(line)) {
                wl = (SimpleList)wrappedLines.get(line);
            } else {
                wl = PixmapCountPainter.wrapText(line, rect.width, fm);
                wrappedLines.put(line, wl);
            }
            paintedLines.put(line, wl);

            final SimpleIterator lines = wl.iterator();
            while (lines.hasNext()) {
                final String wrappedLine = (String)lines.next();
                // Wrapped lines before the scroll offset are counted but neither drawn nor given
                // vertical space.
                if (lineIndex >= chatControl.getScrollOffset()) {
                    PixmapCountPainter.drawText(localGc, wrappedLine, 1, y, boldFont, font);
                    y += yStep;
                }
                lineIndex++;
            }
            // Only the first line from getLines gets lastColor; the lines after it are drawn in
            // color.
            localGc.setColor(color);
        }
        // Lines no longer shown drop out of the cache, and lines with equal text share one entry.
        wrappedLines = paintedLines;
        localGc.dispose();
    }

    @Override
    public final boolean supportsRollOver() {
        return false;
    }
}
