/*
 * Abstract binding that finds three toolbar views under root by id, and offers a static bind that
 * turns an existing toolbar view into this binding type.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.sw.chatgpt.R;

public abstract class IncludeToolbarBinding extends NoVariableBinding {
  public final ImageView toolbarBack;
  public final TextView toolbarTitle;
  public final TextView toolbarRight;

  protected IncludeToolbarBinding(DataBindingComponent component, View root) {
    super(component, root);
    toolbarBack = root.findViewById(R.id.toolbar_back);
    toolbarTitle = root.findViewById(R.id.toolbar_title);
    toolbarRight = root.findViewById(R.id.toolbar_right);
  }

  /**
   * DataBindingUtil.bind picks the binding class for the view's layout, and the generic return
   * type casts the result to IncludeToolbarBinding.
   */
  public static IncludeToolbarBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
