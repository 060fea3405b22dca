/*
 * Abstract binding that finds one ImageView and two TextViews under root by id during construction
 * and keeps them in final fields.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivityUserCenterBinding extends NoVariableBinding {
  public final ImageView ivUserIcon;
  public final TextView tvUserName;
  public final TextView tvUserStatus;

  protected ActivityUserCenterBinding(DataBindingComponent component, View root) {
    super(component, root);
    // The fields are never reassigned, so a view swapped into the layout later is not picked up.
    ivUserIcon = root.findViewById(R.id.iv_user_icon);
    tvUserName = root.findViewById(R.id.tv_user_name);
    tvUserStatus = root.findViewById(R.id.tv_user_status);
  }
}
