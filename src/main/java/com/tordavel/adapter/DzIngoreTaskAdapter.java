/*
 * Shows a list of gate monitoring tasks as cards and forwards each card's button taps to a
 * listener. setNewData replaces the list and sets the countdown span. onBindViewHolder fills a
 * card and, for types 1 and 3 to 6, picks the action buttons from TM_TYPE and TM_STEP. A TimerTask
 * works out each type-2 task's remaining seconds on the timer thread and posts them to a
 * main-looper Handler. The Handler calls notifyItemChanged with a payload, so only the countdown
 * text is rebound. destroy stops the timer and drops queued updates.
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

public class DzIngoreTaskAdapter extends RecyclerView.Adapter<DzIngoreTaskAdapter.ViewHolder> {

    /**
     * These label constants are written onto the two action buttons by showDiffTaskType and
     * matched back by dealLeftClick and dealRightClick, so the label shown and the case matched
     * must stay the same string.
     */
    public static final String SCAN_VIN = "扫描车架号";
    public static final String WANT_ELECT_RELEC_ORDER = "索取电子放行单";
    public static final String URGE_DOSTH = "申请授权";
    public static final String MODIFY_CARID = "纠正车牌号";
    public static final String HAND_INPUT_SIX = "手动输入后6位";
    public static final String NO_ENTER_RECORD_RELEASE = "无入场记录放行,去PC端纠正车牌号";

    /**
     * One Broccoli per inflated item view, so a recycled row reuses its placeholder manager
     * instead of creating a new one on every bind.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    /**
     * Holds the adapter's own list; setNewData copies the caller's elements into it, and MyTask
     * reads it from the timer thread.
     */
    private List<GetMonitoringListModel.ResultBean.ListBean> resultList = new ArrayList<>();
    private Context mContext;

    private IRecyclerItemClickListener mIRecyclerItemClickListener;

    /**
     * The countdown span in seconds, compared with the seconds elapsed since each task's
     * CREATE_DATE.
     */
    private int time = 0;

    public void setTime(int time) {
        this.time = time;
    }

    private Timer mTimer;
    private DzIngoreTaskAdapter.MyTask mTask;

    public void setIRecyclerItemClickListener(IRecyclerItemClickListener listener) {
        this.mIRecyclerItemClickListener = listener;
    }


    /**
     * destroy runs first, so queued updates that carry positions from the old list cannot reach
     * the new one.
     */
    public void setNewData(@NonNull List<GetMonitoringListModel.ResultBean.ListBean> data, int currentSecond){

        destroy();

        this.time = currentSecond;

        resultList.clear();
        resultList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Runs on the Timer's background thread, so it only changes the beans and posts positions; all
     * view work happens on the main-looper Handler.
     */
    class MyTask extends TimerTask {

        /**
         * Reused for each list element in turn; it only holds the element currently being checked.
         */
        private GetMonitoringListModel.ResultBean.ListBean mListBean;

        @Override
        public void run() {

            // With no tasks there is nothing to count down, so the tick ends at once.
            if (resultList.isEmpty()) {
                return;
            }

            for (int i = 0; i < resultList.size(); i++) {

                mListBean = resultList.get(i);

                // Only type-2 tasks count down, matching showNewDownTime, which shows the
                // countdown only for that type.
                if (mListBean.getTM_TYPE() == 2) {

                    // CREATE_DATE must be in "yyyy-MM-dd HH:mm:ss" form to be parsed; the integer
                    // division drops partial seconds, so 15,999 ms elapsed gives a runTime of 15.
                    long time = TimeUtils.stringToDateFormat(mListBean.getCREATE_DATE(), "yyyy-MM-dd HH:mm:ss").getTime();
                    long runTime = (TimeUtils.getCurrentMillins() - time) / 1000;

                    LogUtils.e("===111====time=======" + DzIngoreTaskAdapter.this.time);
                    LogUtils.e("===1111====runTime=======" + runTime);

                    // Updates stop once the elapsed time reaches the span, and the bean keeps its
                    // last value. With time 60: runTime 15 gives 60 - 15 - 1 = 44, runTime 59
                    // gives 0 (hidden), runTime 60 posts nothing.
                    if (DzIngoreTaskAdapter.this.time > runTime) {

                        int needShowTime = (int) (DzIngoreTaskAdapter.this.time - runTime - 1);

                        LogUtils.e("===111====sendMessage=======");

                        // The bean is updated before the message is sent, so the partial bind on
                        // the main thread reads the new value.
                        resultList.get(i).setCurrentSecond(needShowTime);

                        // Message what 1 carries the row position in arg1; destroy removes exactly
                        // this what code.
                        Message msg = mHandler.obtainMessage(1);
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }
    }


    /**
     * Bound to the main looper because adapter notifications must run on the UI thread, while
     * MyTask posts from the timer thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {

                // Passing a non-null payload sends RecyclerView to the payload overload of
                // onBindViewHolder, which only refreshes the countdown and keeps the rest of the
                // card as it is.
                notifyItemChanged(msg.arg1, "update-time");
            }
        }
    };



    public void destroy(){

        // Clears queued countdown refreshes so none arrive after the list has changed.
        mHandler.removeMessages(1);

        // cancel stops future ticks and purge drops cancelled tasks from the timer queue. Clearing
        // the field allows a null check to tell whether a timer is still active.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }



    @Override
    public DzIngoreTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept from the parent because bindDataToUi needs it for colors and Glide,
        // and RecyclerView always creates a holder before binding it.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_ingore_task_list_item, parent, false);
        return new DzIngoreTaskAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DzIngoreTaskAdapter.ViewHolder holder, final int position) {


        // Data is bound before listeners; bindEvent sets new listeners on every bind, replacing
        // those from the holder's previous position.
        bindDataToUi(holder, position);



        bindEvent(holder, position);



    }

    // 局部刷新时只更新倒计时
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, for example after notifyDataSetChanged. Any
        // payload, such as the "update-time" posted by the Handler, refreshes only the countdown
        // text.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else{

            GetMonitoringListModel.ResultBean.ListBean listBean = resultList.get(position);
            if(listBean != null){
                showNewDownTime(holder, listBean);
            }

        }
    }

    /**
     * A currentSecond of 0 always hides the label. Any other value shows "N秒" only for TM_TYPE 2,
     * for example 44 becomes "44秒".
     */
    private void showNewDownTime(DzIngoreTaskAdapter.ViewHolder holder, GetMonitoringListModel.ResultBean.ListBean listBean) {


        if(listBean.getCurrentSecond() == 0){

            holder.tv_refresh_time.setVisibility(View.GONE);

        }else{
            if(listBean.getTM_TYPE() == 2){
                holder.tv_refresh_time.setVisibility(View.VISIBLE);
                holder.tv_refresh_time.setText(listBean.getCurrentSecond()+"秒");
            }else{
                holder.tv_refresh_time.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Most listeners read getLayoutPosition at click time rather than using the captured position.
     * The expand toggle is handed the position from this bind.
     */
    private void bindEvent(final ViewHolder holder, final int position) {

        holder.fl_swith.setOnClickListener(v -> showOrHide(holder, position));

        holder.iv_close.setOnClickListener(v -> {
            LogUtils.e("====关闭（忽略）==========");
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemApplicationNegligent(holder.getLayoutPosition());
            }
        });

        holder.iv_car.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemShowBigImage(holder.getLayoutPosition());
            }
        });


        // The action taken depends on the trimmed text now shown on the button, which
        // showDiffTaskType chose from the task type.
        holder.tv_left_one.setOnClickListener(v -> {

            String text = holder.tv_left_one.getText().toString().trim();
            dealLeftClick(text, holder.getLayoutPosition());
        });
        holder.tv_right_two.setOnClickListener(v -> {

            String text = holder.tv_right_two.getText().toString().trim();
            dealRightClick(text, holder.getLayoutPosition());
        });

        // The six category buttons send the codes "1" to "6", and the unsettled row sends "未结算",
        // all through itemWatchCarClick.
        holder.tv_see_car.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "1");
            }
        });
        holder.tv_after_sales.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "2");
            }
        });
        holder.tv_drag_car.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "3");
            }
        });
        holder.tv_express_car.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "4");
            }
        });
        holder.tv_special_duty_car.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "5");
            }
        });
        holder.tv_other.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "6");
            }
        });

        holder.iv_goto_nosettlement_ll.setOnClickListener(v -> {
            if (mIRecyclerItemClickListener != null) {
                mIRecyclerItemClickListener.itemWatchCarClick(holder.getLayoutPosition(), "未结算");
            }
        });
    }

    /**
     * Only the two right-button labels are handled; any other text, including a hidden button's
     * stale label, does nothing.
     */
    private void dealRightClick(String rightText, int position) {

        switch (rightText) {

            case HAND_INPUT_SIX:

                if (mIRecyclerItemClickListener != null) {
                    mIRecyclerItemClickListener.itemApplicationShowDialog(position, false);
                }

                break;


            case NO_ENTER_RECORD_RELEASE:
                if (mIRecyclerItemClickListener != null) {
                    mIRecyclerItemClickListener.itemApplicationPermissions(position);
                }
                break;
        }

    }

    /**
     * The electronic-release and authorization labels both lead to itemApplicationPermissions. The
     * correct-plate label opens the dialog with true, and the hand-input label in dealRightClick
     * opens it with false.
     */
    private void dealLeftClick(String leftText, int position) {

        switch (leftText) {

            case SCAN_VIN:

                if (mIRecyclerItemClickListener != null) {
                    mIRecyclerItemClickListener.takePhoto(position);
                }

                break;

            case WANT_ELECT_RELEC_ORDER:
            case URGE_DOSTH:

                if (mIRecyclerItemClickListener != null) {
                    mIRecyclerItemClickListener.itemApplicationPermissions(position);
                }

                break;

            case MODIFY_CARID:

                if (mIRecyclerItemClickListener != null) {
                    mIRecyclerItemClickListener.itemApplicationShowDialog(position, true);
                }

                break;

        }

    }

    /**
     * The flag is flipped first and the visible state is set from its new value. ll_item01
     * stays visible either way; only ll_item02 and ll_item03 follow the flag.
     */
    private void showOrHide(final ViewHolder holder, int position) {

        // The toggled state is stored in the bean, so bindDataToUi can show the same expanded or
        // collapsed sections after the row is recycled.
        boolean isShow = !resultList.get(position).isShowSixItem();
        if (isShow) {
            holder.iv_switch.setImageResource(R.drawable.ic_expand_up);
        } else {
            holder.iv_switch.setImageResource(R.drawable.ic_expand_down);
        }
        holder.ll_item01.setVisibility(View.VISIBLE);
        holder.ll_item02.setVisibility(isShow ? View.VISIBLE : View.GONE);
        holder.ll_item03.setVisibility(!isShow ? View.GONE: View.VISIBLE);
        resultList.get(position).setShowSixItem(isShow);
    }

    /**
     * The first resets matter because holders are recycled: the top row, close icon and unsettled
     * marker start hidden and unclickable, and only the branches below show them again.
     */
    private void bindDataToUi(final ViewHolder holder, final int pos) {

        holder.iv_close.setVisibility(View.GONE);
        holder.ll_item.setVisibility(View.GONE);

        holder.iv_goto_nosettlement.setVisibility(View.GONE);
        //未结算的时候
        holder.iv_goto_nosettlement_ll.setClickable(false);

        final GetMonitoringListModel.ResultBean.ListBean taskBase = resultList.get(pos);

        // The placeholder manager is looked up by item view, so each card keeps one Broccoli
        // across binds; removeAllPlaceholders clears the previous bind's entries before new ones
        // are added.
        Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, broccoli);
        }

        broccoli.removeAllPlaceholders();

        int placeHolderColor = mContext.getResources().getColor(R.color.color_broccoli);

        int radius = 0;

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.iv_logo)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, radius))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.tv_channel)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, radius))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.tv_time)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, radius))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.tv_reason)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, radius))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.iv_car)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, radius))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.tv_channel)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, radius))
                .build());

        // Placeholders are shown, and removed again straight away when CREATE_DATE is non-empty,
        // so only tasks without a creation date keep the placeholder blocks.
        broccoli.show();

        String createTime = taskBase.getCREATE_DATE();
        if (!TextUtils.isEmpty(createTime)) {
            holder.ll_item.setVisibility(View.VISIBLE);
            broccoli.removeAllPlaceholders();
        }

        if (taskBase != null) {

            // Glide shows the default car image while loading and when MAIN_PIC fails to load.
            Glide.with(mContext).load(taskBase.getMAIN_PIC())
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv_car);

            holder.tv_channel.setText("通道:" + taskBase.getGAT_NAME());
            holder.tv_time.setText("时间:" + taskBase.getCREATE_DATE());
            int taskType = taskBase.getTM_TYPE();

            holder.tv_reason.setText(taskBase.getTM_STEP_NAME());

            // The plate number is shown when present; otherwise the VIN is shown in its place.
            String carId = "";
            if(!TextUtils.isEmpty(taskBase.getCAR_ID())){
                carId = taskBase.getCAR_ID();
            }else{
                    carId = taskBase.getVIN();
            }

            holder.tv_carid.setText(carId);


            // Types 2 and 5 share one plate color. Type 4 uses another color, shows the unsettled
            // marker and makes its row clickable, so only those cards send the "未结算" code. Other
            // types get the description without the dash suffix.
            switch (taskType) {
                case 2:
                case 5:
                    String taskDesc2 = taskBase.getTM_TYPE_DESC()+" — ";
                    holder.tv_type.setText(taskDesc2);
                    holder.tv_carid.setTextColor(ContextCompat.getColor(mContext,R.color.color_77BEEB));
                    break;
                case 4:

                    String taskDesc = taskBase.getTM_TYPE_DESC()+" — ";
                    holder.tv_type.setText(taskDesc);
                    holder.tv_carid.setTextColor(ContextCompat.getColor(mContext,R.color.color_f7772c));
                    holder.iv_goto_nosettlement.setVisibility(View.VISIBLE);
                    //未结算的时候，可以点击
                    holder.iv_goto_nosettlement_ll.setClickable(true);

                    break;
                default:
                    holder.tv_type.setText(taskBase.getTM_TYPE_DESC());
                    break;
            }


            // Sections 02 and 03 follow the stored flag the same way showOrHide sets them, and
            // section 01 is always visible.
            boolean isShow = taskBase.isShowSixItem();
            holder.ll_item01.setVisibility(View.VISIBLE);
            holder.ll_item02.setVisibility(isShow ? View.VISIBLE : View.GONE);
            holder.ll_item03.setVisibility(isShow ? View.VISIBLE : View.GONE);

            int tmStep = taskBase.getTM_STEP();
            // showDiffTaskType runs after the CREATE_DATE check, so its ll_item setting is the one
            // that stays: type 2 shows it and the other handled types hide it.
            showDiffTaskType(tmStep, taskType, holder);

            // The countdown is drawn here as well, so a full rebind shows the current value
            // without waiting for the next timer tick.
            showNewDownTime(holder,taskBase);


        }

    }

    /**
     * Each handled type sets the logo, decides whether ll_item or the action row ll_item0 is
     * shown, and writes the button labels that the click handlers later match on. Unknown types
     * change nothing.
     */
    private void showDiffTaskType(int tmStep, int taskType, ViewHolder holder) {

        switch (taskType) {

//                无证件离场确认
            case 1:
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setText(SCAN_VIN);
                holder.tv_right_two.setText(HAND_INPUT_SIX);

                holder.tv_left_one.setVisibility(View.VISIBLE);
                holder.tv_right_two.setVisibility(View.VISIBLE);

                showLogo(holder,R.drawable.ic_no_carid_exit_confirm,40,31);

                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext,R.color.home_orange));

                break;
