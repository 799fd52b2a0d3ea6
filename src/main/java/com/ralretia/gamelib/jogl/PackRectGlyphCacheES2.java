package com.ralretia.gamelib.jogl;

import com.google.b.c.aT;
import com.jogamp.opengl.util.b.a;
import com.jogamp.opengl.util.b.e;
import com.jogamp.opengl.util.b.f;
import com.jogamp.opengl.util.b.g;
import com.jogamp.opengl.util.u;
import com.jogamp.opengl.util.w;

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
import javax.media.opengl.b.a_2;
import javax.media.opengl.c;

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
	 * Compaction needs packer.b() strictly above 0.70, so exactly 0.70 does not compact.
	 */
	private static final float MAX_VERTICAL_FRAGMENTATION = 0.70f;

	/**
	 * Maps each GrayChar to its rectangle; keys come from rect.e(). Entries are removed by the
	 * idle sweep and all dropped when an addition fails.
	 */
	Map charToRect = new HashMap();

	/**
	 * width is kept next to the texture because the move callback uses it as the row stride of the
	 * byte array.
	 */
	public static class TextureHolder {
		public com.jogamp.opengl.util.c.a_2 texture;
		public com.jogamp.opengl.util.c.c textureData;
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
		protected final u positions;
		protected final u texCoords;
		private final ShortBuffer indices;
		protected int vertexCount;
		protected long lastUsed;

		public TextRenderBuffer(u positions,
				u texCoords,
				ShortBuffer indices) {
			this.positions = positions;
			this.texCoords = texCoords;
			this.indices = indices;
			// isEmpty reports true whenever this quotient is 0, for example when p() returns 0 to
			// 3.
			this.vertexCount = positions.p()/4;
			if (this.indices != null)
				((Buffer) this.indices).rewind();
		}

		public final ShortBuffer getIndices() {
			return indices;
		}

		public void draw(c gl, boolean ES2, com.jogamp.opengl.util.a.c shader) {
			if(ES2) {
				positions.a(shader, ES2);
				texCoords.a(shader, ES2);
			}
			positions.b(gl, ES2);
			texCoords.b(gl, ES2);
			if(!ES2) {
				positions.a(shader, ES2);
				texCoords.a(shader, ES2);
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
		public void release(c gl) {
			texCoords.a(gl);
			positions.a(gl);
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
		private final w vbo;

		public VBOTextRenderBuffer(u positions,
				u texCoords,
				w vbo) {
			super(positions, texCoords, null);
			this.vbo = vbo;
			this.vertexCount = positions.p()/4;
			this.vbo.c();
		}

		public final w getVbo() {
			return vbo;
		}

		@Override
		public final void draw(c gl, boolean ES2, com.jogamp.opengl.util.a.c shader) {
			if(ES2) {
				positions.a(shader, ES2);
				texCoords.a(shader, ES2);
			}
			positions.b(gl, ES2);
			texCoords.b(gl, ES2);
			vbo.c(gl, ES2);
			if(!ES2) {
				positions.a(shader, ES2);
				texCoords.a(shader, ES2);
			}
		}

		@Override
		public final void release(c gl) {
			texCoords.a(gl);
			positions.a(gl);
			vbo.a(gl);
		}
		
		@Override
		public final boolean usesVbo()
		{
			return true;
		}
	}
	
	/**
	 * Passed to the packer in the cache constructor. Each callback gets its GL context from
	 * a_2.a() instead of taking one as a parameter.
	 */
	public static class Manager implements a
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
		public final Object a(int width, int height) {
			c gl = a_2.a();
			log.a("CREATE BACKING STORE {}x{}", width, height);

			glyphCache.preRender(gl);

			TextureHolder holder = new TextureHolder();
			// 6409: GL_LUMINANCE
			holder.textureData = new com.jogamp.opengl.util.c.c(gl.getGLProfile(), 6409, width, height, 6409, ByteBuffer.wrap(new byte[width * height]));

			if (!gl.isGLES()) {
				holder.textureData.a(width);
			}

			holder.width = width;
			holder.texture = new com.jogamp.opengl.util.c.a_2(gl, holder.textureData);

			glyphCache.postRender(gl);
			
			return holder;
		}

		/**
		 * Cached text buffers are evicted together with the store, because their texture
		 * coordinates were computed against it.
		 */
		@Override
		public final void a(Object backingStore) {
			c gl = a_2.a();
			log.a("DELETE BACKING STORE");
			glyphCache.preRender(gl);

			TextureHolder store = (TextureHolder)backingStore;
			store.texture.b(gl);
			store.textureData.m();
			glyphCache.invalidateCaches(gl);

			glyphCache.postRender(gl);
		}

		@Override
		public final boolean a(int cycleCount) {
			// Only cycle 0 triggers the idle sweep and returns true.
			boolean isUpdated = false;
			if (cycleCount == 0) {
				isUpdated = true;
				c gl = a_2.a();
				glyphCache.clearUnusedEntries(gl);
			}
			return isUpdated;
		}

		@Override
		public final boolean a(e r) {
			// After packer.d(), the glyph map and the cached arrays are dropped as well, so none
			// of them still points at a rectangle from before the reset.
			log.a("ADDITION FAILED!!!!");
			glyphCache.packer.d();
			glyphCache.charToRect.clear();
			glyphCache.invalidateCaches(a_2.a());
			return true;
		}

		@Override
		public final void a(Object oldBS, e oldPosition, Object newBS, e newPosition) {
			TextureHolder oldTexture = (TextureHolder)oldBS;
			TextureHolder newTexture = (TextureHolder)newBS;

			log.a("TEXTURE MOVE!!!!");

			// Only the byte arrays change here; nothing is uploaded to GL in this callback.
			byte[] oldData = ((ByteBuffer)oldTexture.textureData.i()).array();
			byte[] newData = ((ByteBuffer)newTexture.textureData.i()).array();

			// Copy the glyph row by row into its new place
			for (int i = 0; i < oldPosition.d(); ++i) {
				// Offset is (row + b()) * store width + a(). For width 256, a()=10 and b()=4, row
				// 0 starts at 4*256+10 = 1034.
				System.arraycopy(oldData, (i + oldPosition.b()) * oldTexture.width + oldPosition.a(),
						newData, (i + newPosition.b()) * newTexture.width + newPosition.a(),
						oldPosition.c());
			}
		}

		/**
		 * Uploads the whole store, then evicts cached text arrays built before the update.
		 */
		@Override
		public final void b(Object backingStore) {
			c gl = a_2.a();
			glyphCache.preRender(gl);

			log.a("TEXTURE UPDATE!!!!");
			TextureHolder store = (TextureHolder)backingStore;

			store.texture.a(gl, store.textureData, 0, 0, 0, 0, store.texture.b(), store.texture.c());
			glyphCache.invalidateCaches(gl);

			glyphCache.postRender(gl);
		}

	}

	/**
	 * Manages the layout in a backing store of the smaller glyphs being rendered
	 * by this cache.
	 */
	g packer;

	/**
	 * Number of render cycles since the last recycling.
	 */
	private int numRenderCycles;

	/**
	 * Two levels: font, then text string, mapping to a TextRenderBuffer. cacheQuads has the same
	 * shape with TextRenderQuadList values.
	 */
	private Map cache = aT.a(50);
	private Map cacheQuads = aT.a(50);
	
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
		this.packer = new g(new Manager(this), targetWidth, targetHeight);
		this.useVBO = useVBO;
	}

	/**
	 * Puts one glyph into the store. On desktop GL only the glyph's sub-rectangle is uploaded; on
	 * GLES the full upload waits for update().
	 */
	public e add(c gl, JOGLPackRectFont font, char ch) {
		if (!haveMaxSize)
		{
			// Calculate the maximum size of the texture
			final int[] sizeRetArr = { 0 };
			gl.glGetIntegerv(3379 /* GL_MAX_TEXTURE_SIZE */, sizeRetArr, 0);
			final int maxSupportedSize = sizeRetArr[0];
			packer.a(maxSupportedSize, maxSupportedSize);
			haveMaxSize = true;
		}

		// Generate the bitmap
		e p = font.createGlyphRect(ch);
		packer.a(p);

		charToRect.put((GrayChar) p.e(), p);
		// Read after packer.a(p), so the glyph is drawn into whatever store the packer holds once
		// the rectangle is placed.
		TextureHolder backing = getBackingStore();
		long time = System.currentTimeMillis();
		font.drawGlyph(backing.textureData, ch, p);

		if (gl.isGLES()) {
			updateTexture = true;
		} else {
			backing.texture.a(gl, backing.textureData,
					p.a(), p.b(), p.a(), p.b(), p.c(), p.d());
		}

		return p;
	}

	/**
	 * Does nothing unless on GLES with a pending change and an existing texture. The flag is reset
	 * before the upload.
	 */
	protected void update(c gl) {
		TextureHolder backing = getBackingStore();
		if (gl.isGLES() && updateTexture && backing != null && backing.texture != null)
		{
			updateTexture = false;
			backing.texture.a(gl,
					backing.textureData, 0, 0, 0, 0, backing.textureData.b(), backing.textureData.c());
		}
	}

	/**
	 * Perform any operations that must be done inside the GL context
	 * before rendering.
	 */
	private void preRender(c gl) {
		// No op
	}

	/**
	 * Perform any operations that must be done inside the GL context
	 * after rendering.
	 */
	private void postRender(c gl) {
		// No op
	}

	/**
	 * Bind the texture to prepare for rendering.
	 */
	public void prepareRender(c gl)
	{
		// Needs an existing backing store; if getBackingStore() returns null this throws
		// NullPointerException. Linear filtering is set again on every call.
		GL2ES2 gl2 = gl.getGL2ES2();
		getBackingStore().texture.a(gl2);
		// GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER / GL_TEXTURE_MIN_FILTER, GL_LINEAR
		gl2.glTexParameteri(3553, 10240, 9729);
		gl2.glTexParameteri(3553, 10241, 9729);
	}

	public void prepareRender(c gl, TexturedQuadBatch batch)
	{
		if (batch != null)
		{
			batch.setTexture(gl, getBackingStore().texture.c(gl));
		}
		prepareRender(gl);
	}

	/**
	 * Count a finished drawing cycle and drop unused glyphs every
	 * CYCLES_PER_FLUSH cycles.
	 */
	public void reclaimSpace(c gl)
	{
		numRenderCycles += 1;
		if (numRenderCycles >= CYCLES_PER_FLUSH) {
			log.a("recycling...");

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
	
	public w render(
			GL2ES2 gl,
			JOGLPackRectFont font,
			String text,
			long lastUsed)
	{
		w vbo =
				w.d();
		vbo.a("a_position");
		vbo.a("a_texCoord");
		vbo.b(gl, false);
		render(gl, vbo, font, text, 0, 0, lastUsed);
		return vbo;
	}

	public PackRectGlyphCacheES2.TextRenderBuffer getCharacterVertexBuffer(
			c gl,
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
			GrayChar gc = (GrayChar)font.getGrayChar(ch);
			e rect = (e)charToRect.get(gc);
			if ((rect != null) && (rect.e() != null))
			{
				GrayChar touchedChar = (GrayChar)rect.e();
				if (touchedChar != null)
					touchedChar.lastUsed = time;
			}
		}

		// font must be a JOGLPackRectFont; the cast on insertion throws ClassCastException
		// otherwise.
		Map characters = (Map)cache.get(font);
		if (characters == null) {
			characters = aT.a(50);
			cache.put((JOGLPackRectFont)font, characters);
		}

		TextRenderBuffer array = (TextRenderBuffer)characters.get(text);
		if (array == null) {
			log.a("Render: caching gl array for: {}", text);
			array = renderClient(gl.getGL2ES2(), (JOGLPackRectFont)font, text, time);
			characters.put(text, array);
		}

		array.setLastUsed(time);

		return array;
	}

	public PackRectGlyphCacheES2.TextRenderQuadList getCharacterVertexQuads(
			c gl,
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
			GrayChar gc = (GrayChar)font.getGrayChar(ch);
			e rect = (e)charToRect.get(gc);
			if ((rect != null) && (rect.e() != null))
			{
				GrayChar touchedChar = (GrayChar)rect.e();
				if (touchedChar != null)
					touchedChar.lastUsed = time;
			}
		}

		Map characters = (Map)cacheQuads.get(font);
		if (characters == null) {
			characters = aT.a(50);
			cacheQuads.put((JOGLPackRectFont)font, characters);
		}

		TextRenderQuadList array = (TextRenderQuadList)characters.get(text);
		if (array == null) {
			log.a("Render: caching gl array for: {}", text);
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
			final c gl,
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
		u pArray = createGLSL (
				"a_position",
				2, 5126, false, N*4, 35044);
		u tcArray = createGLSL (
				"a_texCoord",
				2, 5126, false, N*4, 35044);
		pArray.b("a_position");
		tcArray.b("a_texCoord");
		
		w vbo = null;
		ShortBuffer ibo = null;
		if (useVBO) {
			vbo =
					w.a(N*6);
			ibo = (ShortBuffer)vbo.l();
		}
		else {
			ibo = ShortBuffer.allocate(N*6);
		}
		int vertexCount = 0;

		int strX = mx;
		int strY = my;

		float texWidth = (float) getBackingStore().texture.b();
		float texHeight = (float) getBackingStore().texture.c();

		// pass 1: make sure every glyph of the text is in the backing store
		for (int i = 0; i < N; i++) {
			char ch = text.charAt(i);
			if ((int)ch < ' ') {
				continue;
			}
			GrayChar gc = (GrayChar)font.getGrayChar(ch);
			e rect = (e)charToRect.get(gc);

			if ((gc == null) || (rect == null)) {
				// Glyph not yet in the backing store: add it
				rect = add(gl, font, ch);
				gc = (GrayChar)rect.e();
			}
			if (rect.e() != null)
			{
				GrayChar touchedChar = (GrayChar)rect.e();
				if (touchedChar != null)
					touchedChar.lastUsed = lastUsed;
			}
		}

		// pass 2: write into vertex buffer
		for (int i = 0; i < N; i++) {
			char ch = text.charAt(i);
			if ((int)ch < ' ') {
				continue;
			}
			GrayChar gc = (GrayChar)font.getGrayChar(ch);
			e rect = (e)charToRect.get(gc);
			if ((gc == null) || (rect == null)) {
				log.d("Unknown glyph that's not possible");
			}

			// Draw a quad for this rectangle
			int leftX = strX;
			int lowerY = strY;
			int upperY = lowerY + rect.d();
			int rightX = leftX + rect.c();

			// Convert texel coordinates [0,texWidth] x [0,texHeight] into
			// [0,1]^2 normalized space
			float leftBorderU = rect.a() / texWidth;
			float topBorderV = rect.b() / texHeight;
			float rightBorderU = (rect.a() + rect.c()) / texWidth;
			float lowerBorderV = (rect.b() + rect.d()) / texHeight;

			// The vertex at upperY samples b()+d() and the one at lowerY samples b(). All three
			// render paths use this mapping; change them together.
			float up = lowerBorderV, dwn = topBorderV, lft = leftBorderU, rgt = rightBorderU;

			// Spaces move the pen but emit no vertices or indices.
			if (ch != ' ') {
				pArray.a(leftX); pArray.a(upperY);
				tcArray.a(lft);  tcArray.a(up);
				pArray.a(leftX); pArray.a(lowerY);
				tcArray.a(lft);  tcArray.a(dwn);
				pArray.a(rightX); pArray.a(upperY);
				tcArray.a(rgt);  tcArray.a(up);
				pArray.a(rightX); pArray.a(lowerY);
				tcArray.a(rgt);  tcArray.a(dwn);
				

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
		pArray.a(true);
		tcArray.a(true);
		if (useVBO) {
			vbo.a(true);
		}

		// Uploads any store change that add() deferred during this call.
		update(gl);

		if (useVBO) {
			return new VBOTextRenderBuffer(pArray, tcArray, vbo);
		} else {
			return new TextRenderBuffer(pArray, tcArray, ibo);
		}
	
	}
	
	private u createGLSL(String name, int components, int componentType,
			boolean normalized, int stride, int usage) {
		u array = null;
		if (useVBO) {
			array = w.a(name
				, components, componentType, normalized, stride, usage);
		}
		else {
			array = u.a(name
					, components, componentType
					, normalized, stride);
		}
		return array;
	}

	public TextRenderQuadList renderAsQuads (
			final c gl,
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
			float texWidth = (float) getBackingStore().texture.b();
			float texHeight = (float) getBackingStore().texture.c();

			GrayChar gc = (GrayChar)font.getGrayChar(ch);
			e rect = (e)charToRect.get(gc);
			if ((gc == null) || (rect == null)) {
				// Glyph not yet in the backing store: add it
				rect = add(gl, font, ch);
				gc = (GrayChar)rect.e();
			}
			if (rect.e() != null)
			{
				GrayChar touchedChar = (GrayChar)rect.e();
				if (touchedChar != null)
					touchedChar.lastUsed = lastUsed;
			}

			// Draw a quad for this rectangle
			int leftX = strX;
			int lowerY = strY;
			int upperY = lowerY + rect.d();
			int rightX = leftX + rect.c();

			// Convert texel coordinates [0,texWidth] x [0,texHeight] into
			// [0,1]^2 normalized space
			float leftBorderU = rect.a() / texWidth;
			float topBorderV = rect.b() / texHeight;
			float rightBorderU = (rect.a() + rect.c()) / texWidth;
			float lowerBorderV = (rect.b() + rect.d()) / texHeight;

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
	public w render (
			final c gl,
			final w vbo,
			final JOGLPackRectFont font,
			final String text,
			final int mx,
			final int my,
			final long lastUsed)
	{
		vbo.a(gl, false);
		vbo.c();

		int strX = mx;
		int strY = my;

		float texWidth = (float) getBackingStore().texture.b();
		float texHeight = (float) getBackingStore().texture.c();

		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if ((int)ch < ' ') {
				continue;
			}
			GrayChar gc = (GrayChar)font.getGrayChar(ch);
			e rect = (e)charToRect.get(gc);
			if ((gc == null) || (rect == null)) {
				// Glyph not yet in the backing store: add it
				rect = add(gl, font, ch);
				gc = (GrayChar)rect.e();
			}
			if (rect.e() != null)
			{
				GrayChar touchedChar = (GrayChar)rect.e();
				if (touchedChar != null)
					touchedChar.lastUsed = lastUsed;
			}

			// Draw a quad for this rectangle
			int leftX = strX;
			int lowerY = strY;
			int upperY = lowerY + rect.d();
			int rightX = leftX + rect.c();

			// Convert texel coordinates [0,texWidth] x [0,texHeight] into
			// [0,1]^2 normalized space
			float leftBorderU = rect.a() / texWidth;
			float topBorderV = rect.b() / texHeight;
			float rightBorderU = (rect.a() + rect.c()) / texWidth;
			float lowerBorderV = (rect.b() + rect.d()) / texHeight;

			float up = lowerBorderV, dwn = topBorderV, lft = leftBorderU, rgt = rightBorderU;

			// Two triangles per glyph, position and texture coordinate interleaved
			if (ch != ' ') {
				vbo.a((float)leftX); vbo.a((float)upperY);
				vbo.a(lft);  vbo.a(up);
				vbo.a((float)leftX); vbo.a((float)lowerY);
				vbo.a(lft);  vbo.a(dwn);
				vbo.a((float)rightX); vbo.a((float)upperY);
				vbo.a(rgt);  vbo.a(up);

				vbo.a((float)rightX); vbo.a((float)upperY);
				vbo.a(rgt);  vbo.a(up);
				vbo.a((float)leftX); vbo.a((float)lowerY);
				vbo.a(lft);  vbo.a(dwn);
				vbo.a((float)rightX); vbo.a((float)lowerY);
				vbo.a(rgt);  vbo.a(dwn);

			}

			strX += gc.advance;
		}
		
		vbo.a(gl, true);

		update(gl);

		return vbo;
	}

	/**
	 * Drops glyphs idle for more than 5000 ms. With lastUsed at 1000, a glyph is dropped at 6001
	 * but kept at 6000.
	 */
	final void clearUnusedEntries(c gl) {
		long currentTimeMillis = System.currentTimeMillis();

		final List unusedEntries = new ArrayList();
		packer.a(new f() {
			@Override
			public final void a(e r) {
				GrayChar gc = (GrayChar)r.e();
				if (currentTimeMillis - gc.lastUsed > 5000) {
					unusedEntries.add(r);
				}
			}
		});
		// Removal happens after the visit, so the packer is not changed while it iterates.
		for (Iterator i = unusedEntries.iterator(); i.hasNext(); ) {
			e r = (e)i.next();
			packer.b(r);
			charToRect.remove(r.e());
			r.f();
		}
		// Cached arrays may hold coordinates of removed rectangles, so they are evicted.
		if (unusedEntries.size() > 0)
		{
			log.a("found dead rects "+unusedEntries.size());
			invalidateCaches(gl);
		}

		// Compact the backing store when its vertical fragmentation is too high
		float vfrag = packer.b();
		if (!unusedEntries.isEmpty() &&
				vfrag > MAX_VERTICAL_FRAGMENTATION)  {
			if (log.b()) {
				log.a("Compacting TextRenderer backing store due to vertical fragmentation " + vfrag);
			}
			packer.c();
		}
	}

	/**
	 * Can return null; only update() checks for that.
	 */
	TextureHolder getBackingStore() {
		return (TextureHolder)packer.a();
	}

	public int getBackingStoreWidth() {
		return getBackingStore().texture.b();
	}

	public int getBackingStoreHeight() {
		return getBackingStore().texture.c();
	}

	/**
	 * Buffers returned earlier by getCharacterVertexBuffer are released here, so callers must
	 * fetch new ones afterwards. Quad lists hold no GL resources and are simply dropped.
	 */
	public void invalidateCaches(c gl)
	{
		log.a("Evicting gl arrays...");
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
	public e getBackingRect(GrayChar gc)
	{
		return (e) charToRect.get(gc);
	}

	public JOGLGraphicContext getOwner() {
		return owner;
	}

	public void setOwner(JOGLGraphicContext owner) {
		this.owner = owner;
	}
}
