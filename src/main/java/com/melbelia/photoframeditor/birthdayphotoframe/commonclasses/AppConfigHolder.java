/*
 * Static package-level slots for a stream, a JSON object and a server URL, starting null or empty.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import java.io.InputStream;

import org.json.JSONObject;

public final class AppConfigHolder
{
    static InputStream inputStream = null;
    static JSONObject configJson = null;
    static String serverUrl = "";

}
