/*
 * Shows the details of one abnormal car. The record id from the "id" extra is sent as "vnId" to
 * the details presenter, and onReturnData rebuilds a DelegateAdapter list with three sections in
 * order: base info, a title row, and the work orders. A remark button outside the list opens
 * UpdateNonlicetRmkActivity. When that screen saves, its event-bus message triggers
 * onAcceptEventBusMessage, which reloads with the same query map. A stored preference decides
 * whether the remark button may appear at all.
 */
package com.evsavel.roadgate.workshopunusualcardetails;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.roadgate.adapter.BaseDelegateAdapter;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.intelligentgate.GetNormalInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorkshopUnusualCarDetailsActivity extends CustomBaseActivity
        implements WorkshopUnusualCarDetailsContract.View{
    private RecyclerView workshop_unusual_car_details_recyclerview;
    private String mVinId;
    private WorkshopUnusualCarDetailsContract.Preseter mPreseter;
    /**
     * Kept as a field so the event-bus reload sends the same "vnId" query as the first load.
     */
    private HashMap<String, String> hashMap;
    /**
     * The RecyclerView uses this manager, and each DelegateAdapter made in onReturnData is built
     * with this same manager.
     */
    private VirtualLayoutManager layoutManager;
    private TextView workshop_unusual_car_details_rmk;
    /**
     * Read once in initWidgets; true allows the remark button to show when the record has no
     * remark yet.
     */
    private boolean WORKSHOPUNUSUALCAREXPLAIN;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_workshop_unusual_car_details;
    }

    @Override
    public void initWidgets() {
        // A missing extra leaves mVinId null, which is then sent as the vnId value.
        mVinId = getIntent().getStringExtra("id");
        workshop_unusual_car_details_recyclerview= (RecyclerView) findViewById(R.id.workshop_unusual_car_details_recyclerview);
        workshop_unusual_car_details_rmk= (TextView) findViewById(R.id.workshop_unusual_car_details_rmk);
        // Defaults to false, so the remark button stays hidden unless the preference was stored as
        // true.
        WORKSHOPUNUSUALCAREXPLAIN = (boolean) SharePreferenceUtil.get(getApplicationContext(), "APP.IntelligentGate.WorkshopUnusualCar.Explain", false);
    }

    @Override
    public void initWidgetsInstance() {
        // Registers for event-bus messages so a saved remark can trigger a reload.
        addRegisterEventBus();
        hashMap = new HashMap<>();
        layoutManager = new VirtualLayoutManager(this);
        workshop_unusual_car_details_recyclerview.setLayoutManager(layoutManager);
       // mPreseter is assigned only in setPresenter, so the call below depends on this constructor
       // calling setPresenter on this view.
       new WorkshopUnusualCarDetailsPreseter(this,this);
        hashMap.clear();
        hashMap.put("vnId",mVinId);
        mPreseter.GetNormalInfo(hashMap);
    }

    @Override
    public void initWidgetsEvent() {
        workshop_unusual_car_details_rmk.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        // Only the remark button has this listener, so any click opens the remark editor for the
        // current record.
        UpdateNonlicetRmkActivity.start(this,mVinId);
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object msg) {
      LogUtils.e("我收到消息了说明");
      // Any message, not only the remark tag, reloads the details.
      mPreseter.GetNormalInfo(hashMap);
    }

    @Override
    public void setPresenter(WorkshopUnusualCarDetailsContract.Preseter presenter) {
        // Stores the presenter handed over by the details presenter; this is the only place
        // mPreseter is set.
        mPreseter = presenter;
    }

    @Override
    public void showError(String m) {
        // Errors are shown only as a toast, and the list keeps its last content.
        ToastUtil.showToast(m);
    }

    @Override
    public void onReturnData(GetNormalInfoModel getNormalInfoModel) {
        // A new adapter is set on every response, which replaces the old sections instead of
        // updating them.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        workshop_unusual_car_details_recyclerview.setAdapter(delegateAdapter);
        GetNormalInfoModel.ResultBean result = getNormalInfoModel.getResult();
        // A null result leaves the fresh, empty adapter in place, so the list shows nothing.
        if(result!=null){
            GetNormalInfoModel.ResultBean.NormalInfoBean normalInfo = result.getNormalInfo();
            List<GetNormalInfoModel.ResultBean.OrderListBean> orderList = result.getOrderList();
            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
            // 基本信息
            BaseDelegateAdapter baseinforAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(),
                    R.layout.workshop_unusual_car_details_baseinfor, 1, 0) {


                @Override
                public void onBindViewHolder(final MainViewHolder holder, int position) {
                    ImageView imageView= (ImageView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_img);
                    TextView workshop_unusual_car_details_workorderinfor_car_id= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_id);
                    TextView workshop_unusual_car_details_workorderinfor_car_name= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_name);
                    TextView workshop_unusual_car_details_workorderinfor_car_create_date= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_create_date);
                    TextView workshop_unusual_car_details_workorderinfor_car_out_date= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_out_date);
                    TextView workshop_unusual_car_details_workorderinfor_car_in_date= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_in_date);
                    TextView workshop_unusual_car_details_workorderinfor_car_stay_time= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_stay_time);
                    TextView workshop_unusual_car_details_workorderinfor_car_nonlicet_msg= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_nonlicet_msg);
                    TextView workshop_unusual_car_details_workorderinfor_car_rmk= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_car_rmk);
                    TextView workshop_unusual_car_details_workorderinfor_r_name= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_r_name);
                    // If the image view is missing, the method returns before binding any text
                    // field.
                    if(imageView==null){
                        LogUtils.e("图片为null");
                        return;
                    }
                    // main_pic is final so the click listener below can capture it.
                    final String main_pic = normalInfo.getMAIN_PIC();
                    // Glide loads the main picture, falls back to the placeholder on error, and
                    // fades it in.
                    Glide.with(WorkshopUnusualCarDetailsActivity.this)
                            .load(main_pic)
                            .error(R.drawable.bz_placeholder)
                            .crossFade()
                            .into(imageView);
                    // Tapping the picture opens the preview screen for that single image, using
                    // request code 100.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url=main_pic;
                            ArrayList<ImageItem> images = new ArrayList<>();
                            ImageItem imageItem = new ImageItem();
                            imageItem.path =url;
                            images.add(imageItem);
                            Intent intent = new Intent(WorkshopUnusualCarDetailsActivity.this, ImagePreviewDelActivity.class);
                            // The extras carry the one-image list, the start index 0, and a
                            // from-items flag set to true.
                            intent.putExtra("extra_image_items", images);
                            intent.putExtra("selected_image_position",0);
                            intent.putExtra("extra_from_items",true);
                            startActivityForResult(intent, 100);
                        }
                    });
                    // When CAR_ID is empty, the VIN is shown in its place.
                    if(TextUtils.isEmpty(normalInfo.getCAR_ID())){
                        workshop_unusual_car_details_workorderinfor_car_id.setText(normalInfo.getVIN());
                    }else{
                        workshop_unusual_car_details_workorderinfor_car_id.setText(normalInfo.getCAR_ID());
                    }
                    // Brand and class names are joined with no separator between them.
                    workshop_unusual_car_details_workorderinfor_car_name.setText(normalInfo.getCAR_BRAND_NAME()+normalInfo.getCAR_CLASS_NAME());
                    workshop_unusual_car_details_workorderinfor_car_create_date.setText(normalInfo.getCREATE_DATE());
                    workshop_unusual_car_details_workorderinfor_car_out_date.setText(normalInfo.getOUT_DATE());
                    workshop_unusual_car_details_workorderinfor_car_in_date.setText(normalInfo.getIN_DATE());
                    // The stay time is turned into a String before setText.
                    workshop_unusual_car_details_workorderinfor_car_stay_time.setText(normalInfo.getSTAY_TIME()+"");
                    workshop_unusual_car_details_workorderinfor_car_nonlicet_msg.setText(normalInfo.getNONLICET_MSG());
                    workshop_unusual_car_details_workorderinfor_r_name.setText(normalInfo.getR_NAME());
                    String rmk = normalInfo.getRMK();
                    // Example: an empty remark with the flag true shows the button. A remark that
                    // is present, or a false flag, hides it, so a record that already has a remark
                    // cannot be explained again from here.
                    if(TextUtils.isEmpty(rmk)&&WORKSHOPUNUSUALCAREXPLAIN){
                        workshop_unusual_car_details_rmk.setVisibility(View.VISIBLE);
                    }else{
                        workshop_unusual_car_details_rmk.setVisibility(View.GONE);
                    }
                    // The remark text is set even when empty, which clears any earlier text in
                    // that view.
                    workshop_unusual_car_details_workorderinfor_car_rmk.setText(rmk);



                }
            };
            // 基本信息标题
            BaseDelegateAdapter baseinforLeadingmarginAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(),
                    R.layout.workshop_unusual_car_details_title, 1, 0);

            // 工单列表
            int size = orderList.size();
            // An empty order list is counted as one item so the section still has one row to bind;
            // that row is hidden below.
            if(size<1){
                size=1;
            }
            BaseDelegateAdapter workOrderInforAdapter = new BaseDelegateAdapter(this, new LinearLayoutHelper(),
                    R.layout.workshop_unusual_car_details_workorderinfor, size, 0) {


                @Override
                public void onBindViewHolder(final MainViewHolder holder, int position) {
                    TextView so_no= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_so_no);
                    TextView biz_type_desc= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_biz_type);
                    TextView create_psn_name= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_create_psn_name);
                    TextView create_date= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_create_date);
                    TextView payment_status= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_fa_status);
                    TextView payment_handler_name= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_payment_handler_name);
                    TextView payment_date= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_payment_date);
                    TextView open_order= (TextView) holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_open_order);
                    // The root view is what gets coloured and hidden, so the whole row follows the
                    // empty case.
                    View view=holder.itemView.findViewById(R.id.workshop_unusual_car_details_workorderinfor_root);
                   // With no orders, the single placeholder row is made white and GONE, so nothing
                   // shows.
                   if(orderList.size()<1){
                       view.setBackgroundColor(getResources().getColor(R.color.white));
                       view.setVisibility(View.GONE);
                   }else{
                       // Rows with data get a light gray background and are made visible again.
                       view.setBackgroundColor(getResources().getColor(R.color.light_gray));
                       view.setVisibility(View.VISIBLE);
                       // The item count equals orderList.size() here, so position always indexes a
                       // valid order.
                       GetNormalInfoModel.ResultBean.OrderListBean orderListBean = orderList.get(position);
                       so_no.setText(orderListBean.getSO_NO());
                       biz_type_desc.setText(orderListBean.getBIZ_TYPE_DESC());
                       create_psn_name.setText(orderListBean.getUSR_REAL_NAME());
                       create_date.setText(orderListBean.getCREATE_DATE());
                       payment_status.setText(orderListBean.getPAYMENT_STATUS());
                       payment_handler_name.setText(orderListBean.getPAYMENT_HANDLER_NAME());
                       payment_date.setText(orderListBean.getPAYMENT_DATE());

                   }




                }
            };
            // The order in which adapters are added sets the screen order: base info, then the
            // title row, then the orders.
            adapters.add(baseinforAdapter);
            adapters.add(baseinforLeadingmarginAdapter);
            adapters.add(workOrderInforAdapter);
            delegateAdapter.setAdapters(adapters);

        }
    }
    /**
     * Open this screen through here so the id lands under the "id" key read in initWidgets.
     */
    public static void start(Context context,String id){
        Intent intent=new Intent(context,WorkshopUnusualCarDetailsActivity.class);
          intent.putExtra("id",id);
          context.startActivity(intent);

    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "异常车辆信息";
    }
}
