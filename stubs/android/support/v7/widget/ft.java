package android.support.v7.widget;

import android.view.View;

/** Short name the app uses for the support library's RecyclerView.ViewHolder. */
public abstract class ft extends RecyclerView.ViewHolder {
    public ft(View itemView) {
        super(itemView);
    }

    /** The holder's adapter position. */
    public final int d() {
        return getAdapterPosition();
    }
}
