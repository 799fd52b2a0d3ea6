package com.ralretia.gamelib.jogl;

import com.google.common.collect.Maps;
import com.jogamp.opengl.util.packrect.BackingStoreManager;
import com.jogamp.opengl.util.packrect.Rect;
import com.jogamp.opengl.util.packrect.RectVisitor;
import com.jogamp.opengl.util.packrect.RectanglePacker;
import com.jogamp.opengl.util.GLArrayDataClient;
import com.jogamp.opengl.util.GLArrayDataServer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.media.opengl.GL2ES2;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.GL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches font glyphs in a texture backing store whose layout is managed
 * by a rectangle packer.
 */
public class PackRectGlyphCacheES2 {

	/**
	 * A single static logger is shared by every cache instance and by the nested Manager
	 * callbacks.
	 */
	static Logger log = LoggerFactory.getLogger(PackRectGlyphCacheES2.class);

	/**
	 * reclaimSpace sweeps on every 500th call; at 60 calls per second that is about one sweep
	 * every 8.3 s.
	 */
	private static final int CYCLES_PER_FLUSH = 500;
	/**
	 * Compaction needs verticalFragmentationRatio() strictly above 0.70, so exactly 0.70 does not compact.
	 */
	private static final float MAX_VERTICAL_FRAGMENTATION = 0.70f;

	/**
	 * Maps each GrayChar to its rectangle; keys come from rect.getUserData(). Entries are removed by the
	 * idle sweep and all dropped when an addition fails.
	 */
	Map charToRect = new HashMap();

	/**
	 * width is kept next to the texture because the move callback uses it as the row stride of the
	 * byte array.
	 */
	public static class TextureHolder {
		public com.jogamp.opengl.util.texture.Texture texture;
		public com.jogamp.opengl.util.texture.TextureData textureData;
		public int width;
		
		protected TextureHolder() {}
	}

	/**
	 * Describes an ordered list of textured quads that make up an entire
	 * string.  Very similar to {@link TextRenderBuffer} but keeps positions
	 * and texture coordinates in two plain byte buffers.
	 */
	public static class TextRenderQuadList {
		private final ByteBuffer positions, texCoords;
		private final String text;
		private PackRectGlyphCacheES2 glyphCache;
		private int count;

		public TextRenderQuadList(String text, PackRectGlyphCacheES2 glyphCache, int letters) {
			this.text = text;
			// Each vertex is two shorts (4 bytes) of position and two floats (8 bytes) of texture
			// coordinate, four vertices per letter. For 10 letters that is 160 and 320 bytes.
			positions = ByteBuffer.allocate(letters * 4 * 2 * 2).order(ByteOrder.nativeOrder());
			texCoords =  ByteBuffer.allocate(letters * 4 * 2 * 4).order(ByteOrder.nativeOrder());
			this.glyphCache = glyphCache;
		}

		public final ByteBuffer getPositions() {
			return positions;
		}

		public final ByteBuffer getTexCoords() {
			return texCoords;
		}

		public final PackRectGlyphCacheES2 getGlyphCache() {
			return glyphCache;
		}

		public final int getCount() {
			return count;
		}

		public final void setCount(int count) {
			this.count = count;
		}

		/**
		 * Call once after the last addVertex, so each limit becomes the number of bytes written
		 * and reading starts at 0.
		 */
		public final void flip2() {
			((Buffer) positions).flip();
			((Buffer) texCoords).flip();
		}

		/**
		 * Each call writes 4 position bytes and 8 texture bytes. Writing past the capacity set in
		 * the constructor throws BufferOverflowException.
		 */
		public final void addVertex(short x, short y, float u, float v) {
			positions.putShort(x);
			positions.putShort(y);
			
			texCoords.putFloat(u);
			texCoords.putFloat(v);
		}
		
		
	}
	
	public static class TextRenderQuads {
	}
	
	/**
	 * Describes an ordered list of textured quads that make up an entire
	 * string, willing to be rendered at once
	 */
	public static class TextRenderBuffer {
		protected final GLArrayDataClient positions;
		protected final GLArrayDataClient texCoords;
		private final ShortBuffer indices;
		protected int vertexCount;
		protected long lastUsed;

