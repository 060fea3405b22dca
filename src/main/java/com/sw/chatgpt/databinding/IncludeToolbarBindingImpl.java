/*
 * Concrete IncludeToolbarBinding; the three toolbar lookups run in its parent constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {
  public IncludeToolbarBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
