/*
 * Abstract binding that holds a single TextView, found by id under root once when the binding is
 * built.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivityWxLoginBinding extends NoVariableBinding {
  public final TextView tvWxLogin;

  protected ActivityWxLoginBinding(DataBindingComponent component, View root) {
    super(component, root);
    tvWxLogin = root.findViewById(R.id.tv_wx_login);
  }
}
