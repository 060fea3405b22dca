/*
 * Concrete ActivityWithdrawBinding; its constructor only forwards component and root upward.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {
  public ActivityWithdrawBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