		public TextRenderBuffer(GLArrayDataClient positions,
				GLArrayDataClient texCoords,
				ShortBuffer indices) {
			this.positions = positions;
			this.texCoords = texCoords;
			this.indices = indices;
			// isEmpty reports true whenever this quotient is 0, for example when p() returns 0 to
			// 3.
			this.vertexCount = positions.getElementCount()/4;
			if (this.indices != null)
				((Buffer) this.indices).rewind();
		}

		public final ShortBuffer getIndices() {
			return indices;
		}

		public void draw(GL gl, boolean ES2, com.jogamp.opengl.util.glsl.ShaderState shader) {
			if(ES2) {
				positions.associate(shader, ES2);
				texCoords.associate(shader, ES2);
			}
			positions.enableBuffer(gl, ES2);
			texCoords.enableBuffer(gl, ES2);
			if(!ES2) {
				positions.associate(shader, ES2);
				texCoords.associate(shader, ES2);
			}
		}

		public final void setLastUsed(long time) {
			lastUsed = time;
		}

		public final boolean isEmpty() {
			return vertexCount == 0;
		}

		/**
		 * clear() only resets the index buffer's position and limit; its contents stay.
		 */
		public void release(GL gl) {
			texCoords.destroy(gl);
			positions.destroy(gl);
			if (indices != null)
				((Buffer) indices).clear();
		}
		
		public boolean usesVbo()
		{
			return false;
		}
	}

	public static class VBOTextRenderBuffer extends TextRenderBuffer
	{
		private final GLArrayDataServer vbo;

		public VBOTextRenderBuffer(GLArrayDataClient positions,
				GLArrayDataClient texCoords,
				GLArrayDataServer vbo) {
			super(positions, texCoords, null);
			this.vbo = vbo;
			this.vertexCount = positions.getElementCount()/4;
			this.vbo.rewind();
		}

		public final GLArrayDataServer getVbo() {
			return vbo;
		}

		@Override
		public final void draw(GL gl, boolean ES2, com.jogamp.opengl.util.glsl.ShaderState shader) {
			if(ES2) {
				positions.associate(shader, ES2);
				texCoords.associate(shader, ES2);
			}
			positions.enableBuffer(gl, ES2);
			texCoords.enableBuffer(gl, ES2);
			vbo.bindBuffer(gl, ES2);
			if(!ES2) {
				positions.associate(shader, ES2);
				texCoords.associate(shader, ES2);
			}
		}

		@Override
		public final void release(GL gl) {
			texCoords.destroy(gl);
			positions.destroy(gl);
			vbo.destroy(gl);
		}
		
		@Override
		public final boolean usesVbo()
		{
			return true;
		}
	}
	
	/**
	 * Passed to the packer in the cache constructor. Each callback gets its GL context from
	 * GLU.getCurrentGL() instead of taking one as a parameter.
	 */
	public static class Manager implements BackingStoreManager
	{
		final PackRectGlyphCacheES2 glyphCache;

		public Manager(PackRectGlyphCacheES2 glyphCache) {
			this.glyphCache = glyphCache;
		}

		/**
		 * One byte per texel, so a 512x512 store holds 262144 bytes. The move callback reads this
		 * data through array(), which needs an array-backed buffer like the wrapped one here.
		 */
		@Override
		public final Object allocateBackingStore(int width, int height) {
			GL gl = GLU.getCurrentGL();
			log.debug("CREATE BACKING STORE {}x{}", width, height);

			glyphCache.preRender(gl);

			TextureHolder holder = new TextureHolder();
			// 6409: GL_LUMINANCE
			holder.textureData = new com.jogamp.opengl.util.texture.TextureData(gl.getGLProfile(), 6409, width, height, 0, 6409, 5121, false, false, false, ByteBuffer.wrap(new byte[width * height]), null);

			if (!gl.isGLES()) {
				holder.textureData.setRowLength(width);
			}

			holder.width = width;
			holder.texture = new com.jogamp.opengl.util.texture.Texture(gl, holder.textureData);

			glyphCache.postRender(gl);
			
			return holder;
		}

