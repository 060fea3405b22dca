package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.chatgpt.R;

public abstract class FragmentAssistantBinding extends ViewDataBinding {
  public final RecyclerView rvAssistant;

  protected FragmentAssistantBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvAssistant = root.findViewById(R.id.rv_assistant);
  }
}
