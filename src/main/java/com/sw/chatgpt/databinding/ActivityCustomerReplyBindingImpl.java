/*
 * Concrete ActivityCustomerReplyBinding; it adds nothing and forwards both constructor arguments
 * to the parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCustomerReplyBindingImpl extends ActivityCustomerReplyBinding {
  public ActivityCustomerReplyBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
