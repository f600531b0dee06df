/*
 * Writes a login response into local storage. There are parallel versions for the LoginBean and
 * NewLoginModel response shapes. Each public saveToSp first reads role and VERSION_NAME and clears
 * SharePreferenceUtil storage. It then writes the core user fields and token through SPUtil in
 * saveLocalSpData and restores the two saved values. Last, it writes the full set of user,
 * business-unit, BPM and ERP fields with SharePreferenceUtil. Anything not read before the clear
 * is lost, and both versions need a non-null result and THIRD_INFO.
 */
package com.evsavel.utils;

import android.text.TextUtils;

import com.cyvevex.application.MyApplication;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.bean.LoginBean;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.util.SPUtil;
import constants.BaseUrlConfig;

public class LoginUtils {
    /**
     * 把用户数据保存到Sp中
     */
    public static void saveToSp(LoginBean bean, String user_id, String password) {
        // Read before the clear below; otherwise role and VERSION_NAME would be wiped along with
        // the previous login's data.
        String oldRole = SharePreferenceUtil.get(MyApplication.mContext, "role", "").toString();
        String versionName = SharePreferenceUtil.get(MyApplication.mContext, "VERSION_NAME", "").toString();
        // Removes everything held by SharePreferenceUtil, so a key from an earlier login survives
        // only if it is written again below.
        SharePreferenceUtil.clear(MyApplication.mContext);
        // Runs after the clear and before everything else written here; if it throws, storage is
        // left cleared and the remaining writes never happen.
        saveLocalSpData(bean);
        SharePreferenceUtil.put(MyApplication.mContext, "role", oldRole);
        SharePreferenceUtil.put(MyApplication.mContext, "VERSION_NAME", versionName);
        LoginBean.ResultBean resultBean = bean.getResult();
        LoginBean.ResultBean.BUINFOBean info = resultBean.getBU_INFO();
        // THIRD_INFO itself is dereferenced without a check, while its BPM and ERP parts may be
        // null and are tested further down.
        LoginBean.ResultBean.THIRDINFOBean.BPMBean bpmBean = resultBean.getTHIRD_INFO().getBPM();
        LoginBean.ResultBean.THIRDINFOBean.ERPBean erpBean = resultBean.getTHIRD_INFO().getERP();
        if (info != null && !TextUtils.isEmpty(info.getBU_LOGO_URL())) {
            StringBuilder logo=new StringBuilder(info.getBU_LOGO_URL());
            String logo_new = logo.toString();
            // Only a logo path containing backslashes is rewritten; a path without any is stored
            // exactly as received.
            if (!TextUtils.isEmpty(logo_new) && logo_new.contains("\\")) {
                // The regex "\\\\" matches a single backslash, so a value such as img\logo.png
                // becomes img/logo.png.
                String logo_bu = logo_new.replaceAll("\\\\", "/");
                String rest = "https://logo-host.example/";
                //特殊处理
                if (!logo_bu.contains(rest)) {
                    logo_bu = BaseUrlConfig.onServer(rest + logo_bu);
                    // The builder is emptied and refilled so the stored value below carries the
                    // rewritten URL rather than the original.
                    logo.delete(0, logo.length());
                    logo.append(logo_bu);
                    com.lidroid.xutils.util.LogUtils.e("保存企业url22"+logo);

                }
            }
            // Written whenever the original logo URL was non-empty, rewritten or not.
            SharePreferenceUtil.put(MyApplication.mContext, "BU_LOGO_URL", logo.toString());
            com.lidroid.xutils.util.LogUtils.e("保存企业url"+logo.toString());
        }
        if (info != null) {
            // OC_NO and BU_NAME are written only when non-empty, whereas BU_NO and BG_NO below are
            // written exactly as returned.
            if (!TextUtils.isEmpty(info.getOC_NO())) {
                SharePreferenceUtil.put(MyApplication.mContext, "OC_NO", info.getOC_NO());
            }
            if (!TextUtils.isEmpty(info.getBU_NAME())) {
                SharePreferenceUtil.put(MyApplication.mContext, "BU_NAME", info.getBU_NAME());
                String bu_name = SharePreferenceUtil.get(MyApplication.mContext, "BU_NAME", "").toString();
            }
            SharePreferenceUtil.put(MyApplication.mContext, "BU_NO", info.getBU_NO());
            SharePreferenceUtil.put(MyApplication.mContext, "BG_NO", info.getBG_NO());
        }
        // BPM_USR_ID is stored only when BPM data exists and carries a non-empty user id.
        if (bpmBean != null && !TextUtils.isEmpty(bpmBean.getUSR_ID())) {
            SharePreferenceUtil.put(MyApplication.mContext, "BPM_USR_ID", bpmBean.getUSR_ID());
        }
        if (erpBean != null) {
            // With an ERP user id the mapping id, org, user id and real name are stored; without
            // one ERP_MAP_ID gets the fixed value "1".
            if (!TextUtils.isEmpty(erpBean.getUSR_ID())) {
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_MAP_ID", erpBean.getMAP_ID());
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_ORG_NO", erpBean.getORG_NO());
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_USR_ID", erpBean.getUSR_ID());
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_REAL_NAME", erpBean.getREAL_NAME());
            } else {
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_MAP_ID", "1");
            }
            // Written for any present ERP block, whether or not it has a user id.
            SharePreferenceUtil.put(MyApplication.mContext, "ORDER_ERP_ORG_NO", erpBean.getORG_NO());
        }
        // The user_id and password arguments are stored as passed in; the keys that follow copy
        // fields of the result.
        SharePreferenceUtil.put(MyApplication.mContext, "USR_MOBILE_NAME", user_id);
        SharePreferenceUtil.put(MyApplication.mContext, "USR_MOBILE", resultBean.getUSR_MOBILE());
        SharePreferenceUtil.put(MyApplication.mContext, "passWord", password);
        SharePreferenceUtil.put(MyApplication.mContext, "USR_TITLE", resultBean.getUSR_TITLE());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_REAL_NAME", resultBean.getUSR_REAL_NAME());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_TITLE", resultBean.getUSR_TITLE());
        SharePreferenceUtil.put(MyApplication.mContext, "COMPANY_NAME", resultBean.getCOMPANY_NAME());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_NAME", resultBean.getUSR_NAME());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_ID", resultBean.getUSR_ID());
        SharePreferenceUtil.put(MyApplication.mContext, "ORG_NO", resultBean.getORG_NO());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_EMAIL", resultBean.getUSR_EMAIL());
        SharePreferenceUtil.put(MyApplication.mContext, "UDF1", resultBean.getUDF1());
        SharePreferenceUtil.put(MyApplication.mContext, "UDF2", resultBean.getUDF2());
        SharePreferenceUtil.put(MyApplication.mContext, "BRAND_LIST", resultBean.getBRAND_LIST());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_AVATAR_PATH", resultBean.getUSR_AVATAR_PATH());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_PWD", resultBean.getUSR_PWD());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_NAME", resultBean.getUSR_NAME());

    }

    /**
     * Stores the core user fields, the business-unit fields when BU_INFO is non-null, and the
     * token through SPUtil, then marks the session as logged in.
     */
    private static void saveLocalSpData(LoginBean bean) {
        LoginBean.ResultBean resultBean = bean.getResult();
        LoginBean.ResultBean.BUINFOBean buInfoBean = resultBean.getBU_INFO();
        String token = resultBean.getUsrInfoToken();
        // Integer.valueOf parses the id string, so a null or non-numeric USR_ID throws
        // NumberFormatException before any SPUtil write.
        SPUtil.saveInt("USR_ID", Integer.valueOf(resultBean.getUSR_ID()));
        SPUtil.saveString("USR_NAME", resultBean.getUSR_NAME());
        SPUtil.saveString("USR_MOBILE", resultBean.getUSR_MOBILE());
        SPUtil.saveString("USR_TITLE", resultBean.getUSR_TITLE());
        SPUtil.saveString("USR_AVATAR_PATH", resultBean.getUSR_AVATAR_PATH());
        if (buInfoBean != null) {
            SPUtil.saveString("BU_NO", buInfoBean.getBU_NO());
            SPUtil.saveString("BU_NAME", buInfoBean.getBU_NAME());
            SPUtil.saveString("BG_NO", buInfoBean.getBG_NO());
            // BG_NAME is written only through SPUtil; the SharePreferenceUtil writes in saveToSp
            // never include it.
            SPUtil.saveString("BG_NAME", buInfoBean.getBG_NAME());
            SPUtil.saveString("BRAND_LIST", buInfoBean.getBRAND_LIST());
        }
        // The session token is kept under the key "result".
        SPUtil.saveString("result", token);
        // Written last, so it is reached only after every earlier write here succeeded.
        SPUtil.saveboolean("has_login", true);

    }
    /**
     * 支持新登陆接口的方法
     *
     */
    public static void saveToSp(NewLoginModel bean, String user_id, String password) {
        // The same sequence as the LoginBean version, applied to the NewLoginModel response shape.
        String oldRole = SharePreferenceUtil.get(MyApplication.mContext, "role", "").toString();
        String versionName = SharePreferenceUtil.get(MyApplication.mContext, "VERSION_NAME", "").toString();
        SharePreferenceUtil.clear(MyApplication.mContext);
        // The overload is chosen by static type, so this calls the NewLoginModel saveLocalSpData.
        saveLocalSpData(bean);
        SharePreferenceUtil.put(MyApplication.mContext, "role", oldRole);
        SharePreferenceUtil.put(MyApplication.mContext, "VERSION_NAME", versionName);
        NewLoginModel.ResultBean resultBean = bean.getResult();
        NewLoginModel.ResultBean.BUINFOBean info = resultBean.getBU_INFO();
        NewLoginModel.ResultBean.THIRDINFOBean.BPMBean bpmBean = resultBean.getTHIRD_INFO().getBPM();
        NewLoginModel.ResultBean.THIRDINFOBean.ERPBean erpBean = resultBean.getTHIRD_INFO().getERP();
        if (info != null && !TextUtils.isEmpty(info.getBU_LOGO_URL())) {
            StringBuilder logo=new StringBuilder(info.getBU_LOGO_URL());
            String logo_new = logo.toString();
            // Applies the same backslash normalisation and host-prefix rule as the LoginBean
            // version.
            if (!TextUtils.isEmpty(logo_new) && logo_new.contains("\\")) {
                String logo_bu = logo_new.replaceAll("\\\\", "/");
                String rest = "https://logo-host.example/";
                //特殊处理
                if (!logo_bu.contains(rest)) {
                    logo_bu = BaseUrlConfig.onServer(rest + logo_bu);
                    logo.delete(0, logo.length());
                    logo.append(logo_bu);
                    com.lidroid.xutils.util.LogUtils.e("保存企业url22"+logo);

                }
            }
            SharePreferenceUtil.put(MyApplication.mContext, "BU_LOGO_URL", logo.toString());
            com.lidroid.xutils.util.LogUtils.e("保存企业url"+logo.toString());
        }
        if (info != null) {
            if (!TextUtils.isEmpty(info.getOC_NO())) {
                SharePreferenceUtil.put(MyApplication.mContext, "OC_NO", info.getOC_NO());
            }
            if (!TextUtils.isEmpty(info.getBU_NAME())) {
                SharePreferenceUtil.put(MyApplication.mContext, "BU_NAME", info.getBU_NAME());
                String bu_name = SharePreferenceUtil.get(MyApplication.mContext, "BU_NAME", "").toString();
            }
            SharePreferenceUtil.put(MyApplication.mContext, "BU_NO", info.getBU_NO());
            SharePreferenceUtil.put(MyApplication.mContext, "BG_NO", info.getBG_NO());
        }
        if (bpmBean != null && !TextUtils.isEmpty(bpmBean.getUSR_ID())) {
            SharePreferenceUtil.put(MyApplication.mContext, "BPM_USR_ID", bpmBean.getUSR_ID());
        }
        if (erpBean != null) {
            // Unlike the LoginBean version, ERP_MAP_ID is not written when an ERP user id is
            // present, so after the clear that key exists only through the else branch.
            if (!TextUtils.isEmpty(erpBean.getUSR_ID())) {
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_ORG_NO", erpBean.getORG_NO());
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_USR_ID", erpBean.getUSR_ID());
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_REAL_NAME", erpBean.getREAL_NAME());
            } else {
                SharePreferenceUtil.put(MyApplication.mContext, "ERP_MAP_ID", "1");
            }
            // Stored for any present ERP block, as in the LoginBean version.
            SharePreferenceUtil.put(MyApplication.mContext, "ORDER_ERP_ORG_NO", erpBean.getORG_NO());
        }
        SharePreferenceUtil.put(MyApplication.mContext, "USR_MOBILE_NAME", user_id);
        SharePreferenceUtil.put(MyApplication.mContext, "USR_MOBILE", resultBean.getUSR_MOBILE());
        SharePreferenceUtil.put(MyApplication.mContext, "passWord", password);
        SharePreferenceUtil.put(MyApplication.mContext, "USR_TITLE", resultBean.getUSR_TITLE());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_REAL_NAME", resultBean.getUSR_REAL_NAME());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_TITLE", resultBean.getUSR_TITLE());
        SharePreferenceUtil.put(MyApplication.mContext, "COMPANY_NAME", resultBean.getCOMPANY_NAME());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_NAME", resultBean.getUSR_NAME());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_ID", resultBean.getUSR_ID());
        SharePreferenceUtil.put(MyApplication.mContext, "ORG_NO", resultBean.getORG_NO());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_EMAIL", resultBean.getUSR_EMAIL());
        SharePreferenceUtil.put(MyApplication.mContext, "UDF1", resultBean.getUDF1());
        SharePreferenceUtil.put(MyApplication.mContext, "UDF2", resultBean.getUDF2());
        SharePreferenceUtil.put(MyApplication.mContext, "BRAND_LIST", resultBean.getBRAND_LIST());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_AVATAR_PATH", resultBean.getUSR_AVATAR_PATH());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_PWD", resultBean.getUSR_PWD());
        SharePreferenceUtil.put(MyApplication.mContext, "USR_NAME", resultBean.getUSR_NAME());

    }

    /**
     * Mirrors the LoginBean saveLocalSpData field for field, reading from NewLoginModel instead.
     */
    private static void saveLocalSpData(NewLoginModel bean) {
        NewLoginModel.ResultBean resultBean = bean.getResult();
        NewLoginModel.ResultBean.BUINFOBean buInfoBean = resultBean.getBU_INFO();
        String token = resultBean.getUsrInfoToken();
        // The same parse rule applies: a null or non-numeric USR_ID throws before anything is
        // saved through SPUtil.
        SPUtil.saveInt("USR_ID", Integer.valueOf(resultBean.getUSR_ID()));
        SPUtil.saveString("USR_NAME", resultBean.getUSR_NAME());
        SPUtil.saveString("USR_MOBILE", resultBean.getUSR_MOBILE());
        SPUtil.saveString("USR_TITLE", resultBean.getUSR_TITLE());
        SPUtil.saveString("USR_AVATAR_PATH", resultBean.getUSR_AVATAR_PATH());
        if (buInfoBean != null) {
            SPUtil.saveString("BU_NO", buInfoBean.getBU_NO());
            SPUtil.saveString("BU_NAME", buInfoBean.getBU_NAME());
            SPUtil.saveString("BG_NO", buInfoBean.getBG_NO());
            SPUtil.saveString("BG_NAME", buInfoBean.getBG_NAME());
            SPUtil.saveString("BRAND_LIST", buInfoBean.getBRAND_LIST());
        }
        SPUtil.saveString("result", token);
        SPUtil.saveboolean("has_login", true);

    }
}
