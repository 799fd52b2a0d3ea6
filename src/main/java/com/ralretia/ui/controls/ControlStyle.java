package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * The text look of a part of a control, read from scoped properties: <b>font</b>, <b>color</b>
 * and <b>backcolor</b> under the given scope, falling back to <b>default.type.*</b>.
 */
public class ControlStyle {

    private final Font font;
    private final Color color;
    private final Color backColor;

    public ControlStyle(ControlContainer container, String scope, UIProperties properties, String type) {
        String fontName = properties.getScopedProperty("font", scope, type);
        font = fontName != null ? PixmapCountPainter.parseFont(container, fontName) : container.getDefaultFont();
        color = PixmapCountPainter.parseColor(properties.getScopedProperty("color", scope, type));
        backColor = PixmapCountPainter.parseColor(properties.getScopedProperty("backcolor", scope, type));
    }

    public final Font getFont() {
        return font;
    }

    public final Color getColor() {
        return color;
    }
}
