// Stand-in for the shrunk property reference g_2$b: a PropertyReferenceImpl bound to a receiver.
package x3;

public class g_2$b extends n3.PropertyReferenceImpl {
    public g_2$b(Object receiver) {
        super(receiver);
    }
}
