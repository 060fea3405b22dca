/*
 * Concrete ActivityWxPayEntryBinding whose only member is a constructor that passes through to the
 * parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWxPayEntryBindingImpl extends ActivityWxPayEntryBinding {
  public ActivityWxPayEntryBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
