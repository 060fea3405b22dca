/*
 * Concrete ActivitySplashBinding that only forwards its two constructor arguments to the parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
