/*
 * Holds one ad grid cell. The constructor finds the icon, title and card views, sizes them from
 * AdManager.screenWidth, and registers the holder as the click listener for the whole cell. A
 * click passes the link at the cell's adapter position to Setting.openAppLink.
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

final public class AdsViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener{
    final Setting setting;
    ImageView image;
    TextView title;
    CardView card;
    public AdsViewHolder(Setting setting,View view){
        super(view);
        this.setting=setting;
        view.setOnClickListener(this );
        this.image = (ImageView) view.findViewById(R.id.android_gridview_image_ads);
        this.title = (TextView) view.findViewById(R.id.appname_gridview_ads);

        this.card = (CardView) view.findViewById(R.id.card_view_ads_item);
        // The card's params are cast to FrameLayout.LayoutParams, so the card must sit directly
        // inside a FrameLayout in the layout, or the cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.card.getLayoutParams();
        // The card is about 29% of the screen width wide and 30% tall; on a 1080-pixel screen that
        // is 308 by 322 pixels.
        layoutParams.width = (int) (AdManager.screenWidth / 3.5d);
        layoutParams.height = (int) (AdManager.screenWidth / 3.35d);
        // The icon must likewise sit directly inside a LinearLayout for this cast to hold.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.image.getLayoutParams();
        // The icon is a square one sixth of the width, using integer division: 180 by 180 on a
        // 1080-pixel screen.
        layoutParams2.width = AdManager.screenWidth / 6;
        layoutParams2.height = AdManager.screenWidth / 6;
    }

    @Override
    final public void onClick(View view) {
        // This index picks the entry in adUrls.
        int i = getAdapterPosition();
        setting.openAppLink((String) SplashActivity.adUrls.get(i));


    }
}
