/*
 * Lets the user choose a car price range and returns it to other screens through EventBus. The
 * range is either one of eight preset tiers in a grid or a custom range typed into a dialog.
 * initView restores the previous choice from intent extras. The grid, the reset button and the
 * dialog all change four shared fields: selectorPosition, itemPrice, minPrice and maxPrice. Submit
 * packs those fields into a CarPriceBean, posts it on the default bus and finishes the activity.
 * onCreate has to bind views before it sets the title, and it fills the list before initView
 * builds the adapter around it.
 */
package com.evsavel.sales.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.CarPriceBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.adapter.GridViewAdapter;
import com.evsavel.sales.customer.SeekBarPressure;
import com.evsavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarPriceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.car_price_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.car_price_money)
    GridView carPriceMoney;

    @Bind(R.id.car_price_seekBar)
    SeekBarPressure carPriceSeekBar;
    @Bind(R.id.car_price_btn_customer)
    Button carPriceBtnCustomer;
    /**
     * Preset tiers, also used as the grid's backing list. Reset clears and refills this same
     * instance rather than replacing it, so the adapter keeps working on the list it was given.
     */
    private List<CarPriceBean> mList = new ArrayList<>();
    private GridViewAdapter mAdapter;
    private Context context;
    /**
     * Bounds in yuan; preset values are already in yuan and dialog input is multiplied by 10000.
     */
    private Double minPrice, maxPrice;
    private String itemPrice;
    /**
     * -1 means nothing chosen, 0–7 is a preset index, 9 means a custom dialog range.
     */
    int selectorPosition = -1;
    private Boolean isScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_car_price);
        // Binding needs the inflated layout, and setMyAppTitle and initView use the bound fields.
        ButterKnife.bind(this);
        context = this;
        setMyAppTitle("价格区间");
        initData();
        initView();
    }

    private void initData() {
        // The arguments are label, lower bound, upper bound in yuan, and an index equal to the
        // entry's position in the list.
        mList.add(new CarPriceBean("0-5万", 0d, 50000d, 0));
        mList.add(new CarPriceBean("5-8万", 50000d, 80000d, 1));
        mList.add(new CarPriceBean("8-15万", 80000d, 150000d, 2));
        mList.add(new CarPriceBean("15-20万", 150000d, 200000d, 3));
        mList.add(new CarPriceBean("20-30万", 200000d, 300000d, 4));
        mList.add(new CarPriceBean("30-50万", 300000d, 500000d, 5));
        mList.add(new CarPriceBean("50-100万", 500000d, 1000000d, 6));
        // The open-ended top tier is capped at 200,000,000 yuan so it still has a numeric upper
        // bound.
        mList.add(new CarPriceBean("100万以上", 1000000d, 200000000d, 7));

    }

    private void setMyAppTitle(String title) {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(title);
        mNewAppTitle.setLeftTitle(getString(R.string.car_resource));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The title's left button behaves like the system back key, so the activity closes
                // without posting anything.
                onBackPressed();
            }
        });
    }

    private void initView() {
        // Without extras the defaults give selectorPosition 4, minPrice 2.0, maxPrice 3.0 and
        // itemPrice null; bounds arrive as int extras and are widened to Double.
        selectorPosition = getIntent().getIntExtra("selectorPosition", 4);
        itemPrice = getIntent().getStringExtra("itemPrice");
        minPrice = (double) getIntent().getIntExtra("minPrice", 2);
        maxPrice = (double) getIntent().getIntExtra("maxPrice", 3);


        LogUtils.e("selectorPosition" + selectorPosition);
        LogUtils.e("minPrice" + minPrice);
        LogUtils.e("maxPrice" + maxPrice);
        LogUtils.e("itemPrice" + itemPrice);

        // Position 9 marks a custom price range entered in the dialog
        if (selectorPosition == 9) {
            // Restores a previous custom choice: its label is shown on the custom button in the
            // orange highlight.
            carPriceBtnCustomer.setText(itemPrice);
            carPriceBtnCustomer.setTextColor(context.getResources().getColor(R.color.white));
            carPriceBtnCustomer.setBackgroundColor(context.getResources().getColor(com.cyvevex.superconsultant.R.color.issue_orange));
        } else {
            // setSelection only scrolls the grid; the highlighted cell comes from the
            // selectorPosition given to the adapter below.
            carPriceMoney.setSelection(selectorPosition);
            carPriceBtnCustomer.setBackgroundColor(context.getResources().getColor(R.color.gray2));
        }
        mAdapter = new GridViewAdapter(context, mList, selectorPosition);
        carPriceMoney.setAdapter(mAdapter);
        carPriceMoney.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter moves its highlight to the tapped cell.
        mAdapter.changeState(position);
        selectorPosition = position;
        // Copying label and bounds from the tapped tier is what submit later sends.
        itemPrice = mList.get(position).getCarPrice();
        minPrice = mList.get(position).getMinPrice();
        maxPrice = mList.get(position).getMaxPrice();
        if (selectorPosition == 9) {
            carPriceBtnCustomer.setBackgroundColor(context.getResources().getColor(R.color.gray2));
            carPriceBtnCustomer.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Choosing a preset returns the custom button to its default label and colours, since
            // the custom range is no longer the selection.
            carPriceBtnCustomer.setBackgroundColor(context.getResources().getColor(R.color.gray2));
            carPriceBtnCustomer.setText("自定义");
            carPriceBtnCustomer.setTextColor(context.getResources().getColor(R.color.black_b));
        }

    }

    @OnClick({R.id.car_price_btn_submit, R.id.car_price_btn_reset, R.id.car_price_btn_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_price_btn_submit:
                // The posted bean carries whatever the shared fields hold now, e.g. after tapping
                // "8-15万" it is ("8-15万", 80000.0, 150000.0, 2).
                CarPriceBean carPriceBean = new CarPriceBean(itemPrice, minPrice, maxPrice, selectorPosition);
                EventBus.getDefault().post(carPriceBean);
                // Posting happens before finish, so subscribers get the result while this screen
                // closes.
                finish();
                break;
            case R.id.car_price_btn_reset:
                // changeState(-1) removes the grid highlight.
                mAdapter.changeState(-1);
                // Clearing and reloading rebuilds the same eight tiers in the list the adapter
                // already holds.
                mList.clear();
                minPrice = 0.0;
                maxPrice = 0.0;
                selectorPosition = -1;
                initData();
                carPriceBtnCustomer.setBackgroundColor(context.getResources().getColor(R.color.gray2));
                carPriceBtnCustomer.setText("自定义");
                carPriceBtnCustomer.setTextColor(context.getResources().getColor(R.color.black_b));
                break;
            case R.id.car_price_btn_customer:
                // Only the visuals change before the dialog; the shared fields keep their earlier
                // values until the dialog confirms a range.
                mAdapter.changeState(-1);
                carPriceBtnCustomer.setBackgroundColor(context.getResources().getColor(R.color.issue_orange));
                carPriceBtnCustomer.setTextColor(context.getResources().getColor(R.color.white));
                showAlertDialog();
                break;
            default:
                break;
        }

    }

    private void showAlertDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.between_price_ly, null);
        dialog.setView(view);
        // The window's content is replaced after show, and the controls below are looked up
        // through the dialog, so they come from that replaced content.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.between_price_ly);

        final Button sureButton = (Button) dialog.findViewById(R.id.btw_btn_sure);
        Button cancelButton = (Button) dialog.findViewById(R.id.btw_btn_cancel);
        final EditText btw_et_minPrice = (EditText) dialog.findViewById(R.id.btw_et_minPrice);
        final EditText btw_et_maxPrice = (EditText) dialog.findViewById(R.id.btw_et_maxPrice);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String minPriceStr = btw_et_minPrice.getText().toString();
                String maxPriceStr = btw_et_maxPrice.getText().toString();

                // Empty input puts an error on the field and leaves the dialog open; the empty-min
                // check runs first.
                if (TextUtils.isEmpty(minPriceStr)) {
                    btw_et_minPrice.setError("最小价格不能为空");
                } else if (TextUtils.isEmpty(maxPriceStr)) {
                    btw_et_maxPrice.setError("最高价格不能为空");
                } else {

                    String minPrice_s = btw_et_minPrice.getText().toString();
                    String maxPrice_s = btw_et_maxPrice.getText().toString();
                    double minValue, maxValue;
                    // Non-numeric text such as "abc" makes Double.valueOf throw; the toast shows
                    // and the dialog stays open.
                    try {
                        minValue = Double.valueOf(minPrice_s);
                        maxValue = Double.valueOf(maxPrice_s);
                    } catch (NumberFormatException e) {
                        ToastUtil.showShort("价格格式不正确");
                        return;
                    }
                    // Values are in units of ten thousand and each must lie in 0–100; min may
                    // equal max but not exceed it.
                    if (minValue < 0 || minValue > 100) {
                        ToastUtil.showShort("最低价格不符合标准");
                    } else if (maxValue < 0 || maxValue > 100) {
                        ToastUtil.showShort("最高价格不符合标准");
                    } else if (minValue > maxValue) {
                        ToastUtil.showShort("最低价格不能高于最高价格");
                    } else {
                        // intValue truncates, so the label drops fractions, while the stored
                        // bounds keep them.
                        int minPrice_int = new Double(minValue).intValue();
                        int maxPrice_int = new Double(maxValue).intValue();
                        // Input is in units of ten thousand
                        minPrice = minValue * 10000;
                        maxPrice = maxValue * 10000;
                        itemPrice = minPrice_int + "-" + maxPrice_int + "万";
                        carPriceBtnCustomer.setText(itemPrice);
                        // Position 9 tells initView on a later visit to show this range on the
                        // custom button instead of a grid cell.
                        selectorPosition = 9;
                        // The dialog closes only after a valid range has been stored.
                        dialog.dismiss();
                    }
                }

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves the shared fields unchanged.
                dialog.dismiss();
            }
        });
    }
}
