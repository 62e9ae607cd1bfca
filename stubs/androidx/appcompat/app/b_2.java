// Stand-in for AppCompat's AlertDialog (shrunk b_2); its Builder (a_2) builds a framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public final class b_2 {

    public static final class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /**
         * Returns a framework android.app.AlertDialog, unlike AppCompat, whose builder returns its
         * own AlertDialog.
         */
        public final AlertDialog a() {
            AlertController.b_2 p = a;
            AlertDialog.Builder b = new AlertDialog.Builder(p.a).setTitle(p.d)
                    .setPositiveButton(p.g, p.h).setNegativeButton(p.i, p.j);
            if (p.m != null) {
                if (p.p) b.setSingleChoiceItems(p.m, p.q, p.o);
                else b.setItems(p.m, p.o);
            }
            return b.create();
        }
    }
}
