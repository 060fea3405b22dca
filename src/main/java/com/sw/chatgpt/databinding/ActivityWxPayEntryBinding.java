/*
 * Abstract binding with no view fields; NoVariableBinding provides its empty binding methods.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityWxPayEntryBinding extends NoVariableBinding {
  protected ActivityWxPayEntryBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
