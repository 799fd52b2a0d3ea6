/*
 * Builds one family of fixed-size fonts and keeps a map of extra fonts loaded from properties or
 * created on demand. The constructor runs applyScale(1) so the fixed fonts exist before any getter
 * is called. loadFonts fills the map from "font." properties. getFont checks the built-in names
 * first, then the map, then the allowed family list, and falls back to standard.
 */
package com.ralretia.gamelib;

import com.ralretia.util.UIProperties;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FontCache {

    private static final Logger LOG = LoggerFactory.getLogger(FontCache.class);

    private Font standard;
    private Font italic;
    private Font small;
    private Font tinyBold;
    private Font medium;
    private Font smallBold;
    private Font bold;
    private Font largeBold;
    private Font bigBold;

    private String fontFamily;
    /**
     * Keyed by the name after the "font." prefix, or by a requested family name; filled by
     * loadFonts and lazily by getFont.
     */
    private final Map fontsByName = new HashMap();
    /**
     * Family names getFont may create on demand; applyScale also uses it to choose between "serif"
     * and "SansSerif".
     */
    private final String[] fontNames;

    public FontCache(String[] fontNames) {
        this.fontNames = fontNames;
        applyScale(1);
    }

    public final void loadFonts(UIProperties props) {

        for (Enumeration it = props.propertyNames(); it.hasMoreElements();) {
            String property = (String) it.nextElement();
            if (property.startsWith("font.")) {
                // strip the "font." prefix to get the key the font is cached under
                String name = property.replaceFirst("font\\.(.+)\\s*$", "$1");
                String spec = props.getString(property);

                try {
                    // Every loaded font is re-derived at size 12 whatever the spec says. A spec
                    // that fails is logged and skipped, so the remaining properties still load.
                    Font newFont = Font.newFont(spec);
                    newFont = newFont.deriveFont(12f);
                    fontsByName.put(name, newFont);
                } catch (Exception exception) {
                    LOG.error("Exception caught while loading font: " + spec, exception);
                }
            }
        }
    }

    /**
     * Only the six built-in names match case-insensitively; the map lookup and the fontNames check
     * are case-sensitive. For example, "Bold" returns the bold field. "serif", if listed in
     * fontNames but not yet mapped, is created plain at 12, cached, and found in the map on the
     * next call. Any other name returns standard. A null name throws NullPointerException at the
     * first comparison.
     */
    public final Font getFont(String fontName) {
        Font result;
        if (fontName.equalsIgnoreCase("standard")) {
            result = standard;
        } else if (fontName.equalsIgnoreCase("smallbold")) {
            result = smallBold;
        } else if (fontName.equalsIgnoreCase("medium")) {
            result = medium;
        } else if (fontName.equalsIgnoreCase("small")) {
            result = small;
        } else if (fontName.equalsIgnoreCase("bold")) {
            result = bold;
        } else if (fontName.equalsIgnoreCase("bigbold")) {
            result = bigBold;
        } else if (fontsByName.containsKey(fontName)) {
            result = (Font) fontsByName.get(fontName);
        } else if (org.apache.commons.lang.ArrayUtils.contains(fontNames, fontName)) {
            // Created at size 12, so the current applyScale factor is not applied to on-demand
            // fonts.
            result = Font.newFont(fontName, Font.STYLE_PLAIN, 12.0F);
            fontsByName.put(fontName, result);
        } else {
            result = standard;
        }

        return result;
    }

    public final Font getStandard() {
        return standard;
    }

    public final Font getSmall() {
        return small;
    }

    public final Font getMedium() {
        return medium;
    }

    public final Font getBold() {
        return bold;
    }

    public final Font getSmallBold() {
        return smallBold;
    }

    /**
     * The family is fixed on the first call and reused later. Sizes are divided by scale and
     * truncated: scale 2 gives standard 6, small 5, bigBold 9, while 0.5 gives standard 24. Mapped
     * fonts and fonts already handed out are not rebuilt.
     */
    public final void applyScale(float scale) {
        if (fontFamily == null) {
            if (org.apache.commons.lang.ArrayUtils.contains(fontNames, "serif")) {
                fontFamily = "serif";
            } else {
                fontFamily = "SansSerif";
            }
        }

        standard = Font.newFont(fontFamily, Font.STYLE_PLAIN, (int) (12 / scale));
        italic = Font.newFont(fontFamily, Font.STYLE_ITALIC, (int) (12 / scale));
        small = Font.newFont(fontFamily, Font.STYLE_PLAIN, (int) (10 / scale));
        tinyBold = Font.newFont(fontFamily, Font.STYLE_BOLD, (int) (10 / scale));
        medium = Font.newFont(fontFamily, Font.STYLE_PLAIN, (int) (11 / scale));
        smallBold = Font.newFont(fontFamily, Font.STYLE_BOLD, (int) (11 / scale));
        bold = Font.newFont(fontFamily, Font.STYLE_BOLD, (int) (12 / scale));
        largeBold = Font.newFont(fontFamily, Font.STYLE_BOLD, (int) (14 / scale));
        bigBold = Font.newFont(fontFamily, Font.STYLE_BOLD, (int) (18 / scale));
    }
}
