package com.ralretia.ui;

import com.ralretia.gamelib.Pixmap;

/**
 * Where a view's images come from, looked up by their resource name (e.g. "img/title.png").
 */
public interface Resources {

	public Pixmap getImage(String name);
}