//                有证件离场确认
            case 2:
                holder.ll_item.setVisibility(View.VISIBLE);
                holder.ll_item0.setVisibility(View.GONE);

                showLogo(holder,R.drawable.ic_carid_exit_confirm,40,40);

                break;
//                无证件入场确认
            case 3:
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);

                holder.tv_left_one.setVisibility(View.VISIBLE);

                holder.tv_left_one.setText(SCAN_VIN);
                holder.tv_right_two.setText(HAND_INPUT_SIX);

                holder.tv_right_two.setVisibility(View.VISIBLE);

                showLogo(holder,R.drawable.ic_no_carid_exit_confirm,40,31);

                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext,R.color.home_orange));

                break;
//                禁止离场
            case 4:

                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setVisibility(View.VISIBLE);


                // A type-4 task at step 3 gets the electronic-release label; any other step gets
                // the authorization label. Both reach itemApplicationPermissions.
                if (tmStep == 3) {
                    holder.tv_left_one.setText(WANT_ELECT_RELEC_ORDER);
                } else {
                    holder.tv_left_one.setText(URGE_DOSTH);
                }
                holder.tv_right_two.setVisibility(View.GONE);

                showLogo(holder,R.drawable.ic_forbidden_exit,40,40);

                break;
//                有证件入场确认，无证件入场记录
            case 5:

                // Only the right button is shown here, labelled NO_ENTER_RECORD_RELEASE, which
                // dealRightClick sends to itemApplicationPermissions.
                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);
                holder.tv_left_one.setVisibility(View.GONE);
                holder.tv_right_two.setText(NO_ENTER_RECORD_RELEASE);
                holder.tv_right_two.setVisibility(View.VISIBLE);

                showLogo(holder,R.drawable.ic_carid_exit_confirm,40,40);
                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext,R.color.home_orange));
                break;
