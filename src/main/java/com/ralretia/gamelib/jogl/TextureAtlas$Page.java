package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureData;

/**
 * One page of an atlas. pendingData holds the decoded image until the GL thread uploads it;
 * texture is set once it is uploaded and cleared when the page is flushed.
 */
public class TextureAtlas$Page
{
    public final String name;
    public int width;
    public int height;
    public TextureAtlas.Format format = TextureAtlas.Format.RGBA8888;
    public volatile TextureData pendingData;
    public volatile Texture texture;

    public TextureAtlas$Page(String name)
    {
        this.name = name;
    }

    final void set(String key, String[] values)
    {
        if ("size".equals(key))
        {
            width = Integer.parseInt(values[0].trim());
            height = Integer.parseInt(values[1].trim());
        }
        else if ("format".equals(key))
        {
            format = TextureAtlas.Format.valueOf(values[0].trim());
        }
    }

    @Override
    public String toString()
    {
        return name;
    }
}
