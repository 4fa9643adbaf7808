/*
 * Draws a row of circles for the ViewPager passed to setViewPager and redraws whenever the pager
 * reports a new page. The count is read from the pager's adapter on every draw, so an adapter
 * change shows at the next invalidate, and currentPage follows onPageSelected. radius drives both
 * circle size and spacing and starts at 0, so nothing visible is drawn until setRadius is called.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.circleindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.photoframeandeditor.girlfriendphotoeditor.R;

/**
 * One circle per page of its pager, in a centred row; the current page's circle is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;
    private float radius;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(getResources().getColor(R.color.blue));
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is in pixels, and half of it lies outside the radius.
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(getResources().getColor(R.color.notselected));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Copies the pager's current item so the right circle is filled before any page change.
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    /** The radius in pixels. */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a pager or an adapter nothing is drawn.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float spacing = radius * 3;
        // Centres are three radii apart, leaving one radius of gap; e.g. radius 10, 4 pages, width
        // 200: spacing 30, first x (200-90)/2 = 55, centres 55, 85, 115, 145.
        float x = (getWidth() - spacing * (count - 1)) / 2;
        float y = getHeight() / 2f;
        for (int page = 0; page < count; page++) {
            canvas.drawCircle(x + page * spacing, y, radius, page == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    /**
     * Only the settled page is shown, so scroll offsets are not drawn.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
