/*
 * Concrete ActivityH5Binding; the web_view lookup happens in the parent constructor it calls.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityH5BindingImpl extends ActivityH5Binding {
  public ActivityH5BindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