//                   无证件离场确认，无出场记录
            case 6:

                holder.ll_item.setVisibility(View.GONE);
                holder.ll_item0.setVisibility(View.VISIBLE);

                holder.tv_left_one.setText(SCAN_VIN);
                holder.tv_right_two.setText(HAND_INPUT_SIX);

                holder.tv_left_one.setVisibility(View.VISIBLE);
                holder.tv_right_two.setVisibility(View.VISIBLE);

                showLogo(holder,R.drawable.ic_no_carid_exit_confirm,40,31);

                holder.tv_right_two.setBackgroundResource(R.drawable.button_gray_bg);
                holder.tv_right_two.setTextColor(ContextCompat.getColor(mContext,R.color.home_orange));
                break;
            default:
                break;

        }
    }

    /**
     * Sets the task-type icon and passes the given width and height to ViewCalculateUtil to size
     * it.
     */
    private void showLogo(DzIngoreTaskAdapter.ViewHolder holder, int imageRes, int w, int h) {

        holder.iv_logo.setImageResource(imageRes);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_logo,w,h,true);


    }

    /**
     * Looks up each child view once by id when the holder is created, so binds and payload updates
     * reuse the references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_logo;
        private TextView tv_refresh_time;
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

        //未结算跳转
        private ImageView iv_goto_nosettlement;
        private LinearLayout iv_goto_nosettlement_ll;

        public ViewHolder(View view) {
            super(view);
            iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            tv_refresh_time = (TextView) view.findViewById(R.id.tv_refresh_time);
            iv_close = (ImageView) view.findViewById(R.id.iv_close);
            iv_car = (ImageView) view.findViewById(R.id.iv_car);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_carid = (TextView) view.findViewById(R.id.tv_carid);
            tv_channel = (TextView) view.findViewById(R.id.tv_channel);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_reason = (TextView) view.findViewById(R.id.tv_reason);
            tv_left_one = (TextView) view.findViewById(R.id.tv_left_one);
            tv_right_two = (TextView) view.findViewById(R.id.tv_right_two);
            tv_see_car = (TextView) view.findViewById(R.id.tv_see_car);
            tv_after_sales = (TextView) view.findViewById(R.id.tv_after_sales);
            tv_drag_car = (TextView) view.findViewById(R.id.tv_drag_car);
            tv_express_car = (TextView) view.findViewById(R.id.tv_express_car);
            tv_special_duty_car = (TextView) view.findViewById(R.id.tv_special_duty_car);
            tv_other = (TextView) view.findViewById(R.id.tv_other);

            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            ll_item0 = (LinearLayout) view.findViewById(R.id.ll_item0);
            ll_item01 = (LinearLayout) view.findViewById(R.id.ll_item01);
            ll_item02 = (LinearLayout) view.findViewById(R.id.ll_item02);
            ll_item03 = (LinearLayout) view.findViewById(R.id.ll_item03);
            fl_swith = (FrameLayout) view.findViewById(R.id.fl_swith);
            iv_switch = (ImageView) view.findViewById(R.id.iv_switch);

            //未结算跳转
            iv_goto_nosettlement = (ImageView) view.findViewById(R.id.iv_goto_nosettlement);
            iv_goto_nosettlement_ll = (LinearLayout) view.findViewById(R.id.iv_goto_nosettlement_ll);

        }

    }

    @Override
    public int getItemCount() {

        // resultList is set when the adapter is created and never reassigned here, so an empty
        // list gives 0 items.
        if (resultList != null) {
            return resultList.size();
        }
        return 0;


    }

    /**
     * The adapter does no work for these callbacks itself; each row action is handed over with its
     * adapter position.
     */
    public interface IRecyclerItemClickListener {

        /**
         * type is one of the codes "1" to "6" or "未結算" sent by bindEvent.
         */
        void itemWatchCarClick(int position, String type);

        //申请授权
        void itemApplicationPermissions(int position);

        //纠正车牌号
        void itemApplicationShowDialog(int position, boolean isJzcphDialog);

        //忽略
        void itemApplicationNegligent(int position);

        void itemShowBigImage(int position);

        void refresh();

        void takePhoto(int position);

    }


}
