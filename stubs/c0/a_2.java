// Stand-in for ContextCompat (shrunk c0.a_2); b_2.b gives the drawable of an id.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final class b_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
