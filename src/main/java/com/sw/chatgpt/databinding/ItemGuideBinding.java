/*
 * Abstract binding without view fields; NoVariableBinding gives it empty binding methods.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemGuideBinding extends NoVariableBinding {
  protected ItemGuideBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
