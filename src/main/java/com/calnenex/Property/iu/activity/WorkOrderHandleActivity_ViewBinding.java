/*
 * Looks up each widget of a work-order handling screen inside a root view, assigns it to a field
 * of a WorkOrderHandleActivity, and sends clicks from twenty-one views to that activity's single
 * onViewClicked method. Every lookup is required, so the binder must be built only after the
 * activity's layout is in place; a missing id or a wrong widget type throws. The binder also keeps
 * its own reference to each clicked view so that unbind can remove those listeners later. unbind
 * undoes the whole binding once, and the target field doubles as the flag showing whether it has
 * already run.
 */
package com.calnenex.Property.iu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnenex.Property.R;

/**
 * Holds the bound activity plus one View per click target; the view fields exist only so unbind
 * can reach the same objects that were given listeners.
 */
public class WorkOrderHandleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means the bindings are
   * cleared, and a second unbind call then fails.
   */
  private WorkOrderHandleActivity target;

  /**
   * Each of these twenty-one fields mirrors a view that got a click listener. For the eleven
   * click-only ids, such as tv_fee_add and tv_save_handle, this field is the only reference held
   * anywhere in this class.
   */
  private View viewImgPic1;

  private View viewImgPic2;

  private View viewTvFeeEdit;

  private View viewTvSave;

  private View viewTvCancle;

  private View viewTvComTime;

  private View viewTvHandleTime;

  private View viewTvHandleLv;

  private View viewImgPic3;

  private View viewImgPic4;

  private View viewTvFeeAdd;

  private View viewTvCancleFee;

  private View viewTvSaveFee;

  private View viewTvComBlack;

  private View viewTvCancleCom;

  private View viewTvSaveCom;

  private View viewTvHandleBlack;

  private View viewTvLook1;

  private View viewTvLook2;

  private View viewTvCancleHandle;

  private View viewTvSaveHandle;

  /**
   * Activity form of the constructor: it binds against the window's decor view, so every id is
   * searched across the whole window content rather than one subtree.
   */
  public WorkOrderHandleActivity_ViewBinding(WorkOrderHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in a fixed order. If an id is missing or has the wrong type, the
   * exception stops the constructor partway, leaving earlier activity fields assigned and later
   * ones untouched, and no binder is returned to unbind them.
   */
  public WorkOrderHandleActivity_ViewBinding(final WorkOrderHandleActivity target, View source) {
    // Stored before any lookup so that unbind can find the activity; the final modifier on the
    // parameter lets the anonymous listeners below capture it.
    this.target = target;

    // findRequiredViewAsType both searches source for the id and casts the result to the given
    // class. The quoted description only feeds the error message raised when the id is absent or
    // the type does not match.
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", SmartRefreshLayout.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvQwTime = Utils.findRequiredViewAsType(source, R.id.tv_qw_time, "field 'tvQwTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.linearImg = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linearImg'", LinearLayout.class);
    // A view that needs both a field and a listener takes two steps: findRequiredView locates it,
    // then castView checks its type. The local variable is reused for each such view below.
    View view = Utils.findRequiredView(source, R.id.img_pic1, "field 'imgPic1' and method 'onViewClicked'");
    target.imgPic1 = Utils.castView(view, R.id.img_pic1, "field 'imgPic1'", ImageView.class);
    // Kept in the binder so unbind can still clear this listener after the activity's imgPic1
    // field has been set to null.
    viewImgPic1 = view;
    // The debouncing listener ignores further clicks, on this view or any other using the same
    // kind of listener, until a re-enable task it posts to the main thread has run. Fast double
    // taps therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target in this class calls the same method with the clicked view, so
        // onViewClicked must tell the cases apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pic2, "field 'imgPic2' and method 'onViewClicked'");
    target.imgPic2 = Utils.castView(view, R.id.img_pic2, "field 'imgPic2'", ImageView.class);
    viewImgPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvStaffMobile = Utils.findRequiredViewAsType(source, R.id.tv_staff_mobile, "field 'tvStaffMobile'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'tvDeliverTime'", TextView.class);
    target.tvDeliverRemake = Utils.findRequiredViewAsType(source, R.id.tv_deliver_remake, "field 'tvDeliverRemake'", TextView.class);
    target.linearFee = Utils.findRequiredViewAsType(source, R.id.linear_fee, "field 'linearFee'", LinearLayout.class);
    // tvFeeEdit is the only clickable view in this middle block; linearFee, tvFee and the other
    // fee fields around it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_fee_edit, "field 'tvFeeEdit' and method 'onViewClicked'");
    target.tvFeeEdit = Utils.castView(view, R.id.tv_fee_edit, "field 'tvFeeEdit'", TextView.class);
    viewTvFeeEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearFeeTitle = Utils.findRequiredViewAsType(source, R.id.linear_fee_title, "field 'linearFeeTitle'", LinearLayout.class);
    // recycler1, recycler2 and recycler3 are only located and assigned here; no adapter or layout
    // manager is attached in this class.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.linearResult = Utils.findRequiredViewAsType(source, R.id.linear_result, "field 'linearResult'", LinearLayout.class);
    target.tvComReslt1 = Utils.findRequiredViewAsType(source, R.id.tv_com_reslt1, "field 'tvComReslt1'", TextView.class);
    target.tvComReslt2 = Utils.findRequiredViewAsType(source, R.id.tv_com_reslt2, "field 'tvComReslt2'", TextView.class);
    target.tvComReslt3 = Utils.findRequiredViewAsType(source, R.id.tv_com_reslt3, "field 'tvComReslt3'", TextView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearCom = Utils.findRequiredViewAsType(source, R.id.linear_com, "field 'linearCom'", LinearLayout.class);
    target.tvComTitle = Utils.findRequiredViewAsType(source, R.id.tv_com_title, "field 'tvComTitle'", TextView.class);
    // rdb1 is bound as a plain field; no click or checked-change handling is attached to it here.
    target.rdb1 = Utils.findRequiredViewAsType(source, R.id.rdb1, "field 'rdb1'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_com_time, "field 'tvComTime' and method 'onViewClicked'");
    target.tvComTime = Utils.castView(view, R.id.tv_com_time, "field 'tvComTime'", TextView.class);
    viewTvComTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two EditText fields, etComRemake and etHandleRemake, get no listeners in this class.
    target.etComRemake = Utils.findRequiredViewAsType(source, R.id.et_com_remake, "field 'etComRemake'", EditText.class);
    target.linearHandle = Utils.findRequiredViewAsType(source, R.id.linear_handle, "field 'linearHandle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_handle_time, "field 'tvHandleTime' and method 'onViewClicked'");
    target.tvHandleTime = Utils.castView(view, R.id.tv_handle_time, "field 'tvHandleTime'", TextView.class);
    viewTvHandleTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_handle_lv, "field 'tvHandleLv' and method 'onViewClicked'");
    target.tvHandleLv = Utils.castView(view, R.id.tv_handle_lv, "field 'tvHandleLv'", TextView.class);
    viewTvHandleLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHandleRemake = Utils.findRequiredViewAsType(source, R.id.et_handle_remake, "field 'etHandleRemake'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pic3, "field 'imgPic3' and method 'onViewClicked'");
    target.imgPic3 = Utils.castView(view, R.id.img_pic3, "field 'imgPic3'", ImageView.class);
    viewImgPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pic4, "field 'imgPic4' and method 'onViewClicked'");
    target.imgPic4 = Utils.castView(view, R.id.img_pic4, "field 'imgPic4'", ImageView.class);
    viewImgPic4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearFeeEdit = Utils.findRequiredViewAsType(source, R.id.linear_fee_edit, "field 'linearFeeEdit'", LinearLayout.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.tvHandleEmpty = Utils.findRequiredViewAsType(source, R.id.tv_handle_empty, "field 'tvHandleEmpty'", TextView.class);
    // From here on, each view is bound for clicks only. findRequiredView still throws if the id is
    // missing, but there is no castView step and no activity field, so the activity never holds
    // these views.
    view = Utils.findRequiredView(source, R.id.tv_fee_add, "method 'onViewClicked'");
    viewTvFeeAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_fee, "method 'onViewClicked'");
    viewTvCancleFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_fee, "method 'onViewClicked'");
    viewTvSaveFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_com_black, "method 'onViewClicked'");
    viewTvComBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_com, "method 'onViewClicked'");
    viewTvCancleCom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_com, "method 'onViewClicked'");
    viewTvSaveCom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_handle_black, "method 'onViewClicked'");
    viewTvHandleBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look1, "method 'onViewClicked'");
    viewTvLook1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look2, "method 'onViewClicked'");
    viewTvLook2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_handle, "method 'onViewClicked'");
    viewTvCancleHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click target; unbind later clears all twenty-one listeners in the same order they were
    // attached here.
    view = Utils.findRequiredView(source, R.id.tv_save_handle, "method 'onViewClicked'");
    viewTvSaveHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference the constructor created. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so that the null check and the clearing below work on one
    // value.
    WorkOrderHandleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so if a later step throws, a repeated unbind is still
    // rejected rather than run twice.
    this.target = null;

    // Sets to null each of the forty-eight activity fields assigned in the constructor, so the
    // activity no longer points at views of its old layout.
    target.switchLayout = null;
    target.tvDetailName = null;
    target.tvNo = null;
    target.tvState = null;
    target.tvRoom = null;
    target.tvSendName = null;
    target.tvMobile = null;
    target.tvCreateTime = null;
    target.tvQwTime = null;
    target.tvContent = null;
    target.tvRemake = null;
    target.linearImg = null;
    target.imgPic1 = null;
    target.imgPic2 = null;
    target.tvLevel = null;
    target.tvNo2 = null;
    target.tvState2 = null;
    target.tvStaffName = null;
    target.tvStaffMobile = null;
    target.tvFee = null;
    target.tvDeliverTime = null;
    target.tvDeliverRemake = null;
    target.linearFee = null;
    target.tvFeeEdit = null;
    target.linearFeeTitle = null;
    target.recycler1 = null;
    target.linearResult = null;
    target.tvComReslt1 = null;
    target.tvComReslt2 = null;
    target.tvComReslt3 = null;
    target.linearBottom = null;
    target.tvSave = null;
    target.tvCancle = null;
    target.linearCom = null;
    target.tvComTitle = null;
    target.rdb1 = null;
    target.tvComTime = null;
    target.etComRemake = null;
    target.linearHandle = null;
    target.tvHandleTime = null;
    target.tvHandleLv = null;
    target.etHandleRemake = null;
    target.imgPic3 = null;
    target.imgPic4 = null;
    target.linearFeeEdit = null;
    target.recycler2 = null;
    target.recycler3 = null;
    target.tvHandleEmpty = null;

    // Listeners are removed through the binder's own view fields, not the activity's. The
    // activity's fields were nulled above, and eleven of these views were never stored in the
    // activity at all. Setting null drops the listener object that captured the activity.
    viewImgPic1.setOnClickListener(null);
    viewImgPic1 = null;
    viewImgPic2.setOnClickListener(null);
    viewImgPic2 = null;
    viewTvFeeEdit.setOnClickListener(null);
    viewTvFeeEdit = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewTvComTime.setOnClickListener(null);
    viewTvComTime = null;
    viewTvHandleTime.setOnClickListener(null);
    viewTvHandleTime = null;
    viewTvHandleLv.setOnClickListener(null);
    viewTvHandleLv = null;
    viewImgPic3.setOnClickListener(null);
    viewImgPic3 = null;
    viewImgPic4.setOnClickListener(null);
    viewImgPic4 = null;
    viewTvFeeAdd.setOnClickListener(null);
    viewTvFeeAdd = null;
    viewTvCancleFee.setOnClickListener(null);
    viewTvCancleFee = null;
    viewTvSaveFee.setOnClickListener(null);
    viewTvSaveFee = null;
    viewTvComBlack.setOnClickListener(null);
    viewTvComBlack = null;
    viewTvCancleCom.setOnClickListener(null);
    viewTvCancleCom = null;
    viewTvSaveCom.setOnClickListener(null);
    viewTvSaveCom = null;
    viewTvHandleBlack.setOnClickListener(null);
    viewTvHandleBlack = null;
    viewTvLook1.setOnClickListener(null);
    viewTvLook1 = null;
    viewTvLook2.setOnClickListener(null);
    viewTvLook2 = null;
    viewTvCancleHandle.setOnClickListener(null);
    viewTvCancleHandle = null;
    // After this line the binder holds no views and no activity, so it keeps neither of them
    // reachable.
    viewTvSaveHandle.setOnClickListener(null);
    viewTvSaveHandle = null;
  }
}
