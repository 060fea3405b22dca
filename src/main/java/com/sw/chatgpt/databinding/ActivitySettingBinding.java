package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sw.chatgpt.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final IncludeToolbarBinding toolbar;
  public final TextView tvVoice;

  protected ActivitySettingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbar = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar));
    tvVoice = root.findViewById(R.id.tv_voice);
  }
}