		/**
		 * Cached text buffers are evicted together with the store, because their texture
		 * coordinates were computed against it.
		 */
		@Override
		public final void deleteBackingStore(Object backingStore) {
			GL gl = GLU.getCurrentGL();
			log.debug("DELETE BACKING STORE");
			glyphCache.preRender(gl);

			TextureHolder store = (TextureHolder)backingStore;
			store.texture.destroy(gl);
			store.textureData.destroy();
			glyphCache.invalidateCaches(gl);

			glyphCache.postRender(gl);
		}

		@Override
		public final boolean preExpand(Rect cause, int cycleCount) {
			// Only cycle 0 triggers the idle sweep and returns true.
			boolean isUpdated = false;
			if (cycleCount == 0) {
				isUpdated = true;
				GL gl = GLU.getCurrentGL();
				glyphCache.clearUnusedEntries(gl);
			}
			return isUpdated;
		}

		@Override
		public final boolean additionFailed(Rect r, int attemptNumber) {
			// After packer.clear(), the glyph map and the cached arrays are dropped as well, so none
			// of them still points at a rectangle from before the reset.
			log.debug("ADDITION FAILED!!!!");
			glyphCache.packer.clear();
			glyphCache.charToRect.clear();
			glyphCache.invalidateCaches(GLU.getCurrentGL());
			return true;
		}

		@Override
		public final void move(Object oldBS, Rect oldPosition, Object newBS, Rect newPosition) {
			TextureHolder oldTexture = (TextureHolder)oldBS;
			TextureHolder newTexture = (TextureHolder)newBS;

			log.debug("TEXTURE MOVE!!!!");

			// Only the byte arrays change here; nothing is uploaded to GL in this callback.
			byte[] oldData = ((ByteBuffer)oldTexture.textureData.getBuffer()).array();
			byte[] newData = ((ByteBuffer)newTexture.textureData.getBuffer()).array();

			// Copy the glyph row by row into its new place
			for (int i = 0; i < oldPosition.h(); ++i) {
				// Offset is (row + y()) * store width + x(). For width 256, x()=10 and y()=4, row
				// 0 starts at 4*256+10 = 1034.
				System.arraycopy(oldData, (i + oldPosition.y()) * oldTexture.width + oldPosition.x(),
						newData, (i + newPosition.y()) * newTexture.width + newPosition.x(),
						oldPosition.w());
			}
		}

		/**
		 * Uploads the whole store, then evicts cached text arrays built before the update.
		 */
		@Override
		public final void endMovement(Object oldBackingStore, Object backingStore) {
			GL gl = GLU.getCurrentGL();
			glyphCache.preRender(gl);

			log.debug("TEXTURE UPDATE!!!!");
			TextureHolder store = (TextureHolder)backingStore;

			store.texture.updateSubImage(gl, store.textureData, 0, 0, 0, 0, 0, store.texture.getWidth(), store.texture.getHeight());
			glyphCache.invalidateCaches(gl);

			glyphCache.postRender(gl);
		}

		@Override
		public final boolean canCompact() {
			return true;
		}

		@Override
		public final void beginMovement(Object oldBackingStore, Object newBackingStore) {
		}

	}

	/**
	 * Manages the layout in a backing store of the smaller glyphs being rendered
	 * by this cache.
	 */
	RectanglePacker packer;

	/**
	 * Number of render cycles since the last recycling.
	 */
	private int numRenderCycles;

	/**
	 * Two levels: font, then text string, mapping to a TextRenderBuffer. cacheQuads has the same
	 * shape with TextRenderQuadList values.
	 */
	private Map cache = Maps.newHashMapWithExpectedSize(50);
	private Map cacheQuads = Maps.newHashMapWithExpectedSize(50);
	
	/**
	 * GL_MAX_TEXTURE_SIZE is queried only once, on the first add().
	 */
	private boolean haveMaxSize = false;
	/**
	 * Set on GLES, where add() defers the upload; update() then uploads the whole store once and
	 * resets the flag.
	 */
	private boolean updateTexture;
	
	private boolean useVBO;
	
	private JOGLGraphicContext owner;

