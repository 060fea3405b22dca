/*
 * Concrete ItemGuideBinding that passes its constructor arguments straight to the parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemGuideBindingImpl extends ItemGuideBinding {
  public ItemGuideBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
