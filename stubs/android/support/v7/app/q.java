package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Short name the app uses for the support library's AlertDialog.Builder; field a holds the
 * parameters that are read when the dialog is created.
 */
public class q {
    public final Params a = new Params();
    private final AlertDialog.Builder builder;

    /** The builder's parameters: o is cancelable. */
    public static final class Params {
        public boolean o = true;
    }

    public q(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public q a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public q b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public q a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public q b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog a() {
        builder.setCancelable(a.o);
        return builder.create();
    }

    public AlertDialog b() {
        AlertDialog dialog = a();
        dialog.show();
        return dialog;
    }
}
