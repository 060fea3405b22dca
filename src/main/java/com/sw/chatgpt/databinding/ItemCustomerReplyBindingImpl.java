/*
 * Concrete ItemCustomerReplyBinding that adds no fields and only forwards component and root
 * upward.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCustomerReplyBindingImpl extends ItemCustomerReplyBinding {
  public ItemCustomerReplyBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
