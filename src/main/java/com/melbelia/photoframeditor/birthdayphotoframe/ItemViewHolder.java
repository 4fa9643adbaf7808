/*
 * Holds the cell's ImageView, which is the inflated root itself, and routes its clicks to
 * ItemGridAdapter.select.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * One cell of the editor's grid; a tap chooses its overlay or sticker.
 */
final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ItemGridAdapter adapter;
    final ImageView image;

    ItemViewHolder(ItemGridAdapter itemGridAdapter, View view) {
        super(view);
        adapter = itemGridAdapter;
        // The cast needs item_grid's root view to be an ImageView.
        image = (ImageView) view;
        view.setOnClickListener(this);
    }

    public final void onClick(View view) {
        // The position is read at tap time, so it stays right after items move; RecyclerView
        // reports NO_POSITION, -1, while a layout is pending.
        adapter.select(getAdapterPosition());
    }
}
