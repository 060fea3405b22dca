/*
 * Binding with no view fields; it only passes the component and root to NoVariableBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityCustomerServiceBinding extends NoVariableBinding {
  protected ActivityCustomerServiceBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
