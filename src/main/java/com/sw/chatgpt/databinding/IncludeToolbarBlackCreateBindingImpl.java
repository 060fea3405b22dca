/*
 * Concrete IncludeToolbarBlackCreateBinding that only passes component and root on to its abstract
 * parent.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class IncludeToolbarBlackCreateBindingImpl extends IncludeToolbarBlackCreateBinding {
  public IncludeToolbarBlackCreateBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
