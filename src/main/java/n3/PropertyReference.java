/*
 * Adds equality, hashing and text to CallableReference for property references. Against another
 * PropertyReference, equality compares owner, name, signature and receiver. Against any other c_2
 * it compares with the reflected value, computing and caching it on first use.
 */
package n3;

import r3.a_2;
import r3.c_2;
import u3.q_2;

public abstract class PropertyReference extends CallableReference implements c_2 {

    public PropertyReference() {
        super(NoReceiver.INSTANCE, null, null, null, false);
    }

    public PropertyReference(Object receiver) {
        // With a receiver, the owner, name and signature are fixed to one property on q_2, marked
        // top level.
        super(receiver, q_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference) other;
            return getOwner().equals(that.getOwner()) && name.equals(that.name) && signature.equals(that.signature) &&
                    Intrinsics.areEqual(receiver, that.receiver);
        }
        if (other instanceof c_2) {
            a_2 result = reflected;
            if (result == null) {
                result = computeReflected();
                reflected = result;
            }
            return other.equals(result);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash. This stays consistent with equals, since equal
        // references already share owner, name and signature.
        return (getOwner().hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public final String toString() {
        a_2 result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        // When reflected is the reference itself, calling its toString would recurse, so fixed
        // text is returned instead.
        if (result != this) {
            return result.toString();
        }
        return "property " + name + " (Kotlin reflection is not available)";
    }
}
