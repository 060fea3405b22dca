/*
 * Concrete ActivitySubscriptionBinding; all eleven lookups run inside the parent constructor it
 * calls.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {
  public ActivitySubscriptionBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
