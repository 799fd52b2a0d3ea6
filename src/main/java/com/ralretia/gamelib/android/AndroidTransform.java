package com.ralretia.gamelib.android;

import android.graphics.Matrix;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Point;

/**
 * Wraps an android.graphics.Matrix. matrixValues is a cached copy of its nine entries, refreshed
 * on demand while dirty is set.
 */
public class AndroidTransform extends AffineTransform {

	
	/**
	 * Indexed by the Matrix.M* constants, so setMatrix can read entries by position.
	 */
	private float[] matrixValues = new float[9];

	Matrix matrix = new Matrix();
	/**
	 * Set by every change to matrix. While it is set, matrixValues may lag behind matrix until
	 * refreshValues runs.
	 */
	private boolean dirty;
	
	public AndroidTransform() {
	}

	
	/**
	 * 
	 * <pre>
	 * [x']   [  m00  m01  m02  ] [x]   [m00x + m01y + m02]
	 * [y'] = [  m10  m11  m12  ] [y] = [m10x + m11y + m12]
	 * [1 ]   [   0    0    1   ] [1]   [         1        ]
	 * </pre>
	 * 
	 * @param m00 the X coordinate scaling element of the 3x3 matrix
	 * @param m10 unused, the Y coordinate shearing element is always 0
	 * @param m01 unused, the X coordinate shearing element is always 0
	 * @param m11 the Y coordinate scaling element of the 3x3 matrix
	 * @param m02 the X coordinate translation element of the 3x3 matrix
	 * @param m12 the Y coordinate translation element of the 3x3 matrix
	 */
	public AndroidTransform(double m00, double m10, double m01, double m11, double m02, double m12) {
		this();
		dirty = true;
		matrixValues[Matrix.MTRANS_X] = (float) m02;
		matrixValues[Matrix.MTRANS_Y] = (float) m12;
		
		matrixValues[Matrix.MSCALE_X] = (float) m00;
		matrixValues[Matrix.MSCALE_Y] = (float) m11;
		
		// Both shear arguments are ignored; only scale and translation reach the matrix.
		matrixValues[Matrix.MSKEW_X] = 0; 
		matrixValues[Matrix.MSKEW_Y] = 0;
		matrixValues[Matrix.MPERSP_2] = 1;
		
		matrix.setValues(matrixValues);
	}

	@Override
	public String toString() {
		return matrix.toString();
	}
	
	@Override
	public final void translate(double tx, double ty) {
		dirty = true;
		matrix.postTranslate((float) tx, (float) ty);
	}

	
	@Override
	public final Point transformPoint(Point point) {
		return transformPoint(point, matrix);
	}


	private static Point transformPoint(Point point, Matrix m) {
		float[] src = new float[]{point.x, point.y};
		float[] dst = new float[2]; 
		m.mapPoints(dst, src);
		// Mapped coordinates are truncated toward zero, e.g. 2.7 becomes 2 and -2.7 becomes -2.
		return new Point((int) dst[0], (int) dst[1]);
	}
	
	@Override
	public final Point inverseTransformPoint(Point point) {
		// When matrix cannot be inverted, invert leaves this identity matrix untouched, so the
		// point comes back only truncated.
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		return transformPoint(point, inverse);
	}

	
	@Override
	public final void scale(double sx, double sy) {
		dirty = true;
		matrix.postScale((float) sx, (float) sy);
	}


	@Override
	public final void rotate(double theta, double x, double y) {
		dirty = true;
		// theta is in radians and the rotation pivots on (x, y).
		matrix.postRotate(toDegrees(theta), (float) x, (float) y);
	}
	
	/**
	 * Matrix.postRotate takes degrees, e.g. PI/2 radians gives 90.
	 */
	private static float toDegrees(double angrad) {
	    return (float) (angrad/Math.PI*180.0);
	}
	
	@Override
	public final void setMatrix(double[] trans) {
		// Pulls current entries from matrix first, since changes only set dirty.
		float[] values = refreshValues();
		
		// Writes in the order m00, m10, m01, m11, m02, m12. trans needs length 4 to skip
		// translation, or at least 6; length 5 throws at trans[5].
		trans[0] = values[0];
		trans[1] = values[3];
		trans[2] = values[1];
		trans[3] = values[4];
		if (trans.length > 4) {
			trans[4] = values[2];
			trans[5] = values[5];
		}	
	}

	// Reloads the cached values from the matrix when it has changed.
	private synchronized float[] refreshValues() {
		if (dirty) {
			dirty = false;
			matrix.getValues(matrixValues);
		}
		return matrixValues;
	}
	@Override
	public final void invert() {
		Matrix inverse = new Matrix();
		if (matrix.invert(inverse)) {
			matrix.set(inverse);
		}
		dirty = true;
	}

	public static class Factory implements AffineTransform.Factory {

		@Override
		public final AffineTransform createIdentity() {
			return new AndroidTransform();
		}

		@Override
		public final AffineTransform createMatrix(double m00, double m10, double m02, double m12) {
			// The second argument becomes the Y scale and both shear terms are passed as zero.
			return new AndroidTransform(m00, 0, 0, m10, m02, m12);
		}
	}
	
}
