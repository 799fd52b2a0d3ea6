/*
 * Builds AndroidFont objects either from a system family name and style or from a font file in the
 * app's assets, and caches asset typefaces by path.
 */
package com.ralretia.gamelib.android;

import android.content.Context;
import android.graphics.Typeface;

import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.Font.Factory;

import java.util.Hashtable;

public class AndroidFont$Factory implements Font.Factory
{
  /**
   * Static, so every factory instance shares it; access goes through the synchronized block in
   * loadTypeface.
   */
  private static final Hashtable typefaceCache = new Hashtable();
  private final Context context;

  public AndroidFont$Factory(Context pContext)
  {
    context = pContext;
  }

  @Override
  public final Font createFont(String name, int style, float size)
  {
    // Any style other than the three Font constants stays normal, and the float size is truncated
    // to int.
    int sty = Typeface.NORMAL;
    if (style == Font.STYLE_BOLD)
    {
      sty = Typeface.BOLD;
    }
    else if (style == Font.STYLE_ITALIC)
    {
      sty = Typeface.ITALIC;
    }
    else if (style == Font.STYLE_PLAIN)
    {
      sty = Typeface.NORMAL;
    }
    Typeface tf = Typeface.create(name, sty);
    return new AndroidFont(tf, name, null, (int)size);
  }

  @Override
  public final Font createFont(String name)
  {
    Typeface tface = loadTypeface(name);
    // An asset font carries its path as the fallback name and has no name, which sends
    // AndroidFont's derive methods to their asset branch.
    return new AndroidFont(tface, null, name, 0);
  }

  @Override
  public final Font createFont(String pName, float pSize)
  {
    Typeface tface = loadTypeface(pName);
    return new AndroidFont(tface, null, pName, (int)pSize);
  }

  private Typeface loadTypeface(String pName)
  {
    synchronized (typefaceCache)
    {
      if (!typefaceCache.containsKey(pName))
      {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), pName);
        typefaceCache.put(pName, mTypeface);
      }
      return (Typeface)typefaceCache.get(pName);
    }
  }
}
