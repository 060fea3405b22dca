/*
 * Concrete ItemChatHeadBinding; its parent constructor does the LinearLayout lookup.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemChatHeadBindingImpl extends ItemChatHeadBinding {
  public ItemChatHeadBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
