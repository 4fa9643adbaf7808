/*
 * Fills a RecyclerView grid of promoted apps. Each cell is inflated from the ads grid layout,
 * wrapped in an AdsViewHolder that shares the adapter's Setting, and bound by position to
 * SplashActivity's static appNames and adNames lists. The count comes from the list passed to the
 * constructor, so both static lists must be at least that long or binding throws.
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

final public class AdsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    final Setting setting;
    ArrayList items = new ArrayList();
    private Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridview_item_ads, null);


        // The Setting goes to each holder so that a click on the cell can open that app's link.
        return new AdsViewHolder(setting,inflate);
    }

    @Override
    final public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AdsViewHolder adsViewHolder = (AdsViewHolder) viewHolder;
        // Position i indexes the static appNames list directly, not items.
        adsViewHolder.title.setText(((String) SplashActivity.appNames.get(i)));
        // The icon URL is imageBaseUrl joined with the adNames entry at this position.
        ImageLoader.getInstance().displayImage(SplashActivity.imageBaseUrl +((String) SplashActivity.adNames.get(i)), adsViewHolder.image, SplashActivity.displayOptions, new AdsImageLoadListener(this));
    }

    public AdsGridAdapter(Setting setting, Context context, ArrayList arrayList) {
        this.setting=setting;
        this.context = context;
        this.items = arrayList;
    }

    @Override
    final public int getItemCount() {
        return this.items.size();
    }

}
