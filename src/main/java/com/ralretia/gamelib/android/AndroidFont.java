/*
 * Font backed by an Android Typeface, held as the base class handle, with a name, a fallback name
 * and an integer size. A non-null name marks a font made from a family name and a style. Otherwise
 * the fallback name is an asset path, and the derive methods pass that path and the new size to
 * newFont.
 */
package com.ralretia.gamelib.android;

import android.graphics.Typeface;

import com.ralretia.gamelib.Font;

public class AndroidFont extends Font
{
  private final String name;
  private final String fallbackName;
  private final int size;

  public AndroidFont (Typeface tf, String name, String fallbackName, int size)
  {
    super (tf);  
    this.name = name;
    this.fallbackName = fallbackName;
    this.size = size;
  }

  @Override
  public final int getStyle2()
  {
    // Bold italic is reported as STYLE_BOLD, and any style with neither bold nor italic as
    // STYLE_PLAIN.
    int rval = ((Typeface) handle).getStyle();

    if (rval == Typeface.BOLD)
    {
      return Font.STYLE_BOLD;
    }
    if (rval == Typeface.BOLD_ITALIC)
    {
      return Font.STYLE_BOLD;
    }
    if (rval == Typeface.ITALIC)
    {
      return Font.STYLE_ITALIC;
    }   

    return Font.STYLE_PLAIN;
  }

  @Override
  public final String getName()
  {
    return (name != null) ? name : fallbackName;
  }

  @Override
  public final int getSize()
  {
    return size;
  }

  @Override
  public final Font deriveFont(float size) 
  {
    Font rval;
    // A family font is rebuilt with its present style and the new size.
    if (name != null) 
    {
      rval = createFont(getName(), getStyle2(), size);
    } 
    else 
    {
      try 
      {
        String fontName = getName();
        getStyle2();
        rval = newFont(fontName, size);
      } 
      catch (Exception ex)
      {
        ex.printStackTrace();
        rval = null;
      }
    }
    return rval;
  }

  @Override
  public final Font deriveFont(int style, float size)
  {
    Font rval;

    if (name != null)
    {
      rval = createFont(getName(), style, size);
    }
    else
    {
      try
      {
        rval = newFont(getName(), size);
      } 
      catch (Exception ex)
      {
        ex.printStackTrace();
        rval = null;
      }
    }

    return rval;
  }

  @Override
  public final Font deriveStyle(int style) 
  {
    Font rval;

    if (name != null) 
    {
      // Keeps the present size; the asset branch passes only the name and the size.
      rval = createFont(getName(), style, size);
    } 
    else
    {
      try
      {
        rval = newFont(getName(), size);
      } 
      catch (Exception ex)
      {
        ex.printStackTrace();
        rval = null;
      }
    }
    return rval;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 0;
    // Hashes name, size and style, which are a subset of the fields equals compares, so equal
    // fonts get equal hashes.
    result = prime * result + ((name == null) ? 0 : name.hashCode());
    result = prime * result + size;
    result = prime * result + ((getHandle() != null) ? ((Typeface) getHandle()).getStyle() : 0);    
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof AndroidFont))
      return false;
    AndroidFont other = (AndroidFont) obj;
    if (name == null) {
      if (other.name != null)
        return false;
    } else if (!name.equals(other.name))
      return false;
    if (fallbackName == null) {
      if (other.fallbackName != null)
        return false;
    } else if (!fallbackName.equals(other.fallbackName))
      return false;
    if (size != other.size)
      return false;
    // Compares the Typeface style, not the Typeface itself.
    if (((Typeface) getHandle()).getStyle() != ((Typeface) other.getHandle()).getStyle())
      return false;
    return true;
  }
}
