package com.ralretia.views;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.SimpleList;
import com.ralretia.util.TextLayout;
import com.ralretia.util.UIProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing and parsing helpers shared by the renderers: colors, rectangles and fonts read from
 * properties, pixmaps stretched between caps, aligned and wrapped text.
 */
public final class PixmapCountPainter {

    private static final String[] COLOR_NAMES = {"black", "white", "red", "blue", "green", "gray", "lightgray", "darkgray", "cyan"};
    private static final Color[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.BLUE, Color.GREEN, Color.GRAY, Color.LIGHT_GRAY, Color.DARK_GRAY, Color.CYAN};

    private PixmapCountPainter() {
    }

    /**
     * Reads "#rrggbb", "#rrggbbaa", "r,g,b", "r,g,b,a" or a color name; null for null or for text
     * it cannot read.
     */
    public static Color parseColor(String spec) {
        if (spec == null) {
            return null;
        }
        String s = spec.trim();
        try {
            if (s.startsWith("#")) {
                long v = Long.parseLong(s.substring(1), 16);
                if (s.length() == 9) {
                    return new Color((int)(v >> 24) & 0xff, (int)(v >> 16) & 0xff, (int)(v >> 8) & 0xff, (int)v & 0xff);
                }
                return new Color((int)(v >> 16) & 0xff, (int)(v >> 8) & 0xff, (int)v & 0xff);
            }
            if (s.indexOf(',') >= 0) {
                String[] parts = s.split("\\s*,\\s*");
                int a = parts.length > 3 ? Integer.parseInt(parts[3]) : 255;
                return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), a);
            }
        } catch (RuntimeException e) {
            return null;
        }
        for (int i = 0; i < COLOR_NAMES.length; i++) {
            if (COLOR_NAMES[i].equalsIgnoreCase(s)) {
                return COLORS[i];
            }
        }
        return null;
    }

    /**
     * The smallest rectangle holding both (a new one); an empty operand is ignored.
     */
    public static Rectangle union(Rectangle a, Rectangle b) {
        return a.union(b);
    }

    /**
     * Reads "x,y,width,height"; null for null.
     */
    public static Rectangle parseRectangle(String spec) {
        return spec == null ? null : new Rectangle(spec);
    }

    /**
     * The rectangle a key of the layout gives (x,y,width,height), or null.
     */
    public static Rectangle getRect(UIProperties properties, String key) {
        return properties == null ? null : parseRectangle(properties.getProperty(key));
    }

    /**
     * A font of the screen's font cache by name, or a new font from a font spec.
     */
    public static Font parseFont(ControlContainer parent, String spec) {
        if (parent != null && parent.getFontCache() != null) {
            Font cached = parent.getFontCache().getFont(spec);
            if (cached != null) {
                return cached;
            }
        }
        return Font.newFont(spec);
    }

    /**
     * Draws a pixmap over a width: the left and right caps (in pixmap pixels, scaled on screen)
     * keep their width and the part between them is stretched.
     */
    /**
     * Draws a count with digit images (digits[0] to digits[9]) from the left edge of the
     * rectangle, the digits bottom-aligned on its bottom edge, each at the scale; a tint, when
     * given, frames them. Returns the x right of the last digit.
     */
    public static int drawCount(GraphicContext gc, int n, Rectangle r, Color tint, Pixmap[] digits, float scale) {
        String text = Integer.toString(Math.abs(n));
        int x = r.x;
        int bottom = r.y + r.height;
        for (int i = 0; i < text.length(); i++) {
            Pixmap digit = digits[text.charAt(i) - '0'];
            if (digit == null) {
                continue;
            }
            int w = (int) (digit.getWidth() * scale);
            int h = (int) (digit.getHeight() * scale);
            gc.drawImage(digit, x, bottom - h, w, h);
            x += w;
        }
        if (tint != null && x > r.x) {
            Color saved = gc.getColor();
            gc.setColor(tint);
            gc.drawRect(r.x, r.y, x - r.x, r.height);
            gc.setColor(saved);
        }
        return x;
    }

    /**
     * Draws "+count" growing in: the plus sign, then the digits, at the scale of the factor (0 to
     * 1). Returns the x left of the plus sign.
     */
    public static int drawCount(GraphicContext gc, int n, Rectangle r, Pixmap[] digits, Pixmap plus, float factor) {
        int x = r.x;
        if (plus != null) {
            x += (int) (plus.getWidth() * factor);
        }
        drawCount(gc, n, new Rectangle(x, r.y, r.width, r.height), null, digits, factor);
        return x;
    }

    /**
     * Draws the count with digit images at their size; returns the x left of the digits.
     */
    public static int paintCount(GraphicContext gc, int n, Rectangle r, Pixmap[] digits) {
        drawCount(gc, n, r, null, digits, 1f);
        return r.x;
    }

    /**
     * Draws the count as text on its counter image (scaled by alpha, 0 to 1), the icon before it;
     * returns the x left of the counter, where the icon goes.
     */
    public static int paintCount(GraphicContext gc, int n, Rectangle r, Pixmap counter, Pixmap icon, float alpha) {
        int x = r.x + (icon != null ? (int) (icon.getWidth() * alpha) : 0);
        if (counter != null) {
            int w = (int) (counter.getWidth() * alpha);
            int h = (int) (counter.getHeight() * alpha);
            gc.drawImage(counter, x, r.y, w, h);
            gc.drawString(Integer.toString(n), x + w / 3, r.y + (2 * h) / 3);
        } else {
            gc.drawString(Integer.toString(n), x, r.y);
        }
        return x;
    }

    /**
     * Marks, on the layer (the drag's own target when there is none), the way a dragged object
     * goes back to where it came from: the outline of the place it left, then of its place.
     */
    public static void animateReturn(RenderTarget target, RenderTarget layer, Rectangle from, Rectangle to) {
        RenderTarget out = layer != null ? layer : target;
        if (out == null) {
            return;
        }
        out.drawRect(from.x, from.y, from.width, from.height);
        out.drawRect(to.x, to.y, to.width, to.height);
        out.flush();
    }

    public static void drawStretched(GraphicContext gc, int x, int y, int width, int height, Pixmap pixmap, int leftCap, int rightCap, float scale) {
        if (pixmap == null) {
            return;
        }
        int pw = pixmap.getWidth();
        int ph = pixmap.getHeight();
        int left = Math.round(leftCap * scale);
        int right = Math.round(rightCap * scale);
        if (left > 0) {
            gc.drawImageSpan(pixmap, 0, 0, leftCap, ph, x, y, x + left, y + height);
        }
        gc.drawImageSpan(pixmap, leftCap, 0, pw - rightCap, ph, x + left, y, x + width - right, y + height);
        if (right > 0) {
            gc.drawImageSpan(pixmap, pw - rightCap, 0, pw, ph, x + width - right, y, x + width, y + height);
        }
    }

    /**
     * drawStretched along the height, with top and bottom caps.
     */
    public static void drawStretchedVertical(GraphicContext gc, int x, int y, int width, int height, Pixmap pixmap, int topCap, int bottomCap, float scale) {
        if (pixmap == null) {
            return;
        }
        int pw = pixmap.getWidth();
        int ph = pixmap.getHeight();
        int top = Math.round(topCap * scale);
        int bottom = Math.round(bottomCap * scale);
        if (top > 0) {
            gc.drawImageSpan(pixmap, 0, 0, pw, topCap, x, y, x + width, y + top);
        }
        gc.drawImageSpan(pixmap, 0, topCap, pw, ph - bottomCap, x, y + top, x + width, y + height - bottom);
        if (bottom > 0) {
            gc.drawImageSpan(pixmap, 0, ph - bottomCap, pw, ph, x, y + height - bottom, x + width, y + height);
        }
    }

    /**
     * Draws one line in the bounds, centered vertically; alignment 0 left, 1 center, 2 right.
     * A null font keeps the context's.
     */
    public static void drawText(GraphicContext gc, Rectangle bounds, String text, Font font, int alignment) {
        Font saved = gc.getFont();
        if (font != null) {
            gc.setFont(font);
        }
        FontMetrics fm = gc.getFontMetrics();
        int x = bounds.x;
        int baseline = bounds.y + bounds.height / 2;
        if (fm != null) {
            int w = fm.stringWidth(text);
            if (alignment == 1) {
                x = bounds.x + (bounds.width - w) / 2;
            } else if (alignment == 2) {
                x = bounds.x + bounds.width - w;
            }
            baseline = bounds.y + (bounds.height + fm.getAscent() - fm.getDescent()) / 2;
        }
        gc.drawString(text, x, baseline);
        if (font != null) {
            gc.setFont(saved);
        }
    }

    /**
     * Draws a chat line: what comes before the first ':' (the author) in the bold font, the rest
     * in the plain one.
     */
    public static void drawText(GraphicContext gc, String line, int x, int y, Font boldFont, Font font) {
        int colon = line.indexOf(':');
        if (colon > 0 && boldFont != null) {
            String author = line.substring(0, colon + 1);
            gc.setFont(boldFont);
            gc.drawString(author, x, y);
            FontMetrics fm = gc.getFontMetrics();
            x += fm != null ? fm.stringWidth(author) : 0;
            line = line.substring(colon + 1);
        }
        gc.setFont(font);
        gc.drawString(line, x, y);
    }

    /**
     * Breaks text into lines no wider than width, at spaces and at line breaks. A word wider than
     * the width stands alone on its line, or is cut by characters when breakLongWords is set.
     */
    public static TextLayout layoutText(String text, int width, FontMetrics fm, boolean breakLongWords) {
        TextLayout layout = new TextLayout();
        layout.setText(text);
        for (String line : wrap(text, width, fm, breakLongWords)) {
            layout.addLine(line);
        }
        return layout;
    }

    public static SimpleList wrapText(String text, int width, FontMetrics fm) {
        SimpleList lines = new SimpleList();
        for (String line : wrap(text, width, fm, false)) {
            lines.add(line);
        }
        return lines;
    }

    private static List<String> wrap(String text, int width, FontMetrics fm, boolean breakLongWords) {
        List<String> lines = new ArrayList<String>();
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && fm.stringWidth(candidate) > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                    candidate = word;
                }
                if (breakLongWords) {
                    while (candidate.length() > 1 && fm.stringWidth(candidate) > width) {
                        int cut = candidate.length() - 1;
                        while (cut > 1 && fm.stringWidth(candidate.substring(0, cut)) > width) {
                            cut--;
                        }
                        lines.add(candidate.substring(0, cut));
                        candidate = candidate.substring(cut);
                    }
                }
                line.setLength(0);
                line.append(candidate);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
