/*
 * Mutable holder; the constructor sets only title, so imgId stays 0 until it is assigned.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.model;

/**
 * One page of the splash screen's pager: a title and an image resource id.
 */
public final class SlideItem {
	public String title;
	public int imgId;

	public SlideItem(String title) {
		this.title = title;
	}
}
