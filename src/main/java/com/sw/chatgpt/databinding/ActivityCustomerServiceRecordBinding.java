package com.sw.chatgpt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerServiceRecordBinding extends ViewDataBinding {
  protected ActivityCustomerServiceRecordBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
