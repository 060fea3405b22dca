/*
 * Concrete FragmentCreateBinding; its parent constructor performs both view lookups before
 * returning.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentCreateBindingImpl extends FragmentCreateBinding {
  public FragmentCreateBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
