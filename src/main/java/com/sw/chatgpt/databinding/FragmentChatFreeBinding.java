/*
 * Abstract binding that declares no views and inherits its no-op binding behaviour from
 * NoVariableBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentChatFreeBinding extends NoVariableBinding {
  protected FragmentChatFreeBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
