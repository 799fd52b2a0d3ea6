package com.ralretia.views;

import com.ralretia.gamelib.Dimension;
import com.ralretia.ui.Resources;

/**
 * What a view is built with: the size it is shown at, the full (nominal) size its layout is
 * written for, and the resources its images come from.
 */
public class ViewConfig {

	public Dimension size;
	public Dimension fullSize;
	public Resources resources;

	public ViewConfig(Dimension size, Dimension fullSize, Resources resources) {
		this.size = size;
		this.fullSize = fullSize;
		this.resources = resources;
	}

	/**
	 * Copies references only, so the sizes and resources are shared with previousConfig.
	 */
	public ViewConfig(ViewConfig previousConfig) {
		this(previousConfig.size, previousConfig.fullSize, previousConfig.resources);
	}
}
