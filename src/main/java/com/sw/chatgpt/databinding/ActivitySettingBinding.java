/*
 * Abstract binding that fetches one TextView and wraps the included toolbar view in its own nested
 * IncludeToolbarBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivitySettingBinding extends NoVariableBinding {
  public final IncludeToolbarBinding toolbar;
  public final TextView tvVoice;

  protected ActivitySettingBinding(DataBindingComponent component, View root) {
    super(component, root);
    // Callers reach the toolbar's inner views through this nested binding, not through fields of
    // this class.
    toolbar = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar));
    tvVoice = root.findViewById(R.id.tv_voice);
  }
}
