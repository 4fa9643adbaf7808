/*
 * Shows one saved image, named by the SELECTED_PHOTO extra, with buttons to share it, save it,
 * open it or set it as wallpaper, plus a grid of entries and one pulsing tile. onCreate records
 * the display size in AdManager before the first layout creates the ShareAdapter holders that size
 * cells from it, and builds the grid only when a connected network is reported. The click
 * listeners are separate classes, each constructed with this activity, and the static share
 * helpers and openUrl take the activity as a parameter. onActivityResult shows the image named by
 * the ImageUri extra and copies that file over selectedPhotoPath.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.melbelia.photoframeditor.birthdayphotoframe.CapturedBitmapHolder;
import com.melbelia.photoframeditor.birthdayphotoframe.SplashActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashMap;

public class ShareActivitySingle extends Activity
{
    /**
     * The four share buttons, a background layer, and the pulsing tile that gets OpenUrlListener.
     */
    ImageView facebookButton, whatsappButton, instagramButton, moreButton, backgroundBlurLayer, loadingAdView;

    Button setWallpaperButton, gotoMyCreationButton;
    File sharedFile;

    ImageView sharedImageView;

    View adLayout;

    /**
     * Path from the SELECTED_PHOTO extra; it is used both to display the image and as the copy
     * target in onActivityResult.
     */
    String selectedPhotoPath;

    Toolbar tl;

    /**
     * Builds one ACTION_SEND for the given MIME type and stream URI, with text such as "Made with
     * #Name android app" taken from app_name, and limits it to one fixed package. If that package
     * is not installed, the chooser opens with nothing to pick instead of throwing.
     */
    static void shareOnFacebook(ShareActivitySingle activity, String type, Uri uri)
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Made with #" + activity.getResources().getString(R.string.app_name) + " android app");
        shareIntent.setPackage("com.facebook.katana");
        activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    /**
     * Same as shareOnFacebook, except that the caller supplies the text and the target package
     * differs.
     */
    static void shareOnWhatsapp(ShareActivitySingle activity, String type, Uri uri, String text)
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setPackage("com.whatsapp");
        activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    /**
     * Same as shareOnFacebook except for the target package.
     */
    static void shareOnInstagram(ShareActivitySingle activity, String type, Uri uri)
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Made with #" + activity.getResources().getString(R.string.app_name) + " android app");
        shareIntent.setPackage("com.instagram.android");
        activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    /**
     * Returns false when there is no active network; otherwise it reports whether that network is
     * connected. Reading it needs the ACCESS_NETWORK_STATE permission.
     */
    private boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return false;
        } else
            return ni.isConnected();

    }

    @Override
    protected void onCreate( Bundle savedInstanceState)
    {
        // The window feature and flags are set before any content is added, which
        // requestWindowFeature requires.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_single);

        tl = (Toolbar) findViewById(R.id.tool_bar);
        tl.setTitleTextColor(Color.WHITE);

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry SELECTED_PHOTO: without extras getExtras() returns null,
        // and a null path makes new File(...) below throw NullPointerException.
        selectedPhotoPath = extras.getString("SELECTED_PHOTO");
        // Set to 1 here, and nothing in this class sets it back.
        AdManager.sharingActive=1;

        isNetworkConnected();
        // Without a connection no adapter is set, so the grid shows nothing.
        if (isNetworkConnected())
        {
            try
            {
                GridLayoutManager lLayout = new GridLayoutManager(this, 3);
                RecyclerView rView= (RecyclerView) findViewById(R.id.recyler_grid_ads);
                rView.setHasFixedSize(true);
                // Disabling nested scrolling stops the grid from claiming scroll gestures when it
                // sits inside a scrolling parent.
                rView.setNestedScrollingEnabled(false);
                rView.setLayoutManager(lLayout);
                // Holders read AdManager.screenWidth when the first layout creates them, which
                // happens after onCreate has stored the width further down.
                ShareAdapter rcAdapter = new ShareAdapter(this, this, SplashActivity.adNames);
                rView.setAdapter(rcAdapter);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        setWallpaperButton = (Button) findViewById(R.id.setwallpaper);
        gotoMyCreationButton = (Button) findViewById(R.id.GotoMyCreateion);
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        facebookButton = (ImageView) findViewById(R.id.facebook);
        loadingAdView = (ImageView) findViewById(R.id.loadingadd);
        adLayout = findViewById(R.id.adLayout);
        instagramButton = (ImageView) findViewById(R.id.instagram);
        whatsappButton = (ImageView) findViewById(R.id.whatsapp);
        moreButton = (ImageView) findViewById(R.id.more);
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        backgroundBlurLayer.setImageResource(R.drawable.gradient_bkg);
        sharedImageView = (ImageView) findViewById(R.id.img_share_single);

        sharedFile = new File(selectedPhotoPath);
        // A plain path parses to a URI with no scheme, and ImageView loads that as a file path.
        sharedImageView.setImageURI(Uri.parse(selectedPhotoPath));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        AdManager.screenWidth = dm.widthPixels;
        AdManager.screenHeight = dm.heightPixels;

        facebookButton.setOnClickListener(new ShareImageListener(this));
        instagramButton.setOnClickListener(new ShareFileListener(this));
        whatsappButton.setOnClickListener(new ShareImageTextListener(this));
        moreButton.setOnClickListener( new ShareMoreListener(this));
        gotoMyCreationButton.setOnClickListener( new OpenImageViewerListener(this));
        setWallpaperButton.setOnClickListener( new WallpaperPromptListener(this));

        // The tile gets an image and a click listener only when more than six priority entries
        // exist; with 7 entries, entry 0's "name" value is appended to imageBaseUrl.
        if (SplashActivity.priorityAds != null && SplashActivity.priorityAds.size() > 6)
        {
            try {
                ImageLoader imageLoader = ImageLoader.getInstance();
                // The cast chain throws if entry 0 is not a HashMap or has no "name" key; the
                // catch prints the error, and the listener is still set afterward.
                imageLoader.displayImage(SplashActivity.imageBaseUrl + ((String) ((HashMap) SplashActivity.priorityAds.get(0)).get("name")).toString(), loadingAdView, SplashActivity.displayOptions, new ImageLoadProgressListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingAdView.setOnClickListener(new OpenUrlListener(this));
        }

        // The pulse starts whether or not the tile got an image or a listener.
        setAlphaAnimation(loadingAdView);

    }


    /**
     * Draws the ImageView at its laid-out size into a new bitmap and writes it as a PNG to a
     * folder named after app_name under external storage. It must run after layout, because a
     * width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    final File saveImageToSdCard()
    {
        final Calendar c = Calendar.getInstance();
        Bitmap bmp = Bitmap.createBitmap(sharedImageView.getWidth(), sharedImageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        sharedImageView.draw(canvas);


        // The new bitmap is also published through the static CapturedBitmapHolder.capturedBitmap.
        CapturedBitmapHolder.capturedBitmap = null;
        CapturedBitmapHolder.capturedBitmap = bmp;
        String appname = this.getResources().getString(R.string.app_name);
        String root = Environment.getExternalStorageDirectory().toString();

        // If the folder cannot be created, opening the stream below fails and ends up in the
        // catch.
        File myDir = new File(root+"/"+appname);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // The name is "image", then the epoch milliseconds, then ".png", so two saves in the same
        // millisecond write to the same file.
        String fname = "image"+ c.getTimeInMillis() +".png";
        File file = new File (myDir, fname);

        // The file is scanned and reported as saved only once written; a write failure deletes it,
        // so the File returned does not exist.
        try
        {
            OutputStream out = new FileOutputStream(file);
            // Quality 100 is ignored for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Scanning adds the new file to the media store; MediaScanListener receives the
            // completion callback.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()},null, new MediaScanListener(this));
            Toast.makeText(this, "Image Saved to SD Card", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            file.delete();
        }

        return file;

    }

    /**
     * Pulses the view's alpha between 0.6 and 1.0 at 300 ms each way, reversing forever, so one
     * full cycle takes 600 ms.
     */
    public void setAlphaAnimation(View view) {
        AlphaAnimation alpha = new AlphaAnimation(0.6F, 1.0F);
        alpha.setDuration(300);
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alpha);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent)
    {
        BufferedInputStream inputStream = null;
        BufferedOutputStream outStream = null;

        // Only request code 0 with RESULT_OK (-1) is handled; any other result leaves the image
        // and the file unchanged.
        if(resultCode == -1 && requestCode == 0)
        {

            if (resultCode == Activity.RESULT_OK)
            {

                // The returned intent must carry an ImageUri string; a null intent or a missing
                // extra throws before anything is copied.
                Uri uri = Uri.parse(resultIntent.getStringExtra("ImageUri"));
                // setImageDrawable(null) also clears the stored URI, so setImageURI reloads even
                // when the URI equals the previous one.
                sharedImageView.setImageDrawable(null);
                sharedImageView.setImageURI(uri);
                // getPath() drops the scheme, so the copy works for file URIs and bare paths, but
                // not for content URIs whose path is not a file.
                String sourceFilePath = uri.getPath();
                String destinationFilePath = selectedPhotoPath;

                try
                {
                    inputStream = new BufferedInputStream(new FileInputStream(sourceFilePath));
                    // With append set to false the destination is truncated first, so the old
                    // image is fully replaced.
                    outStream = new BufferedOutputStream(new FileOutputStream(destinationFilePath,false));

                    // Copies in 1024-byte chunks until read returns -1, writing len bytes each
                    // pass; a 2500-byte file goes as 1024, 1024 and 452.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buf)) != -1)
                    {
                        outStream.write(buf, 0, len);
                    }
                }

                catch (IOException e) {
                    e.printStackTrace();
                    // On failure the view already shows the new image, while the file at
                    // selectedPhotoPath may be partly written.
                    Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                } finally {
                    // Both streams are closed after success or failure, and close errors are
                    // ignored; closing the buffered output also flushes its last bytes.
                    try {
                        if (inputStream != null)
                            inputStream.close();
                        if (outStream != null)
                            outStream.close();
                    } catch (IOException e) {

                    }
                }

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar home button closes the screen, and the item is still passed to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    // Opens the link; if no activity accepts the flagged intent, retries with a plain one, and
    // when that fails too, nothing opens
    static void openUrl(ShareActivitySingle activity, String link)
    {
        Uri uri = Uri.parse(link);
        Intent localIntent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the opened activity off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK gives it a task of its own.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(localIntent);
        } catch (ActivityNotFoundException anfe) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            } catch (ActivityNotFoundException retryFailed) {
                retryFailed.printStackTrace();
            }
        }
    }

}
