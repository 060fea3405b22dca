/*
 * Concrete FragmentChatBinding; every view lookup happens in the parent constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentChatBindingImpl extends FragmentChatBinding {
  public FragmentChatBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
