// Stand-in for AppCompat's AlertController; only its params (shrunk b_2) are used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {

    // AlertController.AlertParams: what the builder hands on to android.app.AlertDialog.Builder.
    public static final class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence[] m;
        public DialogInterface.OnClickListener o;
        public boolean p;
        public int q = -1;

        public b_2(Context context) {
            a = context;
        }
    }
}
