/*
 * Connects the password-add screen's views to fields of a LockPwdAddActivity and sends clicks on
 * ten of those views to the activity's onViewClicked. The constructor looks up each view under a
 * root view. It writes sixteen view fields on the target, and for each clickable view it attaches
 * a debouncing listener and keeps the view in a field here. unbind reverses this. It clears the
 * target's fields, detaches and drops the ten listeners, and leaves target null so a second call
 * throws.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.calnenex.Property.R;

public class LockPwdAddActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is the sign that bindings are already cleared.
   */
  private LockPwdAddActivity target;

  /**
   * Each of the ten view fields below holds a clickable view only so that unbind can later remove
   * its listener.
   */
  private View viewTvRoom;

  private View viewImTemp;

  private View viewTvShare;

  private View viewImOpen;

  private View viewBtnMore;

  private View viewBtnGet;

  private View viewRlStart;

  private View viewRlEnd;

  private View viewBtnAdd;

  private View viewBtnCom;

  public LockPwdAddActivity_ViewBinding(LockPwdAddActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LockPwdAddActivity_ViewBinding(final LockPwdAddActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has another type;
    // the quoted text names the field in that error.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    // One view serves both as the tvRoom field and as a click source, which is why the lookup and
    // the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    viewTvRoom = view;
    // A debouncing listener ignores a second tap that arrives before clicks are enabled again, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so the
        // activity must tell the source apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.etTemp = Utils.findRequiredViewAsType(source, R.id.et_temp, "field 'etTemp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_temp, "field 'imTemp' and method 'onViewClicked'");
    target.imTemp = Utils.castView(view, R.id.im_temp, "field 'imTemp'", ImageView.class);
    viewImTemp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTemp = Utils.findRequiredViewAsType(source, R.id.ll_temp, "field 'llTemp'", LinearLayout.class);
    target.llPage11 = Utils.findRequiredViewAsType(source, R.id.ll_page11, "field 'llPage11'", LinearLayout.class);
    target.llPage1 = Utils.findRequiredViewAsType(source, R.id.ll_page1, "field 'llPage1'", LinearLayout.class);
    target.llPage2 = Utils.findRequiredViewAsType(source, R.id.ll_page2, "field 'llPage2'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_open, "field 'imOpen' and method 'onViewClicked'");
    target.imOpen = Utils.castView(view, R.id.im_open, "field 'imOpen'", ImageView.class);
    viewImOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRang = Utils.findRequiredViewAsType(source, R.id.ll_rang, "field 'llRang'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    // btn_more, btn_get, rl_start, rl_end, btn_add, btn_com and tv_share get no field on the
    // target; the view fields here are their only references.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
    viewBtnGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'onViewClicked'");
    viewRlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "method 'onViewClicked'");
    viewRlEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_com, "method 'onViewClicked'");
    viewBtnCom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockPwdAddActivity target = this.target;
    // A second unbind reaches this check and fails, because the first call already cleared the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so that any later call fails at the check above.
    this.target = null;

    target.tab = null;
    target.llOwner = null;
    target.tvRoom = null;
    target.etTemp = null;
    target.imTemp = null;
    target.llTemp = null;
    target.llPage11 = null;
    target.llPage1 = null;
    target.llPage2 = null;
    target.etPwd = null;
    target.imOpen = null;
    target.llRang = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.llSuccess = null;
    target.tvPwd = null;

    // Removing each listener drops the anonymous listener, and with it the reference it holds to
    // the activity.
    viewTvRoom.setOnClickListener(null);
    viewTvRoom = null;
    viewImTemp.setOnClickListener(null);
    viewImTemp = null;
    viewImOpen.setOnClickListener(null);
    viewImOpen = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnGet.setOnClickListener(null);
    viewBtnGet = null;
    viewRlStart.setOnClickListener(null);
    viewRlStart = null;
    viewRlEnd.setOnClickListener(null);
    viewRlEnd = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnCom.setOnClickListener(null);
    viewBtnCom = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