	public PackRectGlyphCacheES2(GL2ES2 gl, int targetWidth, int targetHeight, boolean useVBO) {
		this.packer = new RectanglePacker(new Manager(this), targetWidth, targetHeight);
		this.useVBO = useVBO;
	}

	/**
	 * Puts one glyph into the store. On desktop GL only the glyph's sub-rectangle is uploaded; on
	 * GLES the full upload waits for update().
	 */
	public Rect add(GL gl, JOGLPackRectFont font, char ch) {
		if (!haveMaxSize)
		{
			// Calculate the maximum size of the texture
			final int[] sizeRetArr = { 0 };
			gl.glGetIntegerv(GL.GL_MAX_TEXTURE_SIZE, sizeRetArr, 0);
			final int maxSupportedSize = sizeRetArr[0];
			packer.setMaxSize(maxSupportedSize, maxSupportedSize);
			haveMaxSize = true;
		}

		// Generate the bitmap
		Rect p = font.getGlyphInfo(ch);
		packer.add(p);

		charToRect.put((GrayChar) p.getUserData(), p);
		// Read after packer.add(p), so the glyph is drawn into whatever store the packer holds once
		// the rectangle is placed.
		TextureHolder backing = getBackingStore();
		long time = System.currentTimeMillis();
		font.loadGlyph(backing.textureData, ch, p);

		if (gl.isGLES()) {
			updateTexture = true;
		} else {
			backing.texture.updateSubImage(gl, backing.textureData, 0,
					p.x(), p.y(), p.x(), p.y(), p.w(), p.h());
		}

		return p;
	}

	/**
	 * Does nothing unless on GLES with a pending change and an existing texture. The flag is reset
	 * before the upload.
	 */
	protected void update(GL gl) {
		TextureHolder backing = getBackingStore();
		if (gl.isGLES() && updateTexture && backing != null && backing.texture != null)
		{
			updateTexture = false;
			backing.texture.updateSubImage(gl,
					backing.textureData, 0, 0, 0, 0, 0, backing.textureData.getWidth(), backing.textureData.getHeight());
		}
	}

	/**
	 * Perform any operations that must be done inside the GL context
	 * before rendering.
	 */
	private void preRender(GL gl) {
		// No op
	}

	/**
	 * Perform any operations that must be done inside the GL context
	 * after rendering.
	 */
	private void postRender(GL gl) {
		// No op
	}

	/**
	 * Bind the texture to prepare for rendering.
	 */
	public void prepareRender(GL gl)
	{
		// Needs an existing backing store; if getBackingStore() returns null this throws
		// NullPointerException. Linear filtering is set again on every call.
		GL2ES2 gl2 = gl.getGL2ES2();
		getBackingStore().texture.bind(gl2);
		gl2.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
		gl2.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
	}

	/**
	 * Count a finished drawing cycle and drop unused glyphs every
	 * CYCLES_PER_FLUSH cycles.
	 */
	public void reclaimSpace(GL gl)
	{
		numRenderCycles += 1;
		if (numRenderCycles >= CYCLES_PER_FLUSH) {
			log.debug("recycling...");

			numRenderCycles = 0;

			clearUnusedEntries(gl);
		}
	}

	public PackRectGlyphCacheES2.TextRenderBuffer renderClient(
			GL2ES2 gl,
			JOGLPackRectFont font,
			String text,
			long lastUsed)
	{
		TextRenderBuffer textArray = render(gl, font, text, 0, 0, lastUsed);
		return textArray;
	}
	
	public GLArrayDataServer render(
			GL2ES2 gl,
			JOGLPackRectFont font,
			String text,
			long lastUsed)
	{
		GLArrayDataServer vbo =
				GLArrayDataServer.createGLSLInterleaved(4, GL.GL_FLOAT, false, 4, GL.GL_STATIC_DRAW);
		vbo.addGLSLSubArray("a_position", 2, GL.GL_ARRAY_BUFFER);
		vbo.addGLSLSubArray("a_texCoord", 2, GL.GL_ARRAY_BUFFER);
		vbo.enableBuffer(gl, false);
		render(gl, vbo, font, text, 0, 0, lastUsed);
		return vbo;
	}

