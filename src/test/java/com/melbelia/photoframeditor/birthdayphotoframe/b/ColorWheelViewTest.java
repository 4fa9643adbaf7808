/*
 * Checks the color wheel on a 400 by 400 view: a touch on the disc sets hue and saturation, a
 * touch on the right ring sets value, the left ring ignores touches, and the color survives saving
 * and restoring the view state.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorWheelViewTest {
    private static ColorWheelView wheel() {
        ColorWheelView wheel = new ColorWheelView(RuntimeEnvironment.getApplication());
        // saveHierarchyState stores and restores state only for views that have an id, so both
        // wheels get the same one.
        wheel.setId(1);
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        wheel.measure(spec, spec);
        wheel.layout(0, 0, 400, 400);
        return wheel;
    }

    private static boolean touch(View view, float x, float y) {
        // Sends a single ACTION_DOWN and returns whether the view consumed it.
        return view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void discSetsHueAndSaturationRightRingSetsValueAndTheColourSurvivesRestore() {
        ColorWheelView wheel = wheel();
        // 58 px above the centre of a 400 px wheel: hue 90, half of the 116 px disc radius
        assertTrue(touch(wheel, 200, 142));
        assertEquals(Color.HSVToColor(new float[] {90, 0.5f, 1}), wheel.getColor());
        // on the right ring, level with the centre: value 0.5
        assertTrue(touch(wheel, 350, 200));
        int color = Color.HSVToColor(new float[] {90, 0.5f, 0.5f});
        assertEquals(color, wheel.getColor());
        // the left ring is no control: consumed, nothing changes
        assertTrue(touch(wheel, 50, 200));
        assertEquals(color, wheel.getColor());

        SparseArray<Parcelable> state = new SparseArray<>();
        wheel.saveHierarchyState(state);
        // The restored wheel starts from its defaults, so a matching color can only come from the
        // saved state.
        ColorWheelView restored = wheel();
        restored.restoreHierarchyState(state);
        assertEquals(color, restored.getColor());
    }
}
