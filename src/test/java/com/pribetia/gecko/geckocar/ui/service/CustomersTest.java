package com.pribetia.gecko.geckocar.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.cyvevex.superconsultant.R;

import com.google.gson.JsonObject;
import com.pribetia.gecko.geckocar.ShopTest;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.ui.service.custommanage.CustomManageActivity;

import http.http.datamodel.CustomerListModel;
import http.http.datamodel.EditCustomerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Customers: the list screen, and the save call behind the add screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest extends ShopTest {

    @Test
    public void customerListShowsTheDealersCustomers() throws Exception {
        login("shouhou");
        final RecyclerView list = Robolectric.buildActivity(CustomManageActivity.class).setup().get()
                .findViewById(R.id.recyclerView);
        final int held = server().store().list("shop_customers").size();

        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == held));
        String newest = server().store().list("shop_customers").get(held - 1).get("CUS_NAME").getAsString();
        assertTrue(await(() -> shows(list, newest)));
    }

    @Test
    public void anAddedCustomerIsFoundByItsMobile() throws Exception {
        login("shouhou");
        HttpData http = new HttpData();
        EditCustomerModel saved = (EditCustomerModel) http.addCustom("王芳", "13900000009", "", "广州", "女", "", "", "1", "",
                "", "", "", "", "", "", "", "", "粤C88888", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "").blockingFirst();
        assertEquals(0, saved.getCode());

        CustomerListModel found = (CustomerListModel) http.getCustomerList("13900000009", "0").blockingFirst();
        assertEquals(1, found.getResult().size());
        assertEquals("粤C88888", found.getResult().get(0).getCAR_ID());
        JsonObject car = server().store().find("shop_cars", "CAR_ID", "粤C88888");
        assertEquals(found.getResult().get(0).getCUS_NO(), car.get("CUS_NO").getAsString());
    }
}
