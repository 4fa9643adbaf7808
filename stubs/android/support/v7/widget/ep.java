package android.support.v7.widget;

import android.view.ViewGroup;

/** Short name the app uses for the support library's RecyclerView.Adapter. */
public abstract class ep extends RecyclerView.Adapter<ft> {
    /** Makes a holder. */
    public abstract ft a(ViewGroup parent);

    /** Binds a holder to a position. */
    public abstract void a(ft holder, int position);

    /** Counts the items. */
    public abstract int a();

    @Override
    public final ft onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent);
    }

    @Override
    public final void onBindViewHolder(ft holder, int position) {
        a(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }
}
