/*
 * Holds one AdScreen grid cell and turns a tap on it into AdScreen.openUrl with the matching
 * SplashActivity.adUrls entry. Sizes are set in the constructor from AdManager.screenWidth, so the
 * width has to be stored before holders are created.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelia.photoframeditor.birthdayphotoframe.SplashActivity;
import com.photoframeandeditor.girlfriendphotoeditor.R;

public final class AdScreenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final AdScreen screen;
    ImageView imageView;
    TextView appNameView;
    CardView cardView;

    public AdScreenViewHolder(AdScreen paramAdScreen, View view) {
        super(view);
        this.screen = paramAdScreen;

        view.setOnClickListener(this);
        imageView  = (ImageView) view.findViewById(R.id.android_gridview_image_ads);
        appNameView = (TextView) view.findViewById(R.id.appname_gridview_ads);

        cardView = (CardView) view.findViewById(R.id.card_view_ads_item);

        // The casts assume the card's parent is a FrameLayout and the image's parent is a
        // LinearLayout in gridview_item_ads; any other parent throws ClassCastException.
        FrameLayout.LayoutParams cardLP = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // The int cast truncates: for a 1080 px width the card is 308 by 322 (from 308.57 and
        // 322.39), and the icon below is 180 square.
        cardLP.width = (int) (AdManager.screenWidth / 3.5);
        cardLP.height = (int) (AdManager.screenWidth / 3.35);

        LinearLayout.LayoutParams imgViewLP = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imgViewLP.width = AdManager.screenWidth / 6;
        imgViewLP.height = AdManager.screenWidth / 6;
    }

    @Override
    public final void onClick(View paramView) {
        // adUrls is indexed by pos, so it must stay aligned with the name and icon lists.
        int pos = getAdapterPosition();
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is pending,
        // and get(-1) throws.
        AdScreen.openUrl(this.screen, (String) SplashActivity.adUrls.get(pos));
    }
}
