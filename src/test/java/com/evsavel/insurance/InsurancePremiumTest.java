package com.evsavel.insurance;

import static com.evsavel.insurance.ScreenText.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.activity.InsurancePremiumActivity;
import com.evsavel.insurance.bean.IssueCarIndexBean;

import host.WithServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The premium trial: the combo's years (GetViewInfo, GetComboByStatus), then the premium of the car (Calculator). */
@RunWith(RobolectricTestRunner.class)
public class InsurancePremiumTest extends WithServer {

    @Test
    public void trialOfACarTotalsTheCombosYears() throws Exception {
        InsurancePremiumActivity trial = Robolectric.buildActivity(InsurancePremiumActivity.class).setup().get();
        final TabLayout years = trial.findViewById(R.id.ins_p_sliding_tabs);
        waitFor(() -> years.getTabCount() == 2);
        assertEquals("第一年", years.getTabAt(0).getText().toString());

        // the car picked on the car type screen comes back by EventBus
        EventBus.getDefault().post(new IssueCarIndexBean("奥迪", "1", "奥迪A4L", "11", "2026款", "111",
                "标准配置", "1111", "奥迪A4L 2026款 标准配置"));
        ((EditText) trial.findViewById(R.id.ins_p_ed_price)).setText("200000");
        ((EditText) trial.findViewById(R.id.ins_p_ed_displacement)).setText("2.0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        final TextView total = trial.findViewById(R.id.ins_p_tv_total);
        waitFor(() -> total.getText().toString().startsWith("保费总额"));

        // a year: 950 compulsory + 500 + 1.2% of 200000 for the car + 0.12% of 1000000 third party = 5050; year two 90%
        assertEquals("保费总额:￥9,595", total.getText().toString());
    }
}
