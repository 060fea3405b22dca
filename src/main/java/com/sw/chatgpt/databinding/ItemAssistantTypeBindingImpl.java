/*
 * Concrete ItemAssistantTypeBinding; the parent constructor does both lookups.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemAssistantTypeBindingImpl extends ItemAssistantTypeBinding {
  public ItemAssistantTypeBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
