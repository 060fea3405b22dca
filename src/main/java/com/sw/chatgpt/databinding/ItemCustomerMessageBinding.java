/*
 * Abstract binding with no view fields; its binding methods are the empty ones from
 * NoVariableBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemCustomerMessageBinding extends NoVariableBinding {
  protected ItemCustomerMessageBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
