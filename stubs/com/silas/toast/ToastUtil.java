// Stand-in for the toast helper library (not served by any registry): shows real Toasts.
package com.silas.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
  private static Context context;

  public static void init(Context appContext) {
    context = appContext.getApplicationContext();
  }

  public static void show(String msg) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
  }

  public static void showAtCenter(String msg) {
    Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
