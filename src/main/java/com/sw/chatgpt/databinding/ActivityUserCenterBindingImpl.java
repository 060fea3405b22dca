/*
 * Concrete ActivityUserCenterBinding that adds nothing beyond a constructor forwarding to its
 * parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {
  public ActivityUserCenterBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
