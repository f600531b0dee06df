/*
 * A row group that inflates the client follow-up layout into itself and binds three key/value
 * rows, a defeat-follow container and a divider line to fields. Every constructor ends in the
 * three-argument one, so inflation and binding happen once whether the view is built from code or
 * from XML. Callers get the bound children through the getters and fill them in.
 */
package com.evsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class CustomClientFolloFollowUpIten extends LinearLayout {
    /**
     * These fields stay null until ButterKnife.bind in init fills them through the matching
     * ViewBinder, which needs every id here to exist in the inflated layout.
     */
    @Bind(R.id.crll_client_followup_one)
    CustomValueRightLinearLayout mCrllClientFollowupOne;
    @Bind(R.id.crll_client_followup_two)
    CustomValueRightLinearLayout mCrllClientFollowupTwo;
    @Bind(R.id.crll_client_followup_three)
    CustomValueRightLinearLayout mCrllClientFollowupThree;
    @Bind(R.id.cll_defeat_follow)
    LinearLayout mCllDefeatFollow;
    @Bind(R.id.crll_client_followup_line)
    View mCrllClientFollowupLine;

    public CustomClientFolloFollowUpIten(Context context) {
        this(context, null);
    }

    public CustomClientFolloFollowUpIten(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClientFolloFollowUpIten(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, inflate adds the layout's views as children of this and returns
        // this, so the binding below searches this view's own hierarchy.
        View view = LayoutInflater.from(context).inflate(R.layout.client_follow_up, this, true);
        ButterKnife.bind(this, view);
    }

    public CustomValueRightLinearLayout getCrllClientFollowupOne() {
        return mCrllClientFollowupOne;
    }

    /**
     * Replacing a field adds or removes no child view: the inflated row stays on screen, and later
     * getter calls return the new object.
     */
    public void setCrllClientFollowupOne(CustomValueRightLinearLayout crllClientFollowupOne) {
        mCrllClientFollowupOne = crllClientFollowupOne;
    }

    public CustomValueRightLinearLayout getCrllClientFollowupTwo() {
        return mCrllClientFollowupTwo;
    }

    public void setCrllClientFollowupTwo(CustomValueRightLinearLayout crllClientFollowupTwo) {
        mCrllClientFollowupTwo = crllClientFollowupTwo;
    }

    public CustomValueRightLinearLayout getCrllClientFollowupThree() {
        return mCrllClientFollowupThree;
    }

    public void setCrllClientFollowupThree(CustomValueRightLinearLayout crllClientFollowupThree) {
        mCrllClientFollowupThree = crllClientFollowupThree;
    }

    public LinearLayout getCllDefeatFollow() {
        return mCllDefeatFollow;
    }

    public void setCllDefeatFollow(LinearLayout cllDefeatFollow) {
        mCllDefeatFollow = cllDefeatFollow;
    }

    public View getCrllClientFollowupLine() {
        return mCrllClientFollowupLine;
    }

    public void setCrllClientFollowupLine(View crllClientFollowupLine) {
        mCrllClientFollowupLine = crllClientFollowupLine;
    }
}
