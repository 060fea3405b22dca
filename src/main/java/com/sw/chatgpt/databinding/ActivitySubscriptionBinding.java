/*
 * Abstract binding that finds eleven views under root by id, once, in its constructor: image
 * views, text views, two RecyclerViews and a BarrageView. Each field is final and holds whatever
 * findViewById returned, which is null if the id is absent. The RecyclerViews get no adapter or
 * layout manager here, so the owning screen must attach both before they show anything.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.barrage.BarrageView;

public abstract class ActivitySubscriptionBinding extends NoVariableBinding {
  public final ImageView ivSubscriptionBack;
  public final ImageView ivSubscriptionUserIcon;
  public final TextView tvSubscriptionUserName;
  public final TextView tvSubscriptionUserOutTime;
  public final ImageView ivSubscriptionVipIcon;
  public final ImageView ivSubscriptionVipRightTitle;
  public final RecyclerView rvSubscriptionVipType;
  public final TextView tvSubscriptionUnlockVip;
  public final TextView tvSubscriptionWxPay;
  public final RecyclerView rvSubscriptionComment;
  /**
   * BarrageView shows nothing until its owner passes a list to setSentenceList and calls
   * startBarrageView, and detaching it from the window stops it.
   */
  public final BarrageView barrageView;

  protected ActivitySubscriptionBinding(DataBindingComponent component, View root) {
    super(component, root);
    ivSubscriptionBack = root.findViewById(R.id.iv_subscription_back);
    ivSubscriptionUserIcon = root.findViewById(R.id.iv_subscription_user_icon);
    tvSubscriptionUserName = root.findViewById(R.id.tv_subscription_user_name);
    tvSubscriptionUserOutTime = root.findViewById(R.id.tv_subscription_user_out_time);
    ivSubscriptionVipIcon = root.findViewById(R.id.iv_subscription_vip_icon);
    ivSubscriptionVipRightTitle = root.findViewById(R.id.iv_subscription_vip_right_title);
    rvSubscriptionVipType = root.findViewById(R.id.rv_subscription_vip_type);
    tvSubscriptionUnlockVip = root.findViewById(R.id.tv_subscription_unlock_vip);
    tvSubscriptionWxPay = root.findViewById(R.id.tv_subscription_wx_pay);
    rvSubscriptionComment = root.findViewById(R.id.rv_subscription_comment);
    barrageView = root.findViewById(R.id.barrage_view);
  }
}
