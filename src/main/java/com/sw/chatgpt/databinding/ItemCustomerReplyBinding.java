/*
 * Abstract binding with no view fields, inheriting the no-op binding behaviour of
 * NoVariableBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemCustomerReplyBinding extends NoVariableBinding {
  protected ItemCustomerReplyBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
