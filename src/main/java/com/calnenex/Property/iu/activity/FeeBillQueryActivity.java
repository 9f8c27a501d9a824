/*
 * Looks up property-fee bills for one room or one owner. Typing in the room or name field is
 * debounced through a shared Handler, which asks the presenter for matches; picking a match from a
 * drop-down stores its id in that field's tag. Fee types and bill states are fetched on the first
 * tap, cached, and chosen through popups that set mFeelId and mArea, while a shared month picker
 * fills the start and end months. The query button gathers tags, selections, months, token and
 * xiaoquId into a map for the presenter, whose getBill callback refills the shared list and
 * switches between the content and empty views.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.FeeBillQueryAdapter;
import com.calnenex.Property.contract.FeeBillQueryContract;
import com.calnenex.Property.model.bean.BillQueryBean;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.OwnersBean;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.presenter.FeeBillQueryPresenter;
import com.calnenex.Property.widget.LabCheckPopupWindow;
import com.calnenex.Property.widget.SearchHistoryPopupWindow;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeeBillQueryActivity extends XBaseActivity<FeeBillQueryPresenter> implements FeeBillQueryContract.View {

	@BindView(R.id.et_room)
	EditText etRoom;
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.tv_fee)
	TextView tvFee;
	@BindView(R.id.tv_state)
	TextView tvState;
	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.state_layout)
	StateLayout stateLayout;

	private LabCheckPopupWindow labCheckPopupWindow;

	/**
	 * Owner suggestions, anchored under etName and filled by getOwners.
	 */
	private SearchHistoryPopupWindow SchedulAreasPopup;

	/**
	 * Room suggestions, anchored under etRoom and filled by getRoom.
	 */
	private SearchHistoryPopupWindow searchHistoryPopupWindow;

	private TimePickerView timePickerView;

	private BasePopupWindow dropPopupWindow;


	FeeBillQueryAdapter mAdapter;
	List<BillQueryBean.BillDetailsBean> mList;
	List<OwnersBean> searchList;
	List<PropertysBean> searchList1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected int getContentId() {
		return R.layout.activity_fee_bill_query;
	}


	/**
	 * The argument is ignored, so the title is always the fixed text.
	 */
	@Override
	protected void setTitle(String str) {
		super.setTitle("账单查询");

	}
	/**
	 * The lists are created before the adapter because the adapter is handed mList itself. Later
	 * clear and addAll calls on mList, followed by notifyDataSetChanged, are what update the
	 * RecyclerView.
	 */
	@Override
	protected void onInit() {
		super.onInit();
		mList = new ArrayList<>();
		searchList1 = new ArrayList<>();
		searchList = new ArrayList<>();
		mAdapter = new FeeBillQueryAdapter(R.layout.item_feel_bill_query, mList);
		recyclerView.setLayoutManager(new LinearLayoutManager(aty));
		recyclerView.setAdapter(mAdapter);
		etRoom.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Each keystroke cancels any running presenter request and moves the pending
				// search 300 ms later. Only text left unchanged for 300 ms is searched; typing
				// "101" quickly posts a single search for "101".
				if (SchedulAreasPopup != null && SchedulAreasPopup.isShowing()) {
					SchedulAreasPopup.dismiss();
				}
				presenter.cancleRequest();
				etRoom.setTag(null);
				handler.removeCallbacks(mRunnable2);
				handler.postDelayed(mRunnable2, 300);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		etName.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (searchHistoryPopupWindow != null && searchHistoryPopupWindow.isShowing()) {
					searchHistoryPopupWindow.dismiss();
				}
				presenter.cancleRequest();
				etName.setTag(null);
				handler.removeCallbacks(mRunnable1);
				handler.postDelayed(mRunnable1, 300);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

	}

	/**
	 * Message 1 runs the owner search and message 2 the room search. Each reads the field's text
	 * when it runs, not when it was typed, and skips the request if the field is empty.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				//业主检索
				case 1:
					String name = etName.getText().toString();
					if (!TextUtils.isEmpty(name)) {
						presenter.GetSearchOwners(aty, name, SharedPreferencesUtil.getInstance().getToken());
					}
					break;
				//房间检索
				case 2:
					String room = etRoom.getText().toString();
					if (!TextUtils.isEmpty(room)) {
						presenter.GetSearchRoomDatas(aty, room, SharedPreferencesUtil.getInstance().getToken());
					}
					break;
			}
		}
	};
	/**
	 * These runnables only forward to the Handler messages, so that removeCallbacks can cancel a
	 * search that is still waiting.
	 */
	private final Runnable mRunnable1 = new Runnable() {
		@Override
		public void run() {
			handler.sendEmptyMessage(1);
		}
	};
	private final Runnable mRunnable2 = new Runnable() {
		@Override
		public void run() {
			handler.sendEmptyMessage(2);
		}
	};
	/**
	 * scernn caches the fee types. selectList holds a 0/1 flag for each fee type at the same
	 * index.
	 */
	private List<FeelEntiy> scernn;
	private List<Integer> selectList;
	private String mFeelId;
	private List<ValuesEntiy> mListArea;
	private BasePopupWindow areaPopupWindow;
	/**
	 * Until a state is picked, "0" is sent as state. Picking the prepended all-states entry sets
	 * it to "", which leaves state out of the query.
	 */
	private String mArea="0";
	@OnClick({R.id.linear_end_time, R.id.linear_start_time, R.id.tv_fee, R.id.tv_state,R.id.btn_query})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.linear_end_time: {
				isEnd = true;
				showTimeP();
				break;
			}
			case R.id.linear_start_time: {
				isEnd = false;
				showTimeP();
				break;
			}
			case R.id.tv_fee: {
				// The first tap only fetches; getFeels opens the popup once the fee types arrive.
				// If the result is null or empty, scernn stays unset and the next tap fetches
				// again.
				if (scernn == null || scernn.size() <= 0) {
					presenter.GetFees(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
				} else {

					showFeel();
				}
				break;
			}
			case R.id.tv_state:
				if(mListArea==null||mListArea.size()<=0){
					presenter.getStates(aty);
				}else{
					showState();
				}
				break;
			case R.id.btn_query: {
				//判断业主id，房间id
				String room = null;
				if (!TextUtils.isEmpty(etRoom.getText().toString())) {
					Object tag = etRoom.getTag();
					room=(String) tag;
				}
				String name=null;
				if (!TextUtils.isEmpty(etName.getText().toString())) {
					Object tag = etName.getTag();
					name=(String) tag;
				}
				if(TextUtils.isEmpty(room)&&TextUtils.isEmpty(name)){
					Toast.show(aty,"请选择房间信息或者客户信息进行查询");
					return;
				}
				Map<String,String> map=new HashMap<>();
				if(!TextUtils.isEmpty(room)){
					map.put("propertyId",room);
				}
				if(!TextUtils.isEmpty(name)){
					map.put("ownerId", name);
				}
				// feeIds is always sent, as an empty string when no fee type is chosen.
				map.put("feeIds",TextUtils.isEmpty(mFeelId)?"":mFeelId);
				if(!TextUtils.isEmpty(mArea)){
					map.put("state", mArea);
				}
				if(!TextUtils.isEmpty(tvStartTime.getText().toString())){
					map.put("startMonth", String.valueOf(tvStartTime.getText().toString()));
				}
				if(!TextUtils.isEmpty(tvEndTime.getText().toString())){
					map.put("endMonth", String.valueOf(tvEndTime.getText().toString()));
				}
				map.put("token",SharedPreferencesUtil.getInstance().getToken());
				map.put("xiaoquId",SharedPreferencesUtil.getInstance().getXiaoQuId()+"");
				presenter.GetSearchBillDetail(aty,map);
				break;
			}
		}
	}
	/**
	 * A null result is treated as empty, which closes the owner popup instead of showing it.
	 */
	@Override
	public void getOwners(List<OwnersBean> entiy) {
		searchList.clear();
		if (entiy != null) {
			searchList.addAll(entiy);
		}
		showAreasPopup();
	}
	private void showAreasPopup() {
		if (searchList.size() > 0) {
			if (SchedulAreasPopup == null) {
				// The popup is built once. Its listener reads searchList at click time, so it
				// always uses the latest results. The owner id is stored in the tag as a String
				// because the query casts the tag to String.
				SchedulAreasPopup = new SearchHistoryPopupWindow<OwnersBean>(aty, etName.getWidth(), new OnItemClickListener() {
					@Override
					public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
						OwnersBean enity = searchList.get(position);
						etName.setText(enity.getOwnerNames());
						handler.removeCallbacks(mRunnable1);
						etName.setTag(String.valueOf(enity.getOwnerId()));
						SchedulAreasPopup.dismiss();
					}
				});
			}
			SchedulAreasPopup.setData(searchList);
			if (!SchedulAreasPopup.isShowing()) {
				SchedulAreasPopup.showAsDropDown(etName, 0, 0, Gravity.BOTTOM);
			}
		} else {
			if (SchedulAreasPopup != null && SchedulAreasPopup.isShowing()) {
				SchedulAreasPopup.dismiss();
			}
		}
	}
	/**
	 * This works the same way as getOwners, for room matches and the room popup.
	 */
	@Override
	public void getRoom(List<PropertysBean> entiy) {
		searchList1.clear();
		if (entiy != null) {
			searchList1.addAll(entiy);
		}
		showSearchHistoryPopupWindow();
	}

	/**
	 * Each non-empty result replaces the cache and resets every flag to 0, so earlier ticks are
	 * lost.
	 */
	@Override
	public void getFeels(List<FeelEntiy> feels) {
		if (feels != null && feels.size() > 0) {
			scernn = new ArrayList<>();
			selectList = new ArrayList<>();
			scernn.addAll(feels);
			for (int i = 0; i < scernn.size(); i++) {
				selectList.add(0);
			}
			showFeel();
		}
	}

	private void showFeel() {
		try {

			// On dismiss, the popup's current ticks are copied into selectList, so reopening shows
			// them even if confirm was never pressed.
			if (labCheckPopupWindow == null) {
				labCheckPopupWindow = new LabCheckPopupWindow(aty);
				labCheckPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						selectList.clear();
						selectList.addAll(labCheckPopupWindow.getSelectList());
					}
				});
				// Confirm joins the ticked names and ids in scernn order. For example, ticking
				// indexes 0 and 2 with ids 5 and 9 gives mFeelId "5,9" and shows both names
				// separated by a comma.
				labCheckPopupWindow.setOnSureClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String str = "";
						mFeelId = "";
						List<Integer> selectList = labCheckPopupWindow.getSelectList();
						for (int i = 0; i < scernn.size(); i++) {
							FeelEntiy feelEntiy = scernn.get(i);
							if (selectList.get(i) == 1) {
								if (TextUtils.isEmpty(str)) {
									str = feelEntiy.getName();
									mFeelId = feelEntiy.getId() + "";
								} else {
									str = str + "," + feelEntiy.getName();
									mFeelId = mFeelId + "," + feelEntiy.getId();
								}
							}
						}
						labCheckPopupWindow.dismiss();
						tvFee.setText(str);
					}
				});
			}
			labCheckPopupWindow.setData(scernn, selectList);
			// Any exception while building or showing the popup is only printed, so the tap then
			// does nothing visible.
			labCheckPopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * An entry with an empty value is put first so the user can go back to all states. An empty
	 * result shows a toast and leaves mListArea unset, so the next tap fetches again.
	 */
	@Override
	public void getStates(List<ValuesEntiy> feels) {
		if(feels!=null&&feels.size()!=0){
			ValuesEntiy treaty=new ValuesEntiy();
			treaty.setLabel("全部状态");
			treaty.setValue("");
			mListArea=new ArrayList<>();
			mListArea.add(treaty);
			mListArea.addAll(feels);
			showState();
		}else{
			Toast.show(aty,"暂无账单状态");
		}
	}
	/**
	 * The total is set only when there are details. For an empty result, the adapter keeps the
	 * previous total while the empty view is shown.
	 */
	@Override
	public void getBill(BillQueryBean bean) {

		mList.clear();

		if(bean!=null&&bean.getBillDetails()!=null&&bean.getBillDetails().size()>0){
			mAdapter.setTotal(bean.getTotalAmount());

			List<BillQueryBean.BillDetailsBean> list = bean.getBillDetails();

			mList.addAll(list);
		}
		if(mList.size()>0){
			stateLayout.showContentView();
		}else{
			stateLayout.showEmptyView();
		}
		mAdapter.notifyDataSetChanged();

	}

	/**
	 * The popup is built once, with the width tvState has at that moment. The window is darkened
	 * while the popup is open, and the dismiss listener lightens it again.
	 */
	private void showState() {
		if (areaPopupWindow == null) {
			areaPopupWindow = new DropPopupWindow.Builder<ValuesEntiy>(this)
					.setList(mListArea)
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							ValuesEntiy customerEntiy = mListArea.get(position);
							mArea=customerEntiy.getValue();
							if (!TextUtils.isEmpty(customerEntiy.getValue())) {

							} else {

							}
							tvState.setText(customerEntiy.getLabel());
						}
					})
					.setWidth(tvState.getWidth())
					.create();
			areaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					makeWindowLight();
				}
			});
		}
		areaPopupWindow.showAsDropDown(tvState, 0, 0);
		makeWindowDark();
	}


	/**
	 * Same pattern as showAreasPopup, but the tag holds getPropertyId() as returned, and the query
	 * casts it to String.
	 */
	private void showSearchHistoryPopupWindow() {
		if (searchList1.size() > 0) {
			if (searchHistoryPopupWindow == null) {
				searchHistoryPopupWindow = new SearchHistoryPopupWindow<PropertysBean>(aty, etRoom.getWidth(), new OnItemClickListener() {
					@Override
					public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
						PropertysBean enity = searchList1.get(position);
						etRoom.setText(enity.getRoomName());
						handler.removeCallbacks(mRunnable2);
						etRoom.setTag(enity.getPropertyId());
						searchHistoryPopupWindow.dismiss();
					}
				});
			}
			searchHistoryPopupWindow.setData(searchList1);
			if (!searchHistoryPopupWindow.isShowing()) {
				searchHistoryPopupWindow.showAsDropDown(etRoom, 0, 0, Gravity.BOTTOM);
			}
		} else {
			if (searchHistoryPopupWindow != null && searchHistoryPopupWindow.isShowing()) {
				searchHistoryPopupWindow.dismiss();
			}
		}
	}
	/**
	 * One picker serves both month fields. isEnd, set just before show, decides which field gets
	 * the result. Only the year and month columns are enabled, and the chosen date is written as
	 * yyyy-MM.
	 */
	private void showTimeP() {
		if (timePickerView == null) {
			timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, false, false, false, false}, new PickerUtils.ITimePickerListener() {
				@Override
				public void OnTimePickerListener(Date date) {
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
					String dateString = formatter.format(date);
					if (isEnd) {
						tvEndTime.setText(dateString);
					} else {
						tvStartTime.setText(dateString);
					}
				}
			});
		}
		timePickerView.show();
	}
	/**
	 * Set by onViewClicked and read in the picker callback. It is valid only for the picker most
	 * recently opened.
	 */
	private boolean isEnd;
}
