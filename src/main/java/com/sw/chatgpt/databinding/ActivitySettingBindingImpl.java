/*
 * Concrete ActivitySettingBinding; the parent constructor it calls creates the nested toolbar
 * binding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
