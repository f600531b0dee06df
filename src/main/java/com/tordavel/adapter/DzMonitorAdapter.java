/*
 * Shows gate-monitoring records as RecyclerView rows, each with a vehicle photo, channel, time,
 * reason and action buttons chosen from the record's TM_TYPE and TM_STEP. Clicks go to
 * IRecyclerItemClickListener as row positions, and the left and right buttons pick their callback
 * from the text they currently show. setNewData replaces the list and starts a one-second Timer.
 * On each tick, MyTask works out the remaining seconds for type-2 rows on the timer thread, stores
 * them on each bean, and posts a message to a main-thread Handler. The Handler then does a payload
 * rebind that refreshes only the countdown, and a countdown read as 0 triggers the listener's
 * refresh. destroy stops the Timer and drops pending messages.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.utils.LogUtils;
import com.tordavel.utils.DrawableUtils;
import com.tordavel.utils.ViewCalculateUtil;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

/**
 * 道闸监控适配器
 */

public class DzMonitorAdapter extends RecyclerView.Adapter<DzMonitorAdapter.ViewHolder> {
    /**
     * 扫描车架号
     */
    public static final String SCAN_VIN = "扫描车架号";
    /**
     * 手动输入后6位
     */
    public static final String HAND_INPUT_SIX = "手动输入后6位";
    /**
     * 纠正车牌号
     */
    public static final String MODIFY_CARID = "纠正车牌号";
    /**
     * 申请授权
     */
    public static final String URGE_DOSTH = "申请授权";
    /**
     * 无入场记录放行,去PC端纠正车牌号
     */
    public static final String NO_ENTER_RECORD_RELEASE = "无入场记录放行,去PC端纠正车牌号";
    /**
     * 索取电子放行单
     */
    public static final String WANT_ELECT_RELEC_ORDER = "索取电子放行单";

    /**
     * One Broccoli placeholder manager per inflated row, keyed by the row's root view, so a
     * recycled holder reuses its own instance instead of getting a new one on every bind.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    /**
     * Taken from the parent in onCreateViewHolder; the bind methods need it for resources, colors
     * and Glide, so they rely on a holder having been created first.
     */
    private Context mContext;
    /**
     * Backing list, read on the main thread by the bind methods and on the Timer thread by MyTask;
     * setNewData refills it in place and keeps the same list object.
     */
    private List<GetMonitoringListModel.ResultBean.ListBean> resultList = new ArrayList<>();
    private IRecyclerItemClickListener mIRecyclerItemClickListener;
    /**
     * Countdown window in seconds for type-2 rows. MyTask subtracts the seconds elapsed since
     * CREATE_DATE and then one more, so a window of 60 with 15 s elapsed gives 44.
     */
    private int time = 0;//待审核时间

    /**
     * Only changes the window used by the next MyTask tick; it neither restarts the Timer nor
     * rebinds rows.
     */
    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Every click handler checks this for null, so clicks do nothing while no listener is set.
     */
    public void setIRecyclerItemClickListener(IRecyclerItemClickListener iRecyclerItemClickListener) {
        mIRecyclerItemClickListener = iRecyclerItemClickListener;
    }

    /**
     * The order matters. destroy first stops the old Timer and clears queued position messages, so
     * no index from the old list reaches the new one. Then the data is swapped and fully rebound,
     * and only then is a new task scheduled. Because destroy sets mTimer to null, a fresh Timer is
     * always created below.
     */
    public void setNewData(@NonNull List<GetMonitoringListModel.ResultBean.ListBean> data, int time) {
        destroy();
        this.time = time;
        resultList.clear();
        resultList.addAll(data);
        notifyDataSetChanged();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // The old task belonged to the Timer that destroy cancelled; cancelling it as well marks
        // it as finished.
        if (mTask != null) {
            mTask.cancel();
        }
        mTask = new MyTask();
        // A delay of 0 makes the first countdown values appear at once; after that the task runs
        // every 1000 ms.
        mTimer.schedule(mTask, 0, 1000);
    }

