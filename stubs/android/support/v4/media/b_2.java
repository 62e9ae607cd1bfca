// Stand-in for the shrunk StringBuilder helper android.support.v4.media.b_2.
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder w(String s) {
        return new StringBuilder(s);
    }
}
