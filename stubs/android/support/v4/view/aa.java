package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/** Short name the app uses for the support library's PagerAdapter. */
public abstract class aa extends PagerAdapter {
    /** Instantiates the page at a position. */
    public abstract Object a(View container, int position);

    /** Destroys a page. */
    public abstract void a(View container, Object object);

    /** Tells whether a view is the page's. */
    public abstract boolean b(View view, Object object);

    /** Counts the pages. */
    public abstract int a();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return a(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return b(view, object);
    }

    @Override
    public int getCount() {
        return a();
    }
}
