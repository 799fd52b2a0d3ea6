/*
 * Replaces the inherited static instance with this factory through install(), and supplies
 * AppAnimationFactory for animations.
 */
package com.ralretia.tt.application;

import com.ralretia.tt.appcore.AnimationFactory;
import com.ralretia.tt.appcore.TTGameFactory;
import com.ralretia.tt.application.animation.AppAnimationFactory;

public class TTAppGameFactory extends TTGameFactory
{

	public static void install()
	{
		instance = new TTAppGameFactory();
	}

	@Override
	protected final AnimationFactory createAnimationFactory()
	{
		return new AppAnimationFactory();
	}


}
