/*
 * Concrete ActivityWxLoginBinding that forwards its constructor arguments and defines nothing
 * else.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWxLoginBindingImpl extends ActivityWxLoginBinding {
  public ActivityWxLoginBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
