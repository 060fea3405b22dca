/*
 * Abstract binding with no view fields; all of its behaviour, which binds no variables, comes from
 * NoVariableBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityCustomerServiceRecordBinding extends NoVariableBinding {
  protected ActivityCustomerServiceRecordBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
