/*
 * Shows a three-tab pager of backlog lists, one BacklogFragment per page, with filter controls
 * above it for community, type, state, start time and end time. Every filter change updates the
 * shared fields mIndexXiaoquId, mType and mState or one of the two time labels. It then pushes all
 * of these values to the fragment on the current page through setXiaoquId. The isRefresh flags
 * decide whether the current page gets pushed at all. The right-hand button opens
 * BacklogAddActivity with request code 101, so that onActivityResult can reload the page after an
 * item is added.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.PagerFragmentAdapter;
import com.calnenex.Property.contract.BacklogManagerContract;
import com.calnenex.Property.iu.fragment.BacklogFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.BacklogManagerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BacklogManagerActivity extends XBaseActivity<BacklogManagerPresenter>
		implements BacklogManagerContract.View {
	@BindView(R.id.tl)
	CommonTabLayout tl;
	ArrayList<CustomTabEntity> mList;

	List<Fragment> mListF;
	private PagerFragmentAdapter mAdapter;
	@BindView(R.id.vp)
	ViewPager vp;


	@BindView(R.id.linear_screen)
	LinearLayout linearScreen;
	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.tv_xiaoqu)
	TextView tvXiaoqu;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_state)
	TextView tvState;
	
	/**
	 * Community id sent to every fragment. It starts as the id stored in SharedPreferencesUtil and
	 * is replaced by the first loaded community or by the one picked from the drop-down.
	 */
	private int mIndexXiaoquId;
	/**
	 * mState and mType hold the index picked in the states and types arrays, so 0 means the first
	 * entry of each; they stay 0 until a pick is made.
	 */
	private int mState;
	private int mType;

	/**
	 * The picked position, not the text, is what gets sent to the fragment, so reordering these
	 * entries changes what each number means.
	 */
	String[] states = {"全部", "执行中", "完成", "取消"};
	String[] types = {"全部", "日常工作", "巡更工作", "报修工单"};

	private List<XiaoquEntiy> mScreenList;//小区list


	/**
	 * 控制fragment是否需要刷新数据的，防止重复数据加载
	 */
	boolean[] isRefresh;

	@Override
	protected int getContentId() {
		return R.layout.activity_backlog_manager;
	}


	@Override
	protected void onInit() {
		super.onInit();
		// Home reloads its to-do block when this screen returns OK; to-dos may change here.
		setResult(RESULT_OK);
		mListF = new ArrayList<>();
		mScreenList = new ArrayList<>();

		// One flag per page, in tab order. All start false, so no page is pushed new filters until
		// a filter changes.
		isRefresh = new boolean[]{false, false, false};
		mList = new ArrayList<>();
		mList.add(new TabEntity("要我办的"));
		mList.add(new TabEntity("我发起的"));
		mList.add(new TabEntity("我已办完"));

		// Each fragment is created with this stored id and its own tab index 0, 1 or 2.
		mIndexXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
		for (int i = 0; i < 3; i++) {
			mListF.add(BacklogFragment.getInstance(mIndexXiaoquId,i));
		}
		mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mListF);
		// With a limit of 3 the ViewPager keeps every one of the three pages attached while the
		// user switches tabs.
		vp.setOffscreenPageLimit(3);
		vp.setAdapter(mAdapter);
		tl.setTabData(mList);
		tl.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// The first tab hides the filter row and makes the state selector invisible while
				// it still takes space; the other two tabs show both.
				if (position == 0) {
					linearScreen.setVisibility(View.GONE);
					tvState.setVisibility(View.INVISIBLE);
				} else {
					linearScreen.setVisibility(View.VISIBLE);
					tvState.setVisibility(View.VISIBLE);
				}
				vp.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void setTitle(String title) {
		// The passed title is ignored; the toolbar always gets this fixed title.
		super.setTitle("待办事项");
	}

	@Override
	protected void setRightTitle(String title, View.OnClickListener onClickListener) {
		// The listener argument is ignored. The button always opens BacklogAddActivity with the
		// current community id, and 101 is the request code that onActivityResult checks.
		super.setRightTitle("新增", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(aty, BacklogAddActivity.class).putExtra("xiaoquId", mIndexXiaoquId), 101);
			}
		});
	}


	@Override
	public void getWorkTask(List<XiaoquEntiy> list) {
		// Does nothing for a null or empty list. Otherwise the first community becomes the
		// selected one, the whole list is kept as the drop-down choices, and the three pages
		// reload for that community.
		if (list != null && list.size() > 0) {

			XiaoquEntiy xiaoquEntiy = list.get(0);

			tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());

			mIndexXiaoquId = xiaoquEntiy.getXiaoquId();

			mScreenList.addAll(list);

			for (Fragment f : mListF) {
				((BacklogFragment) f).setXiaoquId(mIndexXiaoquId, mState, mType, tvStartTime.getText().toString(), tvEndTime.getText().toString());
			}
		}
	}


	@OnClick({R.id.tv_xiaoqu, R.id.tv_type, R.id.tv_state, R.id.tv_start_time, R.id.tv_end_time})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_xiaoqu:
				// When choices are already loaded, shows them in a drop-down as wide as the label
				// and dims the window until it is dismissed. Otherwise this click only asks the
				// presenter for the list.
				if (mScreenList != null && mScreenList.size() > 0) {
					BasePopupWindow pop = new DropPopupWindow.Builder<>(this)
							.setList(mScreenList)
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									tvXiaoqu.setText(mScreenList.get(position).getXiaoquName());
									mIndexXiaoquId = mScreenList.get(position).getXiaoquId();
									// A community change marks every page stale. The current page
									// is always pushed the new id with the other filters, and any
									// later type, state or time change also reaches page 0.
									for (int i = 0; i < isRefresh.length; i++) {
										isRefresh[i] = true;
									}
									BacklogFragment fragment = (BacklogFragment) mListF.get(vp.getCurrentItem());
									fragment.setXiaoquId(mIndexXiaoquId, mState,mType, tvStartTime.getText().toString(), tvEndTime.getText().toString());
								}
							})
							.setWidth(tvXiaoqu.getWidth())
							.setOnDismissListener(new PopupWindow.OnDismissListener() {
								@Override
								public void onDismiss() {
									makeWindowLight();
								}
							})
							.create();
					pop.showAsDropDown(tvXiaoqu, 0, 0);
					makeWindowDark();
				} else {
					presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
				}
				break;
			case R.id.tv_type:
				BasePopupWindow pop2 = new DropPopupWindow.Builder<>(this)
						.setList(types)
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								tvType.setText(types[position]);										
								mType = position;
								// Type, state and time changes mark only pages 1 and 2 stale.
								// Example: on page 0 before any community pick, isRefresh[0] is
								// false, so the type is stored but nothing is pushed. On page 1 or
								// 2 the fragment is pushed mState, mType and both time labels,
								// which may still be empty text.
								isRefresh[1] = true;
								isRefresh[2] = true;
								if(isRefresh[vp.getCurrentItem()]){
									BacklogFragment fragment = (BacklogFragment) mListF.get(vp.getCurrentItem());
									fragment.setXiaoquId(mIndexXiaoquId, mState,mType, tvStartTime.getText().toString(), tvEndTime.getText().toString());
								}								
							}
						})
						.setWidth(view.getWidth())
						.create();
				pop2.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						makeWindowLight();
					}
				});
				pop2.showAsDropDown(view, 0, 0);
				makeWindowDark();
				break;
			case R.id.tv_state:			
				BasePopupWindow pop3 = new DropPopupWindow.Builder<>(this)
						.setList(states)
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								tvState.setText(states[position]);										
								mState = position;
								// Same rule as the type pick: only pages 1 and 2 are marked, and
								// the current page is pushed only when its flag is set.
								isRefresh[1] = true;
								isRefresh[2] = true;
								if(isRefresh[vp.getCurrentItem()]){
									BacklogFragment fragment = (BacklogFragment) mListF.get(vp.getCurrentItem());
									fragment.setXiaoquId(mIndexXiaoquId, mState,mType, tvStartTime.getText().toString(), tvEndTime.getText().toString());
								}	

							}
						})
						.setWidth(view.getWidth())
						.create();

				pop3.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						makeWindowLight();
					}
				});
				pop3.showAsDropDown(view, 0, 0);
				makeWindowDark();
				break;
			case R.id.tv_start_time:
				// showTimeP reads isEnd only when a date is confirmed, so it must be set before
				// the call to send the result to the end label or the start label.
				isEnd = false;
				showTimeP();
				break;
			case R.id.tv_end_time:
				isEnd = true;
				showTimeP();
				break;
		}


	}

	private TimePickerView timePickerView;
	private boolean isEnd;

	/**
	 * The picker is built once and reused for both labels. Its listener reads isEnd at selection
	 * time instead of keeping the value from creation.
	 */
	private void showTimeP() {
		if (timePickerView == null) {
			timePickerView =
					PickerUtils.initTimePicker(aty,
							new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {

								@Override
								public void OnTimePickerListener(Date date) {
									// Formats the picked date to minute precision as yyyy-MM-dd
									// HH:mm. This label text is read back later and sent as the
									// time filter.
									SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
									String dateString = formatter.format(date);
									if (isEnd) {
										tvEndTime.setText(dateString);
									} else {
										tvStartTime.setText(dateString);
									}

									// After the label changes, pages 1 and 2 are marked stale, and
									// the current page is pushed the filters only if its own flag
									// is set.
									isRefresh[1] = true;
									isRefresh[2] = true;
									if (isRefresh[vp.getCurrentItem()]) {
										BacklogFragment fragment = (BacklogFragment) mListF.get(vp.getCurrentItem());
										fragment.setXiaoquId(mIndexXiaoquId, mState, mType, tvStartTime.getText().toString(), tvEndTime.getText().toString());
									}
								}
							});
		}
		timePickerView.show();

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the add screen started with request code 101 reloads data.
		if (requestCode == 101 && resultCode == RESULT_OK) {
			//添加了事件，对应fragment要刷新数据
			for (Fragment f : mListF) {
				((BacklogFragment) f).setXiaoquId(mIndexXiaoquId, mState, mType,
						tvStartTime.getText().toString(), tvEndTime.getText().toString());
			}


		}

	}
}
