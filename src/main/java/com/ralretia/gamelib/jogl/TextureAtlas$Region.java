/*
 * Fills one region of an atlas: the atlas creates it from a region name line, then passes each of
 * its indented "key: value" lines to set, which stores xy or size and ignores any other key.
 */
package com.ralretia.gamelib.jogl;

/**
 * A named rectangle of a page, in page pixels with y growing downwards.
 */
public class TextureAtlas$Region
{
    public final TextureAtlas$Page page;
    public final String name;
    public int x;
    public int y;
    public int width;
    public int height;

    public TextureAtlas$Region(TextureAtlas$Page page, String name)
    {
        this.page = page;
        this.name = name;
    }

    /**
     * values are the text after the colon split on commas; a non-number throws
     * NumberFormatException and fewer than two values throws ArrayIndexOutOfBoundsException.
     */
    final void set(String key, String[] values)
    {
        if ("xy".equals(key))
        {
            x = Integer.parseInt(values[0].trim());
            y = Integer.parseInt(values[1].trim());
        }
        else if ("size".equals(key))
        {
            width = Integer.parseInt(values[0].trim());
            height = Integer.parseInt(values[1].trim());
        }
    }

    @Override
    public String toString()
    {
        return name + "@" + page.name;
    }
}
