package com.ralretia.gamelib.jogl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Images packed into a few page textures, read from a text pack file: a page is a file name
 * line followed by "key: value" lines (size, format); each region is a name line followed by
 * indented lines (xy, size). A blank line starts the next page.
 */
public class TextureAtlas
{
    /**
     * Pixel formats a page may name; only the alpha ones need blending.
     */
    public enum Format
    {
        Alpha(true), LuminanceAlpha(true), RGB565(false), RGBA4444(true), RGB888(false), RGBA8888(true);

        private final boolean alpha;

        Format(boolean alpha)
        {
            this.alpha = alpha;
        }

        public boolean hasAlpha()
        {
            return alpha;
        }
    }

    private final List pages = new ArrayList();
    private final Map regions = new LinkedHashMap();

    public TextureAtlas(Reader packFile) throws IOException
    {
        BufferedReader reader = new BufferedReader(packFile);
        TextureAtlas$Page page = null;
        TextureAtlas$Region region = null;
        String line;
        while ((line = reader.readLine()) != null)
        {
            String trimmed = line.trim();
            if (trimmed.length() == 0)
            {
                page = null;
                region = null;
                continue;
            }
            int colon = trimmed.indexOf(':');
            boolean indented = Character.isWhitespace(line.charAt(0));
            if (colon < 0 && !indented)
            {
                if (page == null)
                {
                    page = new TextureAtlas$Page(trimmed);
                    pages.add(page);
                }
                else
                {
                    region = new TextureAtlas$Region(page, trimmed);
                    regions.put(trimmed, region);
                }
                continue;
            }
            if (colon < 0 || page == null)
                throw new IOException("Malformed pack file line: " + line);
            String key = trimmed.substring(0, colon).trim();
            String[] values = trimmed.substring(colon + 1).split(",");
            if (region == null)
                page.set(key, values);
            else
                region.set(key, values);
        }
    }

    /**
     * Pages in file order.
     */
    public List getPages()
    {
        return pages;
    }

    /**
     * Null when no region has this name.
     */
    public TextureAtlas$Region findRegion(String name)
    {
        return (TextureAtlas$Region) regions.get(name);
    }
}
