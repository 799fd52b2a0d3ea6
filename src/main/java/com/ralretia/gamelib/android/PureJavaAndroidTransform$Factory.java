/*
 * Factory for PureJavaAndroidTransform instances: an identity, or a scale-and-translate matrix
 * whose two shear entries are zero.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.AffineTransform.Factory;

public class PureJavaAndroidTransform$Factory implements AffineTransform.Factory {

	@Override
	public final AffineTransform createIdentity() {
		return new PureJavaAndroidTransform();
	}
	
    @Override
    public final AffineTransform createMatrix(double scaleX, double scaleY, double transX, double transY) {
        // The arguments follow the constructor's column order m00, m10, m01, m11, m02, m12.
        return new PureJavaAndroidTransform(scaleX, 0, 0, scaleY, transX, transY);
    }
}
