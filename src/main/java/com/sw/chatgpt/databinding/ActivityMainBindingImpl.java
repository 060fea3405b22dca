/*
 * Concrete ActivityMainBinding; its parent constructor fills the three TextView fields before this
 * returns.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
