/*
 * Draws a square colour picker: a hue and saturation disc in the middle, a left half ring showing
 * the current colour, and a right half ring for value with a line and arrow marker. The shared hsv
 * array holds the state; touches, setColor and state restore write it, and onDraw reads it.
 * onSizeChanged derives every radius, path and the disc bitmap from the width, so it must run
 * before onDraw.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.b;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public final class ColorWheelView extends View {
	private final int selectorStroke = 2;
	private final int dotStroke = 5;
	private final int handleSize = 10;
	private final int shadowOffset = 4;

	/**
	 * Nested radii, outer > inner > colour disc, all set in onSizeChanged.
	 */
	private int colorRadius;
	private int innerRadius;
	private int outerRadius;
	private RectF innerRect;
	private RectF outerRect;
	private RectF handleRect;
	private Path satValPath;
	private Path huePathOuter;
	private Path trianglePath;
	private Paint satValPaint;
	private Paint huePaint;
	private Paint trianglePaint;
	private Paint selectionPaint;
	private Paint indicatorPaint;
	private Paint shadowPaint;
	private Matrix rotationMatrix;
	private Bitmap wheelBitmap;
	/**
	 * Hue in degrees, saturation and value each from 0 to 1; starts as white.
	 */
	private float[] hsv = new float[] { 0.0f, 0.0f, 1.0f };

	/**
	 * Percentages of the width, computed in onSizeChanged.
	 */
	private int ringStroke;
	private int innerPadding;
	private int arrowSize;
	private int ringPadding;

	public ColorWheelView(Context context) {
		super(context);
		shadowPaint = new Paint();
		shadowPaint.setStyle(Paint.Style.STROKE);
		shadowPaint.setStrokeWidth(selectorStroke);
		shadowPaint.setARGB(0x80, 0, 0, 0);

		indicatorPaint = new Paint();
		indicatorPaint.setStyle(Paint.Style.STROKE);
		indicatorPaint.setStrokeWidth(selectorStroke);

		trianglePaint = new Paint();

		huePaint = new Paint();
		huePaint.setAntiAlias(true);
		huePaint.setDither(true);

		satValPaint = new Paint();
		satValPaint.setAntiAlias(true);
		satValPaint.setDither(true);

		selectionPaint = new Paint();
		selectionPaint.setAntiAlias(true);

		huePathOuter = new Path();
		satValPath = new Path();
		trianglePath = new Path();
		outerRect = new RectF();
		innerRect = new RectF();
		handleRect = new RectF();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		int cx = getWidth() / 2;
		int cy = getHeight() / 2;

		// Bitmap is null until onSizeChanged runs; it is drawn centred on the view.
		canvas.drawBitmap(wheelBitmap, cx - colorRadius, cy - colorRadius, null);

		selectionPaint.setColor(Color.HSVToColor(hsv));
		// Fills the left half ring with the colour picked so far.
		canvas.drawPath(huePathOuter, selectionPaint);

		float[] saturationValueColor = new float[] { hsv[0], hsv[1], 1.0f };
		// Built on each draw because the middle stop follows the current hue and saturation at
		// full value.
		Shader shader = new SweepGradient(cx, cy, new int[] { 0xff000000, Color.HSVToColor(saturationValueColor), 0xffffffff }, null);
		// Rotating 270 degrees puts black at the top and the full colour at the bottom of the
		// right half ring, matching the value touch mapping.
		shader.setLocalMatrix(rotationMatrix);
		satValPaint.setShader(shader);
		canvas.drawPath(satValPath, satValPaint);

		float degrees = (float) Math.toRadians(hsv[0]);
		// Negated cosine and sine undo the 180 degree offset added in onTouchEvent, so the handle
		// lands where the finger was.
		int x = (int) (-Math.cos(degrees) * hsv[1] * colorRadius) + cx;
		int y = (int) (-Math.sin(degrees) * hsv[1] * colorRadius) + cy;

		// Used as the oval's full width; for a colorRadius of 145 it is about 10.9 px.
		float handleRadius = 0.075f * colorRadius;

		int left = (int) (x - handleRadius / 2);
		int top = (int) (y - handleRadius / 2);

		handleRect.set(left, top, left + handleRadius, top + handleRadius);
		canvas.drawOval(handleRect, shadowPaint);

		// Grey at 1 minus value, so the marker is light over dark parts of the ring and dark over
		// light parts.
		indicatorPaint.setColor(Color.HSVToColor(new float[] { 0, 0, 1 - hsv[2] }));

		// Value 0 maps to -90 degrees (top), 0.5 to the right, 1 to the bottom.
		float cosW = (float) Math.cos((hsv[2] - 0.5f) * Math.PI);
		float sinW = (float) Math.sin((hsv[2] - 0.5f) * Math.PI);

		float startX = innerRadius * cosW;
		float startY = innerRadius * sinW;
		float stopX = outerRadius * cosW;
		float stopY = outerRadius * sinW;

		canvas.drawLine(startX + cx, startY + cy, stopX + cx, stopY + cy, indicatorPaint);

		if (arrowSize > 0) {
			cx = getWidth() / 2;
			cy = getHeight() / 2;

			double											a = (hsv[2] - 0.5f) * Math.PI;
			// The arrow's base spans plus and minus pi/96 (1.875 degrees) around the marker angle,
			// with its tip on the outer ring.
			double											b = a + Math.PI / 96.0;
			double											c = a - Math.PI / 96.0;

			double ax = Math.cos(a) * (outerRadius);
			double ay = Math.sin(a) * (outerRadius);
			double bx = Math.cos(b) * (outerRadius + arrowSize);
			double by = Math.sin(b) * (outerRadius + arrowSize);
			double cx2 = Math.cos(c) * (outerRadius + arrowSize);
			double cy2 = Math.sin(c) * (outerRadius + arrowSize);

			trianglePath.reset();
			trianglePath.moveTo((float) ax + cx, (float) ay + cy);
			trianglePath.lineTo((float) bx + cx, (float) by + cy);
			trianglePath.lineTo((float) cx2 + cx, (float) cy2 + cy);
			trianglePath.lineTo((float) ax + cx, (float) ay + cy);
			trianglePaint.setColor(Color.HSVToColor(hsv));
			trianglePaint.setStyle(Paint.Style.FILL);
			canvas.drawPath(trianglePath, trianglePaint);

			// Same path drawn again as a black outline over the fill.
			trianglePaint.setStyle(Paint.Style.STROKE);
			trianglePaint.setStrokeJoin(Paint.Join.ROUND);
			trianglePaint.setColor(0xFF000000);
			canvas.drawPath(trianglePath, trianglePaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Always square, sized to the smaller available side.
		int dimension = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(dimension, dimension);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		int cx = w / 2;
		int cy = h / 2;
		int wid = w;

		 // For w = 500: stroke 25, padding 10, arrow 20, ring gap 50, so outerRadius 220,
		 // innerRadius 170, colorRadius 145.
		 ringStroke = wid * 5 / 100;
		 innerPadding = wid * 2 / 100;
		 arrowSize = wid * 4 / 100;
		 ringPadding = wid * 10 / 100;
		 
		outerRadius = cx - innerPadding - arrowSize;
		innerRadius = outerRadius - ringPadding;

		colorRadius = innerRadius - ringStroke;
		
		
		outerRect.set(cx - outerRadius, cy - outerRadius, cx + outerRadius, cy + outerRadius);
		innerRect.set(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);
		wid = colorRadius * 2;
		int height = colorRadius * 2;
		// The disc bitmap spans only the colour radius, 290 by 290 in that example.
		Bitmap bitmap = Bitmap.createBitmap(wid, height, Bitmap.Config.ARGB_8888);

		// hue stops every 30 degrees, starting at 180, closing the circle with the first color
		int colors[] = new int[13];
		float hsv[] = new float[] { 0, 1, 1 };
		for (int loop = 0; loop < 13; loop++) {
			// Stop 0 is hue 180 and stop 6 is hue 0; the sweep starts at 3 o'clock, which matches
			// the 180 offset used on touch.
			hsv[0] = ((loop * 30) + 180) % 360;
			colors[loop] = Color.HSVToColor(hsv);
		}
		// The last stop equals the first so the sweep closes without a seam.
		colors[12] = colors[0];

		SweepGradient sweepGradient = new SweepGradient(wid / 2, height / 2, colors, null);
		// White at the centre fading to clear at the edge; composed over the hues, this gives
		// saturation growing with distance.
		RadialGradient radialGradient = new RadialGradient(wid / 2, height / 2, colorRadius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
		ComposeShader composeShader = new ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER);

		huePaint.setShader(composeShader);

		Canvas c = new Canvas(bitmap);
		c.drawCircle(wid / 2, height / 2, colorRadius, huePaint);

		wheelBitmap = bitmap;

		rotationMatrix = new Matrix();
		rotationMatrix.preRotate(270, cx, cy);

		huePathOuter.reset();
		satValPath.reset();
		// Outer arc from top to bottom through the left, then inner arc back, closing the left
		// half ring.
		huePathOuter.arcTo(outerRect, 270, -180);
		huePathOuter.arcTo(innerRect, 90, 180);
		// Mirror of the path above, closing the right half ring used for value.
		satValPath.arcTo(outerRect, 270, 180);
		satValPath.arcTo(innerRect, 90, -180);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean onTouch = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Claiming down and move keeps the gesture's later moves coming to this view.
			onTouch = true;

			int touchX = (int) event.getX();
			int touchY = (int) event.getY();

			int xx = touchX - getWidth() / 2;
			int yy = touchY - getHeight() / 2;

			double d = Math.sqrt(xx * xx + yy * yy);

			// Inside the disc: angle gives hue, distance gives saturation, clamped to 1.
			if (d <= colorRadius) {
				hsv[0] = (float) (180 + Math.toDegrees(Math.atan2(yy, xx)));
				hsv[1] = Math.max(0.0f, Math.min(1.0f, (float) (d / colorRadius)));
				invalidate();
			} else if (touchX >= getWidth() / 2 && d >= innerRadius) {
				// Top gives atan2 of -pi/2, so value 0; straight right gives 0.5; bottom gives 1.
				hsv[2] = (float) Math.max(0.0, Math.min(1.0, (0.5 + (Math.atan2(yy, xx) / Math.PI))));
				invalidate();
			}
			break;
		}

		return (onTouch) ? true : super.onTouchEvent(event);
	}

	/**
	 * Only updates hsv; the new colour appears at the next draw.
	 */
	public void setColor(int color) {
		Color.colorToHSV(color, hsv);
	}

	public int getColor() {
		return Color.HSVToColor(hsv);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle b = new Bundle();
		// The same key is read back in onRestoreInstanceState.
		b.putFloatArray("build/intermediates/exploded-aar/com.android.support/appcompat-v7/23.1.1/res/color", hsv);
		b.putParcelable("super", super.onSaveInstanceState());
		return b;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle b = (Bundle) state;
			// Replaces the hsv array with the saved one; the parent's own state is nested under
			// "super".
			hsv = b.getFloatArray("build/intermediates/exploded-aar/com.android.support/appcompat-v7/23.1.1/res/color");
			super.onRestoreInstanceState(b.getParcelable("super"));
		} else {
			super.onRestoreInstanceState(state);
		}
	}
}
