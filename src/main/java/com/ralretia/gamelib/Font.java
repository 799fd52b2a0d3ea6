/*
 * Platform-independent font wrapping an opaque handle, with creation delegated to a Factory that
 * must be registered through setFactory before any font is created. Subclasses supply name, size,
 * style and derived fonts. Two fonts are equal when their handles are the same object or equal,
 * and hashCode comes from the handle, so the two agree.
 */
package com.ralretia.gamelib;

public abstract class Font {
	private static Factory factory;

	public static int STYLE_PLAIN = 0;
	public static int STYLE_BOLD = 1;
	public static int STYLE_ITALIC = 2;
	
	protected final Object handle;

	public static void setFactory(Factory inFactory) {
		factory = inFactory;
	}
	
	/**
	 * Throws NullPointerException when no factory has been set.
	 */
	public static Font createFont(String name,int style,float size) {
		return factory.createFont(name, style, size);
	}
	
	/**
	 * Same as createFont with the same arguments.
	 */
	public static Font newFont(String name,int style,float size) {
		return createFont(name,style,size);
	}

	public static Font newFont(String name) {
		return factory.createFont(name);
	}

	public static Font newFont(String name,float size) {
		return factory.createFont(name,size);
	}

	public Font(Object inHandle) {
		handle = inHandle;
	}

	public final Object getHandle() {
		return handle;
	}

	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (o instanceof Font) {
			Font that = (Font)o;
			if (that.handle == handle)
				return true;
			return that.handle.equals(handle);
		}
		return false;
	}

	public int hashCode() {
		return handle.hashCode();
	}

	public abstract String getName();
	public abstract Font deriveFont(float inSize);
	public abstract int getSize();
	public abstract Font deriveFont(int inStyle,float inSize);
	public abstract int getStyle2();

	public abstract Font deriveStyle(int inStyle);
	
	public interface Factory {
		public Font createFont(String name,int style, float size);
		public Font createFont(String name);
		public Font createFont(String name, float size);
	}

}
