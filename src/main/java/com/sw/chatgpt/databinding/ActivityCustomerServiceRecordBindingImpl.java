/*
 * Concrete ActivityCustomerServiceRecordBinding that only forwards component and root to the
 * abstract parent constructor, adding no fields or logic.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCustomerServiceRecordBindingImpl extends ActivityCustomerServiceRecordBinding {
  public ActivityCustomerServiceRecordBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
