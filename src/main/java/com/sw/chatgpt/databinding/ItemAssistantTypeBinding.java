/*
 * Abstract binding that finds two TextViews under root by id, once, in its constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ItemAssistantTypeBinding extends NoVariableBinding {
  public final TextView tvAssistantTitle;
  public final TextView tvAssistantSubTitle;

  protected ItemAssistantTypeBinding(DataBindingComponent component, View root) {
    super(component, root);
    // Each field is null if root lacks that id.
    tvAssistantTitle = root.findViewById(R.id.tv_assistant_title);
    tvAssistantSubTitle = root.findViewById(R.id.tv_assistant_sub_title);
  }
}