	public PackRectGlyphCacheES2.TextRenderBuffer getCharacterVertexBuffer(
			GL gl,
			JOGLFont font,
			String text)
	{
		// Glyphs of a cached string get a fresh lastUsed here, even when no rendering happens, so
		// the idle sweep keeps them.
		long time = System.currentTimeMillis();
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			if (ch < ' ') {
				continue;
			}
			GrayChar gc = font.getGrayChar(ch);
			Rect rect = (Rect)charToRect.get(gc);
			if ((rect != null) && (rect.getUserData() != null))
			{
				GrayChar touchedChar = (GrayChar)rect.getUserData();
				if (touchedChar != null)
					touchedChar.lastUsed = time;
			}
		}

		// font must be a JOGLPackRectFont; the cast on insertion throws ClassCastException
		// otherwise.
		Map characters = (Map)cache.get(font);
		if (characters == null) {
			characters = Maps.newHashMapWithExpectedSize(50);
			cache.put((JOGLPackRectFont)font, characters);
		}

		TextRenderBuffer array = (TextRenderBuffer)characters.get(text);
		if (array == null) {
			log.debug("Render: caching gl array for: {}", text);
			array = renderClient(gl.getGL2ES2(), (JOGLPackRectFont)font, text, time);
			characters = (Map)cache.get(font);
			if (characters == null) {
				characters = Maps.newHashMapWithExpectedSize(50);
				cache.put((JOGLPackRectFont)font, characters);
			}
			characters.put(text, array);
		}

		array.setLastUsed(time);

