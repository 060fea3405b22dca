/*
 * Abstract binding that holds one RecyclerView found by id under root; it sets no adapter or
 * layout manager on it.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.chatgpt.R;

public abstract class FragmentAssistantBinding extends NoVariableBinding {
  public final RecyclerView rvAssistant;

  protected FragmentAssistantBinding(DataBindingComponent component, View root) {
    super(component, root);
    rvAssistant = root.findViewById(R.id.rv_assistant);
  }
}
