package com.ralretia.views;

import com.ralretia.gamelib.Rectangle;

/**
 * Where one edge of a control goes, read from a spec <b>edge, offset, target</b>: the target's
 * edge (left, right, top, bottom, horizontalCenter, verticalCenter) plus the offset in layout
 * units, scaled like the layout; for <b>horizontal</b> and <b>vertical</b> the offset is a
 * fraction of the target's width or height from its left or top. The target is a control's name,
 * or <b>_container</b> for the screen itself. Example: "right, -20, panel" puts the edge 20 units
 * left of the panel's right edge.
 */
public final class Constraint {

    public static final String CONTAINER = "_container";

    private final String edge;
    private final Number offset;
    private final String target;

    private Constraint(String edge, Number offset, String target) {
        this.edge = edge;
        this.offset = offset;
        this.target = target;
    }

    public static Constraint parse(String spec) {
        String[] parts = spec.split(",");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Constraint is not 'edge, offset, target': " + spec);
        }
        Constraint constraint = new Constraint(parts[0].trim(), Double.valueOf(parts[1].trim()), parts[2].trim());
        constraint.position(new Rectangle(), 1f);
        return constraint;
    }

    public Number getOffset() {
        return offset;
    }

    public String getTarget() {
        return target;
    }

    /**
     * The coordinate the constrained edge goes to, given the target's bounds.
     */
    public int position(Rectangle bounds, float scale) {
        double scaled = offset.doubleValue() * scale;
        switch (edge) {
            case "left":
                return bounds.x + (int) Math.round(scaled);
            case "right":
                return bounds.x + bounds.width + (int) Math.round(scaled);
            case "top":
                return bounds.y + (int) Math.round(scaled);
            case "bottom":
                return bounds.y + bounds.height + (int) Math.round(scaled);
            case "horizontalCenter":
                return bounds.x + bounds.width / 2 + (int) Math.round(scaled);
            case "verticalCenter":
                return bounds.y + bounds.height / 2 + (int) Math.round(scaled);
            case "horizontal":
                return bounds.x + (int) Math.round(offset.doubleValue() * bounds.width);
            case "vertical":
                return bounds.y + (int) Math.round(offset.doubleValue() * bounds.height);
            default:
                throw new IllegalArgumentException("No edge " + edge);
        }
    }

    @Override
    public String toString() {
        return edge + ", " + offset + ", " + target;
    }
}
