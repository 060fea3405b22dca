// Stand-in for the analytics helper library (not served by any registry): no OAID service here, so there is no OAID.
package com.silas.umeng;

import android.content.Context;

public class OaidHelper {
  public static String getOaid(Context context) {
    return "";
  }
}
