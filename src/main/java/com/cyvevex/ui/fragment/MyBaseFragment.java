/*
 * Base for fragments that build their own view in createView, without using the inflater or
 * container. startFragment opens another fragment by starting ShowActivity with the fragment's
 * Class under "CLASSNAME" and the arguments bundle under "BUNDLE".
 */
package com.cyvevex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvevex.ui.activity.ShowActivity;

public abstract class MyBaseFragment extends Fragment {
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return createView();
  }
  //创建View
  public abstract View createView();

  //封装一个跳转好的方法
  public void startFragment(Class<? extends Fragment> cls, Bundle bundle){
    Intent intent = new Intent(getContext(), ShowActivity.class);
    //携带数据
    intent.putExtra("BUNDLE", bundle);
    //携带要显示的fragment
    intent.putExtra("CLASSNAME", cls);
    startActivity(intent);

  }
}
