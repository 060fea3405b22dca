/*
 * Concrete ItemVipBinding; the three lookups run in the parent constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemVipBindingImpl extends ItemVipBinding {
  public ItemVipBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
