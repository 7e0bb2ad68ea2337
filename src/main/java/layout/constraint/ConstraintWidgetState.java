/*
 * Holds one widget's layout values: edges, centres, sizes and biases that start as NaN, an order
 * number, and named custom attributes. copyFrom overwrites these from another state and rebuilds
 * the attribute map from fresh CustomAttribute copies. owner, type and state are left alone by
 * copyFrom and are set only by the constructors; the copy constructor takes them from its source
 * and then calls copyFrom.
 */
package layout.constraint;

import app.core.view.LayoutWidget;

import java.util.Collection;
import java.util.HashMap;

import layout.custom.CustomAttribute;

public final class ConstraintWidgetState {
    public float baseline = Float.NaN;
    public float bottom = Float.NaN;
    public float centerX = Float.NaN;
    public float centerY = Float.NaN;
    public float height = Float.NaN;
    public final HashMap customAttributes = new HashMap();
    public int order = 0;
    public float left = Float.NaN;
    public float right = Float.NaN;
    public int state = 0;
    public float top = Float.NaN;
    public LayoutWidget owner = null;
    public int type = 0;
    public float horizontalBias = Float.NaN;
    public float verticalBias = Float.NaN;


    public ConstraintWidgetState(LayoutWidget owner) {
        this.owner = owner;
    }

    public final void copyFrom(ConstraintWidgetState other) {
        // A null source leaves this state completely unchanged.
        if (other == null) {
            return;
        }
        left = other.left;
        top = other.top;
        right = other.right;
        bottom = other.bottom;
        baseline = other.baseline;
        centerX = other.centerX;
        centerY = other.centerY;
        width = other.width;
        height = other.height;
        horizontalBias = other.horizontalBias;
        verticalBias = other.verticalBias;
        order = other.order;
        // Clearing first ensures that no attribute left over from an earlier state survives the
        // copy.
        customAttributes.clear();

        // each custom attribute is copied, not shared
        for (CustomAttribute source : (Collection<CustomAttribute>) other.customAttributes.values()) {
            String name = source.name;
            CustomAttribute copy = new CustomAttribute();
            copy.intValue = Integer.MIN_VALUE;
            copy.floatValue = Float.NaN;
            copy.name = name;
            copy.kind = source.kind;
            copy.intValue = source.intValue;
            copy.floatValue = source.floatValue;
            // Each copy is keyed by the attribute's own name, not by the key it had in the source
            // map.
            customAttributes.put(name, copy);
        }
    }

    /**
     * other must not be null, because its owner is read before copyFrom's null check.
     */
    public ConstraintWidgetState(final ConstraintWidgetState other) {
        this.owner = other.owner;
        this.type = other.type;
        this.state = other.state;
        this.copyFrom(other);
    }

    /**
     * Field initializers run before either constructor body, so width also starts as NaN even
     * though it is declared last.
     */
    public float width = Float.NaN;
}
