/*
 * Abstract binding that finds one ImageView and three TextViews under root by id, once, in its
 * constructor, and stores them in final fields.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ItemSubscriptionCommentBinding extends NoVariableBinding {
  public final ImageView ivIcon;
  public final TextView tvName;
  public final TextView tvType;
  public final TextView tvComment;

  protected ItemSubscriptionCommentBinding(DataBindingComponent component, View root) {
    super(component, root);
    // Later changes to the layout are not reflected, because nothing here looks the views up
    // again.
    ivIcon = root.findViewById(R.id.iv_icon);
    tvName = root.findViewById(R.id.tv_name);
    tvType = root.findViewById(R.id.tv_type);
    tvComment = root.findViewById(R.id.tv_comment);
  }
}