		return array;
	}

	public PackRectGlyphCacheES2.TextRenderQuadList getCharacterVertexQuads(
			GL gl,
			JOGLFont font,
			String text)
	{
		// Same touch-then-lookup as getCharacterVertexBuffer, but quad lists carry no last-used
		// stamp of their own.
		long time = System.currentTimeMillis();
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			if (ch < ' ') {
				continue;
			}
			GrayChar gc = font.getGrayChar(ch);
			Rect rect = (Rect)charToRect.get(gc);
			if ((rect != null) && (rect.getUserData() != null))
			{
				GrayChar touchedChar = (GrayChar)rect.getUserData();
				if (touchedChar != null)
					touchedChar.lastUsed = time;
			}
		}

		Map characters = (Map)cacheQuads.get(font);
		if (characters == null) {
			characters = Maps.newHashMapWithExpectedSize(50);
			cacheQuads.put((JOGLPackRectFont)font, characters);
		}

		TextRenderQuadList array = (TextRenderQuadList)characters.get(text);
		if (array == null) {
			log.debug("Render: caching gl array for: {}", text);
			array = renderAsQuads(gl.getGL2ES2(), (JOGLPackRectFont)font, text, time);
			characters.put(text, array);
		}

		return array;
	}

	/**
	 * Render text at the given position into a new text render buffer.
	 * 
	 * @param gl
	 *            the GL context in which to render
	 * @param font
	 *            the font whose glyphs are used
	 * @param text
	 *            the text to be rendered
	 * @param mx
	 *            the x location at which to start rendering the text
	 * @param my
	 *            the y location at which to start rendering the text
	 * @param lastUsed
	 *            the time stamp stored on every glyph of the text
	 */
	@SuppressWarnings("unchecked")
	public TextRenderBuffer render (
			final GL gl,
			final JOGLPackRectFont font,
			final String text,
			final int mx,
			final int my,
			final long lastUsed)
	{
		// N counts every character, including skipped control characters and spaces, so buffer
		// sizes are upper bounds.
		int N = text.length();
		// 5126: GL_FLOAT, 35044: GL_STATIC_DRAW
		GLArrayDataClient pArray = createGLSL (
				"a_position",
				2, 5126, false, N*4, 35044);
		GLArrayDataClient tcArray = createGLSL (
				"a_texCoord",
				2, 5126, false, N*4, 35044);
		pArray.setName("a_position");
		tcArray.setName("a_texCoord");
		
		GLArrayDataServer vbo = null;
		ShortBuffer ibo = null;
		if (useVBO) {
			vbo =
					GLArrayDataServer.createData(1, GL.GL_UNSIGNED_SHORT, N*6, GL.GL_STATIC_DRAW, GL.GL_ELEMENT_ARRAY_BUFFER);
			ibo = (ShortBuffer)vbo.getBuffer();
		}
		else {
			ibo = ShortBuffer.allocate(N*6);
		}
		int vertexCount = 0;

		int strX = mx;
		int strY = my;

		// pass 1: make sure every glyph of the text is in the backing store
		boolean added;
		do {
		added = false;
		for (int i = 0; i < N; i++) {
			char ch = text.charAt(i);
			if ((int)ch < ' ') {
				continue;
			}
			GrayChar gc = font.getGrayChar(ch);
			Rect rect = (Rect)charToRect.get(gc);

			if ((gc == null) || (rect == null)) {
				// Glyph not yet in the backing store: add it
				rect = add(gl, font, ch);
				added = true;
				gc = (GrayChar)rect.getUserData();
			}
			if (rect.getUserData() != null)
			{
				GrayChar touchedChar = (GrayChar)rect.getUserData();
				if (touchedChar != null)
					touchedChar.lastUsed = lastUsed;
			}
		}
		} while (added);

		float texWidth = (float) getBackingStore().texture.getWidth();
		float texHeight = (float) getBackingStore().texture.getHeight();

		// pass 2: write into vertex buffer
		for (int i = 0; i < N; i++) {
			char ch = text.charAt(i);
			if ((int)ch < ' ') {
				continue;
			}
			GrayChar gc = font.getGrayChar(ch);
			Rect rect = (Rect)charToRect.get(gc);
			if ((gc == null) || (rect == null)) {
				log.error("Unknown glyph that's not possible");
			}

			// Draw a quad for this rectangle
			int leftX = strX;
			int lowerY = strY;
			int upperY = lowerY + rect.h();
			int rightX = leftX + rect.w();

			// Convert texel coordinates [0,texWidth] x [0,texHeight] into
			// [0,1]^2 normalized space
			float leftBorderU = rect.x() / texWidth;
			float topBorderV = rect.y() / texHeight;
			float rightBorderU = (rect.x() + rect.w()) / texWidth;
			float lowerBorderV = (rect.y() + rect.h()) / texHeight;

			// The vertex at upperY samples y()+h() and the one at lowerY samples y(). All three
			// render paths use this mapping; change them together.
			float up = lowerBorderV, dwn = topBorderV, lft = leftBorderU, rgt = rightBorderU;

			// Spaces move the pen but emit no vertices or indices.
			if (ch != ' ') {
				pArray.puti(leftX); pArray.puti(upperY);
				tcArray.putf(lft);  tcArray.putf(up);
				pArray.puti(leftX); pArray.puti(lowerY);
				tcArray.putf(lft);  tcArray.putf(dwn);
				pArray.puti(rightX); pArray.puti(upperY);
				tcArray.putf(rgt);  tcArray.putf(up);
				pArray.puti(rightX); pArray.puti(lowerY);
				tcArray.putf(rgt);  tcArray.putf(dwn);
				

				// Two triangles per glyph
				short idx = (short)vertexCount;
				ibo.put((short)(idx + 0));
				ibo.put((short)(idx + 1));
				ibo.put((short)(idx + 2));

				ibo.put((short)(idx + 3));
				ibo.put((short)(idx + 2));
				ibo.put((short)(idx + 1));
				
				vertexCount += 4;
			}

			strX += gc.advance;
		}
		pArray.seal(true);
		tcArray.seal(true);
		if (useVBO) {
			vbo.seal(true);
		}

		// Uploads any store change that add() deferred during this call.
		update(gl);

		if (useVBO) {
			return new VBOTextRenderBuffer(pArray, tcArray, vbo);
		} else {
			return new TextRenderBuffer(pArray, tcArray, ibo);
		}
	
	}
	
	private GLArrayDataClient createGLSL(String name, int components, int componentType,
			boolean normalized, int stride, int usage) {
		GLArrayDataClient array = null;
		if (useVBO) {
			array = GLArrayDataServer.createGLSL(name
				, components, componentType, normalized, stride, usage);
		}
		else {
			array = GLArrayDataClient.createGLSL(name
					, components, componentType
					, normalized, stride);
		}
		return array;
	}

	public TextRenderQuadList renderAsQuads (
			final GL gl,
			final JOGLPackRectFont font,
			final String text,
			final long lastUsed)
	{
		// Sized by the full text length; getCount() reports only the quads actually written.
		TextRenderQuadList quadList = new TextRenderQuadList(text, this, text.length());
		int quadCount = 0;

		int strX = 0;
		int strY = 0;

		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if ((int)ch < ' ') {
				continue;
			}
			GrayChar gc = font.getGrayChar(ch);
			Rect rect = (Rect)charToRect.get(gc);
			if ((gc == null) || (rect == null)) {
				// Glyph not yet in the backing store: add it
				rect = add(gl, font, ch);
				gc = (GrayChar)rect.getUserData();
			}
			if (rect.getUserData() != null)
			{
				GrayChar touchedChar = (GrayChar)rect.getUserData();
				if (touchedChar != null)
					touchedChar.lastUsed = lastUsed;
			}

			float texWidth = (float) getBackingStore().texture.getWidth();
			float texHeight = (float) getBackingStore().texture.getHeight();

			// Draw a quad for this rectangle
			int leftX = strX;
			int lowerY = strY;
			int upperY = lowerY + rect.h();
			int rightX = leftX + rect.w();

			// Convert texel coordinates [0,texWidth] x [0,texHeight] into
			// [0,1]^2 normalized space
			float leftBorderU = rect.x() / texWidth;
			float topBorderV = rect.y() / texHeight;
			float rightBorderU = (rect.x() + rect.w()) / texWidth;
			float lowerBorderV = (rect.y() + rect.h()) / texHeight;

			float up = lowerBorderV, dwn = topBorderV, lft = leftBorderU, rgt = rightBorderU;

			if (ch != ' ') {
				++quadCount;
				// Narrowing to short keeps positions exact only within -32768..32767. fLy holds
				// upperY and fUy holds lowerY, keeping the vertex order used by render().
				short fLx = (short)leftX;
				short fUy = (short)lowerY;
				short fLy = (short)upperY;
				short fRx = (short)rightX;
				quadList.addVertex(fLx, fLy, lft, up);
				quadList.addVertex (fLx, fUy, lft, dwn);
				quadList.addVertex (fRx, fLy, rgt, up);
				quadList.addVertex (fRx, fUy, rgt, dwn);
			}

			strX += gc.advance;
		}

		quadList.setCount(quadCount);
		quadList.flip2();
		update (gl);
		return quadList;
	}

	/**
	 * Non-indexed and interleaved: x, y, u, v per vertex and six vertices per glyph, so "AB"
	 * writes 48 floats.
	 */
	public GLArrayDataServer render (
			final GL gl,
			final GLArrayDataServer vbo,
			final JOGLPackRectFont font,
			final String text,
			final int mx,
			final int my,
			final long lastUsed)
	{
		vbo.seal(gl, false);
		vbo.rewind();

		int strX = mx;
		int strY = my;

		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if ((int)ch < ' ') {
				continue;
			}
			GrayChar gc = font.getGrayChar(ch);
			Rect rect = (Rect)charToRect.get(gc);
			if ((gc == null) || (rect == null)) {
				// Glyph not yet in the backing store: add it
				rect = add(gl, font, ch);
				gc = (GrayChar)rect.getUserData();
			}
			if (rect.getUserData() != null)
			{
				GrayChar touchedChar = (GrayChar)rect.getUserData();
				if (touchedChar != null)
					touchedChar.lastUsed = lastUsed;
			}

			float texWidth = (float) getBackingStore().texture.getWidth();
			float texHeight = (float) getBackingStore().texture.getHeight();

			// Draw a quad for this rectangle
			int leftX = strX;
			int lowerY = strY;
			int upperY = lowerY + rect.h();
			int rightX = leftX + rect.w();

			// Convert texel coordinates [0,texWidth] x [0,texHeight] into
			// [0,1]^2 normalized space
			float leftBorderU = rect.x() / texWidth;
			float topBorderV = rect.y() / texHeight;
			float rightBorderU = (rect.x() + rect.w()) / texWidth;
			float lowerBorderV = (rect.y() + rect.h()) / texHeight;

			float up = lowerBorderV, dwn = topBorderV, lft = leftBorderU, rgt = rightBorderU;

			// Two triangles per glyph, position and texture coordinate interleaved
			if (ch != ' ') {
				vbo.putf((float)leftX); vbo.putf((float)upperY);
				vbo.putf(lft);  vbo.putf(up);
				vbo.putf((float)leftX); vbo.putf((float)lowerY);
				vbo.putf(lft);  vbo.putf(dwn);
				vbo.putf((float)rightX); vbo.putf((float)upperY);
				vbo.putf(rgt);  vbo.putf(up);

				vbo.putf((float)rightX); vbo.putf((float)upperY);
				vbo.putf(rgt);  vbo.putf(up);
				vbo.putf((float)leftX); vbo.putf((float)lowerY);
				vbo.putf(lft);  vbo.putf(dwn);
				vbo.putf((float)rightX); vbo.putf((float)lowerY);
				vbo.putf(rgt);  vbo.putf(dwn);

			}

			strX += gc.advance;
		}
		
		vbo.seal(gl, true);

		update(gl);

		return vbo;
	}

	/**
	 * Drops glyphs idle for more than 5000 ms. With lastUsed at 1000, a glyph is dropped at 6001
	 * but kept at 6000.
	 */
	final void clearUnusedEntries(GL gl) {
		long currentTimeMillis = System.currentTimeMillis();

		final List unusedEntries = new ArrayList();
		packer.visit(new RectVisitor() {
			@Override
			public final void visit(Rect r) {
				GrayChar gc = (GrayChar)r.getUserData();
				if (currentTimeMillis - gc.lastUsed > 5000) {
					unusedEntries.add(r);
				}
			}
		});
		// Removal happens after the visit, so the packer is not changed while it iterates.
		for (Iterator i = unusedEntries.iterator(); i.hasNext(); ) {
			Rect r = (Rect)i.next();
			packer.remove(r);
			charToRect.remove(r.getUserData());
			r.setUserData(null);
		}
		// Cached arrays may hold coordinates of removed rectangles, so they are evicted.
		if (unusedEntries.size() > 0)
		{
			log.debug("found dead rects "+unusedEntries.size());
			invalidateCaches(gl);
		}

		// Compact the backing store when its vertical fragmentation is too high
		float vfrag = packer.verticalFragmentationRatio();
		if (!unusedEntries.isEmpty() &&
				vfrag > MAX_VERTICAL_FRAGMENTATION)  {
			if (log.isDebugEnabled()) {
				log.debug("Compacting TextRenderer backing store due to vertical fragmentation " + vfrag);
			}
			packer.compact();
		}
	}

	/**
	 * Can return null; only update() checks for that.
	 */
	TextureHolder getBackingStore() {
		return (TextureHolder)packer.getBackingStore();
	}

	public int getBackingStoreWidth() {
		return getBackingStore().texture.getWidth();
	}

	public int getBackingStoreHeight() {
		return getBackingStore().texture.getHeight();
	}

	/**
	 * Buffers returned earlier by getCharacterVertexBuffer are released here, so callers must
	 * fetch new ones afterwards. Quad lists hold no GL resources and are simply dropped.
	 */
	public void invalidateCaches(GL gl)
	{
		log.debug("Evicting gl arrays...");
		Iterator textArrays = cache.values().iterator();
		while (textArrays.hasNext()) {
			Map textArrayMap = (Map)textArrays.next();
			for (TextRenderBuffer text : (Collection<TextRenderBuffer>) textArrayMap.values())
			{
				text.release(gl);
			}
		}
		cache.clear();
		if (owner != null)
		{
			owner.flushInFlightRenderings();
		}

		cacheQuads.clear();
	}

	/**
	 * Returns null for a glyph that is not in the store.
	 */
	public Rect getBackingRect(GrayChar gc)
	{
		return (Rect) charToRect.get(gc);
	}

	public JOGLGraphicContext getOwner() {
		return owner;
	}

	public void setOwner(JOGLGraphicContext owner) {
		this.owner = owner;
	}
}
