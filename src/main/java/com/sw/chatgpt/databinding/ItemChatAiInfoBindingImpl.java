/*
 * Concrete ItemChatAiInfoBinding; its parent constructor fills all five fields.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemChatAiInfoBindingImpl extends ItemChatAiInfoBinding {
  public ItemChatAiInfoBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
