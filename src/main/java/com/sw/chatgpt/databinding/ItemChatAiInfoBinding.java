/*
 * Abstract binding that finds two LinearLayouts, two TextViews and an ImageView under root by id,
 * once, in its constructor. It sets no visibility or text, so the code that fills an item decides
 * which of these views show.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ItemChatAiInfoBinding extends NoVariableBinding {
  public final LinearLayout llChatUser;
  public final TextView tvChatUserContent;
  public final LinearLayout llChatAi;
  public final TextView tvChatAiContent;
  public final ImageView svgaSpeech;

  protected ItemChatAiInfoBinding(DataBindingComponent component, View root) {
    super(component, root);
    llChatUser = root.findViewById(R.id.ll_chat_user);
    tvChatUserContent = root.findViewById(R.id.tv_chat_user_content);
    llChatAi = root.findViewById(R.id.ll_chat_ai);
    tvChatAiContent = root.findViewById(R.id.tv_chat_ai_content);
    svgaSpeech = root.findViewById(R.id.svga_speech);
  }
}
