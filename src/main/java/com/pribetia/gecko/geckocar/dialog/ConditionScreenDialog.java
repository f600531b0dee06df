/*
 * Dialog fragment shown at the bottom of the screen that lets the user toggle vehicle pools and
 * car types, both taken from a GetConditionFilteringModel passed in through the arguments.
 * initView reads the model and copies each pool and car type, with its current select flag, into
 * DzConditionScreenModel rows. Those rows fill a 2-column and a 4-column grid. Commit writes the
 * rows' flags back into the same model by index and hands it to the OnClickListener. Reset clears
 * every row and notifies the listener, leaving the model unchanged until a later commit.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.tordavel.adapter.DzConditionScreenAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import http.http.datamodel.CarTypeBean;
import http.http.datamodel.DzConditionScreenModel;
import http.http.datamodel.GetConditionFilteringModel;
import http.http.datamodel.VehiclePoolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择筛选条件 车池 车型
 */
public class ConditionScreenDialog extends BaseDialogFragment implements View.OnClickListener {

    private RecyclerView recyclerview_one;
    private RecyclerView recyclerview_two;
    private TextView tv_reset;
    private TextView tv_commit;
    private ImageView tv_cancel;

    private Context mContext;
    private OnClickListener mOnClickListener;
    private List<String> selects;
    /**
     * Returns this for chaining; without a listener, commit writes nothing back and reset only
     * clears the rows.
     */
    public ConditionScreenDialog setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * The model read from the arguments; commit writes the selections into this object and passes
     * it on.
     */
    private GetConditionFilteringModel mGetConditionFilteringModel;

