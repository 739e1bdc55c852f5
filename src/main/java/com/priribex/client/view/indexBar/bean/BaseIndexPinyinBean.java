package com.priribex.client.view.indexBar.bean;

/**
 * An indexed item whose tag comes from the pinyin of its text ({@link #getTarget()}).
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * 需要转换成拼音的字段
     */
    public abstract String getTarget();

    /**
     * 是否需要转换成拼音
     */
    public boolean isNeedToPinyin() {
        return true;
    }
}
