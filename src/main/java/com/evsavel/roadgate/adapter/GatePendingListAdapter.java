/*
 * Binds monitoring list entries to rows of a pending-task list. Each row's controls are shown or
 * hidden by the entry's TM_TYPE value, and every button press goes to one
 * IRecyclerItemClickListener along with the row's current position. For each row, convert first
 * runs bindData, which fills text, image, visibility and an optional countdown, and then
 * bindEvent, which attaches click handlers. The mType string given at construction is shared by
 * all rows and decides whether the ignore button shows as already ignored. A listener must be set
 * before rows are clicked, and the adapter calls its refresh method when a countdown ends.
 */
package com.evsavel.roadgate.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;

import java.util.List;

public class GatePendingListAdapter extends BaseQuickAdapter<GetMonitoringListModel.ResultBean.ListBean, GatePendingListAdapter.ViewHolder> {

    /**
     * Matched against mType in bindData; an adapter built with this value shows every row's ignore
     * button as already ignored and disabled.
     */
    public static String NEGLECT = "任务已忽略";
    public static String PENDING = "任务待处理";

    /**
     * Receives all row events and is set through setIRecyclerItemClickListener; most handlers do
     * nothing while it is null.
     */
    IRecyclerItemClickListener iRecyclerItemClickListener;

    /**
     * Timers keyed by an int; cancelAllTimers walks this map to stop every stored timer.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Fixed at construction and shared by the whole list; compared with NEGLECT in bindData.
     */
    private String mType;//任务状态

    /**
     * Replaces the whole data set through setNewData, which refreshes the list.
     */
    public void setGatePendingResultBean(List<GetMonitoringListModel.ResultBean.ListBean> beanList) {
        setNewData(beanList);
    }

    public void setIRecyclerItemClickListener(IRecyclerItemClickListener iRecyclerItemClickListener) {
        this.iRecyclerItemClickListener = iRecyclerItemClickListener;
    }

    public GatePendingListAdapter() {
        super(R.layout.view_gate_pending_list_item_layout);
    }

    /**
     * Also records the task state; the no-argument constructor leaves mType null, so the NEGLECT
     * branch in bindData is never taken.
     */
    public GatePendingListAdapter(String type) {
        super(R.layout.view_gate_pending_list_item_layout);
        mType = type;
    }

    /**
     * Runs on every bind, including for recycled rows, so bindData resets visibility and text and
     * bindEvent replaces any listeners left from the item the row showed before.
     */
    @Override
    protected void convert(ViewHolder helper, GetMonitoringListModel.ResultBean.ListBean item) {
        bindData(helper, item);
        bindEvent(helper, item);
    }

