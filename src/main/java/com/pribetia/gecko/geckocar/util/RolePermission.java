/*
 * Groups string constants that name app features by dotted keys such as the App.Sales group.
 * Because they are declared in an interface, they are implicitly public static final.
 */
package com.pribetia.gecko.geckocar.util;

public interface RolePermission {

    String  TP_CAR = "App.TopCar";
    String  JC_NEWCAR_MALL = "APP.NewCarMall";//新车
    String  JC_JP_MALL = "APP.BoutiqueMall";
    String  JC_MARKETING_ACTIVITY = "APP.MarketingAvctivty";//营销活动

    /*二 销售业务*/
    String  SALE_CLUE_MANAGE = "App.Sales.Leads";//线索管理
    String  SALE_CUSTOMERFLOW_MANAGE = "App.Sales.VisitorFlow";
    String  SALE_STORAGE_MANAGE = "App.Sales.CarSrc";
    String  SALE_ORDER_MANAGE = "App.Sales.SaleOrderManage";
    String   SALE_DEFEAT_MANAGE = "App.Sales.DefeatManage";
    String  SALE_INTEGETN = "App.Sales.MReport";
    String KNOWLEDGE_STORE = "APP.KnowledgeBase";


    /**
     * These last three values are lowercase underscore strings, unlike the dotted keys above.
     */
    String  SALE_BUSSINESS = "sale_bussiness";
    String  KNOWLEDGE_BUSSINESS = "knowledeg_bussiness";
    String JC_BUSSINESS = "jc_bussiness";
}
