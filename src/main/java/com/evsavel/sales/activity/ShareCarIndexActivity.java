/*
 * Shows one car's specification as a read-only share page, filled from a serialized result bean
 * passed in the launching Intent. onCreate inflates the layout, binds views through ButterKnife,
 * sets up the title bar, and then calls initView. initView fills the text views only when the
 * "come" extra is "1". Most values are turned into strings by concatenation, and the literal text
 * "null" is replaced by an empty string. The title bar's left button returns through
 * onBackPressed.
 */
package com.evsavel.sales.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.GetCarListData;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;

public class ShareCarIndexActivity extends BaseActivity {

    /**
     * This field is the custom title bar. It is bound from share_car_index_titile, which is a
     * different id from the TextView bound next.
     */
    @Bind(R.id.share_car_index_titile)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.share_car_index_title)
    TextView shareCarIndexTitle;
    @Bind(R.id.share_car_index_tv_date)
    TextView shareCarIndexTvDate;
    @Bind(R.id.share_car_index_tv_brand)
    TextView shareCarIndexTvBrand;
    @Bind(R.id.share_car_index_tv_class)
    TextView shareCarIndexTvClass;
    @Bind(R.id.share_car_index_tv_style)
    TextView shareCarIndexTvStyle;
    @Bind(R.id.share_car_index_tv_carIndex)
    TextView shareCarIndexTvCarIndex;
    @Bind(R.id.share_car_index_tv_comp)
    TextView shareCarIndexTvComp;
    @Bind(R.id.share_car_index_tv_guide_price)
    TextView shareCarIndexTvGuidePrice;
    @Bind(R.id.share_car_index_tv_inventory_status)
    TextView shareCarIndexTvInventoryStatus;
    @Bind(R.id.share_car_index_tv_displacement)
    TextView shareCarIndexTvDisplacement;
    @Bind(R.id.share_car_index_tv_changing_style)
    TextView shareCarIndexTvChangingStyle;
    @Bind(R.id.share_car_index_tv_body_color)
    TextView shareCarIndexTvBodyColor;
    @Bind(R.id.share_car_index_tv_inner_color)
    TextView shareCarIndexTvInnerColor;
    @Bind(R.id.share_car_index_tv_guarantee_policy)
    TextView shareCarIndexTvGuaranteePolicy;
    @Bind(R.id.share_car_index_tv_synthesize_consumption)
    TextView shareCarIndexTvSynthesizeConsumption;
    @Bind(R.id.share_car_index_tv_passenger_number)
    TextView shareCarIndexTvPassengerNumber;
    @Bind(R.id.share_car_index_tv_market_date)
    TextView shareCarIndexTvMarketDate;
    @Bind(R.id.share_car_index_tv_money_year)
    TextView shareCarIndexTvMoneyYear;
    @Bind(R.id.share_car_index_tv_allocation)
    TextView shareCarIndexTvAllocation;
    @Bind(R.id.share_car_index_tv_allocation_index)
    TextView shareCarIndexTvAllocationIndex;

    /**
     * Set only inside initView's "1" branch. With any other "come" value it stays null and no view
     * is filled.
     */
    GetCarListData.ResultBean getCarListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features before setContentView. Calling this after inflation
        // would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_car_index);
        // Binding must follow setContentView so that the views exist. setMyAppTitle and initView
        // use the bound fields, so they must come after it.
        ButterKnife.bind(this);

        setMyAppTitle();
        initView();
    }

    private void initView() {
        // Writing "1".equals(come) keeps a missing extra from throwing, because an absent extra
        // returns null and the check then fails. Any other value leaves every field at its layout
        // default.
        String come = getIntent().getStringExtra("come");
        if("1".equals(come)){
            //车系详情
            getCarListData = (GetCarListData.ResultBean) getIntent().getSerializableExtra("shareCarIndex");
            // Appending "" turns a null getter result into the string "null". For example, a null
            // GOODS_CLASS1_NAME gives "null", which the check below turns into an empty brand
            // view. A name that is literally "null" is blanked the same way.
            String Brand=getCarListData.getGOODS_CLASS1_NAME()+"";
            String Class=getCarListData.getGOODS_CLASS2_NAME()+"";
            String carIndex=getCarListData.getGOODS_CLASS4_NAME()+"";
            String Style =getCarListData.getGOODS_CLASS3_NAME()+"";



            if (Brand.equals("null")) {
                shareCarIndexTvBrand.setText("");
            } else {
                shareCarIndexTvBrand.setText(Brand);
            }

            if (Class.equals("null")) {
                shareCarIndexTvClass.setText("");
            } else {
                shareCarIndexTvClass.setText(Class);
            }

            // Style fills two views, the style row and the page heading, so both are blanked
            // together.
            if (Style.equals("null")) {
                shareCarIndexTvStyle.setText("");
                shareCarIndexTitle.setText("");
            } else {
                shareCarIndexTvStyle.setText(Style);
                shareCarIndexTitle.setText(Style);
            }


            if (carIndex.equals("null")) {
                shareCarIndexTvCarIndex.setText("");
            } else {
                shareCarIndexTvCarIndex.setText(carIndex);
            }

            // MSRP is passed to setText as returned, with no "null" substitution, unlike the names
            // above.
            String MSRP=getCarListData.getMSRP();
            shareCarIndexTvGuidePrice.setText(MSRP);



            // The stock status, body color and inner color have no "null" check. A null result
            // shows as the four-letter text "null".
            String SellStatus=""+getCarListData.getSTOCK_STATUS();
            shareCarIndexTvInventoryStatus.setText(SellStatus);


            String Displacement=""+getCarListData.getENGINE_VOLUME();
            if (Displacement.equals("null")) {
                shareCarIndexTvDisplacement.setText("");
            } else {
                shareCarIndexTvDisplacement.setText(Displacement);
            }


            String ChangingStyle=""+getCarListData.getGEARBOX_TYPE();
            if (ChangingStyle.equals("null")) {
                shareCarIndexTvChangingStyle.setText("");
            } else {
                shareCarIndexTvChangingStyle.setText(ChangingStyle);
            }

            String BodyColor=""+getCarListData.getCOLOR_NAME();
            shareCarIndexTvBodyColor.setText(BodyColor);


            String InnerColor=""+getCarListData.getINNER_COLOR_NAME();
            shareCarIndexTvInnerColor.setText(InnerColor);


            String GuaranteePolicy=""+getCarListData.getWARRENTY_POLICY();
            if (GuaranteePolicy.equals("null")) {
                shareCarIndexTvGuaranteePolicy.setText("");
            } else {
                shareCarIndexTvGuaranteePolicy.setText(GuaranteePolicy);
            }

            String SynthesizeConsumption=""+getCarListData.getOIL_CONSUMPTION();
            if (SynthesizeConsumption.equals("null")) {
                shareCarIndexTvSynthesizeConsumption.setText("");
            } else {
                shareCarIndexTvSynthesizeConsumption.setText(SynthesizeConsumption);
            }

            String PassengerNumber=""+getCarListData.getSEAT_QTY();
            if (PassengerNumber.equals("null")) {
                shareCarIndexTvPassengerNumber.setText("");
            } else {
                shareCarIndexTvPassengerNumber.setText(PassengerNumber);
            }

            // The market date fills both the detail row and the heading date line. When the date
            // is absent, the heading keeps only its label prefix.
            String MarketDate=""+getCarListData.getLISITNG_DATE();
            if (MarketDate.equals("null")) {
                shareCarIndexTvMarketDate.setText("");
                shareCarIndexTvDate.setText("上市时间：");
            } else {
                shareCarIndexTvMarketDate.setText(MarketDate);
                shareCarIndexTvDate.setText("上市时间："+MarketDate);
            }

            String MoneyYear=""+getCarListData.getYEAR_PATTERN();
            if (MoneyYear.equals("null")) {
                shareCarIndexTvMoneyYear.setText("");
            } else {
                shareCarIndexTvMoneyYear.setText(MoneyYear);
            }

            String Allocation=""+getCarListData.getCFG_LEVEL();
            if (Allocation.equals("null")) {
                shareCarIndexTvAllocation.setText("");
            } else {
                shareCarIndexTvAllocation.setText(Allocation);
            }

            // Spec info falls back to a placeholder text rather than an empty string.
            String AllocationIndex=""+getCarListData.getSPEC_INFO();
            if (AllocationIndex.equals("null")) {
                shareCarIndexTvAllocationIndex.setText("暂无");
            } else {
                shareCarIndexTvAllocationIndex.setText(AllocationIndex);
            }

            // The BU name goes straight into the company view without conversion or a null check.
            String btn_Comt=getCarListData.getBU_NAME();
            shareCarIndexTvComp.setText(btn_Comt);

        }
    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true ,false ,false);//设置是否显示 左按钮 中间文字 右边按钮 文字 顺序按照这个方法规定来
        mNewAppTitle.setAppTitle(getString(R.string.share_car_index));//大标题
        //左按钮监听器
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                // The left button goes through normal back handling, so this screen closes as it
                // would with the system back key.
                onBackPressed();
            }
        });
    }
}
