/*
 * Runs the app's start screen. onCreate wires the buttons, the slide pager and the banner, and
 * starts interstitial loading; when a network is present it also sends a GET for the promoted-app
 * list. parseProducts sorts that JSON into static lists by icon type, dropping this app and apps
 * already installed, and loadAdGrid shows the resulting names in a three-column grid.
 * onActivityResult hands a gallery pick (request 0) to CropActivity through CapturedBitmapHolder,
 * or moves a temp.jpg into a storage folder (request 11). onResume may show the rating dialog and,
 * at random, an interstitial; onBackPressed leads to AdScreen when a network is present.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;
import com.melbelia.photoframeditor.birthdayphotoframe.app.FramePagerAdapter;
import com.melbelia.photoframeditor.birthdayphotoframe.app.PhotoEditorApplication;
import com.melbelia.photoframeditor.birthdayphotoframe.model.SlideItem;
import com.melbelia.photoframeditor.birthdayphotoframe.circleindicator.CirclePageIndicator;
import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.AdManager;
import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.AdScreen;
import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.AdsGridAdapter;
import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.AppConfigHolder;
import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.Setting;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements Setting {
    /**
     * Set to true in parseProducts when a banner entry (icontype 2) has uid 100; parseProducts
     * never sets it back to false.
     */
    public static boolean hundredAdFound = false;
    /**
     * Created in onCreate with a SplashHandlerCallback bound to the newest instance, replacing any
     * earlier handler.
     */
    public static Handler handler;
    public static String imageBaseUrl = "http://ads.example/photographyadds/image/";
    public static String productsUrl = "http://ads.example/photographyadds/get_all_products.php";
    /**
     * parseProducts refills priorityAds, normalAds, bannerAds and featuredAds from empty lists;
     * loadAdGrid clears and rebuilds the three name and url lists.
     */
    public static ArrayList productList = new ArrayList();
    public static boolean promoEnabled = false;
    /**
     * Holds icontype 1 entries whose uid is not 1, 2 or 3, shuffled, with the featuredAds entries
     * then placed in front; loadAdGrid reads only this list.
     */
    public static ArrayList priorityAds = new ArrayList();
    /**
     * Entries with icontype 0.
     */
    public static ArrayList normalAds = new ArrayList();
    /**
     * Entries with icontype 2.
     */
    public static ArrayList bannerAds = new ArrayList();
    /**
     * Icontype 1 entries with uid 1, 2 or 3; they are also copied to the head of priorityAds.
     */
    public static ArrayList featuredAds = new ArrayList();
    /**
     * adNames, appNames and adUrls are parallel lists filled together from priorityAds, so index i
     * refers to the same entry in all three.
     */
    public static ArrayList adNames = new ArrayList();
    public static ArrayList appNames = new ArrayList();
    public static ArrayList adUrls = new ArrayList();
    /**
     * Built in onCreate: the app icon stands in for empty, failed and still-loading images, and
     * results are cached in memory and on disk.
     */
    public static DisplayImageOptions displayOptions;
    public static SharedPreferences sharedPreferences;
    public static boolean settingsOpened = false;
    ImageLoader imageLoader;
    private Button footerButton;
    private ImageView galleryImage;
    private ImageButton shareButton;
    private ImageButton rateButton;
    private ImageButton myWorkButton;
    private AdView adView;
    Button moreButton;
    AppConfigHolder appConfig = new AppConfigHolder();
    JSONArray products = null;
    private int spanCount = 3;
    int rateLimit = 21;
    AdManager adManager = AdManager.getInstance();
    /**
     * Cleared when a request-0 image result comes back.
     */
    private boolean pickInProgress = false;

    /**
     * Shares a text/plain message naming the app and linking to its store page by package name,
     * through a chooser titled "Share via...".
     */
    static void shareApp(SplashActivity activity) {
        String shareText = "Hey,I'm using this " + activity.getResources().getString(R.string.app_name)
                + " app and it is awesome.Just Install this app from PlayStore : https://play.google.com/store/apps/details?id="
                + activity.getPackageName();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        activity.startActivity(Intent.createChooser(intent, "Share via..."));
    }

    /**
     * Parses the product-list JSON into the static ad lists, then rebuilds the grid.
     */
    static void parseProducts(SplashActivity activity, String response) {
        LogUtil.log(">>json = " + response);
        // The four lists are emptied first, so a repeated response replaces entries rather than
        // doubling them, and a failed parse leaves the lists empty.
        priorityAds.clear();
        normalAds.clear();
        bannerAds.clear();
        featuredAds.clear();
        try {
            JSONObject json = new JSONObject(response);
            // Anything other than success 1 skips parsing; the lists stay empty and loadAdGrid
            // shows an empty grid.
            if (json.getInt("success") == 1) {
                activity.products = json.getJSONArray("products");
                for (int i = 0; i < activity.products.length(); i++) {
                    JSONObject product = activity.products.getJSONObject(i);
                    // Entries whose url contains this app's own package name are dropped, so the
                    // app never promotes itself.
                    if (!product.getString("url").contains(activity.getPackageName())) {
                        // Package name is the "id" parameter of the store link
                        String packageName = product.getString("url").split("=")[1].split("&")[0];
                        // For a url ending "?id=com.a.b&hl=en", splitting on '=' puts "com.a.b&hl"
                        // at index 1, and splitting that on '&' leaves com.a.b; apps already on
                        // the device are skipped.
                        if (!activity.isPackageInstalled(packageName)) {
                            System.out.println("llllllllllllllllllllllllllll>>>>>" + packageName);
                            String uid = product.getString("uid");
                            String name = product.getString("name");
                            String url = product.getString("url");
                            String appName = product.getString("appname");
                            String iconType = product.getString("icontype");
                            // Each kept entry becomes a map of its five string fields, keyed by
                            // the JSON names; loadAdGrid reads appname, name and url from it.
                            HashMap map = new HashMap();
                            map.put("uid", uid);
                            map.put("name", name);
                            map.put("url", url);
                            map.put("appname", appName);
                            map.put("icontype", iconType);
                            // icontype 1 is split by uid: uids 1, 2 and 3 go to featuredAds, any
                            // other uid goes to priorityAds.
                            if (Integer.parseInt(iconType) == 1) {
                                if (Integer.parseInt(uid) != 1 && Integer.parseInt(uid) != 2
                                        && Integer.parseInt(uid) != 3) {
                                    priorityAds.add(map);
                                } else {
                                    featuredAds.add(map);
                                }
                            }
                            // An icontype 1 entry matches neither branch here, so it sits in only
                            // one list; icontype values other than 0, 1 and 2 are stored nowhere.
                            if (Integer.parseInt(iconType) == 0) {
                                normalAds.add(map);
                            } else if (Integer.parseInt(iconType) == 2) {
                                if (Integer.parseInt(uid) == 100) {
                                    hundredAdFound = true;
                                }
                                bannerAds.add(map);
                            }
                        }
                    }
                }
                // Only the priority entries are shuffled, so their grid order changes from one
                // parse to the next.
                Collections.shuffle(priorityAds);
                // Featured entries go in front of the shuffled list
                for (int i = 0; i < featuredAds.size(); i++) {
                    // Each insert goes to index 0, which reverses the featured order: featured [A,
                    // B, C] ends up as [C, B, A, shuffled priority...].
                    priorityAds.add(0, featuredAds.get(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after success, after a non-success response and after a JSON error alike, so the
        // grid always reflects the current lists.
        activity.loadAdGrid();
    }

    /**
     * Opens the developer's store page, using the developerName string resource as the id
     * parameter.
     */
    static void openDeveloperPage(SplashActivity activity) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id="
                + activity.getResources().getString(R.string.developerName)));
        activity.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because every findViewById below depends on it.
        setContentView(R.layout.activity_splash_chnges);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.footerButton = ((Button) findViewById(R.id.btnfooter));
        this.shareButton = ((ImageButton) findViewById(R.id.imgShare));
        this.rateButton = ((ImageButton) findViewById(R.id.imgRate));
        AdManager.loadInterstitialAd(getResources().getString(R.string.inter_ad), this);
        // The image loader must be initialised before any image is displayed with it, so this
        // comes ahead of the grid and pager setup.
        this.imageLoader = ImageLoader.getInstance();
        // The builder fills in image loader defaults for every option left unset
        this.imageLoader.init(new ImageLoaderConfiguration.Builder(this).build());

        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.showImageForEmptyUri(R.drawable.appicon);
        optionsBuilder.showImageOnFail(R.drawable.appicon);
        optionsBuilder.showImageOnLoading(R.drawable.appicon);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        displayOptions = optionsBuilder.build();

        this.rateButton.setOnClickListener(new RateButtonClickListener(this));
        this.shareButton.setOnClickListener(new ShareButtonClickListener(this));
        this.adView = ((AdView) findViewById(R.id.ad_view));
        // The handler passes its messages to SplashHandlerCallback on the main thread.
        handler = new Handler(new SplashHandlerCallback(this));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The screen size is stored in static AdManager fields, where other classes can read it.
        AdManager.screenWidth = metrics.widthPixels;
        AdManager.screenHeight = metrics.heightPixels;
        // Six empty SlideItems give the pager six pages for the circle indicator to track.
        ArrayList slideItemList = new ArrayList();
        slideItemList.add(new SlideItem(""));
        slideItemList.add(new SlideItem(""));
        slideItemList.add(new SlideItem(""));
        slideItemList.add(new SlideItem(""));
        slideItemList.add(new SlideItem(""));
        slideItemList.add(new SlideItem(""));
        ViewPager pager = (ViewPager) findViewById(R.id.mainFragmentViewPager);
        pager.setAdapter(new FramePagerAdapter(this, slideItemList));
        CirclePageIndicator localCirclePageIndicator = (CirclePageIndicator) findViewById(R.id.mainFragmentViewPagerBullets);
        localCirclePageIndicator.setViewPager(pager);
        // Unit 1 is dip, so the indicator radius is 6 dp in pixels, rounded; at density 2.0 that
        // is 12 px.
        localCirclePageIndicator.setRadius(Math.round(TypedValue.applyDimension(1, 6.0F, getResources().getDisplayMetrics())));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // This check needs the network to be connected or connecting, which is stricter than
        // isNetworkAvailable's non-null test used below.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (isConnected) {
            // 8 is GONE and 0 is VISIBLE: online, the banner replaces the footer button; offline,
            // the footer button shows instead.
            this.footerButton.setVisibility(8);
            com.google.android.gms.ads.d adRequest = new com.google.android.gms.ads.e().a();
            this.adView.a(adRequest);
        } else {
            this.adView.setVisibility(8);
            this.footerButton.setVisibility(0);
        }
        this.galleryImage = ((ImageView) findViewById(R.id.imgGallery));
        this.myWorkButton = ((ImageButton) findViewById(R.id.imgmywork));
        this.moreButton = ((Button) findViewById(R.id.imgMore));
        this.myWorkButton.setOnClickListener(new MyWorkClickListener(this));
        this.moreButton.setOnClickListener(new MoreAppsClickListener(this));
        this.galleryImage.setOnClickListener(new GalleryClickListener(this));
        // The product list is fetched only when an active network exists; the response and error
        // go to ProductsResponseListener and ProductsErrorListener.
        if (isNetworkAvailable()) {
            StringRequest request = new StringRequest(Request.Method.GET, productsUrl,
                    new ProductsResponseListener(this), new ProductsErrorListener(this));
            Volley.newRequestQueue(this).add(request);
        }
        AdManager.showInterstitialAd(this);
        // AdManager.pendingInterstitial is replaced by a new object built on this activity, given
        // the inter_ad unit string, then sent a fresh request.
        AdManager.pendingInterstitial = new com.google.android.gms.ads.i(this);
        AdManager.pendingInterstitial.a(getString(R.string.inter_ad));
        com.google.android.gms.ads.d d1 = new com.google.android.gms.ads.e().a();
        AdManager.pendingInterstitial.a(d1);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Only an OK result (-1) that carries data goes on; a cancelled pick does nothing.
                if ((requestCode == 0) && (resultCode == -1) && (data != null)) {
                    try {
                        this.pickInProgress = false;
                        Uri selectedImage = data.getData();
                        // The "_data" column of the picked media row holds its file path, which
                        // BitmapFactory needs.
                        String[] filePathColumn = {"_data"};
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String imgDecodableString;
                        try {
                            imgDecodableString = cursor.getString(columnIndex);
                        } finally {
                            // The cursor is closed in finally, so it is released even if reading
                            // the path throws.
                            cursor.close();
                        }
                        BitmapFactory.decodeFile(imgDecodableString);
                        LogUtil.log("Path is>>>>>-----" + imgDecodableString);
                        // If the query returns no cursor, or the decode yields null, the call that
                        // follows throws, the catch logs it, and CropActivity is not started.
                        CapturedBitmapHolder.capturedBitmap = null;
                        CapturedBitmapHolder.capturedBitmap = BitmapFactory.decodeFile(imgDecodableString);
                        LogUtil.log("Path is image>>>>>-----" + CapturedBitmapHolder.capturedBitmap.toString());
                        Intent startEditing = new Intent(this, CropActivity.class);
                        startActivity(startEditing);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                if (requestCode == 11) {
                    // If no temp.jpg is found, or the storage root cannot be listed, file remains
                    // the storage root itself, and the decode below ends in the catch.
                    File file = new File(Environment.getExternalStorageDirectory().toString());
                    File[] listFile = file.listFiles();
                    int len = listFile == null ? 0 : listFile.length;
                    for (int i = 0; i < len; i++) {
                        if (listFile[i].getName().equals("temp.jpg")) {
                            file = listFile[i];
                            break;
                        }
                    }
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A null result from decoding throws at getWidth in the next line, and the
                        // outer catch stops the move.
                        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        Matrix matrix = new Matrix();
                        Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                        String path = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator
                                + "default";
                        // temp.jpg is deleted before its bitmap is written to the new location.
                        file.delete();
                        // mkdirs creates the Phoenix/default folders if they are missing, so the
                        // FileOutputStream can open the file.
                        new File(path).mkdirs();
                        // The file name is the current time in milliseconds plus .jpg, which keeps
                        // successive saves apart.
                        File mypath = new File(path, System.currentTimeMillis() + ".jpg");
                        try {
                            OutputStream fos = new FileOutputStream(mypath);
                            // JPEG at quality 85.
                            bm.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the rating popup: an untitled, centered dialog on a transparent background, full
     * width and content height, which can be cancelled with back or a tap outside.
     */
    private Dialog buildRateDialog() {
        Dialog rateDialog = null;
        // sharingActive is set back to 0 here, so onResume shows the dialog again only after
        // sharingActive is set to 1 once more.
        AdManager.sharingActive = 0;
        try {
            rateDialog = new Dialog(this);
            rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams WMLP = rateDialog.getWindow().getAttributes();
            WMLP.gravity = Gravity.CENTER;
            rateDialog.getWindow().setAttributes(WMLP);
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            rateDialog.getWindow().setBackgroundDrawable(colorDrawable);
            rateDialog.getWindow().setGravity(Gravity.CENTER);
            rateDialog.setCanceledOnTouchOutside(true);
            try {
                // A failed inflation is only logged, and the findViewById calls below then find no
                // views.
                rateDialog.setContentView(R.layout.popup_rate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rateDialog.setCancelable(true);
            rateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RatingBar ratingBar = (RatingBar) rateDialog.findViewById(R.id.ratingBar);
        // In the rating bar's layered drawable, layers 2 and 1 are tinted blue and layer 0 takes
        // the notselected color.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.notselected), PorterDuff.Mode.SRC_ATOP);
        final Button button = (Button) rateDialog.findViewById(R.id.button);
        // The listener gets the submit button so it can react to rating changes; the click
        // listener gets the dialog.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, button));
        button.setOnClickListener(new RateSubmitClickListener(this, rateDialog));
        return rateDialog;
    }

    /**
     * With an active network, back opens AdScreen instead of leaving; without one, a dialog asks
     * whether to exit, with a third button for rating.
     */
    public void onBackPressed() {
        boolean isNetAvailable = isNetworkAvailable();
        if (isNetAvailable) {
            Intent goToAdScreen = new Intent(this, AdScreen.class);
            startActivity(goToAdScreen);
        } else {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setCancelable(true);
            adb.setMessage(R.string.sure_exit);
            adb.setPositiveButton(R.string.alert_yes_button, new ExitConfirmListener(this));
            adb.setNegativeButton(R.string.alert_no_button, new ExitCancelListener(this));
            adb.setNeutralButton(R.string.rateus, new ExitRateListener(this));
            AlertDialog alert = adb.create();
            alert.show();
        }
    }

    protected void onResume() {
        super.onResume();
        // Clears the previous bitmap each time the screen returns to the front.
        CapturedBitmapHolder.previousBitmap = null;
        // MainActivity.sessionCounter is reset to 0 on every return to this screen.
        MainActivity.sessionCounter = 0;
        int openCount = PhotoEditorApplication.getCounter();
        // The rating dialog is considered only while the counter from PhotoEditorApplication is at
        // most 20 and sharingActive is 1; the other cases just log.
        if (openCount <= 20) {
            if (AdManager.sharingActive == 1) {
                LogUtil.log(">>RateUs..1....rateVariable = " + AdManager.sharingActive + " nomOftimeOpen = " + openCount);
                Dialog rateDialog = buildRateDialog();
                rateDialog.show();
            } else {
                LogUtil.log(">>RateUs..2....rateVariable = " + AdManager.sharingActive + " nomOftimeOpen = " + openCount);
            }
        } else {
            LogUtil.log(">>RateUs..3....rateVariable = " + AdManager.sharingActive + " nomOftimeOpen = " + openCount);
        }
        if (AdManager.spareCounter == 1) {
            // nextInt(3) yields 0, 1 or 2, and only 1 shows the ad, so when spareCounter is 1
            // about one resume in three shows an interstitial.
            int randNum = new Random().nextInt(3);
            if (randNum == 1) {
                AdManager.showInterstitialAd(this);
            }
        }
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * True whenever an active network entry exists, even one that is not yet connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Flag 1 is GET_ACTIVITIES; the returned info is not used, and only whether the lookup throws
     * NameNotFoundException decides the result.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, 1);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the three name and url lists from priorityAds and attaches a fresh three-column
     * grid adapter built from adNames.
     */
    final void loadAdGrid() {
        appNames.clear();
        adNames.clear();
        adUrls.clear();
        try {
            for (int i = 0; i < priorityAds.size(); i++) {
                appNames.add(((HashMap) priorityAds.get(i)).get("appname"));
                adNames.add(((HashMap) priorityAds.get(i)).get("name"));
                adUrls.add(((HashMap) priorityAds.get(i)).get("url"));
            }
            GridLayoutManager adGridLayoutManager = new GridLayoutManager(this, 3);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyler_grid_ads);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(adGridLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            // The adapter receives this activity twice plus adNames; appNames and adUrls are
            // filled only through the static lists.
            AdsGridAdapter adapter = new AdsGridAdapter(this, this, adNames);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry that goes through openUrl, so it gets the flagged launch and the plain
     * fallback.
     */
    public void openAppLink(String url) {
        openUrl(this, url);
    }

    /**
     * Opens this app's page in the store.
     */
    static void openStorePage(SplashActivity activity) {
        // The store link is built from this app's package name.
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    /**
     * If no activity accepts the flagged intent, a plain VIEW intent is tried once; when that fails
     * too, nothing opens.
     */
    static void openUrl(SplashActivity activity, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the opened page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Retry without the extra flags
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (ActivityNotFoundException retryFailed) {
                retryFailed.printStackTrace();
            }
        }
    }
}
