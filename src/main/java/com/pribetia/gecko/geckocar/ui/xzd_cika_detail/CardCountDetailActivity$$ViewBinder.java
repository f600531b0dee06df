/*
 * Takes the views of a CardCountDetailActivity layout, stores them in the activity's fields, and
 * adds one click handler. bind does this for each field in turn. It asks the Finder for the view
 * with the given id in source, casts it to the field's type, and assigns it on target. The string
 * passed with each id names the field, and the finder reports it if a required view is missing.
 * unbind sets every field it bound back to null, so those fields can be read only between bind and
 * unbind.
 */
package com.pribetia.gecko.geckocar.ui.xzd_cika_detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class CardCountDetailActivity$$ViewBinder<T extends CardCountDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup and the matching cast both use a literal integer instead of an R constant. Both
    // must stay equal to the title view's id in the layout, or the required lookup fails.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names both the field and the method because this one view supplies the
    // llBack field and also carries the click handler below.
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This runs the activity's onViewClicked, which calls finish and closes the screen.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_adapt_range, "field 'tvAdaptRange'");
    target.tvAdaptRange = finder.castView(view, R.id.tv_adapt_range, "field 'tvAdaptRange'");
    view = finder.findRequiredView(source, R.id.tv_vaild_time_during, "field 'tvVaildTimeDuring'");
    target.tvVaildTimeDuring = finder.castView(view, R.id.tv_vaild_time_during, "field 'tvVaildTimeDuring'");
    view = finder.findRequiredView(source, R.id.tv_ticket_no, "field 'tvTicketNo'");
    target.tvTicketNo = finder.castView(view, R.id.tv_ticket_no, "field 'tvTicketNo'");
    view = finder.findRequiredView(source, R.id.tv_avaliable_range, "field 'tvAvaliableRange'");
    target.tvAvaliableRange = finder.castView(view, R.id.tv_avaliable_range, "field 'tvAvaliableRange'");
    view = finder.findRequiredView(source, R.id.tv_avaliable_time, "field 'tvAvaliableTime'");
    target.tvAvaliableTime = finder.castView(view, R.id.tv_avaliable_time, "field 'tvAvaliableTime'");
    view = finder.findRequiredView(source, R.id.tv_useage_introduce, "field 'tvUseageIntroduce'");
    target.tvUseageIntroduce = finder.castView(view, R.id.tv_useage_introduce, "field 'tvUseageIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_release_ticket_indtroduce, "field 'tvReleaseTicketIndtroduce'");
    target.tvReleaseTicketIndtroduce = finder.castView(view, R.id.tv_release_ticket_indtroduce, "field 'tvReleaseTicketIndtroduce'");
    view = finder.findRequiredView(source, R.id.tv_card_adapt_ranage, "field 'tvCardAdaptRanage'");
    target.tvCardAdaptRanage = finder.castView(view, R.id.tv_card_adapt_ranage, "field 'tvCardAdaptRanage'");
    view = finder.findRequiredView(source, R.id.tv_card_vaild_time_during, "field 'tvCardVaildTimeDuring'");
    target.tvCardVaildTimeDuring = finder.castView(view, R.id.tv_card_vaild_time_during, "field 'tvCardVaildTimeDuring'");
    view = finder.findRequiredView(source, R.id.tv_card_ticket_no, "field 'tvCardTicketNo'");
    target.tvCardTicketNo = finder.castView(view, R.id.tv_card_ticket_no, "field 'tvCardTicketNo'");
    // These two fields have the m prefix, unlike the others, but they are bound the same way.
    // Their position in the sequence has no effect.
    view = finder.findRequiredView(source, R.id.tv_card_title, "field 'mTvCardTitle'");
    target.mTvCardTitle = finder.castView(view, R.id.tv_card_title, "field 'mTvCardTitle'");
    view = finder.findRequiredView(source, R.id.tv_card_count, "field 'mTvCardCount'");
    target.mTvCardCount = finder.castView(view, R.id.tv_card_count, "field 'mTvCardCount'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listener set on the llBack view is not
    // removed.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvAdaptRange = null;
    target.tvVaildTimeDuring = null;
    target.tvTicketNo = null;
    target.tvAvaliableRange = null;
    target.tvAvaliableTime = null;
    target.tvUseageIntroduce = null;
    target.tvReleaseTicketIndtroduce = null;
    target.tvCardAdaptRanage = null;
    target.tvCardVaildTimeDuring = null;
    target.tvCardTicketNo = null;
    target.mTvCardTitle = null;
    target.mTvCardCount = null;
  }
}
