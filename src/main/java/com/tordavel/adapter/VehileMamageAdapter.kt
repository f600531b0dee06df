/*
 * Renders tool tiles for a vlayout DelegateAdapter from a list of JurisdictionModel entries. Each
 * tile shows the entry's tag as its title, plus an icon and a background colour chosen by the
 * entry's identification. The layout helper passed in is handed back unchanged to the delegate.
 * The context is taken from the parent when a view is created, and a tap on a tile is reported by
 * position to an optional listener.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.model.JurisdictionModel
import com.kotlin.sys.config.ChangeRoleVersionConfig

class VehileMamageAdapter(layoutHelper: LayoutHelper, dataList: ArrayList<JurisdictionModel>?) : DelegateAdapter.Adapter<VehileMamageAdapter.Companion.ViewHolder>(){
    private var mContext:Context? = null

    /**
     * Assigning a new list redraws every tile at once. Changing the same ArrayList in place does
     * not notify, so the caller has to reassign it or notify the adapter itself.
     */
    var dataList: ArrayList<JurisdictionModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val mLayoutHelper = layoutHelper

    init {
        // Goes through the setter above, so notifyDataSetChanged also runs once during
        // construction.
        this.dataList = dataList
    }

    /**
     * Read at tap time, so it can be set at any point; while it is null, taps do nothing.
     */
    var mVehicleManageListener:VehicleManageListener? = null

    companion object {
        /**
         * Holds the four views of one gate_dz_home_tools_layout tile, looked up once when the
         * holder is created.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var iv: ImageView = itemView.findViewById(R.id.iv)
            var tv_title: TextView = itemView.findViewById(R.id.tv_title)
            var ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
            var fl_container: FrameLayout = itemView.findViewById(R.id.fl_container)


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The parent's context is kept for bindEvent, which dereferences it with !!, so binding
        // relies on onCreateViewHolder having run first.
        mContext = parent?.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.gate_dz_home_tools_layout, parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    /**
     * bindDataToUi only attaches the click handler, while bindEvent fills in the title, icon and
     * background; both read the row at the same position.
     */
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder,position)
        bindEvent(holder,position)

    }

    /**
     * 配置UI
     */
    private fun bindEvent(holder: ViewHolder?, position: Int) {
        // With a null list nothing is set. Inside the block the list is read again through the
        // property, not through the let argument.
        dataList?.let {
            val identification = dataList!![position].identification
            val tag1 = dataList!![position].tag
            holder?.tv_title?.text  = tag1
            // Each identification maps to one icon and one background colour. For example, an
            // entry with INTELLIGENTGATE_TESTDRIVECAR and tag "A" gets the title "A",
            // ic_test_drivecar and color_4cc4aa. INTELLIGENTGATE_WORKSHOPUNUSUALCAR is the only
            // branch that uses color_FF7766, and every branch passes the same DensityUtil.dip2px
            // result for 10f.
            if(identification == ChangeRoleVersionConfig.INTELLIGENTGATE_PASSCAR){
                //放行车数量
                holder?.iv?.setImageResource(R.drawable.ic_workbox_record)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else if(identification == ChangeRoleVersionConfig.INTELLIGENTGATE_INNERCAR) {
                // 园区内车辆
                holder?.iv?.setImageResource(R.drawable.ic_vehicle_info)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else if(identification == ChangeRoleVersionConfig.INTELLIGENTGATE_TESTDRIVECAR){
                //试驾车辆
                holder?.iv?.setImageResource(R.drawable.ic_test_drivecar)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else if(identification == ChangeRoleVersionConfig.INTELLIGENTGATE_WORKSHOPRECORD){
                //使用记录
                holder?.iv?.setImageResource(R.drawable.ic_workspace_record)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else if(identification == ChangeRoleVersionConfig.WORKSHOPCAR){
                // 车间内车辆
                holder?.iv?.setImageResource(R.drawable.ic_workshop_car)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else  if(identification == ChangeRoleVersionConfig.INTELLIGENTGATE_WORKSHOPUNUSUALCAR){
                // 车间内异常车辆
                holder?.iv?.setImageResource(R.drawable.ic_exception_vehicle)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_FF7766, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else  if(identification == "App.IntelligentGate.CommodityCar"){
                //  在售车辆
                holder?.iv?.setImageResource(R.drawable.ic_commodity_car)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else  if(identification == "App.IntelligentGate.SecondHandCar"){
                //  二手车辆
                holder?.iv?.setImageResource(R.drawable.ic_secondhand_car)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else  if(identification == "App.IntelligentGate.AuctionCar"){
                //  拍卖车辆
                holder?.iv?.setImageResource(R.drawable.ic_aution_car)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else  if(identification == "App.IntelligentGate.RentalCar"){
                //  租赁车辆
                holder?.iv?.setImageResource(R.drawable.ic_rental_car)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else  if(identification == "App.IntelligentGate.Taxi"){
                //  出租车辆
                holder?.iv?.setImageResource(R.drawable.ic_taxi_car)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }else{
                // Any unmatched or null identification lands here. It reuses the
                // ic_workspace_record icon of the usage record branch, but with color_4cc4aa
                // instead of color_77BEEB.
                holder?.iv?.setImageResource(R.drawable.ic_workspace_record)
                holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
            }
        }

    }


    private fun bindDataToUi(holder: ViewHolder?, position: Int) {
        // The position is captured at bind time. Because the dataList setter triggers a full
        // refresh, reassigning the list rebinds every tile and replaces these handlers.
        holder?.ll_item?.setOnClickListener{
            mVehicleManageListener?.onVehicleManageClick(position)
        }
    }

    /**
     * Implemented by the host to react to a tile tap; it receives the tile's index in dataList.
     */
    interface VehicleManageListener{
        fun onVehicleManageClick(position:Int)
    }

}