    /**
     * Can be called repeatedly, because mTimer is null-checked and then reset. It removes queued
     * update messages (what == 1) before the Timer is stopped.
     */
    public void destroy() {
        mHandler.removeMessages(1);
        if (mTimer != null) {
            // A cancelled java.util.Timer cannot schedule again, which is why it is set to null
            // and setNewData builds a new one; purge drops cancelled tasks from its queue.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Bound to the main looper, so notifyItemChanged runs on the UI thread even though MyTask
     * posts from the Timer thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The non-empty payload sends the rebind to the payload overload of
                // onBindViewHolder, which refreshes only the countdown text. arg1 is the row index
                // MyTask put in the message.
                notifyItemChanged(msg.arg1, "update-time");
            }
        }
    };
    private MyTask mTask;
    private Timer mTimer;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The row layout is inflated without being attached; RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_monitor_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Data is bound before listeners; bindEvent reads the same position's TM_TYPE again.
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(final ViewHolder holder, final int position) {
        // tmType is read once at bind time and passed to the left and right handlers, so a click
        // uses the type the row had at its last full bind.
        final int tmType = resultList.get(position).getTM_TYPE();
        // The expand toggle uses the position from bind time, while the other handlers ask
        // getLayoutPosition at click time.
        holder.fl_swith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHide(holder, position);
            }
        });
        // Only the listener's callback is run here; removing the row from the list is up to the
        // listener.
        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemApplicationNegligent(holder.getLayoutPosition());
                }
            }
        });
        holder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemShowBigImage(holder.getLayoutPosition());
                }
            }
        });
        // The action follows the button's visible text, which showDiffTaskType sets from the
        // constants above; text that matches no case does nothing.
        holder.tv_left_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = holder.tv_left_one.getText().toString().trim();
                dealLeftClick(s, holder.getLayoutPosition(), tmType);
            }
        });
        // Trimmed text is compared, so the constants must not carry leading or trailing spaces.
        holder.tv_right_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = holder.tv_right_two.getText().toString().trim();
                dealRightClick(s, holder.getLayoutPosition(), tmType);
            }
        });
        // The six category labels send the codes "1" to "6" to itemWatchCarClick, and the
        // unsettled area below sends "未结算".
        holder.tv_see_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "1");
                }
            }
        });
        holder.tv_after_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "2");
                }
            }
        });
        holder.tv_drag_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "3");
                }
            }
        });
        holder.tv_express_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "4");
                }
            }
        });
        holder.tv_special_duty_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "5");
                }
            }
        });
        holder.tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "6");
                }
            }
        });
        // Its arrow icon is shown only for type-4 rows, which bindDataToUi decides.
        holder.iv_goto_nosettlement_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "未结算");
                }
            }
        });
    }

    /**
     * HAND_INPUT_SIX opens the dialog with intercept false, and NO_ENTER_RECORD_RELEASE goes to
     * itemApplicationPermissions; any other text is ignored.
     */
    private void dealRightClick(String s, int pos, int tmType) {
        switch (s) {
            case HAND_INPUT_SIX:
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemApplicationShowDialog(pos, false, tmType);
                }
                break;
            case NO_ENTER_RECORD_RELEASE:
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemApplicationPermissions(pos);
                }
                break;
            default:
                break;
        }
    }

    /**
     * WANT_ELECT_RELEC_ORDER and URGE_DOSTH both go to itemApplicationPermissions. MODIFY_CARID
     * opens the dialog with intercept true, and SCAN_VIN goes to takePhoto.
     */
    private void dealLeftClick(String s, int pos, int tmType) {
        switch (s) {
            case WANT_ELECT_RELEC_ORDER:
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemApplicationPermissions(pos);
                }
                break;
            case URGE_DOSTH:
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemApplicationPermissions(pos);
                }
                break;
            case MODIFY_CARID:
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.itemApplicationShowDialog(pos, true, tmType);
                }
                break;
            case SCAN_VIN:
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.takePhoto(pos, tmType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 展开或者关闭信息
     */
    private void showOrHide(ViewHolder holder, int position) {
        // The views are set from the flag's new value, and the flag is stored last.
        boolean showSixItem = !resultList.get(position).isShowSixItem();
        // The up icon marks an expanded row and the down icon a collapsed one.
        if (showSixItem) {
            holder.iv_switch.setImageResource(R.drawable.ic_expand_up);
        } else {
            holder.iv_switch.setImageResource(R.drawable.ic_expand_down);
        }
        // The first line of labels is always visible; the second and third follow the flag, as in
        // bindDataToUi.
        holder.ll_item01.setVisibility(View.VISIBLE);
        holder.ll_item02.setVisibility(showSixItem ? View.VISIBLE : View.GONE);
        holder.ll_item03.setVisibility(showSixItem ? View.VISIBLE : View.GONE);
        // Stored on the bean, so a later full bind restores the same expanded state for this
        // record.
        resultList.get(position).setShowSixItem(showSixItem);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        GetMonitoringListModel.ResultBean.ListBean bean = resultList.get(position);
        // Resets state a recycled holder may carry: ll_item and the unsettled arrow start hidden,
        // and later branches show them again.
        holder.ll_item.setVisibility(View.GONE);
        holder.iv_goto_nosettlement.setVisibility(View.GONE);
        // Clickability starts off and is turned on again only in the type-4 branch below.
        holder.iv_goto_nosettlement_ll.setClickable(false);
        Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
        if (null == broccoli) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, broccoli);
        }
        // Placeholders from an earlier bind are cleared before the six below are added, so they
        // don't build up.
        broccoli.removeAllPlaceholders();
        int color = mContext.getResources().getColor(R.color.color_broccoli);
        // All six placeholders share one flat rectangle in the placeholder color.
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(holder.iv_logo)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(holder.tv_channel)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(holder.tv_time)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(holder.tv_reason)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(holder.iv_car)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
        broccoli.addPlaceholder(
                new PlaceholderParameter.Builder()
                        .setView(holder.iv_close)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
        // start show loading
        broccoli.show();
        // A row with a non-empty CREATE_DATE counts as loaded: ll_item is shown and the
        // placeholders are removed. An empty date leaves the grey placeholders showing.
        if (!TextUtils.isEmpty(bean.getCREATE_DATE())) {
            holder.ll_item.setVisibility(View.VISIBLE);
            // stop show loading remove all placeholder
            broccoli.removeAllPlaceholders();
        }
        if (null != bean) {
            // The same default picture is shown while loading and when the load fails.
            Glide.with(mContext).load(bean.getMAIN_PIC())
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv_car);
            holder.tv_channel.setText("通道:" + bean.getGAT_NAME());
            holder.tv_time.setText("时间:" + bean.getCREATE_DATE());
            final int tmType = bean.getTM_TYPE();
            holder.tv_reason.setText(bean.getTM_STEP_NAME());
            // The VIN is shown when there is no plate number.
            if (!TextUtils.isEmpty(bean.getCAR_ID())) {
                holder.tv_carid.setText(bean.getCAR_ID());
            } else {
                holder.tv_carid.setText(bean.getVIN());
            }
            // Types 2 and 5 get a dash after the description and a blue plate. Type 4 gets an
            // orange plate and the unsettled arrow. Other types show the plain description and
            // leave the plate color unchanged.
            if (tmType == 2 || tmType == 5) {
                holder.tv_type.setText(bean.getTM_TYPE_DESC() + " — ");
                holder.tv_carid.setTextColor(ContextCompat.getColor(mContext, R.color.color_77BEEB));
            } else if (tmType == 4) {
                holder.tv_type.setText(bean.getTM_TYPE_DESC() + " — ");
                holder.tv_carid.setTextColor(ContextCompat.getColor(mContext, R.color.color_f7772c));
                holder.iv_goto_nosettlement.setVisibility(View.VISIBLE);
                holder.iv_goto_nosettlement_ll.setClickable(true);
            } else {
                holder.tv_type.setText(bean.getTM_TYPE_DESC());
            }
            // Restores the expanded state kept on the bean; showOrHide keeps the same rule.
            boolean showSixItem = bean.isShowSixItem();
            holder.ll_item01.setVisibility(View.VISIBLE);
            holder.ll_item02.setVisibility(showSixItem ? View.VISIBLE : View.GONE);
            holder.ll_item03.setVisibility(showSixItem ? View.VISIBLE : View.GONE);
            // This can override ll_item visibility set above: types 1 and 3 to 6 hide it, and type
            // 2 shows it. Other types keep the result of the CREATE_DATE check.
            showDiffTaskType(bean.getTM_STEP(), tmType, holder);
            showNewDownTime(holder, bean);
        }
    }

    /**
     * An empty payload list means a full bind. Any payload, and only "update-time" is posted here,
     * refreshes just the countdown.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            GetMonitoringListModel.ResultBean.ListBean bean = resultList.get(position);
            if (null != bean) {
                showNewDownTime(holder, bean);
            }
        }
    }

    /**
     * A value of 0 hides the countdown and, for a type-2 row, calls refresh on each bind that sees
     * it. A non-zero value is shown as "N秒" only for type-2 rows. For example, with a window of 60
     * and 59 s elapsed, MyTask posts max(0, 60-59-1) = 0, so this hides the text and calls
     * refresh.
     */
    private void showNewDownTime(ViewHolder holder, GetMonitoringListModel.ResultBean.ListBean bean) {
        if (bean.getCurrentSecond() == 0) {
            holder.tv_refresh_time.setVisibility(View.GONE);
            if (bean.getTM_TYPE() == 2) {
                if (null != mIRecyclerItemClickListener) {
                    mIRecyclerItemClickListener.refresh();
                }
            }
        } else {
            if (bean.getTM_TYPE() == 2) {
                holder.tv_refresh_time.setVisibility(View.VISIBLE);
                holder.tv_refresh_time.setText(bean.getCurrentSecond() + "秒");
            } else {
                holder.tv_refresh_time.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Types 1, 3 and 6 are set up identically: "scan VIN" and "manual input" buttons, the right
     * one gray with orange text, and a 40x31 logo. Type 2 shows ll_item and hides the button row.
     * Type 4 shows only the left button, whose text depends on TM_STEP being 3. Type 5 shows only
     * the right button. Unknown types leave the holder's views as they were.
     */
    private void showDiffTaskType(int TM_STEP, int tmType, ViewHolder holder) {
        switch (tmType) {
            case 1:
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setText(SCAN_VIN);
                holder.tv_right_two.setVisibility(View.VISIBLE);
                holder.tv_right_two.setText(HAND_INPUT_SIX);
                holder.tv_left_one.setVisibility(View.VISIBLE);
                showLogo(holder, R.drawable.ic_no_carid_exit_confirm, 40, 31);
                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext, R.color.home_orange));
                break;
            case 2:
                holder.ll_item.setVisibility(View.VISIBLE);
                holder.ll_item0.setVisibility(View.GONE);
                showLogo(holder, R.drawable.ic_carid_exit_confirm, 40, 40);
                break;
            case 3:
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setVisibility(View.VISIBLE);
                holder.tv_left_one.setText(SCAN_VIN);
                holder.tv_right_two.setText(HAND_INPUT_SIX);
                holder.tv_right_two.setVisibility(View.VISIBLE);
                showLogo(holder, R.drawable.ic_no_carid_exit_confirm, 40, 31);
                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext, R.color.home_orange));
                break;
            case 4:
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setVisibility(View.VISIBLE);
                if (TM_STEP == 3) {
                    holder.tv_left_one.setText(WANT_ELECT_RELEC_ORDER);
                } else {
                    holder.tv_left_one.setText(URGE_DOSTH);
                }
                holder.tv_right_two.setVisibility(View.GONE);
                showLogo(holder, R.drawable.ic_forbidden_exit, 40, 40);
                break;
            case 5:
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setVisibility(View.GONE);
                holder.tv_right_two.setText(NO_ENTER_RECORD_RELEASE);
                holder.tv_right_two.setVisibility(View.VISIBLE);
                showLogo(holder, R.drawable.ic_carid_exit_confirm, 40, 40);
                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext, R.color.home_orange));
                break;
            case 6:
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setVisibility(View.VISIBLE);
                holder.tv_left_one.setText(SCAN_VIN);
                holder.tv_right_two.setText(HAND_INPUT_SIX);
                holder.tv_right_two.setVisibility(View.VISIBLE);
                showLogo(holder, R.drawable.ic_no_carid_exit_confirm, 40, 31);
                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext, R.color.home_orange));
                break;
            default:
                break;
        }
    }

    /**
     * Sets the logo image and sizes it through ViewCalculateUtil with the given width and height.
     */
    private void showLogo(ViewHolder holder, int resId, int width, int height) {
        holder.iv_logo.setImageResource(resId);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_logo, width, height, true);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list reference is null.
        return resultList != null ? resultList.size() : 0;
    }

    /**
     * Runs on the Timer thread and handles only type-2 rows. For each, it parses CREATE_DATE,
     * works out the elapsed seconds, stores the remaining seconds on the bean and posts one update
     * message for that row's index.
     */
    class MyTask extends TimerTask {
        /**
         * Reused on each pass of the loop as the current row.
         */
        private GetMonitoringListModel.ResultBean.ListBean mListBean;

        @Override
        public void run() {
            // An empty list skips the tick, so nothing is posted.
            if (resultList.isEmpty()) {
                return;
            }
            for (int i = 0; i < resultList.size(); i++) {
                mListBean = resultList.get(i);
                if (mListBean.getTM_TYPE() == 2) {
                    // CREATE_DATE is parsed with the pattern "yyyy-MM-dd HH:mm:ss".
                    long time = TimeUtils.stringToDateFormat(mListBean.getCREATE_DATE(), "yyyy-MM-dd HH:mm:ss")
                            .getTime();
                    // Integer division drops the fraction, so 61.9 s elapsed counts as 61.
                    long runTime = (TimeUtils.getCurrentMillins() - time) / 1000;
                    LogUtils.e("===111====time=======" + DzMonitorAdapter.this.time);
                    LogUtils.e("===1111====runTime=======" + runTime);
                    // Once the window has passed, one update to 0 is posted if the row still holds
                    // a non-zero value; after that no more messages are posted for this row.
                    if (DzMonitorAdapter.this.time <= runTime && mListBean.getCurrentSecond() == 0) {
                        continue;
                    }
                    // The result is clamped at 0. With a window of 30: 10 s elapsed gives 19, and
                    // 29 s gives 0. At 40 s, a row still holding a non-zero value gets 0 once, and
                    // the check above skips it after that.
                    int currentSecond = (int) Math.max(0L, DzMonitorAdapter.this.time - runTime - 1);
                    LogUtils.e("===111====sendMessage=======");
                    // The bean is updated before posting, so the main-thread bind reads the new
                    // value.
                    resultList.get(i).setCurrentSecond(currentSecond);
                    Message message = mHandler.obtainMessage(1);
                    message.arg1 = i;
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Receives row actions from the adapter; each position is the row's index in resultList.
     */
    public interface IRecyclerItemClickListener {
        void itemApplicationPermissions(int position);

        /**
         * intercept is true when called for MODIFY_CARID and false for HAND_INPUT_SIX; tmType is
         * the row's type at its last full bind.
         */
        void itemApplicationShowDialog(int position, boolean intercept, int tmType);

        void itemApplicationNegligent(int position);

        /**
         * type is "1" to "6" for the category labels, or "未结算" for the unsettled area.
         */
        void itemWatchCarClick(int position, String type);

        void itemShowBigImage(int position);

        void takePhoto(int position, int tmType);

        /**
         * Called from showNewDownTime whenever a type-2 row's countdown reads 0.
         */
        void refresh();
    }

    /**
     * Looks up each row view once per inflated item, so binds reuse the references instead of
     * searching again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_refresh_time;
        private ImageView iv_logo;
        private ImageView iv_close;
        private ImageView iv_car;
        private TextView tv_type;
        private TextView tv_carid;
        private TextView tv_channel;
        private TextView tv_time;
        private TextView tv_reason;
        private TextView tv_left_one;
        private TextView tv_right_two;
        private TextView tv_see_car;
        private TextView tv_after_sales;
        private TextView tv_drag_car;
        private TextView tv_express_car;
        private TextView tv_special_duty_car;
        private TextView tv_other;
        private LinearLayout ll_item;
        private LinearLayout ll_item0;
        private LinearLayout ll_item01;
        private LinearLayout ll_item02;
        private LinearLayout ll_item03;
        private FrameLayout fl_swith;
        private ImageView iv_switch;
        private LinearLayout iv_goto_nosettlement_ll;
        private ImageView iv_goto_nosettlement;

        /**
         * Every id comes from the dz_monitor_list_item layout inflated in onCreateViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_refresh_time = itemView.findViewById(R.id.tv_refresh_time);
            iv_close = itemView.findViewById(R.id.iv_close);
            iv_car = itemView.findViewById(R.id.iv_car);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_carid = itemView.findViewById(R.id.tv_carid);
            tv_channel = itemView.findViewById(R.id.tv_channel);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_reason = itemView.findViewById(R.id.tv_reason);
            tv_left_one = itemView.findViewById(R.id.tv_left_one);
            tv_right_two = itemView.findViewById(R.id.tv_right_two);
            tv_see_car = itemView.findViewById(R.id.tv_see_car);
            tv_after_sales = itemView.findViewById(R.id.tv_after_sales);
            tv_drag_car = itemView.findViewById(R.id.tv_drag_car);
            tv_express_car = itemView.findViewById(R.id.tv_express_car);
            tv_special_duty_car = itemView.findViewById(R.id.tv_special_duty_car);
            tv_other = itemView.findViewById(R.id.tv_other);
            ll_item = itemView.findViewById(R.id.ll_item);
            ll_item0 = itemView.findViewById(R.id.ll_item0);
            ll_item01 = itemView.findViewById(R.id.ll_item01);
            ll_item02 = itemView.findViewById(R.id.ll_item02);
            ll_item03 = itemView.findViewById(R.id.ll_item03);
            fl_swith = itemView.findViewById(R.id.fl_swith);
            iv_switch = itemView.findViewById(R.id.iv_switch);
            iv_goto_nosettlement_ll = itemView.findViewById(R.id.iv_goto_nosettlement_ll);
            iv_goto_nosettlement = itemView.findViewById(R.id.iv_goto_nosettlement);
        }
    }
}
