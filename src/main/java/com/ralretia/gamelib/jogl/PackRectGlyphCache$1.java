/*
 * Packer visitor built by PackRectGlyphCache.compact. It compares each glyph's last use with the
 * timestamp it was given and adds stale rectangles to the caller's list, leaving their removal to
 * the caller.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.packrect.Rect;
import com.jogamp.opengl.util.packrect.RectVisitor;

import java.util.List;

class PackRectGlyphCache$1 implements RectVisitor {
    PackRectGlyphCache$1(PackRectGlyphCache cache, long timestamp, List list) {
        this.cache = cache;
        this.timestamp = timestamp;
        expired = list;
    }

    // Collects glyphs not used for more than five seconds
    @Override
    public final void visit(Rect glyphinfo) {
        GrayChar grayChar = ((GrayChar) glyphinfo.getUserData());
        // With a timestamp of 20000, a glyph last used at 14000 is collected but one used at 15000
        // is not, because the gap must exceed 5000.
        if (timestamp - grayChar.lastUsed > 5000L) {
            expired.add(glyphinfo);
        }
    }
    final PackRectGlyphCache cache;
    final long timestamp;
    final List expired;
}
