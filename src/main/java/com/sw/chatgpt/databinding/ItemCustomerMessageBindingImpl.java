/*
 * Concrete ItemCustomerMessageBinding that forwards component and root to the parent and has
 * nothing of its own.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCustomerMessageBindingImpl extends ItemCustomerMessageBinding {
  public ItemCustomerMessageBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
