/*
 * Base for references to a named member that keeps the receiver, declaring class, name and
 * signature, plus a reflected value that subclasses compute and cache.
 */
package n3;

import java.io.Serializable;

import r3.a_2;

public abstract class CallableReference implements a_2, Serializable {
    public final Class owner;

    public final String name;

    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract PropertyReferenceImpl computeReflected();

    public final b_2 getOwner() {
        if (owner == null) return null;
        // Null owner means no declaring class was given; otherwise isTopLevel picks which wrapper
        // the class is returned in.
        return isTopLevel ? new g_2(owner) : new c_2(owner);
    }

    /**
     * Shared marker receiver for references bound to no object, as PropertyReference's no-argument
     * constructor passes.
     */
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }

    /**
     * Transient, so it is not serialized and is computed again after deserialization.
     */
    public transient a_2 reflected;

    public final Object receiver;
}
