/*
 * Abstract binding that declares no views; NoVariableBinding supplies its binding methods.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemCustomerMessageEmptyBinding extends NoVariableBinding {
  protected ItemCustomerMessageEmptyBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
