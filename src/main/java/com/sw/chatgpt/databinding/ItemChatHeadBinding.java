/*
 * Abstract binding that finds one LinearLayout under root by id in its constructor and keeps it in
 * a final field.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ItemChatHeadBinding extends NoVariableBinding {
  public final LinearLayout llChatHeadWords;

  protected ItemChatHeadBinding(DataBindingComponent component, View root) {
    super(component, root);
    llChatHeadWords = root.findViewById(R.id.ll_chat_head_words);
  }
}
