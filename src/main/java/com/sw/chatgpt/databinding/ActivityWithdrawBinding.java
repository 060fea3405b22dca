/*
 * Abstract binding that finds two TextViews under root by id in its constructor and exposes them
 * as final fields.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivityWithdrawBinding extends NoVariableBinding {
  public final TextView tvWithdrawInfo;
  public final TextView tvWithdrawConfirm;

  protected ActivityWithdrawBinding(DataBindingComponent component, View root) {
    super(component, root);
    // A missing id leaves the matching field null rather than throwing.
    tvWithdrawInfo = root.findViewById(R.id.tv_withdraw_info);
    tvWithdrawConfirm = root.findViewById(R.id.tv_withdraw_confirm);
  }
}
