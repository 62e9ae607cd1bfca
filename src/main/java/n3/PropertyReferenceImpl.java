/*
 * A property reference that is its own reflected value; c() returns the simple class name of its
 * receiver.
 */
package n3;

import m3.a_2;
import x3.g_2$b;

public class PropertyReferenceImpl extends PropertyReference implements a_2 {
    public PropertyReferenceImpl(Object receiver) {
        super(receiver);
    }

    @Override
    public final PropertyReferenceImpl computeReflected() {
        return this;
    }

    @Override
    public final Object c() {
        // The cast holds only when this instance is a g_2$b; otherwise it throws
        // ClassCastException.
        return ((g_2$b) this).receiver.getClass().getSimpleName();
    }
}
