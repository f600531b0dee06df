/*
 * Each public method wraps the given list in a GroupName that reads one row's group key. build
 * turns that into a PowerGroupListener whose name and header view both come from the same key.
 * Rows are grouped by string equality of that key: a service group name, the string day makes of a
 * date field, or the string itself. The list is read at every lookup, not copied, so position i
 * must match the adapter's row i.
 */
package com.pribetia.gecko.geckocar.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.List;

import http.http.datamodel.MyDemindModel;
import http.http.datamodel.PolicyManageModel;
import http.http.datamodel.WorkRecordListModel;
import http.http.datamodel.XzdGroupServiceModel;

/**
 * Sticky group headers for lists: rows with the same group name (a day, or a service group)
 * share one header that sticks to the top while they scroll. Each decoration reads the list the
 * adapter shows, so that list must be changed in place.
 */
public class DecorationUtils {

    /**
     * Maps an adapter position to the group key of that row.
     */
    private interface GroupName {
        String of(int position);
    }

    public static PowerfulStickyDecoration setServiceDecoration(final List<XzdGroupServiceModel> list, Context context) {
        return build(context, new GroupName() {
            @Override
            public String of(int position) {
                return list.get(position).getGroupName();
            }
        });
    }

    public static PowerfulStickyDecoration setPolicyDecoration(final List<PolicyManageModel.ResultBean> list, Context context) {
        return build(context, new GroupName() {
            @Override
            public String of(int position) {
                // Day keys come from TimeUtils, so rows that format to the same string share one
                // header.
                return day(list.get(position).getCREATE_DATE());
            }
        });
    }

    public static PowerfulStickyDecoration setRecordDecoration(final List<WorkRecordListModel.ResultBean> list, Context context) {
        return build(context, new GroupName() {
            @Override
            public String of(int position) {
                return day(list.get(position).getCREATE_DATE());
            }
        });
    }

    public static PowerfulStickyDecoration setDecorationMyDemind(final List<MyDemindModel.ResultBean> list, Context context) {
        return build(context, new GroupName() {
            @Override
            public String of(int position) {
                return day(list.get(position).getPQ_DATE());
            }
        });
    }

    /**
     * Headers from a list of group names, one per row.
     */
    public static PowerfulStickyDecoration setDecorationString(final List<String> list, Context context) {
        return build(context, new GroupName() {
            @Override
            public String of(int position) {
                return list.get(position);
            }
        });
    }

    private static String day(String date) {
        return TimeUtils.getTimeString(date, "yyyy-MM-dd");
    }

    private static PowerfulStickyDecoration build(final Context context, final GroupName groupName) {
        return PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // Positions past the list's end, for example extra adapter rows or a list that
                // just shrank, give null instead of a crash; other exceptions still propagate.
                try {
                    return groupName.of(position);
                } catch (IndexOutOfBoundsException e) {
                    return null;
                }
            }

            @Override
            public View getGroupView(int position) {
                TextView header = new TextView(context);
                // The header text is the group key itself, and a new TextView is built on each
                // call.
                header.setText(getGroupName(position));
                header.setTextSize(13);
                header.setTextColor(Color.parseColor("#666666"));
                header.setBackgroundColor(Color.parseColor("#F5F5F5"));
                header.setGravity(Gravity.CENTER_VERTICAL);
                // A 12dp left inset converted with DensityUtil; vertical centring places the text
                // within the 30dp group height set below.
                header.setPadding(DensityUtil.dip2px(context, 12), 0, 0, 0);
                return header;
            }
        }).setGroupHeight(DensityUtil.dip2px(context, 30)).build();
    }
}