    private void bindEvent(ViewHolder holder, GetMonitoringListModel.ResultBean.ListBean item) {
        //以下内容为改VIN码事项的绑定
        holder.gatePendingListItemUpdateCarId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler reads getLayoutPosition at click time instead of capturing a
                // position at bind time, so the listener gets the row's current position even
                // after items shift. Here true marks the car id edit, and the import button below
                // passes false.
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemApplicationShowDialog(holder.getLayoutPosition(), true);
                }
            }
        });
        holder.gate_pending_list_item_update_vin_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemApplicationShowDialog(holder.getLayoutPosition(), false);
                }
            }
        });

        // Reports an ignore request for the row; in NEGLECT mode bindData disables this button,
        // and a disabled view does not deliver clicks.
        holder.gate_pending_list_item_negligent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iRecyclerItemClickListener.itemApplicationNegligent(holder.getLayoutPosition());
            }
        });
        // Asks the listener to obtain the VIN through its takePhoto callback.
        holder.gate_pending_list_item_update_vin_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.takePhoto(holder.getLayoutPosition());
                }
            }
        });

        //以上内容为改VIN码事项的绑定

        //以下内容为各个目的的点击事件
        holder.gatePendingListItemWatcharcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    // The six purpose buttons share itemWatchCarClick and differ only in the
                    // string code they pass: 1 for this button, then 2 to 6 for after-sale,
                    // trailer, MJYI, secret service car and other, in that order.
                    iRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "1");
                }
            }
        });
        holder.gatePendingListItemAfterSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "2");
                }
            }
        });
        holder.gate_pending_list_item_trailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "3");
                }
            }
        });
        holder.gate_pending_list_item_MJYI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "4");
                }
            }
        });
        holder.gate_pending_list_item_secret_service_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "5");
                }
            }
        });
        holder.gate_pending_list_item_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "6");
                }
            }
        });
        //以上内容为各个目的的点击事件

        holder.gatePendingListItemApplication.setOnClickListener(new View.OnClickListener() {
            // This button is visible only for type 4 rows, and a tap reports a declaration request
            // for the row.
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemApplicationPermissions(holder.getLayoutPosition());
                }
            }
        });
        // A tap on the thumbnail asks the listener, through itemShowBigImage, to show the row's
        // image.
        holder.gatePendingListItemImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerItemClickListener != null) {
                    iRecyclerItemClickListener.itemShowBigImage(holder.getLayoutPosition());
                }
            }
        });

        // The type 5 root reuses itemApplicationPermissions, so the listener can only tell this
        // tap from the type 4 button by the item's type.
        holder.gate_pending_list_item_right_car_id_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iRecyclerItemClickListener.itemApplicationPermissions(holder.getLayoutPosition());
            }
        });
    }

    /**
     * Each visibility decision below sets both VISIBLE and GONE because rows are recycled: a row
     * that last showed a type 4 item must hide that button when it shows a type 1 item. The VIN
     * controls show for type 1 or 3, the purpose rows and countdown for 2, the application button
     * for 4 and the right car id root for 5. Any other value shows none of them.
     */
    private void bindData(ViewHolder holder, GetMonitoringListModel.ResultBean.ListBean item) {
        int type = item.getTM_TYPE();
        String car_Id = item.getCAR_ID();
        String vin = item.getVIN();

        //以下内容为改VIN码事项的隐藏显示
        if (type == 1 || type == 3) {
            holder.gate_pending_list_item_update_vin_root.setVisibility(View.VISIBLE);
        } else {
            holder.gate_pending_list_item_update_vin_root.setVisibility(View.GONE);
        }
        //以上内容为改VIN码事项的隐藏显示

        //以下内容为各个目的的隐藏显示
        if (type == 2) {
            holder.gate_pending_list_item_updatepurpose_one.setVisibility(View.VISIBLE);
            holder.gate_pending_list_item_updatepurpose_two.setVisibility(View.VISIBLE);
        } else {
            holder.gate_pending_list_item_updatepurpose_one.setVisibility(View.GONE);
            holder.gate_pending_list_item_updatepurpose_two.setVisibility(View.GONE);
        }
        //以上内容为各个目的的隐藏显示

        if (type == 4) {
            holder.gatePendingListItemApplication.setVisibility(View.VISIBLE);
            // The caption is the item's step name, so it differs from row to row.
            holder.gatePendingListItemApplication.setText(item.getTM_STEP_NAME());
        } else {
            holder.gatePendingListItemApplication.setVisibility(View.GONE);
        }

        if (type == 5) {
            holder.gate_pending_list_item_right_car_id_root.setVisibility(View.VISIBLE);
        } else {
            holder.gate_pending_list_item_right_car_id_root.setVisibility(View.GONE);
        }

        // The title appends the car id in parentheses when present, otherwise the VIN, otherwise
        // nothing. For example, description X with an empty car id and VIN ABC shows X(ABC). The
        // outer %s format only passes the joined string through.
        if (!TextUtils.isEmpty(car_Id)) {
            holder.gatePendingListItemType.setText(String.format("%s", item.getTM_TYPE_DESC() + String.format("(%s)", car_Id)));
        } else if (!TextUtils.isEmpty(vin)) {
            holder.gatePendingListItemType.setText(String.format("%s", item.getTM_TYPE_DESC() + String.format("(%s)", vin)));
        } else {
            holder.gatePendingListItemType.setText(item.getTM_TYPE_DESC());
        }

        holder.gatePendingListItemLocation.setText(item.getGAT_NAME());
        holder.gatePendingListItemTime.setText(item.getCREATE_DATE());
        // Glide loads the main picture into the thumbnail and shows the placeholder drawable while
        // loading and on failure.
        Glide.with(mContext)
                .load(item.getMAIN_PIC())
                .placeholder(R.drawable.bz_placeholder)
                .error(R.drawable.bz_placeholder)
                .into(holder.gatePendingListItemImgShow);

        // Because mType is the same for every row of one adapter, either every row takes this
        // branch or none does, so the text and enabled state never need resetting per row.
        if (GatePendingListAdapter.NEGLECT.equals(mType)) {
            holder.gate_pending_list_item_negligent.setText("已忽略");
            holder.gate_pending_list_item_negligent.setEnabled(false);
        }
        // Hidden by default on every bind, so a recycled row that showed a countdown does not keep
        // it for an item that is not type 2.
        holder.gatePendingListItemCountdown.setVisibility(View.GONE);
        //type为2时，若未超时则展示倒计时
        if (type == 2) {

            // The creation time string is read with the yyyy-MM-dd HH:mm:ss pattern, and getTime
            // turns the result into epoch milliseconds to compare with the current time.
            long create_date = TimeUtils.stringToDateFormat(item.getCREATE_DATE(), "yyyy-MM-dd HH:mm:ss").getTime();
            long currentMillins = TimeUtils.getCurrentMillins();
            // Elapsed whole seconds since creation; integer division drops the fraction, so 90,999
            // ms becomes 90 s.
            long time = (currentMillins - create_date) / 1000;//将ms转s
            // TIME_SECOND is the allowed window in seconds, and the countdown shows only while
            // elapsed time is below it. With a 300 s window and 90 s elapsed, the view is shown
            // and set to 210 s remaining; at 300 s or more it stays hidden.
            if (time < item.getTIME_SECOND()) {
                holder.gatePendingListItemCountdown.setVisibility(View.VISIBLE);

                holder.gatePendingListItemCountdown.setTimes(item.getTIME_SECOND() - time);
                // Guarded by isRun, so a recycled row whose countdown is already running only gets
                // the new remaining time and is not started again.
                if (!holder.gatePendingListItemCountdown.isRun()) {
                    holder.gatePendingListItemCountdown.run();
                }
                // The finish callback is replaced on each bind; when time runs out it hides this
                // holder's countdown and asks the listener to refresh the list.
                holder.gatePendingListItemCountdown.setTimeTextViewInterface(new TimeTextView.TimeTextViewInterface() {
                    @Override
                    public void finshTime(long time) {
                        holder.gatePendingListItemCountdown.setVisibility(View.GONE);
                        iRecyclerItemClickListener.refresh();
                    }
                });
            } else {
                holder.gatePendingListItemCountdown.setVisibility(View.GONE);
            }
        }
        // Backgrounds are applied last and are the same for every row.
        ShowDiffTheme(holder);
    }

    /**
     * 展现不同的主题
     */
    private void ShowDiffTheme(ViewHolder holder) {

        // The four action buttons get the submit drawable, the divider view gets a fixed color,
        // and the six purpose buttons share one drawable; nothing here depends on the item.
        holder.gatePendingListItemApplication.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);
        holder.gate_pending_list_item_update_vin_import.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);
        holder.gate_pending_list_item_update_vin_auto.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);
        holder.gate_pending_list_item_right_car_id.setBackgroundResource(R.drawable.drawable_gate_pending_submit_icon);

        holder.gate_pending_list_item_view.setBackgroundColor(Color.parseColor("#f7772c"));
        holder.gatePendingListItemWatcharcar.setBackgroundResource(R.drawable.drawable_color_71c0eb);
        holder.gatePendingListItemAfterSale.setBackgroundResource(R.drawable.drawable_color_71c0eb);
        holder.gate_pending_list_item_trailer.setBackgroundResource(R.drawable.drawable_color_71c0eb);
        holder.gate_pending_list_item_MJYI.setBackgroundResource(R.drawable.drawable_color_71c0eb);
        holder.gate_pending_list_item_secret_service_car.setBackgroundResource(R.drawable.drawable_color_71c0eb);
        holder.gate_pending_list_item_other.setBackgroundResource(R.drawable.drawable_color_71c0eb);

        holder.gatePendingListItemCountdown.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7772c));
    }

    /**
     * 取消所有倒计时
     */

    public void cancelAllTimers() {
        // Returns at once when there is no map; otherwise cancels each non-null timer it holds and
        // leaves the entries in place.
        if (countDownMap == null) {
            return;
        }
        CountDownTimer cdt = null;
        // SparseArray keys need not be contiguous, so the loop walks by index and looks each key
        // up with keyAt; the size is read once before the loop.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * 将毫秒数格式化为mm:ss的格式
     *
     * @param millisecond 毫秒数
     */
    public static String getMinuteSecond(long millisecond) {

        //计算出还剩几天还有几个小时还有几分钟还有几秒
        long day = millisecond / (24 * 60 * 60 * 1000);
        // Each unit is subtracted before the next smaller one is computed. For 3,725,000 ms this
        // gives 0 days, then 1 hour leaving 125,000 ms, then 2 minutes leaving 5,000 ms, then 5
        // seconds.
        millisecond = millisecond - (day * 24 * 60 * 60 * 1000);
        long hour = millisecond / (60 * 60 * 1000);
        millisecond = millisecond - (hour * 60 * 60 * 1000);
        long minute = millisecond / (60 * 1000);
        millisecond = millisecond - (minute * 60 * 1000);
        long second = millisecond / 1000;

        // Only minutes and seconds are returned, each padded to two digits. Days and hours are
        // computed but dropped, so 3,725,000 ms reads 02:05 rather than 62:05.
        String minSec = (minute < 10 ? "0" + minute : "" + minute) +
                ":" + (second < 10 ? "0" + second : "" + second);
        return minSec;
    }

    /**
     * Holds the row's child views, looked up once when the holder is built so that binding does
     * not search the layout again.
     */
    class ViewHolder extends BaseViewHolder {
        private View gate_pending_list_item_view;

        /**
         * 以下内容为改VIN码事项的布局变量
         */
        private LinearLayout gate_pending_list_item_update_vin_root;
        private LinearLayout gate_pending_list_item_right_car_id_root;

        private TextView gatePendingListItemUpdateCarId;//手动改车架号
        private TextView gate_pending_list_item_update_vin_import;//导入VIN码
        private TextView gate_pending_list_item_update_vin_auto;//自动获取VIN码
        private TextView gate_pending_list_item_right_car_id;
        /**
         * 以上内容为改VIN码事项的布局变量
         */


        //以下内容为各个目的的变量
        private LinearLayout gatePendingListItemViewGroup;
        private LinearLayout gate_pending_list_item_updatepurpose_one;
        private LinearLayout gate_pending_list_item_updatepurpose_two;

        private TextView gatePendingListItemWatcharcar;//在看车
        private TextView gatePendingListItemAfterSale;//售后作业
        private TextView gate_pending_list_item_trailer;//拖车
        private TextView gate_pending_list_item_MJYI;//MJYI
        private TextView gate_pending_list_item_secret_service_car;//密服车
        private TextView gate_pending_list_item_other;//其他目的

        private TextView gatePendingListItemApplication;//点击申报
        //以上内容为各个目的的变量

        private TextView gatePendingListItemType;
        private TextView gatePendingListItemLocation;
        private TextView gatePendingListItemTime;
        private TextView gatePendingListItemTakePhoto;
        private ImageView gatePendingListItemImgShow;
        private TimeTextView gatePendingListItemCountdown;
        private TextView gate_pending_list_item_negligent;
        public CountDownTimer countDownTimer;

        /**
         * Each field is assigned from the inflated item view by its layout id.
         */
        public ViewHolder(View view) {
            super(view);

            gatePendingListItemViewGroup = view.findViewById(R.id.gate_pending_list_item_viewGroup);
            gate_pending_list_item_view = view.findViewById(R.id.gate_pending_list_item_view);
            gate_pending_list_item_update_vin_root = view.findViewById(R.id.gate_pending_list_item_update_vin_root);
            gate_pending_list_item_right_car_id_root = view.findViewById(R.id.gate_pending_list_item_right_car_id_root);
            gate_pending_list_item_update_vin_auto = view.findViewById(R.id.gate_pending_list_item_update_vin_auto);
            gate_pending_list_item_update_vin_import = view.findViewById(R.id.gate_pending_list_item_update_vin_import);
            gatePendingListItemType = view.findViewById(R.id.gate_pending_list_item_type);
            gatePendingListItemUpdateCarId = view.findViewById(R.id.gate_pending_list_item_update_carId);
            gatePendingListItemImgShow = view.findViewById(R.id.gate_pending_list_item_img_show);
            gatePendingListItemLocation = view.findViewById(R.id.gate_pending_list_item_location);
            gatePendingListItemTime = view.findViewById(R.id.gate_pending_list_item_time);

            gate_pending_list_item_updatepurpose_one = view.findViewById(R.id.gate_pending_list_item_updatepurpose_one);
            gate_pending_list_item_updatepurpose_two = view.findViewById(R.id.gate_pending_list_item_updatepurpose_two);

            gatePendingListItemWatcharcar = view.findViewById(R.id.gate_pending_list_item_watcharcar);
            gatePendingListItemAfterSale = view.findViewById(R.id.gate_pending_list_item_after_sale);
            gate_pending_list_item_trailer = view.findViewById(R.id.gate_pending_list_item_trailer);
            gate_pending_list_item_MJYI = view.findViewById(R.id.gate_pending_list_item_MJYIL);
            gate_pending_list_item_secret_service_car = view.findViewById(R.id.gate_pending_list_item_secret_service_car);
            gate_pending_list_item_other = view.findViewById(R.id.gate_pending_list_item_other);

            gatePendingListItemApplication = view.findViewById(R.id.gate_pending_list_item_application);
            gatePendingListItemCountdown = view.findViewById(R.id.gate_pending_list_item_countdown);
            gate_pending_list_item_negligent = view.findViewById(R.id.gate_pending_list_item_negligent);
            gate_pending_list_item_right_car_id = view.findViewById(R.id.gate_pending_list_item_right_car_id);
        }
    }

    /**
     * Callbacks for row actions; each position argument comes from getLayoutPosition at the moment
     * of the click.
     */
    public interface IRecyclerItemClickListener {
        void itemApplicationShowDialog(int position, boolean isCarId);//弹窗修改车架号与导入VIN码

        void itemApplicationNegligent(int position);//忽略按钮

        void takePhoto(int position);//我要拍照

        void itemWatchCarClick(int position, String type);//各个目的的点击事件

        void itemApplicationPermissions(int position);//申报

        void itemShowBigImage(int position);//图片点击事件

        /**
         * Called when a row's countdown reaches its end.
         */
        void refresh();
    }
}
