/*
 * Gives renderer tests a GraphicContext that paints nothing and adds one text line per drawing
 * call to the public calls list, so a test can draw a screen into it and compare the lines. Each
 * drawing method formats its own line, such as "fill 0,10 10x20" or "text hello 5,12". Clip,
 * composite and transform setters do nothing. The color and font setters store their value so the
 * getters return it, and the font starts as a 12-point FixedFont. create returns this same object,
 * so drawing through a child context lands in the same list.
 */
package com.ralretia.views;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;

import java.util.ArrayList;
import java.util.List;

/**
 * A GraphicContext that draws nothing and writes down each drawing call as a line of text.
 */
public class RecordingGraphicContext implements GraphicContext {

    /**
     * Filled in call order and never cleared, so fresh lines need a new context, as drawnLines in
     * TextControlsTest makes.
     */
    public final List<String> calls = new ArrayList<String>();
    private Color color = Color.BLACK;
    private Font font = new FixedFont(12);

    /** The screen's font, of any size it is given (the renderers derive theirs from it). */
    static final class FixedFont extends Font {
        /**
         * Kept as a float, so deriveFont(14.5f) keeps the fraction; getSize truncates it, and 14.5
         * gives 14.
         */
        private final float size;

        FixedFont(float size) {
            super("fixed");
            this.size = size;
        }

        @Override public String getName() { return "fixed"; }
        @Override public Font deriveFont(float inSize) { return new FixedFont(inSize); }
        @Override public int getSize() { return (int) size; }
        /**
         * Every derived font is a new FixedFont of the size asked for, with the style argument
         * dropped, so getStyle2 stays 0.
         */
        @Override public Font deriveFont(int inStyle, float inSize) { return new FixedFont(inSize); }
        @Override public int getStyle2() { return 0; }
        /**
         * Returns this same font for any style.
         */
        @Override public Font deriveStyle(int inStyle) { return this; }
    }

    /** A pixmap known by its name. */
    public static class NamedPixmap implements Pixmap {
        /**
         * Returned by toString, so drawing calls record the pixmap under this name.
         */
        final String name;
        final int width;
        final int height;
        boolean readOnly;

        public NamedPixmap(String name, int width, int height) {
            this.name = name;
            this.width = width;
            this.height = height;
        }

        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getDepth() { return 32; }
        @Override public boolean isReadOnly() { return readOnly; }
        @Override public void setReadOnly(boolean val) { readOnly = val; }
        /**
         * With a depth of 32 bits a row takes width × 4 bytes, for example 400 for a pixmap 100
         * wide.
         */
        @Override public int getRowBytes() { return width * 4; }
        @Override public void flush() { }
        @Override public String toString() { return name; }
    }

    /**
     * Every recording method sends its formatted line through here.
     */
    private void record(String call) {
        calls.add(call);
    }

    @Override public void clipRect(int x, int y, int width, int height) { }
    /**
     * Ignores the bounds: the child shares this context's calls, color and font, and no
     * translation or clip is applied to it.
     */
    @Override public GraphicContext create(int x, int y, int width, int height) { return this; }
    @Override public void dispose() { }
    /**
     * The float coordinates are cast to int, which drops the fraction, so 3.7 is recorded as 3.
     */
    @Override public boolean drawImage(Pixmap pixmap, float x, float y) { record("image " + pixmap + " " + (int)x + "," + (int)y); return true; }
    @Override public boolean drawImage(Pixmap pixmap, int x, int y) { record("image " + pixmap + " " + x + "," + y); return true; }
    @Override public boolean drawImage(Pixmap pixmap, int x, int y, int width, int height) { record("image " + pixmap + " " + x + "," + y + " " + width + "x" + height); return true; }
    /**
     * Lines and ovals record only their kind, not their coordinates.
     */
    @Override public void drawLine(int x1, int y1, int x2, int y2) { record("line"); }
    @Override public void drawRect(int x, int y, int width, int height) { record("rect " + x + "," + y + " " + width + "x" + height); }
    @Override public boolean drawTiledImage(Pixmap pixmap, int x, int y, int width, int height) { record("tiled " + pixmap); return true; }
    @Override public void fillOval(int x, int y, int width, int height) { record("oval"); }
    @Override public void fillRect(int x, int y, int width, int height) { record("fill " + x + "," + y + " " + width + "x" + height); }
    /**
     * No clip is kept, so this gives null; getFontMetrics likewise gives null unless a subclass
     * such as MonospaceContext overrides it.
     */
    @Override public Rectangle getClip() { return null; }
    @Override public Color getColor() { return color; }
    @Override public Font getFont() { return font; }
    @Override public FontMetrics getFontMetrics() { return null; }
    /**
     * Push and pop are recorded without the transform, so only their order shows in the list.
     */
    @Override public void popTransform() { record("pop"); }
    @Override public void pushTransform(AffineTransform transform) { record("push"); }
    @Override public void resetComposite() { }
    @Override public void setAlphaComposite(int alpha, float opacity) { }
    @Override public void setClip(int x, int y, int width, int height) { }
    @Override public void setClip(Rectangle rectangle) { }
    @Override public void setColor(Color color) { this.color = color; }
    @Override public void setDefaultClip(int x, int y, int width, int height) { }
    @Override public void setFont(Font font) { this.font = font; }
    @Override public void setPaintMode() { }
    @Override public void setTransform(AffineTransform transform) { }
    @Override public void setXORMode(Color color) { }
    @Override public void translate(int x, int y) { }
    /**
     * Recorded as "text ", the string, a space and the position; drawnLines cuts the string back
     * out using that prefix and the last space.
     */
    @Override public void drawString(String s, int x, int y) { record("text " + s + " " + x + "," + y); }
    /**
     * The colors are dropped, so this records the same line as the plain drawRect.
     */
    @Override public void drawRect(int x, int y, int width, int height, Color... colors) { record("rect " + x + "," + y + " " + width + "x" + height); }
    @Override public boolean drawImageSpan(Pixmap pixmap, int sx1, int sy1, int sx2, int sy2, int dx1, int dy1, int dx2, int dy2) {
        // Records both corners of the source span, then both corners of the destination.
        record("span " + pixmap + " " + sx1 + "," + sy1 + "-" + sx2 + "," + sy2 + " to " + dx1 + "," + dy1 + "-" + dx2 + "," + dy2);
        return true;
    }
    @Override public boolean drawTranslucent(Pixmap pixmap, int x, int y, float opacity) { record("translucent " + pixmap); return true; }
    @Override public void setScaleRatio(float scaleRatio) { }
}
