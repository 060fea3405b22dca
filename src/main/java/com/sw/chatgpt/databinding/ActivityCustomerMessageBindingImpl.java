/*
 * Concrete ActivityCustomerMessageBinding; it adds nothing and forwards the component and root to
 * the parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCustomerMessageBindingImpl extends ActivityCustomerMessageBinding {
  public ActivityCustomerMessageBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
