/*
 * Abstract binding that declares no views; NoVariableBinding supplies its empty binding behaviour.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityGuideBinding extends NoVariableBinding {
  protected ActivityGuideBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
