/*
 * Feeds MainActivity's item RecyclerView with image cells and applies a tapped cell's choice to
 * the editor through the activity's fields. Each ItemViewHolder forwards its tap to select, which
 * writes currentSelection and gridShown, hides itemRecycler and then changes overlayImage or
 * stickerLayer. onBindViewHolder reads currentSelection, so the marked cell follows the last
 * choice once cells are rebound.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.photoframeandeditor.girlfriendphotoeditor.R;

/**
 * The editor's grid: type 2 lists the overlays, type 3 the stickers. Cell i shows drawable
 * overlay(i+1) or sticker(i+1); the cell at currentSelection is marked.
 */
final class ItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final MainActivity activity;
    private final Context context;
    /**
     * Fixed at construction; cell i asks for the (i+1)th name, so with count 12 the last cell asks
     * for overlay12 or sticker12.
     */
    private final int count;
    /**
     * Any value other than 2 is treated as stickers, both for names and in select.
     */
    private final int type;

    ItemGridAdapter(MainActivity mainactivity, Context context, int count, int type) {
        this.activity = mainactivity;
        this.context = context;
        this.count = count;
        this.type = type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid, viewGroup, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageView image = ((ItemViewHolder) viewHolder).image;
        image.setImageResource(drawableAt(position));
        // Only the cell equal to currentSelection gets the blue background; -1, the activity's
        // starting value, marks none, and the same index is used for both grids.
        image.setBackgroundColor(position == activity.currentSelection
                ? context.getResources().getColor(R.color.blue) : Color.TRANSPARENT);
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    final int drawableAt(int position) {
        // Positions are zero-based and names one-based: position 0 gives overlay1 when type is 2,
        // sticker1 otherwise.
        String name = (type == 2 ? "overlay" : "sticker") + (position + 1);
        // Looks the name up at run time among this package's drawables; a name that is not found
        // yields 0.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Closes the grid; an overlay goes over the photo at the current alpha, with the seek bar
     * shown, and a sticker is added at the centre of the editor area.
     */
    final void select(int position) {
        activity.currentSelection = position;
        // The flag is cleared together with hiding the list, so it always matches the grid's
        // visibility after a choice.
        activity.gridShown = false;
        activity.itemRecycler.setVisibility(View.GONE);
        if (type == 2) {
            activity.overlayImage.setImageResource(drawableAt(position));
            // The new overlay takes the alpha kept in alphaValue, 255 at start, so it keeps the
            // last chosen transparency.
            activity.overlayImage.setAlpha(activity.alphaValue);
            activity.alphaSeekBar.setVisibility(View.VISIBLE);
        } else {
            // Each pick adds a new view, so stickers stack up; earlier ones stay in stickerLayer.
            ImageView sticker = new ImageView(context);
            sticker.setImageResource(drawableAt(position));
            activity.stickerLayer.addView(sticker, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
