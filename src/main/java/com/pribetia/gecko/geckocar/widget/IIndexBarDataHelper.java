/*
 * Declares steps over lists of BaseIndexPinyinBean; every method returns an IIndexBarDataHelper,
 * so calls can be chained in one expression.
 */
package com.pribetia.gecko.geckocar.widget;

import http.widget.BaseIndexPinyinBean;

import java.util.List;

/**
 *  索引栏数据助手接口
 */
public interface IIndexBarDataHelper {
  IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);

  IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);

  IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas);

  IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> tags);
}
