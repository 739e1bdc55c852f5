package com.priribex.client.view.indexBar.helper;

import com.priribex.client.view.indexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 索引栏数据处理的接口
 */
public interface IIndexBarDataHelper {
    /**
     * 转换成拼音
     *
     * @param data 需要转换的原数据
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    /**
     * 排序原数据
     *
     * @param sourceDatas 需要排序的原数据
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 填充索引字段
     *
     * @param sourceDatas 需要填充索引的原数据
     */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 获取排序后的索引数据
     *
     * @param sourceDatas  索引原数据
     * @param indexDataSet 索引对象的容器
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> indexDataSet);
}
