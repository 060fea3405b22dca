/*
 * Abstract binding that finds three TextViews under root by id in its constructor; it sets no text
 * on them.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ItemVipBinding extends NoVariableBinding {
  public final TextView tvVipTitle;
  public final TextView tvVipPrice;
  public final TextView tvVipTip;

  protected ItemVipBinding(DataBindingComponent component, View root) {
    super(component, root);
    // A field is null when root has no view with that id.
    tvVipTitle = root.findViewById(R.id.tv_vip_title);
    tvVipPrice = root.findViewById(R.id.tv_vip_price);
    tvVipTip = root.findViewById(R.id.tv_vip_tip);
  }
}