    private DzConditionScreenAdapter mVehiclePoolListAdapter;
    /**
     * Rows are built in list order from the model, so index i here matches index i of the model's
     * Vehicle_Pool and Car_type lists, and commit relies on that.
     */
    private ArrayList<DzConditionScreenModel> mVehiclePoolList;
    private DzConditionScreenAdapter mCarTypeListAdapter;
    private ArrayList<DzConditionScreenModel> mCarTypeList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_condition_screen;
    }

    public static final String TAG = "SelectTypeDialog";


    /**
     * Stores the model under the "data" key as a Serializable; initView reads it back with the
     * same key.
     */
    public static ConditionScreenDialog newInstance(GetConditionFilteringModel model) {
        ConditionScreenDialog dialogFragment = new ConditionScreenDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        //设置dialog显示的gravity
        setGravity(Gravity.BOTTOM);
        //添加动画
        window.setWindowAnimations(R.style.Dialog);

        //初始化布局
        initView(view);
    }

    @Override
    protected void initView(View rootView) {
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        //车池
        recyclerview_one = rootView.findViewById(R.id.recyclerview_one);
        //车型
        recyclerview_two = rootView.findViewById(R.id.recyclerview_two);
        tv_reset = rootView.findViewById(R.id.tv_reset);
        tv_commit = rootView.findViewById(R.id.tv_commit);

        Bundle arguments = getArguments();
        mGetConditionFilteringModel = (GetConditionFilteringModel) arguments.getSerializable("data");
        mContext = rootView.getContext();
        initRecyclerView();
        //确定按钮样式
        tv_commit.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(mContext, R.color.color_458BFF, DensityUtil.dip2px(MyApplication.mContext, 5)));
    }

    /**
     * Description:初始化列表
     */
    private void initRecyclerView() {


        mVehiclePoolList = new ArrayList<>();
        // Every level is null-checked, so a missing model, result or pool list yields an empty
        // grid instead of an exception.
        if (mGetConditionFilteringModel != null && mGetConditionFilteringModel.getResult()!=null&&mGetConditionFilteringModel.getResult().getVehicle_Pool()!=null&&mGetConditionFilteringModel.getResult().getVehicle_Pool().size()>0) {
            for (VehiclePoolBean vehicle_pool : mGetConditionFilteringModel.getResult().getVehicle_Pool()) {
                // The copy carries the pool's select flag plus BU_NO, BU_NAME, BG_NO and BG_NAME;
                // selections are read from these copies, not from the model.
                mVehiclePoolList.add(new DzConditionScreenModel(vehicle_pool.isSelect(),vehicle_pool.getBU_NO(),vehicle_pool.getBU_NAME(),vehicle_pool.getBG_NO(),vehicle_pool.getBG_NAME()));
            }
        }

        // Pools are laid out two per row.
        recyclerview_one.setLayoutManager(new GridLayoutManager(mContext, 2));
        mVehiclePoolListAdapter = new DzConditionScreenAdapter(mVehiclePoolList, false);
        // Spacing values are given in dp and converted to pixels; the car-type grid below uses a
        // different set.
        TaskDecoration decoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 5), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 5), DensityUtil.dip2px(MyApplication.getAppContext(), 5));
        recyclerview_one.addItemDecoration(decoration);
        recyclerview_one.setAdapter(mVehiclePoolListAdapter);



        mCarTypeList = new ArrayList<>();

        if (mGetConditionFilteringModel != null && mGetConditionFilteringModel.getResult()!=null&&mGetConditionFilteringModel.getResult().getCar_type()!=null&&mGetConditionFilteringModel.getResult().getCar_type().size()>0) {
            for (CarTypeBean carTypeBean : mGetConditionFilteringModel.getResult().getCar_type()) {
                // Car types carry only CAR_TYPE and CAR_TYPE_DESC besides the flag.
                mCarTypeList.add(new DzConditionScreenModel(carTypeBean.isSelect(),carTypeBean.getCAR_TYPE(),carTypeBean.getCAR_TYPE_DESC()));
            }
        }
        // Car types are laid out four per row.
        recyclerview_two.setLayoutManager(new GridLayoutManager(mContext, 4));
        mCarTypeListAdapter = new DzConditionScreenAdapter(mCarTypeList, true);
        TaskDecoration decoration1 = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 5), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 5));
        recyclerview_two.addItemDecoration(decoration1);
        recyclerview_two.setAdapter(mCarTypeListAdapter);

    }

    @Override
    protected void loadData(Bundle arguments) {
        // Wires the buttons here rather than in initView, which must already have found tv_reset,
        // tv_commit and tv_cancel.
        initEvent();
    }

    private void initEvent() {
        tv_reset.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void show(Activity activity) {
        super.show(activity, TAG);
    }

    public interface OnClickListener {
        //按钮的点击事件
        void resetOnClick();
        void commitOnClick(GetConditionFilteringModel mGetConditionFilteringModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                //重置
                reset();
                // Reset keeps the dialog open so the user can choose again.
                break;
            case R.id.tv_commit:
                // Confirm reports the selections and closes; the dialog closes even when no
                // listener is set.
                commit();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void commit() {
        if (mOnClickListener != null){



            // Copies row i's flag to the model's entry i. For example, with three car types where
            // only row 1 is checked, the model's entries become false, true, false.
            for (int i=0;i<mCarTypeList.size();i++){
                mGetConditionFilteringModel.getResult().getCar_type().get(i).setSelect(mCarTypeList.get(i).isSelect);
            }
            for (int i=0;i<mVehiclePoolList.size();i++){
                mGetConditionFilteringModel.getResult().getVehicle_Pool().get(i).setSelect(mVehiclePoolList.get(i).isSelect);
            }

            // Passes the same model instance read from the arguments, now carrying the new flags.
            mOnClickListener.commitOnClick(mGetConditionFilteringModel);
        }
    }

    private void reset() {
        //重置默认为不选中
        for (DzConditionScreenModel carTypeModel:mCarTypeList) {
            carTypeModel.isSelect = false;
        }
        for (DzConditionScreenModel carTypeModel:mVehiclePoolList) {
            carTypeModel.isSelect = false;
        }
        // Both grids redraw so the cleared checks show.
        mCarTypeListAdapter.notifyDataSetChanged();
        mVehiclePoolListAdapter.notifyDataSetChanged();
        if (mOnClickListener != null)
            mOnClickListener.resetOnClick();
    }


}
