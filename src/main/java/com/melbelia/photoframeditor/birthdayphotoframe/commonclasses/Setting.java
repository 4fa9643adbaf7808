/*
 * Cells call openAppLink with a url; the implementing screen decides how to open it.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

/**
 * The screen that a promoted-app cell asks to open that app's link.
 */
public interface Setting {
    void openAppLink(String url);
}
