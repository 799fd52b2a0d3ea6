/*
 * Drawing surface for pixmaps, shapes and text, with clip, color, font, composite and transform
 * state. create returns a sub-context for a region, and dispose releases a context. pushTransform
 * and popTransform pair up around transformed drawing. The drawImage variants return a boolean
 * result.
 */
package com.ralretia.gamelib;

public interface GraphicContext {
    void clipRect(int x, int y, int width, int height);

    GraphicContext create(int x, int y, int width, int height);

    void dispose();

    boolean drawImage(Pixmap pixmap, float x, float y);

    boolean drawImage(Pixmap pixmap, int x, int y);

    boolean drawImage(Pixmap pixmap, int x, int y, int width, int height);

    void drawLine(int x1, int y1, int x2, int y2);

    void drawRect(int x, int y, int width, int height);

    boolean drawTiledImage(Pixmap pixmap, int x, int y, int width, int height);

    void fillOval(int x, int y, int width, int height);

    void fillRect(int x, int y, int width, int height);

    Rectangle getClip();

    Color getColor();

    Font getFont();

    FontMetrics getFontMetrics();

    void popTransform();

    void pushTransform(AffineTransform transform);

    void resetComposite();

    void setAlphaComposite(int alpha, float opacity);

    void setClip(int x, int y, int width, int height);

    void setClip(Rectangle rectangle);

    void setColor(Color color);

    void setDefaultClip(int x, int y, int width, int height);

    void setFont(Font font);

    void setPaintMode();

    void setTransform(AffineTransform transform);

    void setXORMode(Color color);

    void translate(int x, int y);

    void drawString(String s, int x, int y);

    void drawRect(int x, int y, int width, int height, Color... colors);

    boolean drawImageSpan(Pixmap pixmap, int sx1, int sy1, int sx2, int sy2, int dx1, int dy1, int dx2, int dy2);

    boolean drawTranslucent(Pixmap pixmap, int x, int y, float opacity);

    void setScaleRatio(float scaleRatio);
}
