/*
 * Binding for the create-show layout. The constructor resolves five text views by id once, for the
 * count, type, date, content and copy action.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivityCreateShowBinding extends NoVariableBinding {
  public final TextView tvCreateShowMaxNum;
  public final TextView tvCreateShowType;
  public final TextView tvCreateShowDate;
  public final TextView tvCreateShowContent;
  public final TextView tvCreateShowCopy;

  /**
   * Each lookup runs once here; a missing id leaves that field null.
   */
  protected ActivityCreateShowBinding(DataBindingComponent component, View root) {
    super(component, root);
    tvCreateShowMaxNum = root.findViewById(R.id.tv_create_show_max_num);
    tvCreateShowType = root.findViewById(R.id.tv_create_show_type);
    tvCreateShowDate = root.findViewById(R.id.tv_create_show_date);
    tvCreateShowContent = root.findViewById(R.id.tv_create_show_content);
    tvCreateShowCopy = root.findViewById(R.id.tv_create_show_copy);
  }
}
