/*
 * Presents one rectangle of a texture atlas page as a pixmap. Texture coordinates come from the
 * page texture for the region's bounds, sizes are the region's size divided by the scale, and
 * binding uses the texture passed in. Upload and dispose do nothing, so the region never creates
 * or destroys that texture.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureCoords;

import javax.media.opengl.GL;

public class JOGLTextureRegionPixmap extends JOGLAbstractPixmap implements
        JOGLPixmap {
    private final Texture texture;
    private final TextureAtlas$Region region;
    private TextureCoords texCoords3;

    public JOGLTextureRegionPixmap(TextureAtlas$Region region, Texture texture, double d) {
        this.texture = texture;
        this.region = region;
        // y+height is passed as the first y and y as the second, so the coordinates are flipped
        // vertically compared with a plain (y, y+height) request.
        texCoords3 = region.page.texture.getSubImageTexCoords(this.region.x, this.region.y
                + this.region.height, this.region.x + this.region.width,
                this.region.y);
        setReadOnly(region.page.format.hasAlpha());
        setScale(d);
    }

    @Override
    public final void bindTexture(GL gl) {
        texture.bind(gl);
    }

    @Override
    public final float getTexCoordY() {
        return texCoords3.top();
    }

    @Override
    public final float getTexCoordX() {
        return texCoords3.right();
    }

    @Override
    public final int getTextureTarget() {
        return texture == null ? 3553 : texture.getTarget();
    }

    @Override
    public final int getTextureId() {
        return texture == null ? -1 : texture.getTextureObject(null);
    }

    @Override
    public final boolean isAtlasRegion() {
        return true;
    }

    @Override
    public final int getWidth() {
        // Truncates: a width of 100 gives 50 at scale 2.0 and 133 at scale 0.75.
        return (int) ((double) region.width / scale);
    }

    @Override
    public final int getHeight() {
        return (int) ((double) region.height / scale);
    }

    @Override
    public final int getImageWidth() {
        return region.width;
    }

    @Override
    public final int getImageHeight() {
        return region.height;
    }

    /**
     * Does nothing, so the texture passed to the constructor stays alive.
     */
    @Override
    public final synchronized void dispose() {
    }

    @Override
    public final synchronized void uploadTexture(GL gl,
            JOGLTextureCapabilities joglTextureCapabilities) {
    }

    @Override
    public final TextureCoords getTexCoords() {
        return texCoords3;
    }

    /**
     * True: a region draws with its own coordinates within the page, not the full 0..1 range.
     */
    @Override
    public final boolean needsUpload() {
        return true;
    }

    @Override
    public final TextureCoords getFullTextureCoords() {
        return texCoords3;
    }

    @Override
    public final float offsetTexCoordY(int i) {
        return texCoords3.top() + (cellHeight * i)
                / (texCoords3.top() - texCoords3.bottom());
    }

    @Override
    public final float offsetTexCoordX(int i) {
        return texCoords3.left() + (cellWidth * i)
                / (texCoords3.right() - texCoords3.left());
    }

    @Override
    public final synchronized boolean isRealized() {
        // The texture field is final, so this stays true for any region built with a non-null
        // texture.
        return texture != null;
    }

}
