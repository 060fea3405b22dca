/*
 * Binding for the create-detail layout. The constructor resolves each input, button and result
 * view by id once into public final fields, which callers read directly.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.sw.chatgpt.R;

public abstract class ActivityCreateDetailBinding extends NoVariableBinding {
  public final ConstraintLayout clResult;
  /**
   * One of the two EditText fields; these two are the only editable views bound here.
   */
  public final EditText etCreateDetailWorkNum;
  public final TextView tvCreateDetailKeyWord;
  public final EditText etCreateDetailKeyWord;
  public final TextView tvCreateDetailConfirm;
  public final TextView tvCreateDetailResult;
  public final TextView tvCreateDetailResultCopy;

  /**
   * A missing id leaves its field null instead of failing here, so the error appears where the
   * field is first used.
   */
  protected ActivityCreateDetailBinding(DataBindingComponent component, View root) {
    super(component, root);
    clResult = root.findViewById(R.id.cl_result);
    etCreateDetailWorkNum = root.findViewById(R.id.et_create_detail_work_num);
    tvCreateDetailKeyWord = root.findViewById(R.id.tv_create_detail_key_word);
    etCreateDetailKeyWord = root.findViewById(R.id.et_create_detail_key_word);
    tvCreateDetailConfirm = root.findViewById(R.id.tv_create_detail_confirm);
    tvCreateDetailResult = root.findViewById(R.id.tv_create_detail_result);
    tvCreateDetailResultCopy = root.findViewById(R.id.tv_create_detail_result_copy);
  }
}
