/*
 * Shows one card for each role tag in a list and highlights the card whose tag equals
 * selectorRole. onFindViewHolder maps each known tag from ChangeRoleVersionConfig to an icon. It
 * draws the selected card with the true frame and a visible status image, and every other card
 * with the false frame and the status hidden. A tap goes first through bzItemClick, which makes
 * the tapped tag the selection, redraws all rows and stores the tag under the preference key
 * "role"; only after that is the click passed to the base adapter.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.BaseRecyclerAdapter;
import com.kotlin.sys.config.ChangeRoleVersionConfig;
import com.kotlin.sys.util.ToastUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChangeRoleVersionAdapter extends BaseRecyclerAdapter<ChangeRoleVersionAdapter.ViewHolder> {

    /**
     * Message shown as a short toast when a tapped role cannot be selected.
     */
    private final String TOASTSHOW = "暂无权限，请联系管理员";

    /**
     * Preference key that the selected role tag is saved under.
     */
    private final String ROLEKEY="role";

    /**
     * Tag of the highlighted card, compared with each row's tag by equals.
     */
    private String selectorRole = "";

    /**
     * Role tags in display order; the list may be null, and getItemCount then reports zero rows.
     */
    private List<String> changeRoleVersionList;

    private Context context;

    public void setSelectorRole(String selectorRole) {
        this.selectorRole = selectorRole;
        // Redraws every row so the old highlight clears and the new one appears.
        notifyDataSetChanged();
    }

    public void setChangeRoleVersionList(List<String> changeRoleVersionList) {
        this.changeRoleVersionList = changeRoleVersionList;
        notifyDataSetChanged();
    }

    public ChangeRoleVersionAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // Example: a list of three tags gives three cards.
        return changeRoleVersionList != null ? changeRoleVersionList.size() : 0;
    }

    @NotNull
    @Override
    protected View onItemContentView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        // Inflated against parent to get its layout params but not attached, because RecyclerView
        // adds the view itself.
        return inflater.inflate(R.layout.view_change_role_version_item_layout,parent,false);
    }

    @NotNull
    @Override
    protected ChangeRoleVersionAdapter.ViewHolder onCreateViewHolder(@NotNull View view, int itemViewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onFindViewHolder(@NotNull ChangeRoleVersionAdapter.ViewHolder holder, int i) {
        String roleName = changeRoleVersionList.get(i);
        // roleNames is the same list as changeRoleVersionList, passed on for the selection check.
        List<String> roleNames = changeRoleVersionList;
        // A row with a null or empty tag is left untouched, so a recycled holder keeps its
        // previous text, icon and frame.
        if (TextUtils.isEmpty(roleName)) {
            return;
        }
        // The car-shop tag gets a fixed display name; every other tag is shown as its own text.
        if (roleName.equals(ChangeRoleVersionConfig.Companion.getCARSHOP_TAG())) {
            holder.changeVersionName.setText("智慧车店");
        } else {
            holder.changeVersionName.setText(roleName);
        }

        // True only for rows whose tag equals selectorRole; if tags repeat, every matching row is
        // highlighted.
        boolean select = hasSelect(roleNames, i);

        // Each branch sets the tag's icon and then applies the same selected or unselected frame
        // and status visibility. A tag that matches none of the branches still gets its name, but
        // keeps whatever icon, frame and status the holder had before.
        if (roleName.equals(ChangeRoleVersionConfig.Companion.getSALE_TAG())) {
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_sale_icon);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        } else if (roleName.equals(ChangeRoleVersionConfig.Companion.getAFTER_SALE_TAG())) {
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_after_icon);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        } else if (roleName.equals(ChangeRoleVersionConfig.Companion.getFINANCE_TAG())) {
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_finance_icon);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        } else if (roleName.equals(ChangeRoleVersionConfig.Companion.getROAD_GATE_TAG())) {
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_gate_icon);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        }else if (roleName.equals(ChangeRoleVersionConfig.Companion.getFRBOPERATION_TAG())) {
            // The two FRB tags use the same gate icon as the road-gate tag.
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_gate_icon);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        }else if (roleName.equals(ChangeRoleVersionConfig.Companion.getFRBSHOP_TAG())) {
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_gate_icon);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        }else if (roleName.equals(ChangeRoleVersionConfig.Companion.getTOPCAR_TAG())){
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_topcar_icon);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        }else if (roleName.equals(ChangeRoleVersionConfig.Companion.getCARSHOP_TAG())){
            // Car-shop rows get their own icon here, separate from the display name set earlier.
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_carshop);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        }else if (roleName.equals(ChangeRoleVersionConfig.Companion.getCARSHOPOPERATION_TAG())){
            holder.changeVersionIcon.setImageResource(R.mipmap.change_version_carshop_operate);
            if (select) {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_true);
                holder.changeVersionStatus.setVisibility(View.VISIBLE);
            } else {
                holder.changeVersionFrame.setBackgroundResource(R.drawable.drawable_change_version_frame_false);
                holder.changeVersionStatus.setVisibility(View.GONE);
            }
        }
    }

    private boolean hasSelect(List<String> roleNames, int i) {
        // selectorRole must not be null here, because equals is called on it.
        return selectorRole.equals(roleNames.get(i));
    }

    class  ViewHolder extends RecyclerView.ViewHolder{

        private ImageView changeVersionIcon,changeVersionStatus;
        private TextView changeVersionName;
        private RelativeLayout changeVersionFrame;
        /**
         * Looks up the four child views once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            changeVersionFrame = (RelativeLayout) itemView.findViewById(R.id.change_version_frame);
            changeVersionIcon = (ImageView) itemView.findViewById(R.id.change_version_icon);
            changeVersionName = (TextView) itemView.findViewById(R.id.change_version_name);
            changeVersionStatus = (ImageView) itemView.findViewById(R.id.change_version_status);
        }
    }

    /**
     * 条目点击事件
     * @param view
     */
    @Override
    public void onRecyclerViewItemClick(@NotNull View view,int position) {
        // The role selection changes first, so the listener reads the tapped role.
        bzItemClick(view,position);
        super.onRecyclerViewItemClick(view,position);
    }

    /**
     *bz修改版条目点击事件
     */
    private void bzItemClick(View view, int position) {
        // Tapping a row selects its tag, redraws all rows so the old highlight clears, and saves
        // the tag to shared preferences under ROLEKEY; position must be a valid index into the
        // list.
        String roleName = changeRoleVersionList.get(position);
        LogUtils.e("position1"+position);
        if (changeRoleVersionList != null && changeRoleVersionList.contains(roleName)){
            selectorRole = changeRoleVersionList.get(position);
            notifyDataSetChanged();
            // The stored value is the tag string itself; for example, the sale card stores the
            // value of SALE_TAG.
            SharePreferenceUtil.put(context,ROLEKEY,selectorRole);
        }else {
            ToastUtils.Companion.shortShow(TOASTSHOW);
            LogUtils.e("position2"+position);
        }
    }

    /**
     *bh修改版条目点击事件
     */
    private void bhItemClick(View view, int position) {
        String roleName = changeRoleVersionList.get(position);
        LogUtils.e("position1"+position);
        if (changeRoleVersionList != null && changeRoleVersionList.contains(roleName)){
            selectorRole = changeRoleVersionList.get(position);
            notifyDataSetChanged();
            SharePreferenceUtil.put(context,ROLEKEY,selectorRole);
        }else {
            ToastUtils.Companion.shortShow(TOASTSHOW);
            LogUtils.e("position2"+position);
        }
    }

}
