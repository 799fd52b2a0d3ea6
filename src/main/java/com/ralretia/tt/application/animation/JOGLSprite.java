/*
 * Sprite that draws one pixmap at its own origin. When a shadow pixmap is given, drawing goes
 * through a default ShadowPainter. Location comes from AbstractSprite; paintContent only draws the
 * content.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JOGLSprite extends AbstractSprite {
	private static final Logger log = LoggerFactory.getLogger(JOGLSprite.class);
	
	private final Pixmap image;
	private final Pixmap shadowImage;
	
	private ShadowPainter shadowPainter;
	
	public JOGLSprite( Pixmap image, Pixmap shadowImage, Point location ) {
		super(location);
		
		this.image = image;
		this.shadowImage = shadowImage;
		
		// A painter is created only when there is a shadow image. With a null shadow, paintContent
		// falls back to a plain drawImage.
		if ( shadowImage != null ) {
			this.shadowPainter = ShadowUtilities.createDefault();
		}
	}


	@Override
	public final void paintContent(GraphicContext graphics, float scale ) {
		if ( shadowPainter != null ) {
			// The paint scale is handed to the painter before every draw.
			shadowPainter.setScale( scale );
			
			shadowPainter
				.paint( 
					graphics, image, shadowImage, 0, 0 );
		} else {
			graphics.drawImage(image, 0, 0);
		}
	}
}
