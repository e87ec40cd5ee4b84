/*
 * Holds fixed strings: a log prefix, two web page addresses whose userId parameter is left for
 * appending, and file URLs of bundled error pages.
 */
package com.pellezo.work.config;

public class AppConfig {
    public static final String LOGAUTHOR = "log:";
    public static final String WebRootUrlConfig="http://portal.example/AppWeb/JwWorkAppWeb/CarRepairAppletList?type=0&userId=";

     public static final String   IndexUrl="http://portal.example/AppWeb/JwWorkAppWeb/CarRepairAppletList?type=0&userId=/";

    public static final String Page404 = "file:///android_asset/error/Page404.html";
    public static final String Page500 = "file:///android_asset/error/Page500.html";
    public static final String PageNetworkError = "file:///android_asset/error/PageNetworkError.html";

}
