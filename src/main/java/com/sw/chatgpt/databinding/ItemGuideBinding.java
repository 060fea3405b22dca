package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuideBinding extends ViewDataBinding {
  protected ItemGuideBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
