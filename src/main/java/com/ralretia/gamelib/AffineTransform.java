package com.ralretia.gamelib;

/**
 * <p>
 * The {@code AffineTransform} class implements a platform independent affine transform. The 'concrete' 
 * implementation is provided by a registered {@link Factory} factory.
 * <p>
 * 
 */
public abstract class AffineTransform {

	/**
	 * Must be set through setFactory before any static creator is called; otherwise they throw
	 * NullPointerException.
	 */
	private static Factory factory;

	public static void setFactory(Factory inFactory) {
		factory = inFactory;
	}

	/**
	 * Returns a new 'identity' transform.
	 * 
	 * @return transform
	 * @see Factory#createIdentity()
	 */
	public static AffineTransform createIdentity() {
		return factory.createIdentity();
	}

	/**
	 * Returns a new affine transform expressed by the specified 4 values
	 * of a matrix. 
	 * 
	 * @param inM00 matrix value (0,0)
	 * @param inM01 matrix value (0,1)
	 * @param inM10 matrix value (1,0)
	 * @param inM11 matrix value (1,1)
	 * @return transform
	 * @see Factory#createMatrix(double, double, double, double)
	 */
	public static AffineTransform createMatrix(double inM00, double inM01, double inM10, double inM11) {
		return factory.createMatrix(inM00, inM01, inM10, inM11);
	}

	/**
	 * Returns a new translation transform expressed by
	 * the specified 2 values.
	 * 
	 * @param inTx X translation 
	 * @param inTy Y translation
	 * @return transform instance
	 * @see Factory#createMatrix(double, double, double, double)
	 */
	public static AffineTransform createTranslation(double inTx, double inTy) {
		return factory.createMatrix(1d, 1d, inTx, inTy);
	}

	/**
	 * Returns a new rotation transform expressed the specified values, made by rotating
	 * an identity transform.
	 * 
	 * @param inTheta rotation in radians
	 * @param inRotX origin X position to rotate the transform
	 * @param inRotY origin Y position to rotate the transform
	 * @return transform instance
	 * @see Factory#createIdentity()
	 */
	public static AffineTransform createRotation(double inTheta, double inRotX, double inRotY) {
		AffineTransform at = factory.createIdentity();
		at.rotate(inTheta, inRotX, inRotY);
		return at;
	}
	
	// instance methods --------------------------------------------------------

	/**
	 * Calculates the position of the specified point into a transformed system defined by <b>this</b>
	 * transform instance.
	 * 
	 * @param pt
	 * @return transformed point
	 */
	public abstract Point transformPoint(Point pt);

	/**
	 * Concatenate this transform to the specified translations.
	 * 
	 * @param dx x coordinate translation
	 * @param dy y coordinate translation
	 */
	public abstract void translate(double dx, double dy);

	/**
	 * Concatenate this transform to the specified rotation.
	 * 
	 * @param theta angle rotation angle in radian
	 * @param x base rotation x coordinate
	 * @param y base rotation y coordinate
	 */
	public abstract void rotate(double theta, double x, double y);
	
	/**
	 * Matrix values as a 6 positions double array : <code>{m00,m10,m01,m11,m02,m12}</code>
	 * 
	 * @param m
	 */
	public abstract void setMatrix(double[] m);

	/**
	 * Returns the inverse position of the specified point according to the inverse of the current
	 * transform. 
	 * 
	 * @param pt
	 * @return position relative to an inverse transform
	 */
	public abstract Point inverseTransformPoint(Point pt);

	/**
	 * Inverse this transform.
	 */
	public abstract void invert();

	/**
	 * Scales this transform.
	 * 
	 * @param x X scale ratio
	 * @param y Y scale ratio
	 */
	public abstract void scale(double x, double y);

	/**
	 * Creates platform specific instances of {@link AffineTransform}, once
	 * {@link AffineTransform#setFactory(Factory) registered}.
	 * 
	 */
	public interface Factory {

		/**
		 * Creates an identity transform.
		 * @return transform instance
		 * @see AffineTransform#createIdentity()
		 */
		public AffineTransform createIdentity();

		/**
		 * Creates a matrix transform. 
		 * 
		 * @param m00
		 * @param m01
		 * @param m10
		 * @param m11
		 * @return transform instance
		 * @see AffineTransform#createMatrix(double, double, double, double)
		 */
		public AffineTransform createMatrix(double m00, double m01, double m10, double m11);
	}
}
