/*
 * Binds the grid in ShareActivitySingle. The count comes from the list passed in,
 * SplashActivity.adNames, while each cell reads SplashActivity.appNames for its label and builds
 * its icon URL from imageBaseUrl plus the adNames entry at the same position. Icons load through
 * the Universal Image Loader singleton with the shared display options. Holders keep the activity
 * so that their clicks can call ShareActivitySingle.openUrl.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelia.photoframeditor.birthdayphotoframe.SplashActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import java.util.ArrayList;

public final class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ShareActivitySingle activity;
    ArrayList items = new ArrayList();
    private Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent, the root's XML layout params are not applied; ShareAdViewHolder
        // adjusts the params of the card and image children.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridview_item_ads, null);


        ShareAdViewHolder viewHolder = new ShareAdViewHolder(this.activity, v);
        return viewHolder;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareAdViewHolder itemHolder = (ShareAdViewHolder) holder;
        // appNames must be at least as long as items, or get(position) throws
        // IndexOutOfBoundsException.
        itemHolder.appNameView.setText((CharSequence) SplashActivity.appNames.get(position));

        ImageLoader imageLoader = ImageLoader.getInstance();

        // No separator is added: base "b/" and entry "x.png" give "b/x.png".
        String imgurl = SplashActivity.imageBaseUrl
                + SplashActivity.adNames.get(position);
        imageLoader.displayImage(imgurl, itemHolder.imageView,
                SplashActivity.displayOptions, new ShareAdapterImageListener(this));
    }

    //Constructor
    public ShareAdapter(ShareActivitySingle paramShareActivitySingle, Context context, ArrayList list) {
        this.activity = paramShareActivitySingle;
        this.context = context;
        // The given list replaces the empty default, and getItemCount() reports its size.
        this.items = list;
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
