/*
 * Builds and starts activity intents. getIntent targets a class using the application as context.
 * Every start method ends in startActivity(Context, Intent), which returns false instead of
 * starting when no context or view is given.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pellezo.work.application.WorkApplicition;

public class IntentUtil {


  public static Intent getIntent(Class<?> cls) {
    return new Intent(WorkApplicition.getInstance(), cls);
  }

  /**
   * 通过intent 启动新的Activity
   */
  public static boolean startActivity(Context context, Intent intent) {
    if (context != null) {
      context.startActivity(intent);
      return true;
    }
    return false;
  }

  public static boolean startActivity(View v, Intent intent) {
    if (v == null) {
      return false;
    }
    return startActivity(v.getContext(), intent);
  }


  public static boolean startActivityWithoutParam(View v, Class<?> cls) {
    return startActivity(v, getIntent(cls));
  }

  public static boolean startActivityWithoutParam(Context context, Class<?> cls) {
    return startActivity(context, getIntent(cls));
  }

  public static boolean startCall(Context context, String number) {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    return startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
  }

}
