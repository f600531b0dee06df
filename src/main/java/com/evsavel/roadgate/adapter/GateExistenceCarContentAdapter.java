/*
 * Lists cars currently parked, showing the image, the plate or VIN, the gate, the entry time, and
 * either an hours-parked label or a selection checkbox, depending on the adapter-wide Intype. At
 * most one row is selected at a time, stored as a single index in selectorPosition, with -1
 * meaning none. A checkbox tap stores the tapped row's index, rebinds every row so only that row
 * shows checked, and then reports it through RecyclerItemClickListener. The whole row is
 * registered as a child-click target, and image taps are sent to itemShowBigImage.
 */
package com.evsavel.roadgate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.intelligentgate.GetParkGetPageListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GateExistenceCarContentAdapter extends BaseQuickAdapter<GetParkGetPageListBean.ResultBean, GateExistenceCarContentAdapter.ViewHolder> {
    private final String LOCATION_STRING = "闸口: %s";
    private final String TIME_STRING = "时间: %s";
    private final String PARK_TIME_STRING = "%s小时前";
    RecyclerItemClickListener iRecyclerItemClickListener;
    /**
     * Holds a layout position, not a data ID, so it is compared with each holder's
     * getLayoutPosition during bind.
     */
    private int selectorPosition = -1; //-1: nothing selected

    private int Intype = 0;//0 shows the parking-time label, otherwise the selector checkbox

    public int getSelectorPosition() {
        return selectorPosition;
    }

    /**
     * Allows the selection to be set from outside, for example to -1 to clear it, and rebinds all
     * rows so the checkboxes match.
     */
    public void setSelectorPosition(int selectorPosition) {
        this.selectorPosition = selectorPosition;
        notifyDataSetChanged();
    }

    /**
     * Switches every row between the label view (0) and the checkbox view (any other value) and
     * redraws the list.
     */
    public void setInType(int type){
        Intype = type;
        notifyDataSetChanged();
    }

    public GateExistenceCarContentAdapter() {
        super(R.layout.view_gate_existence_car_content_item_layout);

    }

    public void setIRecyclerItemClickListener(RecyclerItemClickListener iRecyclerItemClickListener) {
        this.iRecyclerItemClickListener = iRecyclerItemClickListener;
    }

    public void setGetParkGetPageListBean(List<GetParkGetPageListBean.ResultBean> resultBeans) {
        setNewData(resultBeans);
    }

    @Override
    protected void convert(final ViewHolder helper, final GetParkGetPageListBean.ResultBean item) {

        // Exactly one of the checkbox and the parked-hours label is visible on each row, depending
        // on Intype.
        if (Intype == 0){
            helper.gateExistenceCarContentSelector.setVisibility(View.GONE);
            helper.gateExistenceCarContentCarLabel.setVisibility(View.VISIBLE);
        }else {
            helper.gateExistenceCarContentSelector.setVisibility(View.VISIBLE);
            helper.gateExistenceCarContentCarLabel.setVisibility(View.GONE);
        }

        helper.gateExistenceCarContentCarLabel.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);

        // Shows bz_placeholder while FILE_URL loads and also when the load fails.
        Glide.with(mContext)
                .load(item.getFILE_URL())
                .placeholder(R.drawable.bz_placeholder)
                .error(R.drawable.bz_placeholder)
                .into(helper.gateExistenceCarContentImg);

        helper.gateExistenceCarContentCarNumber.setText(TextUtils.isEmpty(item.getCAR_ID()) ? item.getVIN() : item.getCAR_ID());
        helper.gateExistenceCarContentCarLocation.setText(String.format(LOCATION_STRING, item.getGAT_NAME()));
        helper.gateExistenceCarContentCarTime.setText(String.format(TIME_STRING, item.getIN_DATE()));

        // Converts PARK_HOURS to text and strips every minus sign, so a value of -3 becomes "3"
        // and is shown through the "%s小时前" format.
        helper.gateExistenceCarContentCarLabel.setText(String.format(PARK_TIME_STRING, String.valueOf(item.getPARK_HOURS()).replace("-","")));

        // The click stores the position and refreshes all rows before the listener is told, so the
        // listener sees the new selection already in place.
        helper.gateExistenceCarContentSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorPosition = helper.getLayoutPosition();

                notifyDataSetChanged();

                iRecyclerItemClickListener.itemCheckBoxClick(selectorPosition);
            }
        });

        // The checked state is set on every bind because views are recycled; without this, a
        // checkbox ticked for an earlier item would show on whichever item reuses its view.
        if (selectorPosition != -1 && selectorPosition == helper.getLayoutPosition()) {
            helper.gateExistenceCarContentSelector.setChecked(true);
        } else {
            helper.gateExistenceCarContentSelector.setChecked(false);
        }

        // Makes a tap on the whole row arrive through BaseQuickAdapter's item-child click
        // callback.
        helper.addOnClickListener(R.id.gate_existence_car_content_viewgroup);

        // The position is read at tap time, and nothing happens if no listener is set.
        helper.gateExistenceCarContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemShowBigImage(helper.getLayoutPosition());
                }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private ImageView gateExistenceCarContentImg;
        private RelativeLayout gateExistenceCarContentViewgroup;
        private CheckBox gateExistenceCarContentSelector;
        private TextView gateExistenceCarContentCarNumber;
        private TextView gateExistenceCarContentCarLocation;
        private TextView gateExistenceCarContentCarTime;
        private TextView gateExistenceCarContentCarLabel;

        public ViewHolder(@NotNull View view) {
            super(view);
            gateExistenceCarContentViewgroup = view.findViewById(R.id.gate_existence_car_content_viewgroup);
            gateExistenceCarContentImg = view.findViewById(R.id.gate_existence_car_content_img);
            gateExistenceCarContentCarNumber = view.findViewById(R.id.gate_existence_car_content_car_number);
            gateExistenceCarContentCarLocation = view.findViewById(R.id.gate_existence_car_content_car_location);
            gateExistenceCarContentCarTime = view.findViewById(R.id.gate_existence_car_content_car_time);
            gateExistenceCarContentCarLabel = view.findViewById(R.id.gate_existence_car_content_car_label);
            gateExistenceCarContentSelector = view.findViewById(R.id.gate_existence_car_content_selector);
        }
    }

}
