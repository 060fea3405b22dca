/*
 * Abstract binding with no view fields, relying on NoVariableBinding for its empty binding
 * methods.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class IncludeToolbarBlackCreateBinding extends NoVariableBinding {
  protected IncludeToolbarBlackCreateBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
