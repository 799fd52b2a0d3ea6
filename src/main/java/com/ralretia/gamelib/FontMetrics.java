/*
 * Abstract text measurement whose instances come from a single static Factory. setFactory must be
 * called before forObject or forFont. Until then factory is null and both throw
 * NullPointerException.
 */
package com.ralretia.gamelib;

public abstract class FontMetrics {

    /**
     * Shared by every caller; the most recent setFactory wins.
     */
    private static Factory factory;

    public static void setFactory(Factory factory) {
        FontMetrics.factory = factory;
    }

    public static FontMetrics forObject(Object font) {
        return factory.createFromObject(font);
    }

    public static FontMetrics forFont(Font font) {
        return factory.createFromFont(font);
    }

    public abstract int getAscent();

    public abstract int charWidth(char c);

    public abstract int codePointWidth(int codePoint);

    public abstract int stringWidth(String string);

    public abstract int getDescent();

    public abstract int getLeading();

    public abstract int getHeight();

    public abstract int getMaxAdvance();

    public abstract int getMaxAscent();

    public static interface Factory {
        FontMetrics createFromFont(Font font);
        FontMetrics createFromObject(Object object);
    }
}
