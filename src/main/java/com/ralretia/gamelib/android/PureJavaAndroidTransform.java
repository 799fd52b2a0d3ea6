/*
 * Implements a 2D affine transform in float precision as six matrix entries and converts incoming
 * doubles to float. scale, translate and rotate each build a small transform and pass it to
 * concatenate. concatenate multiplies it on the right, so the new step acts on points before the
 * steps already held. invert and the two point methods read the same six fields, and setMatrix
 * copies them out in column order.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Point;

public class PureJavaAndroidTransform extends AffineTransform {

    transient int type;
    // Matrix rows: [scaleX, shearX, translateX], [shearY, scaleY, translateY]
    float scaleY, scaleX, translateY, translateX, shearX, shearY;

    public PureJavaAndroidTransform() {
        type = 0;
        scaleY = 1.0f;
        scaleX = 1.0f;
        translateY = 0.0f;
        translateX = 0.0f;
        shearX = 0.0f;
        shearY = 0.0f;
    }

    /**
     * The parameters are in column order: the first column (m00, m10), then the second (m01, m11),
     * then the translation (m02, m12); setMatrix writes the values out in this same order.
     */
    public PureJavaAndroidTransform(double m00, double m10, double m01, double m11, double m02, double m12) {
        type = -1;
        scaleX = (float)m00;
        shearY = (float)m10;
        shearX = (float)m01;
        scaleY = (float)m11;
        translateX = (float)m02;
        translateY = (float)m12;
    }

    @Override
    public String toString() {
        return ("Transform[" + "[" + scaleX + ", " + shearX + ", " + translateX + "], " + "[" + shearY + ", " + scaleY + ", " + translateY + "]]");
    }

    @Override
    final public Point transformPoint(Point point1) {
        // Returns a new Point and leaves the argument unchanged; the int cast truncates each
        // coordinate toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
        float oldx = point1.getX();
        float oldy = point1.getY();
        point1 = new Point((int) (scaleX * oldx + shearX * oldy + translateX), (int) (oldx * shearY + oldy * scaleY + translateY));
        return point1;
    }

    @Override
    final public Point inverseTransformPoint(Point point1) {
        // Subtracts the translation, then applies the inverse of the 2x2 part using its
        // determinant, and throws if the determinant is under 1e-10 in magnitude. Example: with
        // scale 2 and translateX 10, the point (30, 20) gives x=20, y=20, det=4, result (10, 10).
        float matrixDet = scaleX* scaleY- shearX * shearY;
        if(Math.abs(matrixDet) < 1.0E-010F) {
            throw new RuntimeException("MAtrix is not invertible");
        }
        float x = point1.getX() - translateX;
        float y = point1.getY() - translateY;
        point1 = new Point((int) ((scaleY * x - shearX * y) / matrixDet), (int) ((y * scaleX - x * shearY) / matrixDet));
        return point1;
    }

    /**
     * Builds a pure rotation with zero translation; if the sine or cosine is under 1e-10 in
     * magnitude it is set to 0, and the other is set to exactly 1 or -1 by its sign.
     */
    private void setRotation(float angle) {
        float sin = (float)Math.sin(angle);
        float cos = (float)Math.cos(angle);
        if(Math.abs(cos) < 1.0E-010F) {
            cos = 0.0F;
            sin = sin <= 0.0F ? -1 : 1;
        } else
        if(Math.abs(sin) < 1.0E-010F) {
            sin = 0.0F;
            cos = cos <= 0.0F ? -1 : 1;
        }
        scaleX = cos;
        scaleY = cos;
        shearY = sin;
        shearX = -sin;
        translateY = 0.0F;
        translateX = 0.0F;
        type = -1;
    }

    // Concatenates a scaling by (x, y).
    @Override
    final public void scale(double x, double y) {
        float scalex = (float)x;
        float scaley = (float)y;
        // Because concatenate multiplies on the right, the scale acts first: after translate(10,
        // 0) then scale(2, 2), the point (1, 1) becomes (2, 2) and then (12, 2).
        PureJavaAndroidTransform affinetransform = new PureJavaAndroidTransform();
        affinetransform.scaleY = scaley;
        affinetransform.scaleX = scalex;
        affinetransform.shearY = 0.0F;
        affinetransform.shearX = 0.0F;
        affinetransform.translateX = 0.0F;
        affinetransform.translateY = 0.0F;
        if(scalex == 1.0F && scaley == 1.0F) {
            affinetransform.type = 0;
        } else {
            affinetransform.type = 1;
        }
        concatenate(affinetransform);
    }

    // Concatenates a translation by (x, y).
    @Override
    final public void translate(double x, double y) {
        // The offset is given in coordinates before the existing transform: with a scale of 2
        // already held, translate(5, 0) adds 10 to translateX.
        float tx = (float)x;
        float ty = (float)y;
        PureJavaAndroidTransform affinetransform = new PureJavaAndroidTransform();
        affinetransform.scaleY = 1.0F;
        affinetransform.scaleX = 1.0F;
        affinetransform.translateY = ty;
        affinetransform.translateX = tx;
        affinetransform.shearX = 0.0F;
        affinetransform.shearY = 0.0F;
        if(tx == 0.0F && ty == 0.0F) {
            affinetransform.type = 0;
        } else {
            affinetransform.type = -1;
        }
        concatenate(affinetransform);
    }

    // Replaces this transform by its inverse.
    @Override
    final public void invert() {
        // Uses the closed-form inverse of the 2x2 part and maps the translation through it.
        // Example: scaleX=scaleY=2 and translateX=10 give det=4, scale 0.5 and translateX -5, so
        // x'=2x+10 inverts to x=0.5x'-5.
        float det = scaleX * scaleY - shearX * shearY;
        PureJavaAndroidTransform inverse = new PureJavaAndroidTransform(scaleY / det, -shearY / det, -shearX / det, scaleX / det,
                (shearX * translateY - scaleY * translateX) / det, (shearY * translateX - scaleX * translateY) / det);
        scaleX = inverse.scaleX;
        shearY = inverse.shearY;
        shearX = inverse.shearX;
        scaleY = inverse.scaleY;
        translateX = inverse.translateX;
        translateY = inverse.translateY;
        type = -1;
    }

    @Override
    final public void rotate(double theta, double anchorX, double anchorY) {
        float angle = (float)theta;
        float x = (float)anchorX;
        float y = (float)anchorY;
        PureJavaAndroidTransform affinetransform = new PureJavaAndroidTransform();
        affinetransform.setRotation(angle);
        // These translation terms equal moving the anchor to the origin, rotating, and moving it
        // back, so the anchor point maps to itself.
        affinetransform.translateX = (1.0F - affinetransform.scaleX) * x + affinetransform.shearY * y;
        affinetransform.translateY = (1.0F - affinetransform.scaleX) * y - x * affinetransform.shearY;
        affinetransform.type = -1;
        concatenate(affinetransform);
    }

    private void concatenate(PureJavaAndroidTransform affinetransform) {
        // Computes this matrix times the argument: the argument's linear part is combined with
        // this matrix's columns, and its translation is mapped through this transform and added to
        // this translation. Every product is computed from the old fields before any field is
        // overwritten.
        PureJavaAndroidTransform affinetransform1 = new PureJavaAndroidTransform(affinetransform.scaleX * scaleX + affinetransform.shearY * shearX, affinetransform.scaleX * shearY + affinetransform.shearY * scaleY, affinetransform.shearX * scaleX + affinetransform.scaleY * shearX, affinetransform.shearX * shearY + affinetransform.scaleY * scaleY, affinetransform.translateX * scaleX + affinetransform.translateY * shearX + translateX, affinetransform.translateX * shearY + affinetransform.translateY * scaleY + translateY);
        type = affinetransform1.type;
        float newScaleY = affinetransform1.scaleY;
        float newScaleX = affinetransform1.scaleX;
        float newTranslateY = affinetransform1.translateY;
        float newTranslateX = affinetransform1.translateX;
        float newShearX = affinetransform1.shearX;
        float newShearY = affinetransform1.shearY;
        type = -1;
        scaleY = newScaleY;
        scaleX = newScaleX;
        translateY = newTranslateY;
        translateX = newTranslateX;
        shearX = newShearX;
        shearY = newShearY;
    }

    @Override
    final public void setMatrix(double ad[]) {
        // Copies this transform into ad rather than reading from it, in the order scaleX, shearY,
        // shearX, scaleY; the translation is written only when ad has more than four elements.
        ad[0] = scaleX;
        ad[1] = shearY;
        ad[2] = shearX;
        ad[3] = scaleY;
        if(ad.length > 4) {
            ad[4] = translateX;
            ad[5] = translateY;
        }
    }
}
