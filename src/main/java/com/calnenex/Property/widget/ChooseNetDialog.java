/*
 * A dialog showing a gateway's scanned Wi-Fi networks from a list it owns. updateWiFi copies each
 * report into that list, the quick adapter shows each row with the SSID and a three-level signal
 * label, and the empty view is switched after every change. A row tap reads the WiFi at that
 * position, closes the dialog and only then calls the select listener. The negative button just
 * closes the dialog.
 */
package com.calnenex.Property.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnenex.Property.R;
import com.ttlock.bl.sdk.gateway.model.WiFi;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Wi-Fi networks a gateway reports while it scans (updateWiFi replaces the list on each
 * report); tapping one hands it to the OnSelectListener and closes the dialog.
 */
public class ChooseNetDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(WiFi wiFi);
    }

    /**
     * The adapter is built on this same list instance, so the list is cleared and refilled but
     * never replaced; replacing it would leave the adapter showing the old list.
     */
    private final List<WiFi> mList = new ArrayList<>();
    private final BaseQuickAdapter<WiFi, BaseViewHolder> mAdapter;
    private final View tvEmpty;
    private OnSelectListener mListener;

    public ChooseNetDialog(@NonNull Context context) {
        super(context, R.style.MiddleDialogStyle);
        View view = View.inflate(context, R.layout.dialog_choose_net, null);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        tvEmpty = view.findViewById(R.id.tv_empty);
        mAdapter = new BaseQuickAdapter<WiFi, BaseViewHolder>(R.layout.item_choose_net, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, WiFi wiFi) {
                holder.setText(R.id.tv_name, wiFi.ssid);
                holder.setText(R.id.tv_signal, signalText(wiFi.rssi));
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
                // The WiFi is read before dismiss, and the listener is called after the dialog is
                // already closing.
                WiFi wiFi = mList.get(position);
                dismiss();
                if (mListener != null) {
                    mListener.onSelect(wiFi);
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(mAdapter);
        view.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The dialog takes 80% of the screen width, so a 1080 px screen gives 864 px; the height
        // wraps the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The empty hint is visible from the start, before the first scan report arrives.
        updateEmpty();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the shown networks with this report of the scan.
     */
    public void updateWiFi(List<WiFi> wiFis) {
        // The entries are copied rather than keeping the caller's list, so the shown data changes
        // only through this method. A null report clears the list.
        mList.clear();
        if (wiFis != null) {
            mList.addAll(wiFis);
        }
        mAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    private void updateEmpty() {
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String signalText(int rssi) {
        // An rssi of -55 gives 信号强, -70 gives 信号中, and -80 gives 信号弱.
        if (rssi >= -60) {
            return "信号强";
        } else if (rssi >= -75) {
            return "信号中";
        }
        return "信号弱";
    }
}
