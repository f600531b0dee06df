/*
 * Defines fourteen enum constants, each binding a tag string, an R.drawable resource id, a display
 * title and a Class. The constructor only copies its four arguments into public fields, which are
 * read directly.
 */
package com.cyvevex.bean;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.fragment.NumberFragment;
import com.evsavel.afterSales.AfterSalesFragment;
import com.evsavel.finance.FinanceBabyFragment;
import com.evsavel.sales.fragment.HomeFragmentNew;
import com.evsavel.sales.fragment.MyFragmentNew;
import com.evsavel.suijin.TpServiceFragment;
import com.pribetia.gecko.geckocar.ui.operate.service.OperateServiceFragment;
import com.pribetia.gecko.geckocar.ui.service.ServiceFragment;
import com.tordavel.ui.dz_home.DzHomeFragment;
import com.tordavel.ui.dz_main.DzMainFragment;
import com.tordavel.ui.dz_office.DzOfficeFragment;
import com.tordavel.ui.huahong.aftersales.HHAfterSalesFragment;

public enum TabInfos {
    /**
     * Each mTag is distinct, but titles and classes repeat. HOME and DZHOME share a title, as do
     * TEXTHOME and HHAFTERSALES, and two pairs of constants share a fragment class. Only mTag or
     * the constant itself picks out one entry.
     */
    HOME("tag01", R.drawable.selector_item_home, "首页", HomeFragmentNew.class),
    SELL("tag02", R.drawable.selector_item_sell, "销售宝", NumberFragment.class),
    DzADHIBITION("tag03", R.drawable.selector_item_service, "应用", DzOfficeFragment.class),
    MYCENTER("tag04", R.drawable.selector_item_mycenter, "我的", MyFragmentNew.class),
    TEXTHOME("tag05", R.drawable.selector_item_aftersale, "售后", AfterSalesFragment.class),
    FINANCE("tag06", R.drawable.icon_finance_baby_selector, "财务宝", FinanceBabyFragment.class),
    INTELLIGENCEGATE("tag07", R.drawable.icon_gate_drawable_selector, "智能道闸", DzHomeFragment.class),
    FRBOPERATION("tag08", R.drawable.icon_gate_drawable_selector, "赋能宝-运营端", OperateServiceFragment.class),
    FRBSHOP("tag09", R.drawable.icon_bh_drawable_selector, "赋能宝-门店端", ServiceFragment.class),
    /**
     * Tags from here on run tag010 to tag014, not tag10 to tag14, so matching must use these exact
     * strings.
     */
    TOPCAR("tag010", R.drawable.icon_bh_drawable_selector, "服务", TpServiceFragment.class),
    CARSHOP("tag011", R.drawable.icon_bh_drawable_selector, "智慧车店", ServiceFragment.class),
    CARSHOPOPERATION("tag012", R.drawable.icon_gate_drawable_selector, "智慧运营", OperateServiceFragment.class),
    DZHOME("tag013", R.drawable.selector_item_home, "首页", DzMainFragment.class),
    HHAFTERSALES("tag014", R.drawable.selector_item_home, "售后", HHAfterSalesFragment.class);


    public Class mFragment;
    /**
     * Holds an int drawable resource id, not a view object.
     */
    public int mImageView;
    public String mTag;
    public String mTitle;

    TabInfos(String tag, int imageView, String title, Class fragment) {
        mTag = tag;
        mImageView = imageView;
        mTitle = title;
        mFragment = fragment;

    }

}
