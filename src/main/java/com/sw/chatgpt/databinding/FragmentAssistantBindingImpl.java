/*
 * Concrete FragmentAssistantBinding; the RecyclerView lookup runs in the parent constructor it
 * calls.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentAssistantBindingImpl extends FragmentAssistantBinding {
  public FragmentAssistantBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
