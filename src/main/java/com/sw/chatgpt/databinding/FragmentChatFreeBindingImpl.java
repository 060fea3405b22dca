/*
 * Concrete FragmentChatFreeBinding that forwards component and root to the parent and adds
 * nothing.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentChatFreeBindingImpl extends FragmentChatFreeBinding {
  public FragmentChatFreeBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
