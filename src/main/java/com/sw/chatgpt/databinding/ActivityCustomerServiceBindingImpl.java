/*
 * Concrete ActivityCustomerServiceBinding that adds nothing of its own and only hands component
 * and root to its parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding {
  public ActivityCustomerServiceBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
