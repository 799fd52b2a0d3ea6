/*
 * Base font whose glyphs live in a protected map keyed by boxed char; getGrayChar returns null for
 * a char with no entry.
 */
package com.ralretia.gamelib.jogl;

import com.google.common.collect.Maps;

import java.util.Map;

public abstract class AbstractJOGLFont
    implements JOGLFont
{
	public AbstractJOGLFont()
    {
    	super();
        glyphs = Maps.newHashMapWithExpectedSize(26);
    }

    @Override
    public final GrayChar getGrayChar(char c)
    {
        return (GrayChar)glyphs.get(Character.valueOf(c));
    }

    protected Map glyphs;
}
